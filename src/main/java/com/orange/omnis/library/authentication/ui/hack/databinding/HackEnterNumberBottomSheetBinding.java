/*
 * Declares the typed handle for the hack_enter_number_bottom_sheet layout: a validate button, a
 * number edit text, its TextInputLayout and a bindable HackAuthenticationViewModel. The static
 * factories mirror the fragment binding's. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which inflate or bind
 * R.layout.hack_enter_number_bottom_sheet and cast the result.
 */
package com.orange.omnis.library.authentication.ui.hack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.orange.omnis.library.authentication.ui.hack.HackAuthenticationViewModel;

public abstract class HackEnterNumberBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btValidate;

  @NonNull
  public final TextInputEditText etNumber;

  @NonNull
  public final TextInputLayout tilNumber;

  /**
   * Uses the same view model type as HackAuthenticationFragmentBinding, so both layouts can be
   * given one instance. The field stays null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected HackAuthenticationViewModel mViewModel;

  /**
   * Unlike the fragment binding, no text views are passed in. The number of observed slots is left
   * to the concrete subclass.
   */
  public HackEnterNumberBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btValidate, TextInputEditText etNumber, TextInputLayout tilNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btValidate = btValidate;
    this.etNumber = etNumber;
    this.tilNumber = tilNumber;
  }

  public abstract void setViewModel(@Nullable HackAuthenticationViewModel viewModel);

  @Nullable
  public HackAuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HackEnterNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HackEnterNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on DataBinderMapperImpl returning HackEnterNumberBottomSheetBindingImpl when
    // the root tag is "layout/hack_enter_number_bottom_sheet_0". Any other tag makes the mapper
    // throw.
    return (HackEnterNumberBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, com.orange.omnis.library.authentication.ui.hack.R.layout.hack_enter_number_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static HackEnterNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HackEnterNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the sheet's view comes back detached.
    return (HackEnterNumberBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, com.orange.omnis.library.authentication.ui.hack.R.layout.hack_enter_number_bottom_sheet, null, false, component);
  }

  @NonNull
  public static HackEnterNumberBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HackEnterNumberBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, which must carry this layout's "_0" tag, or the mapper
    // throws.
    return (HackEnterNumberBottomSheetBinding)ViewDataBinding.bind(component, view, com.orange.omnis.library.authentication.ui.hack.R.layout.hack_enter_number_bottom_sheet);
  }
}
