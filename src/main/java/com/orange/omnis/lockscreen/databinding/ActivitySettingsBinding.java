/*
 * Declares typed fields for the activity_settings layout: an app bar, a toolbar, an image and text
 * pair, and three nested LayoutPreferenceSwitchBinding objects for included switch rows. A
 * SettingsViewModel is kept in the bindable mViewModel field. The subclass implements setViewModel
 * to store it, and getViewModel reads it back. The static inflate and bind overloads route to
 * ViewDataBinding with the activity_settings layout id, using the default component when none is
 * supplied.
 */
package com.orange.omnis.lockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.orange.omnis.lockscreen.ui.settings.SettingsViewModel;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayoutPreferenceSwitchBinding settingBiometry;

  @NonNull
  public final LayoutPreferenceSwitchBinding settingSecurity;

  @NonNull
  public final ImageView settingsCodeDeactivatedImageView;

  @NonNull
  public final TextView settingsCodeDeactivatedTextView;

  @NonNull
  public final LayoutPreferenceSwitchBinding settingsImmediateLock;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Views arrive by position, and the three LayoutPreferenceSwitchBinding parameters share a type.
   * Swapping those arguments would compile but attach rows to the wrong fields.
   */
  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LayoutPreferenceSwitchBinding settingBiometry,
      LayoutPreferenceSwitchBinding settingSecurity, ImageView settingsCodeDeactivatedImageView,
      TextView settingsCodeDeactivatedTextView,
      LayoutPreferenceSwitchBinding settingsImmediateLock, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.settingBiometry = settingBiometry;
    this.settingSecurity = settingSecurity;
    this.settingsCodeDeactivatedImageView = settingsCodeDeactivatedImageView;
    this.settingsCodeDeactivatedTextView = settingsCodeDeactivatedTextView;
    this.settingsImmediateLock = settingsImmediateLock;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is handed to inflateInternal unchanged; it may be null.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, com.orange.omnis.lockscreen.ResourceIds.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller decides where the root view goes.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, com.orange.omnis.lockscreen.ResourceIds.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating a new one. The cast relies on the layout
    // id yielding this binding type.
    return (ActivitySettingsBinding)bind(component, view, com.orange.omnis.lockscreen.ResourceIds.layout.activity_settings);
  }

  /**
   * The subclass supplies the body. In the biometrics binding shown here, the equivalent method
   * stores the value, sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }
}
