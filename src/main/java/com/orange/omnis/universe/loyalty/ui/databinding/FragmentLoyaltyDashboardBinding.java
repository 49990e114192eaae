/*
 * Abstract data-binding base for the loyalty dashboard layout: it exposes the layout's views as
 * final fields, holds the bindable view model, and offers static factories that inflate or bind
 * fragment_loyalty_dashboard. The factories obtain a concrete subclass through ViewDataBinding's
 * internal lookup, and that subclass implements setViewModel. Callers inflate or bind first, then
 * set the view model and a lifecycle owner so the observed LiveData and StateFlow values can reach
 * the views.
 */
package com.orange.omnis.universe.loyalty.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.loyalty.ui.LoyaltyResources;
import com.orange.omnis.universe.loyalty.ui.dashboard.LoyaltyViewModel;

public abstract class FragmentLoyaltyDashboardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView loyaltyFragmentInfoTextView;

  @NonNull
  public final Button loyaltyFragmentMainButton;

  @NonNull
  public final NestedScrollView loyaltyFragmentScrollView;

  @NonNull
  public final Button loyaltyFragmentSecondaryButton;

  /**
   * The included skeleton layout arrives as its own nested binding rather than a view, so its root
   * view is reached through getRoot().
   */
  @NonNull
  public final LoyaltySkeletonContentBinding loyaltyFragmentSkeletonContent;

  /**
   * The implementation's executeBindings and click callbacks read this field. It may be null, and
   * then the bound views get default values.
   */
  @Bindable
  protected LoyaltyViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observed fields; the dashboard implementation passes 5,
   * one for each LiveData, StateFlow or nested binding it watches.
   */
  public FragmentLoyaltyDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView loyaltyFragmentInfoTextView, Button loyaltyFragmentMainButton,
      NestedScrollView loyaltyFragmentScrollView, Button loyaltyFragmentSecondaryButton,
      LoyaltySkeletonContentBinding loyaltyFragmentSkeletonContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loyaltyFragmentInfoTextView = loyaltyFragmentInfoTextView;
    this.loyaltyFragmentMainButton = loyaltyFragmentMainButton;
    this.loyaltyFragmentScrollView = loyaltyFragmentScrollView;
    this.loyaltyFragmentSecondaryButton = loyaltyFragmentSecondaryButton;
    this.loyaltyFragmentSkeletonContent = loyaltyFragmentSkeletonContent;
  }

  public abstract void setViewModel(@Nullable LoyaltyViewModel viewModel);

  @Nullable
  public LoyaltyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoyaltyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every non-deprecated overload passes DataBindingUtil's default component to a deprecated
    // overload, which does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyDashboardBinding>inflateInternal(inflater, LoyaltyResources.layout.fragment_loyalty_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is left unattached and takes no layout params from a
    // container.
    return ViewDataBinding.<FragmentLoyaltyDashboardBinding>inflateInternal(inflater, LoyaltyResources.layout.fragment_loyalty_dashboard, null, false, component);
  }

  public static FragmentLoyaltyDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the fragment_loyalty_dashboard layout.
    return (FragmentLoyaltyDashboardBinding)bind(component, view, LoyaltyResources.layout.fragment_loyalty_dashboard);
  }
}
