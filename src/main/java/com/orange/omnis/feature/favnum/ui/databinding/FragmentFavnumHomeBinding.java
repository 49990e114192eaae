/*
 * Declares the views of the favourite numbers home screen (the error layout, the skeleton list and
 * an optional toolbar) and the view model they are bound to. setViewModel and the binding logic
 * are left to a subclass. Each static inflate and bind method goes through ViewDataBinding for the
 * fragment_favnum_home layout. The overloads without a component pass DataBindingUtil's default
 * component.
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
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

/**
 * The views of the favourite numbers home screen and its bindable view model; the subclass
 * supplies the binding logic.
 */
public abstract class FragmentFavnumHomeBinding extends ViewDataBinding {
  @NonNull
  public final FullscreenErrorLayout lError;

  @NonNull
  public final RecyclerView listsSkeleton;

  /**
   * Nullable, so callers must check it before use.
   */
  @Nullable
  public final ToolbarComponentBinding toolbar;

  /**
   * Only read here, through getViewModel; setViewModel is left to the subclass.
   */
  @Bindable
  protected FavoriteNumbersViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
   */
  public FragmentFavnumHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FullscreenErrorLayout lError, RecyclerView listsSkeleton, ToolbarComponentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lError = lError;
    this.listsSkeleton = listsSkeleton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable FavoriteNumbersViewModel viewModel);

  @Nullable
  public FavoriteNumbersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavnumHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavnumHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavnumHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_favnum_home and returns its binding; component is typed as
    // Object and is passed on unchanged.
    return ViewDataBinding.<FragmentFavnumHomeBinding>inflateInternal(inflater, R.layout.fragment_favnum_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned unattached.
    return ViewDataBinding.<FragmentFavnumHomeBinding>inflateInternal(inflater, R.layout.fragment_favnum_home, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fragment_favnum_home layout.
    return (FragmentFavnumHomeBinding)bind(component, view, R.layout.fragment_favnum_home);
  }
}
