/*
 * Abstract binding for the skeleton placeholder layout, exposing its single SkeletonLayout view.
 * Each inflate and bind overload without a component argument delegates to the overload that takes
 * DataBindingUtil's default component. That overload inflates or binds the skeleton layout
 * resource and casts the result to this type.
 */
package com.orange.omnis.favoritebundles.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.favoritebundles.ui.ResourceIds;
import com.orange.omnis.ui.component.SkeletonLayout;

public abstract class LayoutFavoriteBundlesConsumptionWidgetSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final SkeletonLayout favoriteBundlesConsumptionWidgetSkeletonLayout;

  /**
   * _localFieldCount is the number of observed-field slots the base class reserves for the
   * implementation.
   */
  public LayoutFavoriteBundlesConsumptionWidgetSkeletonBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SkeletonLayout favoriteBundlesConsumptionWidgetSkeletonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteBundlesConsumptionWidgetSkeletonLayout = favoriteBundlesConsumptionWidgetSkeletonLayout;
  }

  @NonNull
  public static LayoutFavoriteBundlesConsumptionWidgetSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFavoriteBundlesConsumptionWidgetSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFavoriteBundlesConsumptionWidgetSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the skeleton layout resource into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutFavoriteBundlesConsumptionWidgetSkeletonBinding>inflateInternal(inflater, ResourceIds.layout.layout_favorite_bundles_consumption_widget_skeleton, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFavoriteBundlesConsumptionWidgetSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<LayoutFavoriteBundlesConsumptionWidgetSkeletonBinding>inflateInternal(inflater, ResourceIds.layout.layout_favorite_bundles_consumption_widget_skeleton, null, false, component);
  }

  public static LayoutFavoriteBundlesConsumptionWidgetSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFavoriteBundlesConsumptionWidgetSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view using the skeleton layout's resource id and casts the result
    // to this type.
    return (LayoutFavoriteBundlesConsumptionWidgetSkeletonBinding)bind(component, view, ResourceIds.layout.layout_favorite_bundles_consumption_widget_skeleton);
  }
}
