/*
 * Declares the views of an option price layout, a balance value layout and a text view for a free
 * price, together with the Option whose price they show. setOption is left to a subclass, which
 * also holds the binding logic. The static inflate methods create an instance from
 * option_price_layout, and bind wraps a view that was already inflated from it. The overloads
 * without a component pass the default binding component.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.component.BalanceValueLayout;
import com.orange.omnis.universe.care.domain.Option;
import com.orange.omnis.universe.care.ui.R;

public abstract class OptionPriceLayoutBinding extends ViewDataBinding {
  public final BalanceValueLayout lPrice;

  public final TextView tvPriceFree;

  /**
   * Set through the subclass's setOption; assigning the field directly flags nothing for a rebind.
   */
  @Bindable
  public Option mOption;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  public OptionPriceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BalanceValueLayout lPrice, TextView tvPriceFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lPrice = lPrice;
    this.tvPriceFree = tvPriceFree;
  }

  public abstract void setOption(@Nullable Option option);

  @Nullable
  public Option getOption() {
    return mOption;
  }

  @NonNull
  public static OptionPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptionPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptionPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is neither attached nor given a parent's layout params.
    return ViewDataBinding.<OptionPriceLayoutBinding>inflateInternal(inflater, R.layout.option_price_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OptionPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionPriceLayoutBinding>inflateInternal(inflater, R.layout.option_price_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OptionPriceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptionPriceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the price layout instead of inflating a new one.
    return (OptionPriceLayoutBinding)bind(component, view, R.layout.option_price_layout);
  }
}
