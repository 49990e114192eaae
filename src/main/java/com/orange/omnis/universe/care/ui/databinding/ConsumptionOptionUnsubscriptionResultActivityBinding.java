/*
 * Declares the typed view handle and bindable state for the unsubscription result screen: one
 * result layout, plus a success message, a flag for showing the backend's error text, and an
 * error. Callers get an instance from one of the static inflate or bind factories, then push
 * values through the abstract setters, which a subclass implements to store the value and schedule
 * a rebind. The getters only read back the stored fields.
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

import com.orange.omnis.domain.OmnisError;
import com.orange.omnis.ui.component.ActionResultLayout;
import com.orange.omnis.universe.care.ui.R;

public abstract class ConsumptionOptionUnsubscriptionResultActivityBinding extends ViewDataBinding {
  /**
   * Result view taken from the inflated layout; it is set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final ActionResultLayout lResult;

  /**
   * Backing fields for the three bindable values. Subclass setters write them, so assigning a
   * field directly skips change notification and rebinding.
   */
  @Bindable
  public String mSuccessMessage;

  @Bindable
  public Boolean mDisplayErrorMessageFromBackend;

  @Bindable
  public OmnisError mError;

  public ConsumptionOptionUnsubscriptionResultActivityBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ActionResultLayout lResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lResult = lResult;
  }

  /**
   * Implementations store the value and request a rebind; null is accepted.
   */
  public abstract void setSuccessMessage(@Nullable String successMessage);

  @Nullable
  public String getSuccessMessage() {
    return mSuccessMessage;
  }

  public abstract void setDisplayErrorMessageFromBackend(
      @Nullable Boolean displayErrorMessageFromBackend);

  @Nullable
  public Boolean getDisplayErrorMessageFromBackend() {
    return mDisplayErrorMessageFromBackend;
  }

  public abstract void setError(@Nullable OmnisError error);

  @Nullable
  public OmnisError getError() {
    return mError;
  }

  /**
   * Convenience overloads pass whatever default component DataBindingUtil currently holds to the
   * deprecated variants below.
   */
  @NonNull
  public static ConsumptionOptionUnsubscriptionResultActivityBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionOptionUnsubscriptionResultActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionOptionUnsubscriptionResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionUnsubscriptionResultActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the result screen layout and returns its binding. When attachToRoot
    // is false, the root only supplies layout parameters.
    return ViewDataBinding.<ConsumptionOptionUnsubscriptionResultActivityBinding>inflateInternal(inflater, R.layout.consumption_option_unsubscription_result_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionUnsubscriptionResultActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // detached.
    return ViewDataBinding.<ConsumptionOptionUnsubscriptionResultActivityBinding>inflateInternal(inflater, R.layout.consumption_option_unsubscription_result_activity, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionUnsubscriptionResultActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ConsumptionOptionUnsubscriptionResultActivityBinding)bind(component, view, R.layout.consumption_option_unsubscription_result_activity);
  }
}
