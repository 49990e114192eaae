/*
 * Base binding type for the invoices graph fragment layout. It exposes seven views and the
 * bindable viewModel, and leaves setViewModel to the subclass. The static inflate and bind
 * overloads all resolve to ViewDataBinding helpers with the invoices_graph_fragment layout. The
 * forms without a component argument pass DataBindingUtil's default component.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.orange.omnis.library.invoices.ui.AppResources;
import com.orange.omnis.library.invoices.ui.component.InvoicesChart;
import com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel;

public abstract class InvoicesGraphFragmentBinding extends ViewDataBinding {
  @NonNull
  public final InvoicesChart graphInvoices;

  @NonNull
  public final LinearLayout lConsumptionInvoices;

  @NonNull
  public final FlexboxLayout lInvoiceGraphLegend;

  @NonNull
  public final TextView lInvoicesHeader;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvPartiallyPaid;

  @NonNull
  public final TextView tvUnpaid;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected InvoicesViewModel mViewModel;

  /**
   * _localFieldCount sizes the observer slots held by ViewDataBinding; the subclass passes 1 for
   * its single observed LiveData.
   */
  public InvoicesGraphFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull InvoicesChart graphInvoices,
      @NonNull LinearLayout lConsumptionInvoices, @NonNull FlexboxLayout lInvoiceGraphLegend,
      @NonNull TextView lInvoicesHeader, @NonNull TextView tvAlert,
      @NonNull TextView tvPartiallyPaid, @NonNull TextView tvUnpaid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graphInvoices = graphInvoices;
    this.lConsumptionInvoices = lConsumptionInvoices;
    this.lInvoiceGraphLegend = lInvoiceGraphLegend;
    this.lInvoicesHeader = lInvoicesHeader;
    this.tvAlert = tvAlert;
    this.tvPartiallyPaid = tvPartiallyPaid;
    this.tvUnpaid = tvUnpaid;
  }

  public abstract void setViewModel(@Nullable InvoicesViewModel viewModel);

  @Nullable
  public InvoicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InvoicesGraphFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvoicesGraphFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoicesGraphFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view group is used for layout parameters, and attachment follows attachToRoot.
    return ViewDataBinding.<InvoicesGraphFragmentBinding>inflateInternal(inflater, AppResources.layout.invoices_graph_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InvoicesGraphFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<InvoicesGraphFragmentBinding>inflateInternal(inflater, AppResources.layout.invoices_graph_fragment, null, false, component);
  }

  public static InvoicesGraphFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoicesGraphFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the ViewDataBinding lookup for this layout is cast to this type.
    return (InvoicesGraphFragmentBinding)bind(component, view, AppResources.layout.invoices_graph_fragment);
  }
}
