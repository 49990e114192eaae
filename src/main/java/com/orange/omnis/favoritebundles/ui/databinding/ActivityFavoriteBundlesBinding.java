/*
 * Typed binding for the favorite bundles activity layout, exposing its fragment container view and
 * factory methods that inflate or wrap that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with ResourceIds.layout.activity_favorite_bundles. Both bind
 * overloads end in ViewDataBinding.bind with the same id. The shorter overloads only add
 * DataBindingUtil's default component before delegating.
 */
package com.orange.omnis.favoritebundles.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.orange.omnis.favoritebundles.ui.ResourceIds;

public abstract class ActivityFavoriteBundlesBinding extends ViewDataBinding {

  @NonNull
  public final FragmentContainerView favoriteBundlesActivityFragmentContainer;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  public ActivityFavoriteBundlesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView favoriteBundlesActivityFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteBundlesActivityFragmentContainer = favoriteBundlesActivityFragmentContainer;
  }

  @NonNull
  public static ActivityFavoriteBundlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil.setDefaultComponent,
    // or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFavoriteBundlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityFavoriteBundlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoriteBundlesBinding>inflateInternal(inflater, ResourceIds.layout.activity_favorite_bundles, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityFavoriteBundlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is inflated without parent layout
    // params and returned unattached.
    return ViewDataBinding.<ActivityFavoriteBundlesBinding>inflateInternal(inflater, ResourceIds.layout.activity_favorite_bundles, null, false, component);
  }

  public static ActivityFavoriteBundlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavoriteBundlesBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the protected ViewDataBinding.bind with this layout's id and casts the result
    // to this type.
    return (ActivityFavoriteBundlesBinding)bind(component, view, ResourceIds.layout.activity_favorite_bundles);
  }
}
