/*
 * Declares the views of one option row, namely a chevron icon, the row container, name and short
 * description texts, and the nested binding of an included option value layout, together with the
 * Option the row shows. A subclass supplies setOption and the binding logic. The static inflate
 * methods build an instance from the consumption_plan_option_item layout, and bind wraps a view
 * that was already inflated from it. The overloads that take no component pass the default binding
 * component.
 */
package com.orange.omnis.universe.care.ui.databinding;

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

import com.orange.omnis.universe.care.domain.Option;
import com.orange.omnis.universe.care.ui.R;

public abstract class ConsumptionPlanOptionItemBinding extends ViewDataBinding {
  public final ImageView ivChevron;

  public final ConstraintLayout lOptionItem;

  /**
   * A binding for the included value layout, not a view; the subclass hands it the same option
   * during its own binding pass.
   */
  public final OptionValueLayoutBinding lValue;

  public final TextView tvName;

  public final TextView tvShortDesc;

  /**
   * Set through the subclass's setOption, which also flags the option dirty and requests a rebind;
   * assigning the field directly refreshes no views.
   */
  @Bindable
  public Option mOption;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks by slot.
   */
  public ConsumptionPlanOptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChevron, ConstraintLayout lOptionItem,
      OptionValueLayoutBinding lValue, TextView tvName, TextView tvShortDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChevron = ivChevron;
    this.lOptionItem = lOptionItem;
    this.lValue = lValue;
    this.tvName = tvName;
    this.tvShortDesc = tvShortDesc;
  }

  public abstract void setOption(@Nullable Option option);

  @Nullable
  public Option getOption() {
    return mOption;
  }

  @NonNull
  public static ConsumptionPlanOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so adapters come from whatever component DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionPlanOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsumptionPlanOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is neither attached nor sized by a parent's layout params
    // until the caller adds it.
    return ViewDataBinding.<ConsumptionPlanOptionItemBinding>inflateInternal(inflater, R.layout.consumption_plan_option_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ConsumptionPlanOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsumptionPlanOptionItemBinding>inflateInternal(inflater, R.layout.consumption_plan_option_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConsumptionPlanOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsumptionPlanOptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from the option item layout instead of inflating a new one.
    return (ConsumptionPlanOptionItemBinding)bind(component, view, R.layout.consumption_plan_option_item);
  }
}
