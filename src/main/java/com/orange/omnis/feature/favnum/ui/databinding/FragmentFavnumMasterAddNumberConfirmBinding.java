/*
 * Declares the views and the viewModel variable of the screen that confirms adding a favourite
 * number, including the binding of an included confirmation item. It also offers static inflate
 * and bind helpers. The overloads without a component use the default DataBindingComponent and
 * delegate to the deprecated overloads, which inflate or bind
 * fragment_favnum_master_add_number_confirm.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel;
import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.ui.component.LoadingButton;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public abstract class FragmentFavnumMasterAddNumberConfirmBinding extends ViewDataBinding {
  /**
   * The loading state of this button follows the view model state.
   */
  @NonNull
  public final LoadingButton btAdd;

  /**
   * Binding of the included favnum_master_item_confirm layout. The implementation forwards
   * invalidation, the lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final FavnumMasterItemConfirmBinding itemConfirm;

  @NonNull
  public final ToolbarComponentBinding toolbar;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * The last model passed to setViewModel.
   */
  @Bindable
  protected FavoriteNumbersViewModel mViewModel;

  /**
   * _localFieldCount counts observed sources, and in the implementation these include the included
   * binding.
   */
  public FragmentFavnumMasterAddNumberConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingButton btAdd, FavnumMasterItemConfirmBinding itemConfirm,
      ToolbarComponentBinding toolbar, TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.itemConfirm = itemConfirm;
    this.toolbar = toolbar;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  public abstract void setViewModel(@Nullable FavoriteNumbersViewModel viewModel);

  @Nullable
  public FavoriteNumbersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavnumMasterAddNumberConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavnumMasterAddNumberConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavnumMasterAddNumberConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumMasterAddNumberConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavnumMasterAddNumberConfirmBinding>inflateInternal(inflater, R.layout.fragment_favnum_master_add_number_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumMasterAddNumberConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view is returned unattached.
    return ViewDataBinding.<FragmentFavnumMasterAddNumberConfirmBinding>inflateInternal(inflater, R.layout.fragment_favnum_master_add_number_confirm, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumMasterAddNumberConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view is the root of a fragment_favnum_master_add_number_confirm tree.
    return (FragmentFavnumMasterAddNumberConfirmBinding)bind(component, view, R.layout.fragment_favnum_master_add_number_confirm);
  }
}
