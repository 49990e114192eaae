/*
 * Holds the three views of options_layout: a skeleton loading view, the list of options and a
 * skeleton list. It also keeps the displaySkeleton flag, which the getter returns and which a
 * subclass sets through the abstract setter. Each static inflate and bind overload either resolves
 * options_layout directly or passes the default binding component on to an overload that does.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.ui.component.SkeletonLayout;
import com.orange.omnis.universe.care.options.ui.R;

public abstract class OptionsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SkeletonLayout lSkeletonLoading;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final RecyclerView rvOptionsSkeleton;

  @Bindable
  protected boolean mDisplaySkeleton;

  /**
   * The views arrive already found by the subclass. _localFieldCount is the number of observable
   * fields that the subclass watches.
   */
  public OptionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkeletonLayout lSkeletonLoading, RecyclerView rvOptions, RecyclerView rvOptionsSkeleton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lSkeletonLoading = lSkeletonLoading;
    this.rvOptions = rvOptions;
    this.rvOptionsSkeleton = rvOptionsSkeleton;
  }

  public abstract void setDisplaySkeleton(boolean displaySkeleton);

  public boolean getDisplaySkeleton() {
    return mDisplaySkeleton;
  }

  @NonNull
  public static OptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the default one from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static OptionsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionsLayoutBinding>inflateInternal(inflater, R.layout.options_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a binding whose root view is not attached to
    // any parent.
    return ViewDataBinding.<OptionsLayoutBinding>inflateInternal(inflater, R.layout.options_layout, null, false, component);
  }

  @Nullable
  @Deprecated
  public static OptionsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of options_layout, since the layout id is passed with it.
    return (OptionsLayoutBinding)bind(component, view, R.layout.options_layout);
  }
}
