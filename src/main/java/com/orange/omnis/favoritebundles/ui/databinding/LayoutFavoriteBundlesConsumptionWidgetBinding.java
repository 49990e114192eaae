/*
 * Gives typed access to the layout_favorite_bundles_consumption_widget layout and holds its one
 * bindable variable, a FavoriteBundlesConsumptionOptionViewViewModel. The setter is abstract, so a
 * subclass stores the value and refreshes the views, while the getter here only reads the stored
 * field. The short inflate and bind overloads fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which tie each call to this layout's resource id through
 * ViewDataBinding.
 */
package com.orange.omnis.favoritebundles.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.favoritebundles.ui.R;
import com.orange.omnis.favoritebundles.ui.fragment.widget.consumption.FavoriteBundlesConsumptionOptionViewViewModel;

public abstract class LayoutFavoriteBundlesConsumptionWidgetBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setter can write it; it is null until setViewModel is called.
   */
  @Bindable
  protected FavoriteBundlesConsumptionOptionViewViewModel mViewModel;

  public LayoutFavoriteBundlesConsumptionWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract because storing the model and scheduling the view update belong to the subclass.
   */
  public abstract void setViewModel(
      @Nullable FavoriteBundlesConsumptionOptionViewViewModel viewModel);

  @Nullable
  public FavoriteBundlesConsumptionOptionViewViewModel getViewModel() {
    // Returns the last model set, or null if none has been set yet.
    return mViewModel;
  }

  @NonNull
  public static LayoutFavoriteBundlesConsumptionWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFavoriteBundlesConsumptionWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFavoriteBundlesConsumptionWidgetBinding bind(@NonNull View view) {
    // The view must be the root of this widget layout for the returned binding to match it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFavoriteBundlesConsumptionWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding tied to it.
    return ViewDataBinding.<LayoutFavoriteBundlesConsumptionWidgetBinding>inflateInternal(inflater, R.layout.layout_favorite_bundles_consumption_widget, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFavoriteBundlesConsumptionWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutFavoriteBundlesConsumptionWidgetBinding>inflateInternal(inflater, R.layout.layout_favorite_bundles_consumption_widget, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFavoriteBundlesConsumptionWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this widget layout.
    return (LayoutFavoriteBundlesConsumptionWidgetBinding)bind(component, view, R.layout.layout_favorite_bundles_consumption_widget);
  }
}
