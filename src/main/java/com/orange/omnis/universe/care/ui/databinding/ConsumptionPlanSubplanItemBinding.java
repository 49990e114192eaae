/*
 * Declares the typed view holder for one row of the subplan list, with ten view fields and a
 * single bindable Plan. The static factories inflate or bind the row layout through the data
 * binding base class, which builds the concrete subclass. Assigning a plan through setPlan is left
 * to that subclass, which turns the plan into text, icon and visibility updates on the row.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.orange.omnis.domain.user.Plan;
import com.orange.omnis.universe.care.ui.ResourceIds;

/**
 * Each instance belongs to one inflated row layout, and its view fields never change after
 * construction.
 */
public abstract class ConsumptionPlanSubplanItemBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout barrier that other views use for alignment; it is never drawn.
   */
  @NonNull
  public final Barrier barrierPlanTypeEnd;

  @NonNull
  public final Chip chipLabel;

  @NonNull
  public final ImageView ivPlanIcon;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout lConsumptionPlanSubplanItem;

  @NonNull
  public final ConstraintLayout lSubplanItem;

  @NonNull
  public final TextView tvPlanMsisdn;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanType;

  @NonNull
  public final View vDivider;

  /**
   * Holds the plan last passed to setPlan; null before the first call or after a null plan.
   */
  @Bindable
  protected Plan mPlan;

  /**
   * The base class receives _localFieldCount to size its tracking of observable fields; each view
   * argument is stored as given.
   */
  public ConsumptionPlanSubplanItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierPlanTypeEnd, Chip chipLabel, ImageView ivPlanIcon,
      ImageView ivRight, LinearLayout lConsumptionPlanSubplanItem, ConstraintLayout lSubplanItem,
      TextView tvPlanMsisdn, TextView tvPlanName, TextView tvPlanType, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPlanTypeEnd = barrierPlanTypeEnd;
    this.chipLabel = chipLabel;
    this.ivPlanIcon = ivPlanIcon;
    this.ivRight = ivRight;
    this.lConsumptionPlanSubplanItem = lConsumptionPlanSubplanItem;
    this.lSubplanItem = lSubplanItem;
    this.tvPlanMsisdn = tvPlanMsisdn;
    this.tvPlanName = tvPlanName;
    this.tvPlanType = tvPlanType;
    this.vDivider = vDivider;
  }

  /**
   * Implementations store the plan and schedule a rebind; null clears the row's plan-derived
   * content.
   */
  public abstract void setPlan(@Nullable Plan plan);

  @Nullable
  public Plan getPlan() {
    return mPlan;
  }

  /**
   * Supplies the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static ConsumptionPlanSubplanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The row is inflated without a parent, so it has no parent layout params until it is added to
   * one.
   */
  @NonNull
  public static ConsumptionPlanSubplanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionPlanSubplanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionPlanSubplanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the subplan row layout by resource id and returns it typed as this binding.
    return ViewDataBinding.<ConsumptionPlanSubplanItemBinding>inflateInternal(inflater, ResourceIds.layout.consumption_plan_subplan_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionPlanSubplanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionPlanSubplanItemBinding>inflateInternal(inflater, ResourceIds.layout.consumption_plan_subplan_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionPlanSubplanItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind is typed as ViewDataBinding.
    return (ConsumptionPlanSubplanItemBinding)bind(component, view, ResourceIds.layout.consumption_plan_subplan_item);
  }
}
