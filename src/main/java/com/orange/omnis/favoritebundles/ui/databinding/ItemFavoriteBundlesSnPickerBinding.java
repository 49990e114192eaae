/*
 * Declares typed, non-null references to the views of the item_favorite_bundles_sn_picker layout
 * and static ways to obtain a binding for it. A subclass locates the views and passes them to the
 * constructor, which stores them once as final fields. The short inflate and bind overloads fill
 * in DataBindingUtil's default component and forward to the deprecated overloads, which tie the
 * call to this layout's resource id through ViewDataBinding. The layout declares no variables, so
 * no setters appear here.
 */
package com.orange.omnis.favoritebundles.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.orange.omnis.favoritebundles.ui.R;

public abstract class ItemFavoriteBundlesSnPickerBinding extends ViewDataBinding {
  /**
   * Final and non-null: set once by the constructor and valid for the binding's whole life.
   */
  @NonNull
  public final AppCompatImageView itemFavoriteBundlesSnPickerArrowImageView;

  @NonNull
  public final AppCompatTextView itemFavoriteBundlesSnPickerPhoneNumberTextView;

  @NonNull
  public final AppCompatTextView itemFavoriteBundlesSnPickerPlanNameTextView;

  @NonNull
  public final AppCompatImageView itemFavoriteBundlesSnPickerSmartphoneImageView;

  @NonNull
  public final Chip itemFavoriteBundlesSnPickerTariffNameLayout;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the views must already
   * be found, since they are only stored here.
   */
  public ItemFavoriteBundlesSnPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemFavoriteBundlesSnPickerArrowImageView,
      AppCompatTextView itemFavoriteBundlesSnPickerPhoneNumberTextView,
      AppCompatTextView itemFavoriteBundlesSnPickerPlanNameTextView,
      AppCompatImageView itemFavoriteBundlesSnPickerSmartphoneImageView,
      Chip itemFavoriteBundlesSnPickerTariffNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFavoriteBundlesSnPickerArrowImageView = itemFavoriteBundlesSnPickerArrowImageView;
    this.itemFavoriteBundlesSnPickerPhoneNumberTextView = itemFavoriteBundlesSnPickerPhoneNumberTextView;
    this.itemFavoriteBundlesSnPickerPlanNameTextView = itemFavoriteBundlesSnPickerPlanNameTextView;
    this.itemFavoriteBundlesSnPickerSmartphoneImageView = itemFavoriteBundlesSnPickerSmartphoneImageView;
    this.itemFavoriteBundlesSnPickerTariffNameLayout = itemFavoriteBundlesSnPickerTariffNameLayout;
  }

  @NonNull
  public static ItemFavoriteBundlesSnPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated layout is added to root, when
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFavoriteBundlesSnPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFavoriteBundlesSnPickerBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; it must be the root of this layout, since the layout
    // id is what selects the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavoriteBundlesSnPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding, so a wrong
    // layout id here would yield a binding for different views.
    return ViewDataBinding.<ItemFavoriteBundlesSnPickerBinding>inflateInternal(inflater, R.layout.item_favorite_bundles_sn_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFavoriteBundlesSnPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ItemFavoriteBundlesSnPickerBinding>inflateInternal(inflater, R.layout.item_favorite_bundles_sn_picker, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemFavoriteBundlesSnPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The unchecked cast relies on the view having been inflated from this layout.
    return (ItemFavoriteBundlesSnPickerBinding)bind(component, view, R.layout.item_favorite_bundles_sn_picker);
  }
}
