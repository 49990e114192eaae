/*
 * Declares the typed binding for the invoices list layout. It exposes four non-null views from
 * that layout and holds the view model that drives them. The static inflate overloads inflate the
 * layout resource and bind it in one step. The bind overloads attach to a view already inflated
 * from the same layout. Overloads without a component argument fill in the default binding
 * component, and the subclass below implements setViewModel.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.library.invoices.ui.AppResources;
import com.orange.omnis.library.invoices.ui.component.NextInvoiceDateLayout;
import com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel;
import com.orange.omnis.ui.component.error.ErrorLayout;

public abstract class InvoicesListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lConsumptionInvoices;

  @NonNull
  public final ErrorLayout lErrorBanner;

  @NonNull
  public final NextInvoiceDateLayout lNextInvoiceDate;

  @NonNull
  public final RecyclerView rvInvoices;

  /**
   * Stays null until setViewModel is called; getViewModel returns it as is, so callers must handle
   * null.
   */
  @Bindable
  protected InvoicesViewModel mViewModel;

  public InvoicesListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lConsumptionInvoices, ErrorLayout lErrorBanner,
      NextInvoiceDateLayout lNextInvoiceDate, RecyclerView rvInvoices) {
    // The third argument is how many observable fields the subclass may register, addressed later
    // by slot numbers 0 up to that count minus one.
    super(_bindingComponent, _root, _localFieldCount);
    this.lConsumptionInvoices = lConsumptionInvoices;
    this.lErrorBanner = lErrorBanner;
    this.lNextInvoiceDate = lNextInvoiceDate;
    this.rvInvoices = rvInvoices;
  }

  public abstract void setViewModel(@Nullable InvoicesViewModel viewModel);

  @Nullable
  public InvoicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InvoicesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so it behaves like the four-argument form with
    // a null-free component lookup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvoicesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent layout params; the caller must
    // add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoicesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates invoices_list_fragment and returns its binding; with attachToRoot
    // true the inflated view is added to root.
    return ViewDataBinding.<InvoicesListFragmentBinding>inflateInternal(inflater, AppResources.layout.invoices_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InvoicesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached.
    return ViewDataBinding.<InvoicesListFragmentBinding>inflateInternal(inflater, AppResources.layout.invoices_list_fragment, null, false, component);
  }

  public static InvoicesListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoicesListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from invoices_list_fragment, since bind looks
    // up the binding for that layout id.
    return (InvoicesListFragmentBinding)bind(component, view, AppResources.layout.invoices_list_fragment);
  }
}
