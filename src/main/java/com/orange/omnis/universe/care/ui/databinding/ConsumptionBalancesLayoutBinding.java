/*
 * Declares the binding for the consumption balances layout: nine view references fixed at
 * construction and one bindable ConsumptionBalancesViewModel. setViewModel is abstract, so a
 * concrete subclass stores the model and schedules the rebind that pushes its data to the views.
 * getViewModel only returns the stored field, which is null until the model is set. Static
 * factories inflate or bind consumption_balances_layout, and each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent().
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.orange.omnis.ui.component.BalanceValueLayout;
import com.orange.omnis.ui.component.BrandedSwipeRefreshLayout;
import com.orange.omnis.ui.component.gauge.HorizontalGauge;
import com.orange.omnis.universe.care.ui.ResourceIds;
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel;

public abstract class ConsumptionBalancesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipBalanceValueType;

  @NonNull
  public final HorizontalGauge horizontalMainGauge;

  @NonNull
  public final LinearLayout lCareDashboardViewsContainer;

  @NonNull
  public final LinearLayout lMainBalance;

  @NonNull
  public final BalanceValueLayout lMainBalanceValue;

  @NonNull
  public final RecyclerView rvBalances;

  @NonNull
  public final BrandedSwipeRefreshLayout srlBalances;

  @NonNull
  public final NestedScrollView svBalances;

  @NonNull
  public final TextView tvMainBalanceName;

  @Bindable
  protected ConsumptionBalancesViewModel mViewModel;

  /**
   * Each view is resolved from the inflated hierarchy before construction. It is never reassigned
   * afterwards, because every view field is final.
   */
  public ConsumptionBalancesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip chipBalanceValueType, HorizontalGauge horizontalMainGauge,
      LinearLayout lCareDashboardViewsContainer, LinearLayout lMainBalance,
      BalanceValueLayout lMainBalanceValue, RecyclerView rvBalances,
      BrandedSwipeRefreshLayout srlBalances, NestedScrollView svBalances,
      TextView tvMainBalanceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipBalanceValueType = chipBalanceValueType;
    this.horizontalMainGauge = horizontalMainGauge;
    this.lCareDashboardViewsContainer = lCareDashboardViewsContainer;
    this.lMainBalance = lMainBalance;
    this.lMainBalanceValue = lMainBalanceValue;
    this.rvBalances = rvBalances;
    this.srlBalances = srlBalances;
    this.svBalances = svBalances;
    this.tvMainBalanceName = tvMainBalanceName;
  }

  public abstract void setViewModel(@Nullable ConsumptionBalancesViewModel viewModel);

  @Nullable
  public ConsumptionBalancesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated hierarchy is added to root. With false, root only
   * supplies layout parameters, and the caller must add the returned root view.
   */
  @NonNull
  public static ConsumptionBalancesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionBalancesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsumptionBalancesLayoutBinding>inflateInternal(inflater, ResourceIds.layout.consumption_balances_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConsumptionBalancesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflation, the same as passing a null root and false for attachToRoot.
   */
  @NonNull
  @Deprecated
  public static ConsumptionBalancesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionBalancesLayoutBinding>inflateInternal(inflater, ResourceIds.layout.consumption_balances_layout, null, false, component);
  }

  public static ConsumptionBalancesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind. The cast relies on the view having been inflated from
   * consumption_balances_layout.
   */
  @Deprecated
  public static ConsumptionBalancesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConsumptionBalancesLayoutBinding)bind(component, view, ResourceIds.layout.consumption_balances_layout);
  }
}
