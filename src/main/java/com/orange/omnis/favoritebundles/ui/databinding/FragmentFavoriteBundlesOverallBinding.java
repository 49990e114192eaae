/*
 * Typed binding for the favorite bundles overall fragment layout: fifteen view fields plus a
 * bindable view model reference. The constructor takes every view in a fixed order, alphabetical
 * by field name with toolbar last, and stores each one. setViewModel is abstract, and getViewModel
 * returns whatever is in mViewModel, which is null before anything is assigned. The static inflate
 * and bind overloads follow the activity binding and all resolve to
 * ResourceIds.layout.fragment_favorite_bundles_overall. The shorter forms add DataBindingUtil's
 * default component.
 */
package com.orange.omnis.favoritebundles.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.favoritebundles.ui.ResourceIds;
import com.orange.omnis.favoritebundles.ui.fragment.overall.FavoriteBundlesOverallViewModel;

public abstract class FragmentFavoriteBundlesOverallBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView favoriteBundlesOverallAddBundleArrow;

  @NonNull
  public final ConstraintLayout favoriteBundlesOverallAddBundleLayout;

  @NonNull
  public final AppCompatImageView favoriteBundlesOverallAddBundlePlusSign;

  @NonNull
  public final AppCompatImageView favoriteBundlesOverallChangeBundleArrow;

  @NonNull
  public final AppCompatImageView favoriteBundlesOverallChangeBundleIcon;

  @NonNull
  public final ConstraintLayout favoriteBundlesOverallChangeBundleLayout;

  @NonNull
  public final Button favoriteBundlesOverallDeleteButton;

  @NonNull
  public final AppCompatImageView favoriteBundlesOverallDescriptionImageView;

  @NonNull
  public final ConstraintLayout favoriteBundlesOverallDescriptionLayout;

  @NonNull
  public final AppCompatTextView favoriteBundlesOverallDescriptionTextView;

  /**
   * A SwitchCompat, so it carries a checked state that code can read or set.
   */
  @NonNull
  public final SwitchCompat favoriteBundlesOverallDisplayOnDashboard;

  /**
   * Typed as plain View, so only View members are available on the divider without a cast.
   */
  @NonNull
  public final View favoriteBundlesOverallDivider;

  @NonNull
  public final NestedScrollView favoriteBundlesOverallScrollView;

  @NonNull
  public final AppCompatTextView favoriteBundlesOverallSelectedTitleTextView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected FavoriteBundlesOverallViewModel mViewModel;

  /**
   * Several parameters share a type: five are AppCompatImageView and three are ConstraintLayout.
   * The compiler therefore cannot catch two of these views passed in swapped positions, so callers
   * must follow the declared order exactly.
   */
  public FragmentFavoriteBundlesOverallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView favoriteBundlesOverallAddBundleArrow,
      ConstraintLayout favoriteBundlesOverallAddBundleLayout,
      AppCompatImageView favoriteBundlesOverallAddBundlePlusSign,
      AppCompatImageView favoriteBundlesOverallChangeBundleArrow,
      AppCompatImageView favoriteBundlesOverallChangeBundleIcon,
      ConstraintLayout favoriteBundlesOverallChangeBundleLayout,
      Button favoriteBundlesOverallDeleteButton,
      AppCompatImageView favoriteBundlesOverallDescriptionImageView,
      ConstraintLayout favoriteBundlesOverallDescriptionLayout,
      AppCompatTextView favoriteBundlesOverallDescriptionTextView,
      SwitchCompat favoriteBundlesOverallDisplayOnDashboard, View favoriteBundlesOverallDivider,
      NestedScrollView favoriteBundlesOverallScrollView,
      AppCompatTextView favoriteBundlesOverallSelectedTitleTextView, Toolbar toolbar) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its observed-field table.
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteBundlesOverallAddBundleArrow = favoriteBundlesOverallAddBundleArrow;
    this.favoriteBundlesOverallAddBundleLayout = favoriteBundlesOverallAddBundleLayout;
    this.favoriteBundlesOverallAddBundlePlusSign = favoriteBundlesOverallAddBundlePlusSign;
    this.favoriteBundlesOverallChangeBundleArrow = favoriteBundlesOverallChangeBundleArrow;
    this.favoriteBundlesOverallChangeBundleIcon = favoriteBundlesOverallChangeBundleIcon;
    this.favoriteBundlesOverallChangeBundleLayout = favoriteBundlesOverallChangeBundleLayout;
    this.favoriteBundlesOverallDeleteButton = favoriteBundlesOverallDeleteButton;
    this.favoriteBundlesOverallDescriptionImageView = favoriteBundlesOverallDescriptionImageView;
    this.favoriteBundlesOverallDescriptionLayout = favoriteBundlesOverallDescriptionLayout;
    this.favoriteBundlesOverallDescriptionTextView = favoriteBundlesOverallDescriptionTextView;
    this.favoriteBundlesOverallDisplayOnDashboard = favoriteBundlesOverallDisplayOnDashboard;
    this.favoriteBundlesOverallDivider = favoriteBundlesOverallDivider;
    this.favoriteBundlesOverallScrollView = favoriteBundlesOverallScrollView;
    this.favoriteBundlesOverallSelectedTitleTextView = favoriteBundlesOverallSelectedTitleTextView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract here. This class holds no logic for storing the model or notifying observers, so
   * getViewModel shows only what an implementation writes to mViewModel.
   */
  public abstract void setViewModel(@Nullable FavoriteBundlesOverallViewModel viewModel);

  @Nullable
  public FavoriteBundlesOverallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavoriteBundlesOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the registered default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoriteBundlesOverallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFavoriteBundlesOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteBundlesOverallBinding>inflateInternal(inflater, ResourceIds.layout.fragment_favorite_bundles_overall, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFavoriteBundlesOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated without parent layout
    // params and left unattached.
    return ViewDataBinding.<FragmentFavoriteBundlesOverallBinding>inflateInternal(inflater, ResourceIds.layout.fragment_favorite_bundles_overall, null, false, component);
  }

  public static FragmentFavoriteBundlesOverallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteBundlesOverallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by the layout id passed here, and the cast expects it to be of this
    // type.
    return (FragmentFavoriteBundlesOverallBinding)bind(component, view, ResourceIds.layout.fragment_favorite_bundles_overall);
  }
}
