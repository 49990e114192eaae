/*
 * Typed access to the festival activity detail layout, exposing its description TextView and a
 * detail view model. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with AppResources.layout.activity_festival_activity_detail. Overloads
 * lacking a component fill in DataBindingUtil.getDefaultComponent() first. The subclass supplies
 * setViewModel and so controls how a new view model reaches the description text.
 */
package com.orange.omnis.universe.festival.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.festival.ui.AppResources;
import com.orange.omnis.universe.festival.ui.activities.detail.FestivalActivityDetailViewModel;

public abstract class ActivityFestivalActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView festivalActivityDetailDescription;

  @Bindable
  protected FestivalActivityDetailViewModel mViewModel;

  public ActivityFestivalActivityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView festivalActivityDetailDescription) {
    // The local field count goes to ViewDataBinding as the number of observables the subclass
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.festivalActivityDetailDescription = festivalActivityDetailDescription;
  }

  public abstract void setViewModel(@Nullable FestivalActivityDetailViewModel viewModel);

  @Nullable
  public FestivalActivityDetailViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityFestivalActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFestivalActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFestivalActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is not yet in any hierarchy.
    return ViewDataBinding.<ActivityFestivalActivityDetailBinding>inflateInternal(inflater, AppResources.layout.activity_festival_activity_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFestivalActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFestivalActivityDetailBinding>inflateInternal(inflater, AppResources.layout.activity_festival_activity_detail, root, attachToRoot, component);
  }

  public static ActivityFestivalActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFestivalActivityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding the library returns; the layout id decides which
    // binding class it builds.
    return (ActivityFestivalActivityDetailBinding)bind(component, view, AppResources.layout.activity_festival_activity_detail);
  }
}
