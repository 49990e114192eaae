/*
 * Declares the typed binding for a balance detail item layout. It exposes an included balance item
 * binding, an info icon and text, several containers, and a dashboard switch with its label. Seven
 * bindable variables cover the balance, its formatter, carry-over info, a content description and
 * three Boolean display options; a subclass implements each setter, and the getters only return
 * the protected fields those setters write. Static inflate and bind entry points all target
 * ResourceIds.layout.consumption_balance_detail_item, using DataBindingUtil's default component
 * when none is given.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.universe.care.domain.Balance;
import com.orange.omnis.universe.care.ui.ResourceIds;

public abstract class ConsumptionBalanceDetailItemBinding extends ViewDataBinding {

  /**
   * Typed as ConsumptionBalanceItemBinding, the nested binding of an included layout, rather than
   * as a plain View.
   */
  @NonNull
  public final ConsumptionBalanceItemBinding iBalance;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final FrameLayout lBalance;

  @NonNull
  public final ConstraintLayout lBalanceDetail;

  @NonNull
  public final LinearLayout lBalanceOnDashboard;

  @NonNull
  public final LinearLayout lCarryOver;

  @NonNull
  public final SwitchCompat swDashboard;

  @NonNull
  public final TextView tvDisplayOnDashboard;

  @NonNull
  public final TextView tvInfo;

  /**
   * The three flags are boxed Booleans, so each may be null, and the getters return null until a
   * setter has run.
   */
  @Bindable
  protected Boolean mAreBalancesGroupedByCategory;

  @Bindable
  protected Balance mBalance;

  @Bindable
  protected String mCarryOverInfo;

  @Bindable
  protected String mContentDescription;

  @Bindable
  protected Boolean mIsSameBalanceOnDashboard;

  @Bindable
  protected QuantityFormatter mQuantityFormatter;

  @Bindable
  protected Boolean mShowDisplayedValueTypeChip;

  /**
   * All nine view references come from the subclass in this order. The two LinearLayout and two
   * TextView parameters share types, so swapping them would compile but bind the wrong views.
   */
  public ConsumptionBalanceDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConsumptionBalanceItemBinding iBalance, ImageView ivInfo,
      FrameLayout lBalance, ConstraintLayout lBalanceDetail, LinearLayout lBalanceOnDashboard,
      LinearLayout lCarryOver, SwitchCompat swDashboard, TextView tvDisplayOnDashboard,
      TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iBalance = iBalance;
    this.ivInfo = ivInfo;
    this.lBalance = lBalance;
    this.lBalanceDetail = lBalanceDetail;
    this.lBalanceOnDashboard = lBalanceOnDashboard;
    this.lCarryOver = lCarryOver;
    this.swDashboard = swDashboard;
    this.tvDisplayOnDashboard = tvDisplayOnDashboard;
    this.tvInfo = tvInfo;
  }

  public abstract void setAreBalancesGroupedByCategory(
      @Nullable Boolean areBalancesGroupedByCategory);

  @Nullable
  public Boolean getAreBalancesGroupedByCategory() {
    return mAreBalancesGroupedByCategory;
  }

  public abstract void setBalance(@Nullable Balance balance);

  @Nullable
  public Balance getBalance() {
    return mBalance;
  }

  public abstract void setCarryOverInfo(@Nullable String carryOverInfo);

  @Nullable
  public String getCarryOverInfo() {
    return mCarryOverInfo;
  }

  public abstract void setContentDescription(@Nullable String contentDescription);

  @Nullable
  public String getContentDescription() {
    return mContentDescription;
  }

  public abstract void setIsSameBalanceOnDashboard(@Nullable Boolean isSameBalanceOnDashboard);

  @Nullable
  public Boolean getIsSameBalanceOnDashboard() {
    return mIsSameBalanceOnDashboard;
  }

  public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

  @Nullable
  public QuantityFormatter getQuantityFormatter() {
    return mQuantityFormatter;
  }

  public abstract void setShowDisplayedValueTypeChip(
      @Nullable Boolean showDisplayedValueTypeChip);

  @Nullable
  public Boolean getShowDisplayedValueTypeChip() {
    return mShowDisplayedValueTypeChip;
  }

  @NonNull
  public static ConsumptionBalanceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload, so both inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionBalanceDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsumptionBalanceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared by both public inflate paths; root and attachToRoot pass straight through to
    // inflateInternal with this item's layout id.
    return ViewDataBinding.<ConsumptionBalanceDetailItemBinding>inflateInternal(inflater, ResourceIds.layout.consumption_balance_detail_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConsumptionBalanceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to add the returned root
    // view.
    return ViewDataBinding.<ConsumptionBalanceDetailItemBinding>inflateInternal(inflater, ResourceIds.layout.consumption_balance_detail_item, null, false, component);
  }

  public static ConsumptionBalanceDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionBalanceDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from the balance detail item layout, which bind resolves
    // by that layout id.
    return (ConsumptionBalanceDetailItemBinding)bind(component, view, ResourceIds.layout.consumption_balance_detail_item);
  }
}
