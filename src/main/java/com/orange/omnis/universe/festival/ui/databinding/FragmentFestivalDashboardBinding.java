/*
 * Declares the views and view model slot for the festival dashboard fragment layout: two
 * ComposeViews, a NestedScrollView and a bindable FestivalDashboardViewModel. Every static inflate
 * and bind form ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_festival_dashboard layout; the short forms pass DataBindingUtil's default component. A
 * subclass supplies setViewModel and the binding work.
 */
package com.orange.omnis.universe.festival.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.festival.ui.AppResources;
import com.orange.omnis.universe.festival.ui.dashboard.FestivalDashboardViewModel;

public abstract class FragmentFestivalDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView festivalDashboardBackgroundAndGradientComposable;

  @NonNull
  public final ComposeView festivalDashboardComposeView;

  @NonNull
  public final NestedScrollView festivalDashboardScrollView;

  /**
   * Written only through the subclass's setViewModel and read by getViewModel; null until a view
   * model is set.
   */
  @Bindable
  protected FestivalDashboardViewModel mViewModel;

  public FragmentFestivalDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView festivalDashboardBackgroundAndGradientComposable, ComposeView festivalDashboardComposeView,
      NestedScrollView festivalDashboardScrollView) {
    // _localFieldCount is the number of observed fields the base class tracks; the three views are
    // fixed here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.festivalDashboardBackgroundAndGradientComposable = festivalDashboardBackgroundAndGradientComposable;
    this.festivalDashboardComposeView = festivalDashboardComposeView;
    this.festivalDashboardScrollView = festivalDashboardScrollView;
  }

  /**
   * Implementations decide whether setting the view model triggers any rebinding.
   */
  public abstract void setViewModel(@Nullable FestivalDashboardViewModel viewModel);

  @Nullable
  public FestivalDashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFestivalDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFestivalDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFestivalDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFestivalDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentFestivalDashboardBinding>inflateInternal(inflater, AppResources.layout.fragment_festival_dashboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFestivalDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root unattached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentFestivalDashboardBinding>inflateInternal(inflater, AppResources.layout.fragment_festival_dashboard, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFestivalDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_festival_dashboard layout.
    return (FragmentFestivalDashboardBinding)bind(component, view, AppResources.layout.fragment_festival_dashboard);
  }
}
