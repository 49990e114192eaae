/*
 * Gives typed access to the layout_favorite_bundles_bundles_skeleton layout, which exposes neither
 * view fields nor variables. The short inflate and bind overloads fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which tie each call to this layout's
 * resource id through ViewDataBinding. A subclass supplies the observable field count through the
 * constructor.
 */
package com.orange.omnis.favoritebundles.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.favoritebundles.ui.R;

public abstract class LayoutFavoriteBundlesBundlesSkeletonBinding extends ViewDataBinding {
  /**
   * Only the base state is set up; there are no view fields to store.
   */
  public LayoutFavoriteBundlesBundlesSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFavoriteBundlesBundlesSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFavoriteBundlesBundlesSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFavoriteBundlesBundlesSkeletonBinding bind(@NonNull View view) {
    // The view must be the root of this skeleton layout, since the layout id selects the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFavoriteBundlesBundlesSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding tied to it.
    return ViewDataBinding.<LayoutFavoriteBundlesBundlesSkeletonBinding>inflateInternal(inflater, R.layout.layout_favorite_bundles_bundles_skeleton, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFavoriteBundlesBundlesSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutFavoriteBundlesBundlesSkeletonBinding>inflateInternal(inflater, R.layout.layout_favorite_bundles_bundles_skeleton, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFavoriteBundlesBundlesSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this skeleton layout.
    return (LayoutFavoriteBundlesBundlesSkeletonBinding)bind(component, view, R.layout.layout_favorite_bundles_bundles_skeleton);
  }
}
