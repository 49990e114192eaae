/*
 * Declares the typed binding for the contact-support layout. It holds the title TextView found at
 * bind time, the bindable PinFragmentDelegate and PinCodeConfig variables, and static methods that
 * inflate or bind that layout. The setters are abstract, and the implementation class decides how
 * setting a variable refreshes the view.
 */
package com.orange.omnis.lockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.lockscreen.ResourceIds;
import com.orange.omnis.lockscreen.model.PinCodeConfig;
import com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate;

public abstract class LayoutContactSupportBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactSupportTitle;

  @Bindable
  protected PinFragmentDelegate mPinDelegate;

  @Bindable
  protected PinCodeConfig mPinCodeConfig;

  /**
   * The title view comes from the subclass's mapped view array; _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  public LayoutContactSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactSupportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactSupportTitle = contactSupportTitle;
  }

  public abstract void setPinDelegate(@Nullable PinFragmentDelegate pinDelegate);

  @Nullable
  public PinFragmentDelegate getPinDelegate() {
    return mPinDelegate;
  }

  public abstract void setPinCodeConfig(@Nullable PinCodeConfig pinCodeConfig);

  @Nullable
  public PinCodeConfig getPinCodeConfig() {
    return mPinCodeConfig;
  }

  @NonNull
  public static LayoutContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, cast here to this
    // type; attachToRoot has the usual LayoutInflater meaning.
    return (LayoutContactSupportBinding) ViewDataBinding.inflateInternal(inflater,
        ResourceIds.layout.layout_contact_support, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (LayoutContactSupportBinding) ViewDataBinding.inflateInternal(inflater,
        ResourceIds.layout.layout_contact_support, null, false, component);
  }

  public static LayoutContactSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContactSupportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view that is expected to be the root of this layout.
    return (LayoutContactSupportBinding) ViewDataBinding.bind(component, view, ResourceIds.layout.layout_contact_support);
  }
}
