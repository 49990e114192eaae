/*
 * Declares the binding type for the success layout, exposing a result layout, a banner tile and
 * the included toolbar's binding. Every static inflate and bind method goes through
 * ViewDataBinding with the fragment_favnum_success layout id, and the result is cast to this type.
 * The short forms pass DataBindingUtil's default component.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.component.ActionResultLayout;
import com.orange.omnis.ui.component.BannerLayout;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public abstract class FragmentFavnumSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ActionResultLayout lResult;

  @NonNull
  public final BannerLayout sendImTile;

  /**
   * A binding for the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarComponentBinding toolbar;

  /**
   * The concrete subclass passes the views it mapped from the layout, in this order.
   */
  public FragmentFavnumSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionResultLayout lResult, BannerLayout sendImTile, ToolbarComponentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lResult = lResult;
    this.sendImTile = sendImTile;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFavnumSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavnumSuccessBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent means the layout root gets no layout params from any container.
    return (FragmentFavnumSuccessBinding)ViewDataBinding.inflateInternal(inflater, com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_success, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentFavnumSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavnumSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true, the inflated root is added to root; the binding is returned
    // either way.
    return (FragmentFavnumSuccessBinding)ViewDataBinding.inflateInternal(inflater, com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_success, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFavnumSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavnumSuccessBinding bind(@NonNull View view, Object bindingComponent) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this class.
    return (FragmentFavnumSuccessBinding)bind(bindingComponent, view, com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_success);
  }
}
