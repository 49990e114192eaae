/*
 * Holds typed references to the views of the fragment_favnum_master_lists layout (a header banner,
 * an error layout, a skeleton list and the main list) plus the FavoriteNumbersViewModel they
 * display. The static inflate and bind overloads build an instance from the layout or from a view
 * already inflated from it, and the overloads without a component use DataBindingUtil's default
 * component. Updating the views from the model is left to a subclass that implements setViewModel.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel;
import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.ui.component.BannerLayout;
import com.orange.omnis.ui.component.error.ErrorLayout;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public abstract class FragmentFavnumMasterListsBinding extends ViewDataBinding {
  @NonNull
  public final BannerLayout headerTile;

  @NonNull
  public final ErrorLayout lError;

  @NonNull
  public final RecyclerView listsSkeleton;

  @NonNull
  public final RecyclerView masterListsView;

  /**
   * The only view field allowed to be null, so callers must check it before use.
   */
  @Nullable
  public final ToolbarComponentBinding toolbar;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel; null until a model is set.
   */
  @Bindable
  protected FavoriteNumbersViewModel mViewModel;

  /**
   * Views arrive already located; _localFieldCount goes to the base class as the number of
   * observable sources the subclass may track.
   */
  public FragmentFavnumMasterListsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerLayout headerTile, ErrorLayout lError,
      RecyclerView listsSkeleton, RecyclerView masterListsView, ToolbarComponentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTile = headerTile;
    this.lError = lError;
    this.listsSkeleton = listsSkeleton;
    this.masterListsView = masterListsView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable FavoriteNumbersViewModel viewModel);

  @Nullable
  public FavoriteNumbersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavnumMasterListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumMasterListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<FragmentFavnumMasterListsBinding>inflateInternal(inflater, R.layout.fragment_favnum_master_lists, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavnumMasterListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumMasterListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentFavnumMasterListsBinding>inflateInternal(inflater, R.layout.fragment_favnum_master_lists, null, false, component);
  }

  public static FragmentFavnumMasterListsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavnumMasterListsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the fragment_favnum_master_lists layout; the base result is cast to
    // this type.
    return (FragmentFavnumMasterListsBinding)bind(component, view, R.layout.fragment_favnum_master_lists);
  }
}
