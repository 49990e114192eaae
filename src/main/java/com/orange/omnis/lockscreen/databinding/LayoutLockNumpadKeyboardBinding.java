/*
 * Typed view holder for the PIN numpad layout, giving the ten digit buttons and the fingerprint
 * image as public final fields and holding one bindable variable, the PinFragmentDelegate that
 * receives key presses. setPinDelegate is left to the concrete subclass, while getPinDelegate
 * returns the stored field. The inflate and bind factories resolve the layout through
 * ResourceIds.layout.layout_lock_numpad_keyboard, and the short overloads supply DataBindingUtil's
 * default component.
 */
package com.orange.omnis.lockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.lockscreen.ResourceIds;
import com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate;

public abstract class LayoutLockNumpadKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView buttonFingerprint;

  @NonNull
  public final AppCompatButton buttonNum0;

  @NonNull
  public final AppCompatButton buttonNum1;

  @NonNull
  public final AppCompatButton buttonNum2;

  @NonNull
  public final AppCompatButton buttonNum3;

  @NonNull
  public final AppCompatButton buttonNum4;

  @NonNull
  public final AppCompatButton buttonNum5;

  @NonNull
  public final AppCompatButton buttonNum6;

  @NonNull
  public final AppCompatButton buttonNum7;

  @NonNull
  public final AppCompatButton buttonNum8;

  @NonNull
  public final AppCompatButton buttonNum9;

  @Bindable
  protected PinFragmentDelegate mPinDelegate;

  /**
   * The eleven views arrive by position, fingerprint first and then digits 0 to 9, so a subclass
   * must pass them in exactly this order or the fields point at the wrong buttons.
   */
  public LayoutLockNumpadKeyboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView buttonFingerprint, AppCompatButton buttonNum0,
      AppCompatButton buttonNum1, AppCompatButton buttonNum2, AppCompatButton buttonNum3,
      AppCompatButton buttonNum4, AppCompatButton buttonNum5, AppCompatButton buttonNum6,
      AppCompatButton buttonNum7, AppCompatButton buttonNum8, AppCompatButton buttonNum9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFingerprint = buttonFingerprint;
    this.buttonNum0 = buttonNum0;
    this.buttonNum1 = buttonNum1;
    this.buttonNum2 = buttonNum2;
    this.buttonNum3 = buttonNum3;
    this.buttonNum4 = buttonNum4;
    this.buttonNum5 = buttonNum5;
    this.buttonNum6 = buttonNum6;
    this.buttonNum7 = buttonNum7;
    this.buttonNum8 = buttonNum8;
    this.buttonNum9 = buttonNum9;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so callers do not run
   * executeBindings themselves.
   */
  public abstract void setPinDelegate(@Nullable PinFragmentDelegate pinDelegate);

  @Nullable
  public PinFragmentDelegate getPinDelegate() {
    // Returns whatever was last set, or null before any call to setPinDelegate.
    return mPinDelegate;
  }

  @NonNull
  public static LayoutLockNumpadKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLockNumpadKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLockNumpadKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLockNumpadKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the numpad is inflated against root but not added, and
    // the caller must attach it.
    return ViewDataBinding.<LayoutLockNumpadKeyboardBinding>inflateInternal(inflater, ResourceIds.layout.layout_lock_numpad_keyboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLockNumpadKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLockNumpadKeyboardBinding>inflateInternal(inflater, ResourceIds.layout.layout_lock_numpad_keyboard, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLockNumpadKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_lock_numpad_keyboard for this cast to hold.
    return (LayoutLockNumpadKeyboardBinding)bind(component, view, ResourceIds.layout.layout_lock_numpad_keyboard);
  }
}
