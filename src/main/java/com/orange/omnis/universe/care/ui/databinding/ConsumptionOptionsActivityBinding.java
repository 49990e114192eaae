/*
 * Declares the view handles and view model slot for the consumption options screen: a root
 * constraint layout, a full-screen error view, a fragment container, a skeleton loading view and a
 * list inside the skeleton. Instances come from the static inflate or bind factories. A subclass
 * implements the abstract setViewModel to store the model and drive these views from its data.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.ui.component.SkeletonLayout;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.option.ConsumptionOptionsViewModel;

public abstract class ConsumptionOptionsActivityBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once from the constructor and never changes afterwards.
   */
  @NonNull
  public final ConstraintLayout lConsumptionOptions;

  @NonNull
  public final FullscreenErrorLayout lError;

  @NonNull
  public final FrameLayout lFragmentContainer;

  @NonNull
  public final SkeletonLayout lSkeletonLoading;

  @NonNull
  public final RecyclerView rvConsumptionMenuOptionSkeleton;

  /**
   * Written by the subclass's setViewModel; assigning it directly does not trigger a rebind.
   */
  @Bindable
  public ConsumptionOptionsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  public ConsumptionOptionsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout lConsumptionOptions, FullscreenErrorLayout lError,
      FrameLayout lFragmentContainer, SkeletonLayout lSkeletonLoading,
      RecyclerView rvConsumptionMenuOptionSkeleton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lConsumptionOptions = lConsumptionOptions;
    this.lError = lError;
    this.lFragmentContainer = lFragmentContainer;
    this.lSkeletonLoading = lSkeletonLoading;
    this.rvConsumptionMenuOptionSkeleton = rvConsumptionMenuOptionSkeleton;
  }

  public abstract void setViewModel(@Nullable ConsumptionOptionsViewModel viewModel);

  @Nullable
  public ConsumptionOptionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Shortcut factories that use DataBindingUtil's current default component and delegate to the
   * deprecated overloads.
   */
  @NonNull
  public static ConsumptionOptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionOptionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionOptionsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the options screen layout and returns its binding. The parent supplies layout
    // parameters and is attached to only when attachToRoot is true.
    return ViewDataBinding.<ConsumptionOptionsActivityBinding>inflateInternal(inflater, R.layout.consumption_options_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the resulting view is left detached.
    return ViewDataBinding.<ConsumptionOptionsActivityBinding>inflateInternal(inflater, R.layout.consumption_options_activity, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ConsumptionOptionsActivityBinding)bind(component, view, R.layout.consumption_options_activity);
  }
}
