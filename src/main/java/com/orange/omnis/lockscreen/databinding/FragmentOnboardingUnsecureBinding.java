/*
 * Gives typed access to the fragment_onboarding_unsecure layout: a title, an info text, an image
 * and two buttons. It uses the same PinSetupFragmentViewModel type as the biometrics onboarding
 * binding. That model is kept in the bindable mViewModel field through the subclass's setViewModel
 * and read back by getViewModel. The static inflate and bind overloads pass this layout id to
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.orange.omnis.lockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel;

public abstract class FragmentOnboardingUnsecureBinding extends ViewDataBinding {
  @NonNull
  public final Button onboardingUnsecureContinueButton;

  @NonNull
  public final AppCompatImageView onboardingUnsecureImage;

  @NonNull
  public final AppCompatTextView onboardingUnsecureInfo;

  @NonNull
  public final Button onboardingUnsecureSecureButton;

  @NonNull
  public final AppCompatTextView onboardingUnsecureTitle;

  @Bindable
  protected PinSetupFragmentViewModel mViewModel;

  /**
   * Views arrive by position, and the two Button and two AppCompatTextView parameters share types.
   * Swapping those arguments would compile but put the wrong views in these fields.
   */
  public FragmentOnboardingUnsecureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button onboardingUnsecureContinueButton,
      AppCompatImageView onboardingUnsecureImage, AppCompatTextView onboardingUnsecureInfo,
      Button onboardingUnsecureSecureButton, AppCompatTextView onboardingUnsecureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingUnsecureContinueButton = onboardingUnsecureContinueButton;
    this.onboardingUnsecureImage = onboardingUnsecureImage;
    this.onboardingUnsecureInfo = onboardingUnsecureInfo;
    this.onboardingUnsecureSecureButton = onboardingUnsecureSecureButton;
    this.onboardingUnsecureTitle = onboardingUnsecureTitle;
  }

  @NonNull
  public static FragmentOnboardingUnsecureBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component overload so that every inflation uses this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingUnsecureBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingUnsecureBinding>inflateInternal(inflater, com.orange.omnis.lockscreen.ResourceIds.layout.fragment_onboarding_unsecure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingUnsecureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingUnsecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root is left for the caller to place.
    return ViewDataBinding.<FragmentOnboardingUnsecureBinding>inflateInternal(inflater, com.orange.omnis.lockscreen.ResourceIds.layout.fragment_onboarding_unsecure, null, false, component);
  }

  public static FragmentOnboardingUnsecureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingUnsecureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view, and the cast relies on this layout id producing this binding
    // type.
    return (FragmentOnboardingUnsecureBinding)bind(component, view, com.orange.omnis.lockscreen.ResourceIds.layout.fragment_onboarding_unsecure);
  }

  /**
   * The subclass provides the body, pairing the stored value with its own rebind handling.
   */
  public abstract void setViewModel(@Nullable PinSetupFragmentViewModel viewModel);

  @Nullable
  public PinSetupFragmentViewModel getViewModel() {
    return mViewModel;
  }
}
