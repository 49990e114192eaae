/*
 * Gives typed access to the option-activation bottom sheet layout: five view references fixed at
 * construction and one bindable view-model slot. All the static inflate and bind overloads end in
 * a ViewDataBinding inflateInternal or bind call on the consumption_option_detail_bottom_sheet
 * layout. Overloads that take no component pass DataBindingUtil's default component. The concrete
 * subclass implements setViewModel and decides whether a new view model reaches the views.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.component.RightHandSideRadioButton;
import com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds;
import com.orange.omnis.universe.care.options.ui.detail.ConsumptionOptionDetailViewModel;

public abstract class ConsumptionOptionDetailBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btValidation;

  @NonNull
  public final LinearLayout lMenuBottomsheet;

  @NonNull
  public final RadioGroup rgActivation;

  @NonNull
  public final RightHandSideRadioButton rgActivationNextBilling;

  @NonNull
  public final RightHandSideRadioButton rgActivationNow;

  @Bindable
  protected ConsumptionOptionDetailViewModel mViewModel;

  public ConsumptionOptionDetailBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btValidation, LinearLayout lMenuBottomsheet,
      RadioGroup rgActivation, RightHandSideRadioButton rgActivationNextBilling,
      RightHandSideRadioButton rgActivationNow) {
    // _localFieldCount is the number of observable fields the binding will watch; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btValidation = btValidation;
    this.lMenuBottomsheet = lMenuBottomsheet;
    this.rgActivation = rgActivation;
    this.rgActivationNextBilling = rgActivationNextBilling;
    this.rgActivationNow = rgActivationNow;
  }

  public abstract void setViewModel(@Nullable ConsumptionOptionDetailViewModel viewModel);

  @Nullable
  public ConsumptionOptionDetailViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ConsumptionOptionDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so binding adapters come from DataBindingUtil's global
    // setting rather than a caller-chosen one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionOptionDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast holds only because the layout id passed here belongs to this binding type; parent
    // and attachToParent follow LayoutInflater rules.
    return (ConsumptionOptionDetailBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, OptionsUiResourceIds.layout.consumption_option_detail_bottom_sheet, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (ConsumptionOptionDetailBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, OptionsUiResourceIds.layout.consumption_option_detail_bottom_sheet, null, false, component);
  }

  public static ConsumptionOptionDetailBottomSheetBinding bind(@NonNull View view) {
    // Wraps a root view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionOptionDetailBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the same layout id as the inflate overloads.
    return (ConsumptionOptionDetailBottomSheetBinding)bind(component, view, OptionsUiResourceIds.layout.consumption_option_detail_bottom_sheet);
  }
}
