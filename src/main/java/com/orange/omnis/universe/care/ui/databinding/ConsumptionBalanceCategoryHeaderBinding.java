/*
 * Declares the typed binding for the consumption balance category header layout. It exposes four
 * view references: a divider, a unit-type icon, a category name label and an over-consumption
 * label. It also holds two bindable variables, a BalanceCategory and a QuantityFormatter, whose
 * setters a subclass must implement while the getters here just return the protected fields those
 * setters write. The static inflate and bind methods all target
 * ResourceIds.layout.consumption_balance_category_header and fall back to DataBindingUtil's
 * default component when none is passed.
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

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.universe.care.domain.BalanceCategory;
import com.orange.omnis.universe.care.ui.ResourceIds;
import com.orange.omnis.universe.care.ui.utilities.component.ConsumptionUnitTypeIcon;

public abstract class ConsumptionBalanceCategoryHeaderBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final ConsumptionUnitTypeIcon lServiceTypeIcon;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvOverConsumption;

  /**
   * Written only by the subclass setter, so getCategory returns whatever was last set, null
   * included.
   */
  @Bindable
  protected BalanceCategory mCategory;

  @Bindable
  protected QuantityFormatter mQuantityFormatter;

  /**
   * Views arrive already resolved from the subclass, and _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  public ConsumptionBalanceCategoryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ConsumptionUnitTypeIcon lServiceTypeIcon,
      TextView tvCategoryName, TextView tvOverConsumption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.lServiceTypeIcon = lServiceTypeIcon;
    this.tvCategoryName = tvCategoryName;
    this.tvOverConsumption = tvOverConsumption;
  }

  public abstract void setCategory(@Nullable BalanceCategory category);

  @Nullable
  public BalanceCategory getCategory() {
    return mCategory;
  }

  public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

  @Nullable
  public QuantityFormatter getQuantityFormatter() {
    return mQuantityFormatter;
  }

  @NonNull
  public static ConsumptionBalanceCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionBalanceCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsumptionBalanceCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through to inflateInternal together with this header's
    // layout id.
    return ViewDataBinding.<ConsumptionBalanceCategoryHeaderBinding>inflateInternal(inflater, ResourceIds.layout.consumption_balance_category_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConsumptionBalanceCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ConsumptionBalanceCategoryHeaderBinding>inflateInternal(inflater, ResourceIds.layout.consumption_balance_category_header, null, false, component);
  }

  public static ConsumptionBalanceCategoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionBalanceCategoryHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from the category header layout, which bind
    // looks up by that layout id.
    return (ConsumptionBalanceCategoryHeaderBinding)bind(component, view, ResourceIds.layout.consumption_balance_category_header);
  }
}
