/*
 * Declares the typed view holder for the emergency-service subscription screen: eighteen view
 * references fixed at construction, plus two bindable variables holding a quantity formatter and
 * the screen's view model. The setters for those variables are abstract and are supplied by the
 * concrete subclass, which also computes what the views show, while the getters here return the
 * last stored value. Every static factory passes this screen's layout ID to the data-binding
 * library. The non-deprecated factories fill in the default binding component from
 * DataBindingUtil.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.component.BalanceValueLayout;
import com.orange.omnis.ui.component.IconLayout;
import com.orange.omnis.ui.component.LoadingLayout;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.emergency.subscription.ConsumptionEmergencyServiceSubscriptionViewModel;

public abstract class ConsumptionEmergencyServiceSubscriptionActivityBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierFees;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final IconLayout lIcon;

  @NonNull
  public final LoadingLayout lLoading;

  @NonNull
  public final ConstraintLayout lPayment;

  @NonNull
  public final IconLayout lPaymentIcon;

  @NonNull
  public final BalanceValueLayout lTotalPrice;

  @NonNull
  public final RecyclerView rvFees;

  @NonNull
  public final TextView tvEmergencyNofees;

  @NonNull
  public final TextView tvEmergencyPrice;

  @NonNull
  public final TextView tvEmergencyTotalExcludingFees;

  @NonNull
  public final TextView tvEmergencyTotalTitle;

  @NonNull
  public final TextView tvEmergencyVolume;

  @NonNull
  public final TextView tvPlanMsisdn;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSubheaderDetails;

  @NonNull
  public final TextView tvSubheaderPayment;

  @NonNull
  public final View vDivider;

  /**
   * Formatter the subclass uses to turn price and volume quantities into text; it may be null and
   * is handed on unchanged.
   */
  @Bindable
  public QuantityFormatter mQuantityFormatter;

  /**
   * View model whose LiveData sources feed the views; when it is null the subclass falls back to
   * default values for every bound view.
   */
  @Bindable
  public ConsumptionEmergencyServiceSubscriptionViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed sources; the concrete subclass
   * passes three, one for each LiveData it watches.
   */
  public ConsumptionEmergencyServiceSubscriptionActivityBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Barrier barrierFees, Button btConfirm, IconLayout lIcon,
      LoadingLayout lLoading, ConstraintLayout lPayment, IconLayout lPaymentIcon,
      BalanceValueLayout lTotalPrice, RecyclerView rvFees, TextView tvEmergencyNofees,
      TextView tvEmergencyPrice, TextView tvEmergencyTotalExcludingFees,
      TextView tvEmergencyTotalTitle, TextView tvEmergencyVolume, TextView tvPlanMsisdn,
      TextView tvRecharge, TextView tvSubheaderDetails, TextView tvSubheaderPayment, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierFees = barrierFees;
    this.btConfirm = btConfirm;
    this.lIcon = lIcon;
    this.lLoading = lLoading;
    this.lPayment = lPayment;
    this.lPaymentIcon = lPaymentIcon;
    this.lTotalPrice = lTotalPrice;
    this.rvFees = rvFees;
    this.tvEmergencyNofees = tvEmergencyNofees;
    this.tvEmergencyPrice = tvEmergencyPrice;
    this.tvEmergencyTotalExcludingFees = tvEmergencyTotalExcludingFees;
    this.tvEmergencyTotalTitle = tvEmergencyTotalTitle;
    this.tvEmergencyVolume = tvEmergencyVolume;
    this.tvPlanMsisdn = tvPlanMsisdn;
    this.tvRecharge = tvRecharge;
    this.tvSubheaderDetails = tvSubheaderDetails;
    this.tvSubheaderPayment = tvSubheaderPayment;
    this.vDivider = vDivider;
  }

  /**
   * Implementations store the value, set a dirty bit and schedule a rebind, so the views change on
   * the next binding pass rather than at once.
   */
  public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

  @Nullable
  public QuantityFormatter getQuantityFormatter() {
    return mQuantityFormatter;
  }

  public abstract void setViewModel(
      @Nullable ConsumptionEmergencyServiceSubscriptionViewModel viewModel);

  @Nullable
  public ConsumptionEmergencyServiceSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConsumptionEmergencyServiceSubscriptionActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the component overload, passing the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsumptionEmergencyServiceSubscriptionActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; inflateInternal inflates the layout and
    // returns the binding object the library creates for it.
    return ViewDataBinding.<ConsumptionEmergencyServiceSubscriptionActivityBinding>inflateInternal(inflater, R.layout.consumption_emergency_service_subscription_activity, null, false, component);
  }

  @NonNull
  public static ConsumptionEmergencyServiceSubscriptionActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsumptionEmergencyServiceSubscriptionActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionEmergencyServiceSubscriptionActivityBinding>inflateInternal(inflater, R.layout.consumption_emergency_service_subscription_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ConsumptionEmergencyServiceSubscriptionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a view to an already inflated ConsumptionEmergencyServiceSubscriptionActivityBinding.
   * @param view the already inflated view.
   * @param component The binding component to use.
   * @return the bound view.
   */
  @Deprecated
  @NonNull
  public static ConsumptionEmergencyServiceSubscriptionActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type; the
    // layout ID selects which binding class is created, so the view must be the root of this
    // layout.
    return (ConsumptionEmergencyServiceSubscriptionActivityBinding)bind(component, view, R.layout.consumption_emergency_service_subscription_activity);
  }
}
