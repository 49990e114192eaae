/*
 * Declares the binding for a single emergency fee row. It holds four bindable variables: the fee,
 * the service type, a subscription-result flag and a quantity formatter. It has no view fields,
 * because the layout's only bound view is the root text view kept by the subclass. The getters
 * return the stored fields, and the subclass must implement the setters to mark changes and
 * schedule a rebind. The static inflate and bind helpers build an instance for
 * consumption_emergency_service_fee_item, with the shorter overloads passing the default component
 * on.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.universe.care.domain.EmergencyServiceFee;
import com.orange.omnis.universe.care.domain.EmergencyServiceType;
import com.orange.omnis.universe.care.ui.R;

public abstract class ConsumptionEmergencyServiceFeeItemBinding extends ViewDataBinding {
  @Bindable
  public EmergencyServiceFee mEmergencyServiceFee;

  @Bindable
  public EmergencyServiceType mEmergencyServiceType;

  /**
   * A boxed Boolean that may be null; the subclass unboxes it, treating null as false.
   */
  @Bindable
  public Boolean mIsSubscriptionResult;

  /**
   * The formatter used for the fee's amounts, passed through to the binding adapter.
   */
  @Bindable
  public QuantityFormatter mQuantityFormatter;

  /**
   * No views are passed in; the subclass finds the root text view itself.
   */
  public ConsumptionEmergencyServiceFeeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each setter must mark its variable dirty; changing any one of the four reformats the whole
   * row.
   */
  public abstract void setEmergencyServiceFee(@Nullable EmergencyServiceFee emergencyServiceFee);

  @Nullable
  public EmergencyServiceFee getEmergencyServiceFee() {
    return mEmergencyServiceFee;
  }

  public abstract void setEmergencyServiceType(@Nullable EmergencyServiceType emergencyServiceType);

  @Nullable
  public EmergencyServiceType getEmergencyServiceType() {
    return mEmergencyServiceType;
  }

  public abstract void setIsSubscriptionResult(@Nullable Boolean isSubscriptionResult);

  @Nullable
  public Boolean getIsSubscriptionResult() {
    return mIsSubscriptionResult;
  }

  public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

  @Nullable
  public QuantityFormatter getQuantityFormatter() {
    return mQuantityFormatter;
  }

  @NonNull
  public static ConsumptionEmergencyServiceFeeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionEmergencyServiceFeeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller, for example a list adapter, adds
    // the root itself.
    return ViewDataBinding.<ConsumptionEmergencyServiceFeeItemBinding>inflateInternal(inflater, R.layout.consumption_emergency_service_fee_item, null, false, component);
  }

  @NonNull
  public static ConsumptionEmergencyServiceFeeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionEmergencyServiceFeeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionEmergencyServiceFeeItemBinding>inflateInternal(inflater, R.layout.consumption_emergency_service_fee_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConsumptionEmergencyServiceFeeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionEmergencyServiceFeeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the consumption_emergency_service_fee_item
    // layout.
    return (ConsumptionEmergencyServiceFeeItemBinding)bind(component, view, R.layout.consumption_emergency_service_fee_item);
  }
}
