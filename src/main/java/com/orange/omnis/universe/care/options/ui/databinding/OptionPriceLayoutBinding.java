/*
 * Declares the typed binding for option_price_layout, with two views and two bindable inputs. The
 * BalanceValueLayout shows a price and the TextView shows the free text, while the inputs are the
 * Option and the QuantityFormatter. Setters are abstract and left to a generated subclass, and the
 * getters return the stored fields, which are null until set. The short inflate and bind overloads
 * pass DataBindingUtil's default component to the deprecated ones, which give
 * R.layout.option_price_layout to ViewDataBinding.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.component.BalanceValueLayout;
import com.orange.omnis.universe.care.options.domain.Option;
import com.orange.omnis.universe.care.options.ui.R;

/**
 * Holds the views of option_price_layout (the price, or the "free" text) and the Option and
 * QuantityFormatter bound to them.
 */
public abstract class OptionPriceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BalanceValueLayout lPrice;

  @NonNull
  public final TextView tvPriceFree;

  /**
   * Set only through the subclass's setOption, and read back by getOption.
   */
  @Bindable
  protected Option mOption;

  /**
   * The formatter used to turn the price quantity into text. It stays null until
   * setQuantityFormatter is called.
   */
  @Bindable
  protected QuantityFormatter mQuantityFormatter;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its observed-field slots
   * by it.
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

  /**
   * Separate from setOption, so the formatter and the option can be set in either order before the
   * next binding pass.
   */
  public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

  @Nullable
  public QuantityFormatter getQuantityFormatter() {
    return mQuantityFormatter;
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

  @Nullable
  public static OptionPriceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<OptionPriceLayoutBinding>inflateInternal(inflater, R.layout.option_price_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OptionPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<OptionPriceLayoutBinding>inflateInternal(inflater, R.layout.option_price_layout, null, false, component);
  }

  @Nullable
  @Deprecated
  public static OptionPriceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id given is option_price_layout, whose binding class is
    // this one.
    return (OptionPriceLayoutBinding)bind(component, view, R.layout.option_price_layout);
  }
}
