/*
 * Exposes the views of the consumption_option_detail_bottom_sheet layout: an activation radio
 * group, two right-hand radio buttons and a validation button. It also holds the same option
 * detail view model type as the activity screen. Instances come from inflating the layout or from
 * binding an existing view. The non-deprecated overloads fill in the default binding component and
 * delegate to the deprecated ones, which resolve the layout id and let the runtime choose the
 * implementing class.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.component.RightHandSideRadioButton;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.option.detail.ConsumptionOptionDetailViewModel;

@Keep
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

  /**
   * Only stored: the implementing class assigns it without scheduling a rebind, and no view in
   * this layout reads it during binding.
   */
  @Bindable
  public ConsumptionOptionDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots reserved. The implementing class passes 0
   * because it observes nothing.
   */
  public ConsumptionOptionDetailBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btValidation, LinearLayout lMenuBottomsheet,
      RadioGroup rgActivation, RightHandSideRadioButton rgActivationNextBilling,
      RightHandSideRadioButton rgActivationNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btValidation = btValidation;
    this.lMenuBottomsheet = lMenuBottomsheet;
    this.rgActivation = rgActivation;
    this.rgActivationNextBilling = rgActivationNextBilling;
    this.rgActivationNow = rgActivationNow;
  }

  /**
   * Unlike the activity binding, the implementation only stores the value, so changing it
   * refreshes no view.
   */
  public abstract void setViewModel(@Nullable ConsumptionOptionDetailViewModel viewModel);

  @Nullable
  public ConsumptionOptionDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConsumptionOptionDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the sheet's hierarchy is added to root. Root may be null when the
    // caller attaches it, as a bottom sheet container usually does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionOptionDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionOptionDetailBottomSheetBinding>inflateInternal(inflater, R.layout.consumption_option_detail_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConsumptionOptionDetailBottomSheetBinding>inflateInternal(inflater, R.layout.consumption_option_detail_bottom_sheet, null, false, component);
  }

  /**
   * The view must come from consumption_option_detail_bottom_sheet, because the lookup is keyed on
   * that layout id.
   */
  public static ConsumptionOptionDetailBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionOptionDetailBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConsumptionOptionDetailBottomSheetBinding)bind(component, view, R.layout.consumption_option_detail_bottom_sheet);
  }
}
