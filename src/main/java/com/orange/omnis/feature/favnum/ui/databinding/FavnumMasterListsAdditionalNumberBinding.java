/*
 * Binding type for the favnum_master_lists_additional_number layout, which exposes no view fields
 * or variables beyond the root held by ViewDataBinding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in the inherited
 * ViewDataBinding.bind. Each overload supplies the default binding component when none is given.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.R;

public abstract class FavnumMasterListsAdditionalNumberBinding extends ViewDataBinding {
  /**
   * The subclass passes its own local field count, because this class declares no observable
   * fields of its own.
   */
  public FavnumMasterListsAdditionalNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FavnumMasterListsAdditionalNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavnumMasterListsAdditionalNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavnumMasterListsAdditionalNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and when attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<FavnumMasterListsAdditionalNumberBinding>inflateInternal(inflater, R.layout.favnum_master_lists_additional_number, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FavnumMasterListsAdditionalNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavnumMasterListsAdditionalNumberBinding>inflateInternal(inflater, R.layout.favnum_master_lists_additional_number, null, false, component);
  }

  public static FavnumMasterListsAdditionalNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavnumMasterListsAdditionalNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static bind with this layout id and casts the result to this type.
    return (FavnumMasterListsAdditionalNumberBinding)bind(component, view, R.layout.favnum_master_lists_additional_number);
  }
}
