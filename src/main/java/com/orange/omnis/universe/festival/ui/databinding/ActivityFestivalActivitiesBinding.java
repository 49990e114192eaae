/*
 * Typed access to the festival activities layout. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id
 * AppResources.layout.activity_festival_activities. Overloads without a component argument first
 * fetch DataBindingUtil.getDefaultComponent() and pass it to the overload that takes one, so both
 * paths build the same binding class. The view model lives in a field here, but the subclass's
 * setViewModel writes it and decides whether a change triggers a rebind.
 */
package com.orange.omnis.universe.festival.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.festival.ui.AppResources;
import com.orange.omnis.universe.festival.ui.activities.FestivalActivitiesViewModel;

public abstract class ActivityFestivalActivitiesBinding extends ViewDataBinding {
  @Bindable
  protected FestivalActivitiesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass can watch, handed straight to
   * ViewDataBinding.
   */
  public ActivityFestivalActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FestivalActivitiesViewModel viewModel);

  @Nullable
  public FestivalActivitiesViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityFestivalActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFestivalActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFestivalActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, so the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<ActivityFestivalActivitiesBinding>inflateInternal(inflater, AppResources.layout.activity_festival_activities, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFestivalActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFestivalActivitiesBinding>inflateInternal(inflater, AppResources.layout.activity_festival_activities, root, attachToRoot, component);
  }

  public static ActivityFestivalActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFestivalActivitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type, hence the cast; the layout id selects which
    // binding class is built for the view.
    return (ActivityFestivalActivitiesBinding)bind(component, view, AppResources.layout.activity_festival_activities);
  }
}
