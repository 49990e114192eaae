/*
 * Declares the view fields and the viewModel variable of the favourite-numbers info screen, and
 * offers static ways to inflate or bind it. The overloads without a component pass the default
 * DataBindingComponent to the deprecated overloads. Those overloads inflate or bind
 * fragment_favnum_info and return the matching binding subclass.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel;
import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public abstract class FragmentFavnumInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView illus;

  @NonNull
  public final Button subscribe;

  @NonNull
  public final TextView subtitle;

  /**
   * The implementation passes null here when the layout has no toolbar view.
   */
  @NonNull
  public final ToolbarComponentBinding toolbar;

  /**
   * Holds the last value given to setViewModel, which subclasses read when they rebind.
   */
  @Bindable
  protected FavoriteNumbersViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources that the subclass tracks.
   */
  public FragmentFavnumInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView illus, Button subscribe, TextView subtitle,
      ToolbarComponentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.illus = illus;
    this.subscribe = subscribe;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  /**
   * Each implementation stores the model, flags the change and schedules a rebind rather than
   * running it.
   */
  public abstract void setViewModel(@Nullable FavoriteNumbersViewModel viewModel);

  @Nullable
  public FavoriteNumbersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavnumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavnumInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavnumInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavnumInfoBinding>inflateInternal(inflater, R.layout.fragment_favnum_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavnumInfoBinding>inflateInternal(inflater, R.layout.fragment_favnum_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a fragment_favnum_info tree.
    return (FragmentFavnumInfoBinding)bind(component, view, R.layout.fragment_favnum_info);
  }
}
