/*
 * Fills the contact-support title with clickable "contact us" text. On any change it gathers the
 * string resource, the support URL from PinCodeConfig and a click callback wrapping the
 * PinFragmentDelegate, then passes all three to one binding adapter. Each variable has its own
 * dirty bit, but every bit leads to the same full recompute. Nothing is observed, so only the
 * setters or invalidateAll cause a rebind.
 */
package com.orange.omnis.lockscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.orange.omnis.lockscreen.BR;
import com.orange.omnis.lockscreen.ResourceIds;

public class LayoutContactSupportBindingImpl extends LayoutContactSupportBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both bound views are found by their binding tags, so no id map is needed.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // variables
  private com.orange.omnis.lockscreen.databinding.LayoutContactSupportBindingImpl.Function0Impl mPinDelegateOnContactSupportClickKotlinJvmFunctionsFunction0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutContactSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: index 0 is the root layout and index 1 the title text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutContactSupportBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields: neither variable is watched for changes, so onFieldChange has nothing
    // to report.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.contactSupportTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is a full refresh; 0x1 marks the delegate and 0x2 the config.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, so callers can tell the variable is not used by this
    // layout.
    if (BR.pinDelegate == variableId) {
      setPinDelegate((com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate) variable);
    }
    else if (BR.pinCodeConfig == variableId) {
      setPinCodeConfig((com.orange.omnis.lockscreen.model.PinCodeConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPinDelegate(
      @Nullable com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate pinDelegate) {
    this.mPinDelegate = pinDelegate;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.pinDelegate);
    super.requestRebind();
  }

  @Override
  public void setPinCodeConfig(
      @Nullable com.orange.omnis.lockscreen.model.PinCodeConfig pinCodeConfig) {
    this.mPinCodeConfig = pinCodeConfig;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.pinCodeConfig);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is registered for observation, so there is never a change to report.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setter call during binding sets new bits for
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidResourcesGetStringR_string_contact_us = null;
    java.lang.String pinCodeConfigContactSupportUrl = null;
    com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate pinDelegate = mPinDelegate;
    com.orange.omnis.lockscreen.databinding.LayoutContactSupportBindingImpl.Function0Impl pinDelegateOnContactSupportClickKotlinJvmFunctionsFunction0 = null;
    com.orange.omnis.lockscreen.model.PinCodeConfig pinCodeConfig = mPinCodeConfig;

    // All three bits lead to the same work: the callback, string and URL are rebuilt and passed
    // together.
    if ((dirtyFlags & 0x7L) != 0) {





        // With no delegate the callback stays null; the cached wrapper keeps its last delegate but
        // is not passed on.
        if (pinDelegate != null) {
          // read pinDelegate::onContactSupportClick
          if (mPinDelegateOnContactSupportClickKotlinJvmFunctionsFunction0 == null) {
            // A single wrapper is created lazily and reused, so each rebind just points it at the
            // current delegate instead of allocating a new Function0.
            mPinDelegateOnContactSupportClickKotlinJvmFunctionsFunction0 = new com.orange.omnis.lockscreen.databinding.LayoutContactSupportBindingImpl.Function0Impl();
          }
          // setValue returns the wrapper itself for a non-null delegate and null otherwise.
          pinDelegateOnContactSupportClickKotlinJvmFunctionsFunction0 = mPinDelegateOnContactSupportClickKotlinJvmFunctionsFunction0.setValue(pinDelegate);
        }

        // read contactSupportTitle.resources.getString(@string/contact_us)
        androidResourcesGetStringR_string_contact_us = contactSupportTitle.getResources().getString(ResourceIds.string.contact_us);

        // read pinCodeConfig.contactSupportUrl
        pinCodeConfigContactSupportUrl = (pinCodeConfig != null) ? pinCodeConfig.getContactSupportUrl() : null;
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The URL is null when no PinCodeConfig is set, and the callback is null when no delegate is
      // set.
      com.orange.omnis.lockscreen.ui.binding.BindingAdaptersKt.setClickableText(this.contactSupportTitle, androidResourcesGetStringR_string_contact_us, pinCodeConfigContactSupportUrl, pinDelegateOnContactSupportClickKotlinJvmFunctionsFunction0);
    }
  }
  // callback impls
  public static class Function0Impl implements Function0<Unit> {
    /**
     * The delegate this callback forwards to; setValue replaces it on each rebind that has a
     * delegate.
     */
    private com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate value;
    @Override
    public Unit invoke() {
      // Forwards the click to the delegate held when invoke runs, not the one held when the
      // adapter received the callback.
      this.value.onContactSupportClick();
      return null;
    }
    public com.orange.omnis.lockscreen.databinding.LayoutContactSupportBindingImpl.Function0Impl setValue(com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate value) {
      this.value = value;
      // A null result for a null delegate lets the binding pass no callback at all.
      return this.value == null ? null : this;
    }
  }
}
