/*
 * Declares the views of an option value layout, a frame layout container with quantity value and
 * quantity unit texts, together with the Option they show. The option row and the option header
 * include this layout as a nested binding and call setOption on it during their own binding pass.
 * The static inflate methods create an instance from option_value_layout, and bind wraps a view
 * that was already inflated from it. The overloads without a component pass the default binding
 * component.
 */
package com.orange.omnis.universe.care.ui.databinding;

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

import com.orange.omnis.universe.care.domain.Option;
import com.orange.omnis.universe.care.ui.R;

public abstract class OptionValueLayoutBinding extends ViewDataBinding {
  public final FrameLayout lValue;

  public final TextView tvQuantityUnit;

  public final TextView tvQuantityValue;

  /**
   * Set through the subclass's setOption, which the option row and header call with their own
   * option on each pass where their option bits are dirty.
   */
  @Bindable
  public Option mOption;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks.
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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptionValueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptionValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is not attached and takes no layout params from a parent.
    return ViewDataBinding.<OptionValueLayoutBinding>inflateInternal(inflater, R.layout.option_value_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OptionValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionValueLayoutBinding>inflateInternal(inflater, R.layout.option_value_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OptionValueLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptionValueLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the value layout instead of inflating a new one.
    return (OptionValueLayoutBinding)bind(component, view, R.layout.option_value_layout);
  }
}
