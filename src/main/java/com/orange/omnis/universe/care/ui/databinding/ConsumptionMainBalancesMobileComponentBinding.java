/*
 * Declares the views of the mobile balances component layout as public final fields, along with
 * the view model variable bound into them. Instances come from the static inflate and bind
 * factories, which all go through ViewDataBinding with the layout
 * consumption_main_balances_mobile_component. The variants without a component argument use
 * DataBindingUtil's default component.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.chip.Chip;
import com.orange.omnis.ui.component.BalanceValueLayout;
import com.orange.omnis.ui.component.gauge.HorizontalGauge;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel;

public abstract class ConsumptionMainBalancesMobileComponentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottomBalances;

  @NonNull
  public final Button btnAddOption;

  @NonNull
  public final Button btnBalanceDetails;

  @NonNull
  public final Chip chipBalanceValueType;

  @NonNull
  public final View divider;

  @NonNull
  public final HorizontalGauge horizontalMainGauge;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivNoActiveBalance;

  @NonNull
  public final FlexboxLayout lButtons;

  @NonNull
  public final LinearLayout lMainBalance;

  @NonNull
  public final BalanceValueLayout lMainBalanceValue;

  @NonNull
  public final RecyclerView rvBalances;

  @NonNull
  public final TextView tvMainBalanceName;

  @NonNull
  public final TextView tvNoActiveBalance;

  /**
   * Holds the view model for the layout's expressions. getViewModel returns it as is, so it is
   * null until assigned.
   */
  @Bindable
  protected ConsumptionBalancesViewModel mViewModel;

  /**
   * Only stores the views it is given and does no lookup of its own. _localFieldCount is passed on
   * to ViewDataBinding as the number of observable local fields.
   */
  public ConsumptionMainBalancesMobileComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierBottomBalances, Button btnAddOption,
      Button btnBalanceDetails, Chip chipBalanceValueType, View divider,
      HorizontalGauge horizontalMainGauge, ImageView ivChevron, ImageView ivNoActiveBalance,
      FlexboxLayout lButtons, LinearLayout lMainBalance, BalanceValueLayout lMainBalanceValue,
      RecyclerView rvBalances, TextView tvMainBalanceName, TextView tvNoActiveBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottomBalances = barrierBottomBalances;
    this.btnAddOption = btnAddOption;
    this.btnBalanceDetails = btnBalanceDetails;
    this.chipBalanceValueType = chipBalanceValueType;
    this.divider = divider;
    this.horizontalMainGauge = horizontalMainGauge;
    this.ivChevron = ivChevron;
    this.ivNoActiveBalance = ivNoActiveBalance;
    this.lButtons = lButtons;
    this.lMainBalance = lMainBalance;
    this.lMainBalanceValue = lMainBalanceValue;
    this.rvBalances = rvBalances;
    this.tvMainBalanceName = tvMainBalanceName;
    this.tvNoActiveBalance = tvNoActiveBalance;
  }

  /**
   * Left to the concrete binding class; the annotation allows a null view model.
   */
  public abstract void setViewModel(@Nullable ConsumptionBalancesViewModel viewModel);

  @Nullable
  public ConsumptionBalancesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout under root with the default binding component. When attachToRoot is false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ConsumptionMainBalancesMobileComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; inflateInternal inflates the layout and
   * returns its binding, typed by the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static ConsumptionMainBalancesMobileComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsumptionMainBalancesMobileComponentBinding>inflateInternal(inflater, R.layout.consumption_main_balances_mobile_component, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ConsumptionMainBalancesMobileComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionMainBalancesMobileComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionMainBalancesMobileComponentBinding>inflateInternal(inflater, R.layout.consumption_main_balances_mobile_component, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ConsumptionMainBalancesMobileComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionMainBalancesMobileComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout id, which bind uses to find the matching
    // binding.
    return (ConsumptionMainBalancesMobileComponentBinding)bind(component, view, R.layout.consumption_main_balances_mobile_component);
  }
}
