/*
 * Declares the binding for the emergency service about screen. It holds the terms button, the
 * illustration and the two description text views, plus the bindable EmergencyServiceType that
 * decides their content. The static inflate and bind methods create or attach an instance for the
 * consumption_emergency_about_activity layout. The shorter overloads pass DataBindingUtil's
 * default component to the longer ones. A subclass must implement setEmergencyServiceType and fill
 * the views.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.domain.EmergencyServiceType;
import com.orange.omnis.universe.care.ui.R;

public abstract class ConsumptionEmergencyAboutActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btTerms;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final TextView tvServiceLongDescription;

  @NonNull
  public final TextView tvServiceShortDescription;

  /**
   * Holds the last value passed to the subclass setter; the getter returns it and it is null until
   * set.
   */
  @Bindable
  public EmergencyServiceType mEmergencyServiceType;

  /**
   * The views arrive already found by the subclass; the local field count is the number of
   * observable fields watched, which the subclass passes as 0.
   */
  public ConsumptionEmergencyAboutActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btTerms, ImageView ivIllustration,
      TextView tvServiceLongDescription, TextView tvServiceShortDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTerms = btTerms;
    this.ivIllustration = ivIllustration;
    this.tvServiceLongDescription = tvServiceLongDescription;
    this.tvServiceShortDescription = tvServiceShortDescription;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views update on
   * the next binding pass.
   */
  public abstract void setEmergencyServiceType(@Nullable EmergencyServiceType emergencyServiceType);

  @Nullable
  public EmergencyServiceType getEmergencyServiceType() {
    return mEmergencyServiceType;
  }

  @NonNull
  public static ConsumptionEmergencyAboutActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionEmergencyAboutActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ConsumptionEmergencyAboutActivityBinding>inflateInternal(inflater, R.layout.consumption_emergency_about_activity, null, false, component);
  }

  @NonNull
  public static ConsumptionEmergencyAboutActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionEmergencyAboutActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionEmergencyAboutActivityBinding>inflateInternal(inflater, R.layout.consumption_emergency_about_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ConsumptionEmergencyAboutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionEmergencyAboutActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the consumption_emergency_about_activity layout.
    return (ConsumptionEmergencyAboutActivityBinding)bind(component, view, R.layout.consumption_emergency_about_activity);
  }
}
