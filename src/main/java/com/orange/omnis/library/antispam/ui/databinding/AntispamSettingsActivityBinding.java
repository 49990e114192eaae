/*
 * Declares the typed view fields and a bindable view-model slot for the antispam_settings_activity
 * layout on top of ViewDataBinding; unlike the other bindings here, it performs no child lookups
 * itself. Every public factory ends in inflateInternal or the inherited bind with a binding
 * component. That component is DataBindingUtil's default one unless a caller passes another.
 * Because the class is abstract, each object these factories return is a subclass, and that
 * subclass supplies setViewModel.
 */
package com.orange.omnis.library.antispam.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.orange.omnis.library.antispam.ui.AppResources;
import com.orange.omnis.library.antispam.ui.settings.AntispamSettingsViewModel;

public abstract class AntispamSettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipAntispamState;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivSettingPage;

  @NonNull
  public final ConstraintLayout lMainSwitch;

  @NonNull
  public final ConstraintLayout lMaliciousSwitch;

  @NonNull
  public final ConstraintLayout lOptionalSwitch;

  @NonNull
  public final ConstraintLayout lTelemarketingSwitch;

  @NonNull
  public final SwitchCompat swAntiSpam;

  @NonNull
  public final SwitchCompat swMaliciousCalls;

  @NonNull
  public final SwitchCompat swTelemarketingCalls;

  @NonNull
  public final TextView tvAntispamCalls;

  @NonNull
  public final TextView tvAntispamDescription;

  @NonNull
  public final TextView tvMaliciousCalls;

  @NonNull
  public final TextView tvTelemarketingCalls;

  @Bindable
  protected AntispamSettingsViewModel mViewModel;

  /**
   * The constructor is public, but only subclasses can use it because the class is abstract.
   * _localFieldCount goes to ViewDataBinding unchanged, and the fourteen views are stored as
   * given, with no null checks in this constructor.
   */
  public AntispamSettingsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip chipAntispamState, View divider, ImageView ivSettingPage,
      ConstraintLayout lMainSwitch, ConstraintLayout lMaliciousSwitch,
      ConstraintLayout lOptionalSwitch, ConstraintLayout lTelemarketingSwitch,
      SwitchCompat swAntiSpam, SwitchCompat swMaliciousCalls, SwitchCompat swTelemarketingCalls,
      TextView tvAntispamCalls, TextView tvAntispamDescription, TextView tvMaliciousCalls,
      TextView tvTelemarketingCalls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipAntispamState = chipAntispamState;
    this.divider = divider;
    this.ivSettingPage = ivSettingPage;
    this.lMainSwitch = lMainSwitch;
    this.lMaliciousSwitch = lMaliciousSwitch;
    this.lOptionalSwitch = lOptionalSwitch;
    this.lTelemarketingSwitch = lTelemarketingSwitch;
    this.swAntiSpam = swAntiSpam;
    this.swMaliciousCalls = swMaliciousCalls;
    this.swTelemarketingCalls = swTelemarketingCalls;
    this.tvAntispamCalls = tvAntispamCalls;
    this.tvAntispamDescription = tvAntispamDescription;
    this.tvMaliciousCalls = tvMaliciousCalls;
    this.tvTelemarketingCalls = tvTelemarketingCalls;
  }

  /**
   * This is abstract, so how the view model is stored and what the layout does with it are decided
   * by the concrete subclass.
   */
  public abstract void setViewModel(@Nullable AntispamSettingsViewModel viewModel);

  @Nullable
  public AntispamSettingsViewModel getViewModel() {
    // It returns the field as it stands, which can be null.
    return mViewModel;
  }

  @NonNull
  public static AntispamSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // It behaves like the deprecated four-argument overload, with DataBindingUtil's default
    // component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AntispamSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attaching here, so the root comes back detached; the default
    // component is supplied as above.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AntispamSettingsActivityBinding bind(@NonNull View view) {
    // This binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AntispamSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates antispam_settings_activity into root according to attachToRoot and
    // returns the binding built for that layout id, typed as this class.
    return ViewDataBinding.<AntispamSettingsActivityBinding>inflateInternal(inflater, AppResources.layout.antispam_settings_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AntispamSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the overload above but fixed to no parent and no attaching.
    return ViewDataBinding.<AntispamSettingsActivityBinding>inflateInternal(inflater, AppResources.layout.antispam_settings_activity, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AntispamSettingsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for the given layout id, and the cast to this
    // class relies on that id being antispam_settings_activity, which this line always passes.
    return (AntispamSettingsActivityBinding)bind(component, view, AppResources.layout.antispam_settings_activity);
  }
}
