/*
 * Holds the typed binding for the emergency services screen: final references to a fullscreen
 * error layout, a tab layout and a view pager, one bindable view model, and static factories that
 * inflate or attach the consumption_emergency_services_activity layout. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id. setViewModel is abstract, so a
 * concrete subclass must store the model and schedule a rebind, while getViewModel returns the
 * stored field.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.emergency.ConsumptionEmergencyServicesViewModel;

public abstract class ConsumptionEmergencyServicesActivityBinding extends ViewDataBinding {
  @NonNull
  public final FullscreenErrorLayout lConfigurationError;

  @NonNull
  public final TabLayout tlEmergencyServices;

  @NonNull
  public final ViewPager vpEmergencyServices;

  /**
   * Null until setViewModel is called on the concrete binding.
   */
  @Bindable
  public ConsumptionEmergencyServicesViewModel mViewModel;

  /**
   * Receives the views already resolved from the inflated layout; _localFieldCount is the number
   * of observable sources the subclass tracks.
   */
  public ConsumptionEmergencyServicesActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FullscreenErrorLayout lConfigurationError, TabLayout tlEmergencyServices,
      ViewPager vpEmergencyServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lConfigurationError = lConfigurationError;
    this.tlEmergencyServices = tlEmergencyServices;
    this.vpEmergencyServices = vpEmergencyServices;
  }

  public abstract void setViewModel(@Nullable ConsumptionEmergencyServicesViewModel viewModel);

  @Nullable
  public ConsumptionEmergencyServicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConsumptionEmergencyServicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null; when attachToRoot is false it only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionEmergencyServicesActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionEmergencyServicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and returns the binding for it; the component may be null.
    return ViewDataBinding.<ConsumptionEmergencyServicesActivityBinding>inflateInternal(inflater, R.layout.consumption_emergency_services_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionEmergencyServicesActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the returned root to its
    // hierarchy.
    return ViewDataBinding.<ConsumptionEmergencyServicesActivityBinding>inflateInternal(inflater, R.layout.consumption_emergency_services_activity, null, false, component);
  }

  public static ConsumptionEmergencyServicesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionEmergencyServicesActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout and casts it to this type.
    return (ConsumptionEmergencyServicesActivityBinding)bind(component, view, R.layout.consumption_emergency_services_activity);
  }
}
