/*
 * Holds typed references to the views of the consumption balance item layout, and to the five
 * variables that drive them: a balance, three Boolean flags and a content description. Callers get
 * an instance from one of the inflate or bind factories and set variables through the abstract
 * setters. The concrete subclass then turns those values into view state when bindings execute.
 * Each getter returns only the last value set, so it returns null until its setter has been
 * called.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.orange.omnis.ui.component.BalanceValueLayout;
import com.orange.omnis.ui.component.gauge.HorizontalGauge;
import com.orange.omnis.universe.care.domain.Balance;
import com.orange.omnis.universe.care.ui.ResourceIds;
import com.orange.omnis.universe.care.ui.utilities.component.ConsumptionUnitTypeIcon;

public abstract class ConsumptionBalanceItemBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipBalanceValueTypeNearUnitType;

  @NonNull
  public final Chip chipBalanceValueTypeNearValue;

  /**
   * The gauge's progress, color, unlimited state and visibility are all derived from the balance.
   */
  @NonNull
  public final HorizontalGauge horizontalGauge;

  @NonNull
  public final ConstraintLayout lBalanceItem;

  /**
   * The value layout is shown only when the balance is not unlimited, the opposite of tvUnlimited.
   */
  @NonNull
  public final BalanceValueLayout lBalanceValue;

  @NonNull
  public final ConsumptionUnitTypeIcon lUnitTypeIcon;

  @NonNull
  public final TextView tvBalanceName;

  @NonNull
  public final TextView tvUnlimited;

  /**
   * No variable writes to this view; it is only held as a reference.
   */
  @NonNull
  public final TextView tvUnlimitedPlaceholder;

  @Bindable
  protected Boolean mShowUnitTypeIcon;

  /**
   * Null is allowed: a null balance leaves unlimited and option false and passes a null unit type
   * to the icon when bindings run.
   */
  @Bindable
  protected Balance mBalance;

  @Bindable
  protected String mContentDescription;

  @Bindable
  protected Boolean mShowDisplayedValueTypeChip;

  @Bindable
  protected Boolean mIsTitleSingleLine;

  /**
   * The local field count goes straight to the superclass; the subclass passes zero because none
   * of its variables is an observable field.
   */
  public ConsumptionBalanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chipBalanceValueTypeNearUnitType, Chip chipBalanceValueTypeNearValue,
      HorizontalGauge horizontalGauge, ConstraintLayout lBalanceItem, BalanceValueLayout lBalanceValue,
      ConsumptionUnitTypeIcon lUnitTypeIcon, TextView tvBalanceName, TextView tvUnlimited,
      TextView tvUnlimitedPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipBalanceValueTypeNearUnitType = chipBalanceValueTypeNearUnitType;
    this.chipBalanceValueTypeNearValue = chipBalanceValueTypeNearValue;
    this.horizontalGauge = horizontalGauge;
    this.lBalanceItem = lBalanceItem;
    this.lBalanceValue = lBalanceValue;
    this.lUnitTypeIcon = lUnitTypeIcon;
    this.tvBalanceName = tvBalanceName;
    this.tvUnlimited = tvUnlimited;
    this.tvUnlimitedPlaceholder = tvUnlimitedPlaceholder;
  }

  /**
   * The subclass implements each setter to store the value, mark it dirty and request a rebind, so
   * views change when bindings execute, not inside the setter.
   */
  public abstract void setShowUnitTypeIcon(Boolean showUnitTypeIcon);

  public abstract void setBalance(Balance balance);

  public abstract void setContentDescription(String contentDescription);

  public abstract void setShowDisplayedValueTypeChip(Boolean showDisplayedValueTypeChip);

  public abstract void setIsTitleSingleLine(Boolean isTitleSingleLine);

  @Nullable
  public Boolean getShowUnitTypeIcon() {
    return mShowUnitTypeIcon;
  }

  @Nullable
  public Balance getBalance() {
    return mBalance;
  }

  @Nullable
  public String getContentDescription() {
    return mContentDescription;
  }

  @Nullable
  public Boolean getShowDisplayedValueTypeChip() {
    return mShowDisplayedValueTypeChip;
  }

  @Nullable
  public Boolean getIsTitleSingleLine() {
    return mIsTitleSingleLine;
  }

  @NonNull
  public static ConsumptionBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes the root and attach flag to inflation
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    return ViewDataBinding.<ConsumptionBalanceItemBinding>inflateInternal(inflater, ResourceIds.layout.consumption_balance_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<ConsumptionBalanceItemBinding>inflateInternal(inflater, ResourceIds.layout.consumption_balance_item, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component, and
   * casts the shared lookup result to this type.
   */
  public static ConsumptionBalanceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link ConsumptionBalanceItemBinding#bind(View)}
   */
  @Deprecated
  public static ConsumptionBalanceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConsumptionBalanceItemBinding)bind(component, view, ResourceIds.layout.consumption_balance_item);
  }
}
