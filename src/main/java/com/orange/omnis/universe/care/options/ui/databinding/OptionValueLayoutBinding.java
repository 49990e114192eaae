/*
 * Holds the three views of option_value_layout: a frame and two text views for a quantity's value
 * and unit. It also keeps the bound Option, which getOption returns and which a subclass sets
 * through the abstract setOption. Each static inflate and bind overload either resolves the layout
 * directly or passes the default binding component on to an overload that does.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.options.domain.Option;
import com.orange.omnis.universe.care.options.ui.R;

public abstract class OptionValueLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout lValue;

  @NonNull
  public final TextView tvQuantityUnit;

  @NonNull
  public final TextView tvQuantityValue;

  @Bindable
  protected Option mOption;

  /**
   * The views arrive already found by the subclass. _localFieldCount is the number of observable
   * fields that the subclass watches.
   */
  public OptionValueLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout lValue, TextView tvQuantityUnit, TextView tvQuantityValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lValue = lValue;
    this.tvQuantityUnit = tvQuantityUnit;
    this.tvQuantityValue = tvQuantityValue;
  }

  public abstract void setOption(@Nullable Option option);

  @Nullable
  public Option getOption() {
    return mOption;
  }

  @NonNull
  public static OptionValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the default one from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptionValueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static OptionValueLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionValueLayoutBinding>inflateInternal(inflater, R.layout.option_value_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OptionValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a binding whose root view is not attached to
    // any parent.
    return ViewDataBinding.<OptionValueLayoutBinding>inflateInternal(inflater, R.layout.option_value_layout, null, false, component);
  }

  @Nullable
  @Deprecated
  public static OptionValueLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of option_value_layout, since the layout id is passed with it.
    return (OptionValueLayoutBinding)bind(component, view, R.layout.option_value_layout);
  }
}
