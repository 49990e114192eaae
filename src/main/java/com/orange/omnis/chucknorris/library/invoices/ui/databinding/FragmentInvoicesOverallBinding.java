/*
 * Exposes the fragment_invoices_overall layout's views and a bindable overall view model through a
 * ViewDataBinding. The layout holds a toolbar inside an app bar, a tab layout, a view pager, a
 * swipe-to-refresh container and a full-screen error layout. It also has a non-eligible panel with
 * an image, text and back button, plus an included skeleton layout with its own binding. Callers
 * get an instance from the inflate overloads or from bind on an existing view. The view model is
 * set through the abstract setViewModel, which the concrete subclass implements.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources;
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel;
import com.orange.omnis.ui.component.BrandedSwipeRefreshLayout;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;

public abstract class FragmentInvoicesOverallBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FullscreenErrorLayout invoicesOverallErrorLayout;

  @NonNull
  public final Button invoicesOverallNonEligibleBackButton;

  @NonNull
  public final ConstraintLayout invoicesOverallNonEligibleContainer;

  @NonNull
  public final ImageView invoicesOverallNonEligibleImage;

  @NonNull
  public final TextView invoicesOverallNonEligibleText;

  /**
   * This is the binding of an included layout rather than a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutInvoicesListSkeletonBinding invoicesOverallSkeletonContent;

  @NonNull
  public final BrandedSwipeRefreshLayout invoicesOverallSwipeLayout;

  @NonNull
  public final TabLayout invoicesOverallTabLayout;

  @NonNull
  public final ViewPager2 invoicesOverallViewPager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected InvoicesOverallViewModel mViewModel;

  public FragmentInvoicesOverallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      FullscreenErrorLayout invoicesOverallErrorLayout,
      Button invoicesOverallNonEligibleBackButton,
      ConstraintLayout invoicesOverallNonEligibleContainer,
      ImageView invoicesOverallNonEligibleImage, TextView invoicesOverallNonEligibleText,
      LayoutInvoicesListSkeletonBinding invoicesOverallSkeletonContent,
      BrandedSwipeRefreshLayout invoicesOverallSwipeLayout, TabLayout invoicesOverallTabLayout,
      ViewPager2 invoicesOverallViewPager, Toolbar toolbar) {
    // Each view argument is stored unchanged; the concrete subclass must pass them in this
    // parameter order, or fields end up holding the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.invoicesOverallErrorLayout = invoicesOverallErrorLayout;
    this.invoicesOverallNonEligibleBackButton = invoicesOverallNonEligibleBackButton;
    this.invoicesOverallNonEligibleContainer = invoicesOverallNonEligibleContainer;
    this.invoicesOverallNonEligibleImage = invoicesOverallNonEligibleImage;
    this.invoicesOverallNonEligibleText = invoicesOverallNonEligibleText;
    this.invoicesOverallSkeletonContent = invoicesOverallSkeletonContent;
    this.invoicesOverallSwipeLayout = invoicesOverallSwipeLayout;
    this.invoicesOverallTabLayout = invoicesOverallTabLayout;
    this.invoicesOverallViewPager = invoicesOverallViewPager;
    this.toolbar = toolbar;
  }

  /**
   * The concrete subclass stores the model so the next binding pass can read it.
   */
  public abstract void setViewModel(@Nullable InvoicesOverallViewModel viewModel);

  @Nullable
  public InvoicesOverallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInvoicesOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicesOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root and still returns the binding; false uses
    // root only for layout parameters.
    return ViewDataBinding.<FragmentInvoicesOverallBinding>inflateInternal(inflater, InvoicesResources.layout.fragment_invoices_overall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoicesOverallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicesOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<FragmentInvoicesOverallBinding>inflateInternal(inflater, InvoicesResources.layout.fragment_invoices_overall, null, false, component);
  }

  public static FragmentInvoicesOverallBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_invoices_overall instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoicesOverallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the
    // result is cast to this type.
    return (FragmentInvoicesOverallBinding)bind(component, view, InvoicesResources.layout.fragment_invoices_overall);
  }
}
