/*
 * Gives typed access to the fragment_onboarding_biometrics layout: a title, a description, a
 * fingerprint icon, allow and skip buttons, an app bar and a toolbar. It holds a
 * PinSetupFragmentViewModel in mViewModel. FragmentOnboardingBiometricsBindingImpl reads that
 * model to fill the title and progress indicator and to route the two button clicks. Inflating or
 * binding always goes through ViewDataBinding with this layout id, and overloads without a
 * component use DataBindingUtil's default one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel;

public abstract class FragmentOnboardingBiometricsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button onboardingBiometricsAllowButton;

  @NonNull
  public final AppCompatTextView onboardingBiometricsDescription;

  @NonNull
  public final AppCompatImageView onboardingBiometricsFingerprintIcon;

  @NonNull
  public final Button onboardingBiometricsSkipButton;

  @NonNull
  public final AppCompatTextView onboardingBiometricsTitle;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PinSetupFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed values the subclass tracks. The biometrics
   * implementation passes 1, for the current-step LiveData.
   */
  public FragmentOnboardingBiometricsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Button onboardingBiometricsAllowButton,
      AppCompatTextView onboardingBiometricsDescription,
      AppCompatImageView onboardingBiometricsFingerprintIcon,
      Button onboardingBiometricsSkipButton, AppCompatTextView onboardingBiometricsTitle,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.onboardingBiometricsAllowButton = onboardingBiometricsAllowButton;
    this.onboardingBiometricsDescription = onboardingBiometricsDescription;
    this.onboardingBiometricsFingerprintIcon = onboardingBiometricsFingerprintIcon;
    this.onboardingBiometricsSkipButton = onboardingBiometricsSkipButton;
    this.onboardingBiometricsTitle = onboardingBiometricsTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentOnboardingBiometricsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingBiometricsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is handed to inflateInternal unchanged; a null value is allowed.
    return ViewDataBinding.<FragmentOnboardingBiometricsBinding>inflateInternal(inflater, com.orange.omnis.lockscreen.ResourceIds.layout.fragment_onboarding_biometrics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingBiometricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentOnboardingBiometricsBinding>inflateInternal(inflater, com.orange.omnis.lockscreen.ResourceIds.layout.fragment_onboarding_biometrics, null, false, component);
  }

  public static FragmentOnboardingBiometricsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBiometricsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree, and the cast relies on this layout id producing this binding
    // type.
    return (FragmentOnboardingBiometricsBinding)bind(component, view, com.orange.omnis.lockscreen.ResourceIds.layout.fragment_onboarding_biometrics);
  }

  /**
   * In the implementation this stores the model, marks bit 0x2 dirty and requests a rebind, so the
   * title, step count and current step are refreshed on the next pass.
   */
  public abstract void setViewModel(@Nullable PinSetupFragmentViewModel viewModel);

  @Nullable
  public PinSetupFragmentViewModel getViewModel() {
    return mViewModel;
  }
}
