/*
 * Holds the typed binding for the emergency-service subscription result screen: final references
 * to the layout's views, two bindable variables (a quantity formatter and the result view model),
 * and static factories that inflate or attach the
 * consumption_emergency_service_subscription_result_activity layout. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those call ViewDataBinding.inflateInternal or bind with this layout id. Both setters
 * are abstract, so a concrete subclass must store the variable and schedule a rebind, while the
 * getters only return the stored fields.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.component.ActionResultLayout;
import com.orange.omnis.ui.component.BalanceValueLayout;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.emergency.subscription.ConsumptionEmergencyServiceSubscriptionResultViewModel;

public abstract class ConsumptionEmergencyServiceSubscriptionResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottomFees;

  @NonNull
  public final Barrier barrierVolume;

  @NonNull
  public final View divider1;

  @NonNull
  public final View dividerFees;

  @NonNull
  public final View dividerValidity;

  @NonNull
  public final ActionResultLayout lResult;

  @NonNull
  public final BalanceValueLayout lVolume;

  @NonNull
  public final RecyclerView rvFees;

  @NonNull
  public final TextView tvDetailsDate;

  @NonNull
  public final TextView tvDetailsServiceName;

  @NonNull
  public final TextView tvDetailsTitle;

  @NonNull
  public final TextView tvFeesTitle;

  @NonNull
  public final TextView tvNoFees;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvValidityTitle;

  /**
   * Formatter passed to the result message adapter on each rebind; it stays null until
   * setQuantityFormatter runs.
   */
  @Bindable
  public QuantityFormatter mQuantityFormatter;

  /**
   * View model read during rebinds for the service, error, details toggle and subscription date;
   * null until setViewModel runs, and a null model leaves every derived value at its default.
   */
  @Bindable
  public ConsumptionEmergencyServiceSubscriptionResultViewModel mViewModel;

  /**
   * Receives views already resolved from the inflated layout, in this parameter order;
   * _localFieldCount is the number of observable sources the subclass tracks, which is three in
   * the Impl.
   */
  public ConsumptionEmergencyServiceSubscriptionResultActivityBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Barrier barrierBottomFees, Barrier barrierVolume,
      View divider1, View dividerFees, View dividerValidity, ActionResultLayout lResult,
      BalanceValueLayout lVolume, RecyclerView rvFees, TextView tvDetailsDate,
      TextView tvDetailsServiceName, TextView tvDetailsTitle, TextView tvFeesTitle,
      TextView tvNoFees, TextView tvValidity, TextView tvValidityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottomFees = barrierBottomFees;
    this.barrierVolume = barrierVolume;
    this.divider1 = divider1;
    this.dividerFees = dividerFees;
    this.dividerValidity = dividerValidity;
    this.lResult = lResult;
    this.lVolume = lVolume;
    this.rvFees = rvFees;
    this.tvDetailsDate = tvDetailsDate;
    this.tvDetailsServiceName = tvDetailsServiceName;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvFeesTitle = tvFeesTitle;
    this.tvNoFees = tvNoFees;
    this.tvValidity = tvValidity;
    this.tvValidityTitle = tvValidityTitle;
  }

  /**
   * The implementation stores the formatter, sets a dirty bit and requests a rebind, so the result
   * message is reformatted on the next pass.
   */
  public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

  @Nullable
  public QuantityFormatter getQuantityFormatter() {
    return mQuantityFormatter;
  }

  /**
   * The implementation sets the view-model dirty bit, which reruns every binding block on the next
   * pass.
   */
  public abstract void setViewModel(@Nullable ConsumptionEmergencyServiceSubscriptionResultViewModel viewModel);

  @Nullable
  public ConsumptionEmergencyServiceSubscriptionResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConsumptionEmergencyServiceSubscriptionResultActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null; when attachToRoot is false the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionEmergencyServiceSubscriptionResultActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionEmergencyServiceSubscriptionResultActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout id and returns the binding for it; the component may be null.
    return ViewDataBinding.<ConsumptionEmergencyServiceSubscriptionResultActivityBinding>inflateInternal(inflater, R.layout.consumption_emergency_service_subscription_result_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionEmergencyServiceSubscriptionResultActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ConsumptionEmergencyServiceSubscriptionResultActivityBinding>inflateInternal(inflater, R.layout.consumption_emergency_service_subscription_result_activity, null, false, component);
  }

  public static ConsumptionEmergencyServiceSubscriptionResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionEmergencyServiceSubscriptionResultActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves a binding for a view already inflated from this layout and casts it to this type.
    return (ConsumptionEmergencyServiceSubscriptionResultActivityBinding)bind(component, view, R.layout.consumption_emergency_service_subscription_result_activity);
  }
}
