/*
 * Abstract binding for the favorite bundles dashboard widget layout, holding fifteen view
 * references and a bindable view-model field. The fields are filled once by the constructor from
 * views supplied by a subclass, and setViewModel is left for that subclass to implement. Each
 * inflate and bind overload without a component argument passes DataBindingUtil's default
 * component to the overload that takes one. That overload inflates or binds the widget layout
 * resource and casts the result to this type.
 */
package com.orange.omnis.favoritebundles.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.favoritebundles.ui.ResourceIds;
import com.orange.omnis.favoritebundles.ui.fragment.widget.dashboard.FavoriteBundlesWidgetViewModel;
import com.orange.omnis.ui.component.LoadingButton;

public abstract class LayoutFavoriteBundlesWidgetBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton favoriteBundlesActivateButton;

  @NonNull
  public final Button favoriteBundlesAddFavoriteBundleButton;

  @NonNull
  public final Button favoriteBundlesSaveAsFavoriteButton;

  @NonNull
  public final FrameLayout favoriteBundlesWidgetButtonsLayout;

  @NonNull
  public final AppCompatImageView favoriteBundlesWidgetDivider;

  @NonNull
  public final AppCompatImageView favoriteBundlesWidgetFeatureInfoIcon;

  @NonNull
  public final AppCompatTextView favoriteBundlesWidgetFeatureInfoText;

  @NonNull
  public final AppCompatImageView favoriteBundlesWidgetIcon;

  @NonNull
  public final Group favoriteBundlesWidgetLastSelectedStateGroup;

  @NonNull
  public final ConstraintLayout favoriteBundlesWidgetLayout;

  @NonNull
  public final AppCompatTextView favoriteBundlesWidgetSelectedBundleTitle;

  @NonNull
  public final AppCompatTextView favoriteBundlesWidgetSettingsTextView;

  @NonNull
  public final Space favoriteBundlesWidgetSpaceAboveFeatureInfo;

  @NonNull
  public final Space favoriteBundlesWidgetSpaceUnderWidgetTitle;

  @NonNull
  public final AppCompatTextView favoriteBundlesWidgetTitle;

  @Bindable
  protected FavoriteBundlesWidgetViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed-field slots the implementation uses;
   * the view arguments are assigned to the matching final fields.
   */
  public LayoutFavoriteBundlesWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingButton favoriteBundlesActivateButton,
      Button favoriteBundlesAddFavoriteBundleButton, Button favoriteBundlesSaveAsFavoriteButton,
      FrameLayout favoriteBundlesWidgetButtonsLayout,
      AppCompatImageView favoriteBundlesWidgetDivider,
      AppCompatImageView favoriteBundlesWidgetFeatureInfoIcon,
      AppCompatTextView favoriteBundlesWidgetFeatureInfoText,
      AppCompatImageView favoriteBundlesWidgetIcon, Group favoriteBundlesWidgetLastSelectedStateGroup,
      ConstraintLayout favoriteBundlesWidgetLayout,
      AppCompatTextView favoriteBundlesWidgetSelectedBundleTitle,
      AppCompatTextView favoriteBundlesWidgetSettingsTextView,
      Space favoriteBundlesWidgetSpaceAboveFeatureInfo,
      Space favoriteBundlesWidgetSpaceUnderWidgetTitle,
      AppCompatTextView favoriteBundlesWidgetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteBundlesActivateButton = favoriteBundlesActivateButton;
    this.favoriteBundlesAddFavoriteBundleButton = favoriteBundlesAddFavoriteBundleButton;
    this.favoriteBundlesSaveAsFavoriteButton = favoriteBundlesSaveAsFavoriteButton;
    this.favoriteBundlesWidgetButtonsLayout = favoriteBundlesWidgetButtonsLayout;
    this.favoriteBundlesWidgetDivider = favoriteBundlesWidgetDivider;
    this.favoriteBundlesWidgetFeatureInfoIcon = favoriteBundlesWidgetFeatureInfoIcon;
    this.favoriteBundlesWidgetFeatureInfoText = favoriteBundlesWidgetFeatureInfoText;
    this.favoriteBundlesWidgetIcon = favoriteBundlesWidgetIcon;
    this.favoriteBundlesWidgetLastSelectedStateGroup = favoriteBundlesWidgetLastSelectedStateGroup;
    this.favoriteBundlesWidgetLayout = favoriteBundlesWidgetLayout;
    this.favoriteBundlesWidgetSelectedBundleTitle = favoriteBundlesWidgetSelectedBundleTitle;
    this.favoriteBundlesWidgetSettingsTextView = favoriteBundlesWidgetSettingsTextView;
    this.favoriteBundlesWidgetSpaceAboveFeatureInfo = favoriteBundlesWidgetSpaceAboveFeatureInfo;
    this.favoriteBundlesWidgetSpaceUnderWidgetTitle = favoriteBundlesWidgetSpaceUnderWidgetTitle;
    this.favoriteBundlesWidgetTitle = favoriteBundlesWidgetTitle;
  }

  /**
   * Subclasses implement this to store the view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable FavoriteBundlesWidgetViewModel viewModel);

  @Nullable
  public FavoriteBundlesWidgetViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static LayoutFavoriteBundlesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFavoriteBundlesWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFavoriteBundlesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the widget layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<LayoutFavoriteBundlesWidgetBinding>inflateInternal(inflater, ResourceIds.layout.layout_favorite_bundles_widget, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFavoriteBundlesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<LayoutFavoriteBundlesWidgetBinding>inflateInternal(inflater, ResourceIds.layout.layout_favorite_bundles_widget, null, false, component);
  }

  public static LayoutFavoriteBundlesWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFavoriteBundlesWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view with the widget layout's resource id and casts the result to
    // this type.
    return (LayoutFavoriteBundlesWidgetBinding)bind(component, view, ResourceIds.layout.layout_favorite_bundles_widget);
  }
}
