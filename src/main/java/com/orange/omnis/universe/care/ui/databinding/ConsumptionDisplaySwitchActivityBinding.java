/*
 * Declares the data-binding contract for the consumption_display_switch_activity layout: its
 * banner image, the two radio buttons, the radio group, the included toolbar binding and a
 * bindable view model. A subclass supplies setViewModel and the binding logic. The static inflate
 * and bind overloads use the default binding component unless a component is passed, and each
 * resolves to that same layout resource.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.component.RightHandSideRadioButton;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.display.ConsumptionDisplaySwitchViewModel;

public abstract class ConsumptionDisplaySwitchActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBannerIllustration;

  @NonNull
  public final RightHandSideRadioButton rbRemaining;

  @NonNull
  public final RightHandSideRadioButton rbUsed;

  @NonNull
  public final RadioGroup rgActivation;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected ConsumptionDisplaySwitchViewModel mViewModel;

  @NonNull
  public final ToolbarComponentBinding toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The toolbar is a
   * binding of an included layout rather than a plain view.
   */
  public ConsumptionDisplaySwitchActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBannerIllustration, RightHandSideRadioButton rbRemaining,
      RightHandSideRadioButton rbUsed, RadioGroup rgActivation, ToolbarComponentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBannerIllustration = ivBannerIllustration;
    this.rbRemaining = rbRemaining;
    this.rbUsed = rbUsed;
    this.rgActivation = rgActivation;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ConsumptionDisplaySwitchViewModel viewModel);

  @Nullable
  public ConsumptionDisplaySwitchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConsumptionDisplaySwitchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads only add DataBindingUtil's default component and delegate to the
    // component-taking forms below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionDisplaySwitchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionDisplaySwitchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionDisplaySwitchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ConsumptionDisplaySwitchActivityBinding>inflateInternal(inflater, R.layout.consumption_display_switch_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionDisplaySwitchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionDisplaySwitchActivityBinding>inflateInternal(inflater, R.layout.consumption_display_switch_activity, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionDisplaySwitchActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, and the result is cast to this binding type.
    return (ConsumptionDisplaySwitchActivityBinding)bind(component, view, R.layout.consumption_display_switch_activity);
  }
}
