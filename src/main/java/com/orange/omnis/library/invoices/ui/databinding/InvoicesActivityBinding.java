/*
 * Defines the binding for the invoices screen. It exposes seven views: the root layout, tabs, view
 * pager, skeleton list, skeleton loading layout, empty-result layout and fullscreen error layout.
 * It also holds one bindable InvoicesViewModel, whose setter a subclass must supply. The inflate
 * overloads create the binding from the invoices_activity layout, and bind wraps a view already
 * inflated from it. The overloads that take no component use the data-binding default component.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.orange.omnis.library.invoices.ui.AppResources;
import com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel;
import com.orange.omnis.ui.component.NoResultLayout;
import com.orange.omnis.ui.component.SkeletonLayout;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;
import com.orange.omnis.ui.component.viewpager.CustomViewPager;

public abstract class InvoicesActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lConsumptionInvoices;

  @NonNull
  public final FullscreenErrorLayout lErrorFullscreen;

  @NonNull
  public final NoResultLayout lNoInvoices;

  @NonNull
  public final SkeletonLayout lSkeletonLoading;

  @NonNull
  public final RecyclerView rvInvoicesSkeleton;

  @NonNull
  public final TabLayout tlInvoices;

  @NonNull
  public final CustomViewPager vpInvoices;

  @Bindable
  protected InvoicesViewModel mViewModel;

  /**
   * The view arguments must come in the order the subclass supplies them; _localFieldCount tells
   * the base class how many observable fields to track.
   */
  public InvoicesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout lConsumptionInvoices, FullscreenErrorLayout lErrorFullscreen,
      NoResultLayout lNoInvoices, SkeletonLayout lSkeletonLoading,
      RecyclerView rvInvoicesSkeleton, TabLayout tlInvoices, CustomViewPager vpInvoices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lConsumptionInvoices = lConsumptionInvoices;
    this.lErrorFullscreen = lErrorFullscreen;
    this.lNoInvoices = lNoInvoices;
    this.lSkeletonLoading = lSkeletonLoading;
    this.rvInvoicesSkeleton = rvInvoicesSkeleton;
    this.tlInvoices = tlInvoices;
    this.vpInvoices = vpInvoices;
  }

  /**
   * The subclass implements this setter, which must store mViewModel, because getViewModel only
   * reads that field.
   */
  public abstract void setViewModel(@Nullable InvoicesViewModel viewModel);

  @Nullable
  public InvoicesViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static InvoicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate invoices_activity the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvoicesActivityBinding>inflateInternal(inflater, AppResources.layout.invoices_activity, root, attachToRoot, component);
  }

  @NonNull
  public static InvoicesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<InvoicesActivityBinding>inflateInternal(inflater, AppResources.layout.invoices_activity, null, false, component);
  }

  public static InvoicesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoicesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from invoices_activity, since that layout id selects the
    // binding class that is created.
    return (InvoicesActivityBinding)bind(component, view, AppResources.layout.invoices_activity);
  }
}
