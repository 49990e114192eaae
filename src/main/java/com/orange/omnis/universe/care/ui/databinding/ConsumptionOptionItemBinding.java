/*
 * Holds the views of one consumption_option_item row (chevron, container, name, price and status
 * texts) plus three bindable inputs: the Option to show and flags for clickability and price
 * visibility. The setters are abstract, so how each input reaches the views is up to the
 * implementing class, and the getters return the stored fields. Instances come from inflate or
 * bind. The non-deprecated overloads add the default binding component and delegate to the
 * deprecated ones keyed on R.layout.consumption_option_item.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.domain.Option;
import com.orange.omnis.universe.care.ui.R;

@Keep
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
   * As a primitive field, this reads false until setIsClickable runs.
   */
  @Bindable
  public boolean mIsClickable;

  /**
   * getOption returns null until setOption is called with a value.
   */
  @Bindable
  public Option mOption;

  /**
   * As a primitive field, this reads false until setShowPrice runs.
   */
  @Bindable
  public boolean mShowPrice;

  /**
   * Receives the views located by the implementing class. _localFieldCount sizes the observer
   * slots the base class reserves.
   */
  public ConsumptionOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChevron, ConstraintLayout lConsumptionOptionItem, TextView tvName,
      TextView tvPrice, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChevron = ivChevron;
    this.lConsumptionOptionItem = lConsumptionOptionItem;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  public abstract void setIsClickable(boolean isClickable);

  public boolean getIsClickable() {
    return mIsClickable;
  }

  /**
   * Accepts null, which getOption then returns as is.
   */
  public abstract void setOption(@Nullable Option option);

  public Option getOption() {
    return mOption;
  }

  public abstract void setShowPrice(boolean showPrice);

  public boolean getShowPrice() {
    return mShowPrice;
  }

  @NonNull
  public static ConsumptionOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, as list rows usually use, root only supplies layout params and the
    // caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsumptionOptionItemBinding>inflateInternal(inflater, R.layout.consumption_option_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionOptionItemBinding>inflateInternal(inflater, R.layout.consumption_option_item, null, false, component);
  }

  /**
   * The view must come from consumption_option_item, because the lookup is keyed on that layout
   * id.
   */
  public static ConsumptionOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConsumptionOptionItemBinding)bind(component, view, R.layout.consumption_option_item);
  }
}
