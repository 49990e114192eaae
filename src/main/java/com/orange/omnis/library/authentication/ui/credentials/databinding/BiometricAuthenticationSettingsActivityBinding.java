/*
 * Abstract binding for the biometric settings screen's layout: it holds the screen's image, row,
 * switch and text views and one view-model variable. Callers obtain an instance through the static
 * inflate or bind methods, which hand this layout's id and a binding component to the data-binding
 * runtime. The runtime returns a concrete subclass that fills these fields through the
 * constructor. Callers then pass the view model to setViewModel so that the layout's expressions
 * can be evaluated.
 */
package com.orange.omnis.library.authentication.ui.credentials.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.authentication.ui.credentials.AppResources;
import com.orange.omnis.library.authentication.ui.credentials.biometry.BiometricAuthenticationSettingsViewModel;

public abstract class BiometricAuthenticationSettingsActivityBinding extends ViewDataBinding {
  public final ImageView ivFingerprint;

  public final LinearLayout lBalanceOnDashboard;

  public final SwitchCompat swBiometryPreferences;

  public final TextView tvDisplayOnDashboard;

  @Bindable
  protected BiometricAuthenticationSettingsViewModel mViewModel;

  /**
   * Receives the views already located by the subclass and stores them once, so each field stays
   * fixed for the life of the binding.
   */
  public BiometricAuthenticationSettingsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFingerprint, LinearLayout lBalanceOnDashboard,
      SwitchCompat swBiometryPreferences, TextView tvDisplayOnDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFingerprint = ivFingerprint;
    this.lBalanceOnDashboard = lBalanceOnDashboard;
    this.swBiometryPreferences = swBiometryPreferences;
    this.tvDisplayOnDashboard = tvDisplayOnDashboard;
  }

  /**
   * An implementation has to store the model, mark the bindings dirty and request a rebind,
   * otherwise the switch keeps its old state.
   */
  public abstract void setViewModel(BiometricAuthenticationSettingsViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  public BiometricAuthenticationSettingsViewModel getViewModel() {
    return mViewModel;
  }

  public static BiometricAuthenticationSettingsActivityBinding inflate(
      android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so the caller does not have to supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BiometricAuthenticationSettingsActivityBinding inflate(
      android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot, Object component) {
    // The parent and attachToRoot are passed through to the inflater, so with attachToRoot false
    // the view is created but not yet added to the parent.
    return androidx.databinding.ViewDataBinding.<BiometricAuthenticationSettingsActivityBinding>inflateInternal(inflater, AppResources.layout.biometric_authentication_settings_activity, root, attachToRoot, component);
  }

  public static BiometricAuthenticationSettingsActivityBinding inflate(
      android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BiometricAuthenticationSettingsActivityBinding inflate(
      android.view.LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned root
    // view.
    return androidx.databinding.ViewDataBinding.<BiometricAuthenticationSettingsActivityBinding>inflateInternal(inflater, AppResources.layout.biometric_authentication_settings_activity, null, false, component);
  }

  public static BiometricAuthenticationSettingsActivityBinding bind(android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BiometricAuthenticationSettingsActivityBinding bind(android.view.View view,
      Object component) {
    // The cast relies on the runtime returning a binding of this type for this layout id.
    return (BiometricAuthenticationSettingsActivityBinding)bind(component, view, AppResources.layout.biometric_authentication_settings_activity);
  }
}
