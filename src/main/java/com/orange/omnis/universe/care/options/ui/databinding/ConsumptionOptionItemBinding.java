/*
 * Gives typed access to one option row in a list: five views fixed at construction plus four
 * bindable inputs. The inputs are a quantity formatter, a price-visibility flag, a clickable flag
 * and the Option being shown. Setters are abstract and each getter returns the last value the
 * subclass stored. All the static inflate and bind overloads resolve the consumption_option_item
 * layout through ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.universe.care.options.domain.Option;
import com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds;

public abstract class ConsumptionOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ConstraintLayout lConsumptionOptionItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * Used together with the option to format the price text; null until a formatter is set.
   */
  @Bindable
  protected QuantityFormatter mQuantityFormatter;

  /**
   * Primitive flag, so it reads false until setShowPrice is called.
   */
  @Bindable
  protected boolean mShowPrice;

  /**
   * Also false until set; the subclass uses it for the chevron and the row background.
   */
  @Bindable
  protected boolean mIsClickable;

  /**
   * Source of the name, status and price texts; null until set, and the subclass tolerates null.
   */
  @Bindable
  protected Option mOption;

  public ConsumptionOptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChevron, ConstraintLayout lConsumptionOptionItem,
      TextView tvName, TextView tvPrice, TextView tvStatus) {
    // Each view argument is expected to be non-null; the subclass casts them out of its mapped
    // binding slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChevron = ivChevron;
    this.lConsumptionOptionItem = lConsumptionOptionItem;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  /**
   * The concrete setter stores the value, marks it dirty and schedules a rebind so the row
   * refreshes.
   */
  public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

  @Nullable
  public QuantityFormatter getQuantityFormatter() {
    return mQuantityFormatter;
  }

  public abstract void setShowPrice(boolean showPrice);

  public boolean getShowPrice() {
    return mShowPrice;
  }

  public abstract void setIsClickable(boolean isClickable);

  public boolean getIsClickable() {
    return mIsClickable;
  }

  public abstract void setOption(@Nullable Option option);

  @Nullable
  public Option getOption() {
    return mOption;
  }

  @NonNull
  public static ConsumptionOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so binding adapters come from DataBindingUtil's global setting.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds only because the layout id passed belongs to this binding type.
    return (ConsumptionOptionItemBinding)ViewDataBinding.inflateInternal(inflater, OptionsUiResourceIds.layout.consumption_option_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a container itself.
    return (ConsumptionOptionItemBinding)ViewDataBinding.inflateInternal(inflater, OptionsUiResourceIds.layout.consumption_option_item, null, false, component);
  }

  public static ConsumptionOptionItemBinding bind(@NonNull View view) {
    // Wraps a root already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConsumptionOptionItemBinding)bind(component, view, OptionsUiResourceIds.layout.consumption_option_item);
  }
}
