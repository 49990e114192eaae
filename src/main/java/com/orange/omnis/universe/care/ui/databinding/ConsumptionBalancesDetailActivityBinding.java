/*
 * Declares the binding for the consumption balances detail screen. It holds six view references
 * fixed at construction, five bindable variables read back through getters, and static factories
 * that inflate or bind the consumption_balances_detail_activity layout. The setters are abstract,
 * so a concrete subclass stores each value, marks it dirty and schedules a rebind. The getters
 * here only return the stored field. Each factory overload without a component argument delegates
 * with DataBindingUtil.getDefaultComponent(), so both paths end in inflateInternal or the base
 * bind with the same layout id.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.domain.OmnisError;
import com.orange.omnis.ui.component.MenuLayout;
import com.orange.omnis.ui.component.error.ErrorLayout;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;
import com.orange.omnis.universe.care.domain.ConsumptionPlan;
import com.orange.omnis.universe.care.ui.ResourceIds;
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesLayout;

import java.util.Date;

public abstract class ConsumptionBalancesDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConsumptionBalancesLayout balancesLayout;

  @NonNull
  public final ConstraintLayout lConsumptionBalancesDetail;

  @NonNull
  public final ErrorLayout lError;

  @NonNull
  public final FullscreenErrorLayout lErrorFullscreen;

  @NonNull
  public final MenuLayout lMenuPlanDetail;

  /**
   * This holds the binding of an included toolbar layout rather than a plain view, so values such
   * as the balances date are pushed through it and not set on a view directly.
   */
  @NonNull
  public final ConsumptionBalanceDetailToolbarComponentBinding lToolbarContainer;

  /**
   * These are the backing fields of the bindable variables. They start null and stay null until
   * the matching setter runs, so each getter may return null.
   */
  @Bindable
  protected ConsumptionPlan mConsumptionPlan;

  @Bindable
  protected OmnisError mError;

  @Bindable
  protected String mMsisdn;

  @Bindable
  protected Date mRefreshDate;

  @Bindable
  protected String mTallbackMsisdn;

  /**
   * The views arrive already resolved from the inflated hierarchy. _localFieldCount is the number
   * of observed fields the subclass tracks; the implementation passes one, for the included
   * toolbar binding.
   */
  public ConsumptionBalancesDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConsumptionBalancesLayout balancesLayout,
      ConstraintLayout lConsumptionBalancesDetail, ErrorLayout lError,
      FullscreenErrorLayout lErrorFullscreen, MenuLayout lMenuPlanDetail,
      ConsumptionBalanceDetailToolbarComponentBinding lToolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balancesLayout = balancesLayout;
    this.lConsumptionBalancesDetail = lConsumptionBalancesDetail;
    this.lError = lError;
    this.lErrorFullscreen = lErrorFullscreen;
    this.lMenuPlanDetail = lMenuPlanDetail;
    this.lToolbarContainer = lToolbarContainer;
  }

  public abstract void setConsumptionPlan(@Nullable ConsumptionPlan consumptionPlan);

  @Nullable
  public ConsumptionPlan getConsumptionPlan() {
    return mConsumptionPlan;
  }

  public abstract void setError(@Nullable OmnisError error);

  @Nullable
  public OmnisError getError() {
    return mError;
  }

  public abstract void setMsisdn(@Nullable String msisdn);

  @Nullable
  public String getMsisdn() {
    return mMsisdn;
  }

  public abstract void setRefreshDate(@Nullable Date refreshDate);

  @Nullable
  public Date getRefreshDate() {
    return mRefreshDate;
  }

  public abstract void setTallbackMsisdn(@Nullable String tallbackMsisdn);

  @Nullable
  public String getTallbackMsisdn() {
    return mTallbackMsisdn;
  }

  /**
   * With attachToRoot true, the inflated hierarchy is added to root. With false, root only
   * supplies layout parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ConsumptionBalancesDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionBalancesDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsumptionBalancesDetailActivityBinding>inflateInternal(inflater, ResourceIds.layout.consumption_balances_detail_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, the same as the four-argument form with a null root
   * and false.
   */
  @NonNull
  public static ConsumptionBalancesDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionBalancesDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionBalancesDetailActivityBinding>inflateInternal(inflater, ResourceIds.layout.consumption_balances_detail_activity, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast relies on that view coming from
   * consumption_balances_detail_activity.
   */
  public static ConsumptionBalancesDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionBalancesDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConsumptionBalancesDetailActivityBinding)bind(component, view, ResourceIds.layout.consumption_balances_detail_activity);
  }
}
