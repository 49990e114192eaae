/*
 * Gives typed access to the dashboard fragment layout. It holds final references to its scroll
 * container and two Compose hosts, plus a bindable view-model slot whose setter a subclass
 * supplies. Callers get an instance by inflating the layout through an `inflate` overload or by
 * attaching to an already inflated view through `bind`. Every overload without a component
 * argument forwards to its component variant with the data-binding default component, and all of
 * them resolve the same layout resource id.
 */
package com.orange.omnis.osk.universe.love.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.osk.universe.love.ui.ResourceIds;
import com.orange.omnis.osk.universe.love.ui.dashboard.LoveDashboardViewModel;

public abstract class FragmentLoveDashboardBinding extends ViewDataBinding {
  /**
   * Subclasses pass in views they have already located, and `_localFieldCount` goes to the
   * superclass unchanged; the superclass call has to come before the final fields are assigned.
   */
  public FragmentLoveDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView loveUniverseDashboardScrollView,
      ComposeView loveUniverseDashboardScrollableComposeView,
      ComposeView loveUniverseDashboardStaticButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loveUniverseDashboardScrollView = loveUniverseDashboardScrollView;
    this.loveUniverseDashboardScrollableComposeView = loveUniverseDashboardScrollableComposeView;
    this.loveUniverseDashboardStaticButtons = loveUniverseDashboardStaticButtons;
  }

  public final NestedScrollView loveUniverseDashboardScrollView;

  public final ComposeView loveUniverseDashboardScrollableComposeView;

  public final ComposeView loveUniverseDashboardStaticButtons;

  /**
   * Protected so the subclass setter can write it; `getViewModel` returns whatever was last stored
   * there, and null before any set.
   */
  @Bindable
  protected LoveDashboardViewModel mViewModel;

  public abstract void setViewModel(@Nullable LoveDashboardViewModel viewModel);

  @Nullable
  public LoveDashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoveDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLoveDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates this layout id under `root`, attaching it only when
    // `attachToRoot` is true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentLoveDashboardBinding>inflateInternal(inflater, ResourceIds.layout.fragment_love_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoveDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLoveDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root view is detached and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentLoveDashboardBinding>inflateInternal(inflater, ResourceIds.layout.fragment_love_dashboard, null, false, component);
  }

  public static FragmentLoveDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent, passed as Object.
   */
  @Deprecated
  public static FragmentLoveDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when `view` is the root of the dashboard layout, since `bind` looks up
    // the binding by this layout id.
    return (FragmentLoveDashboardBinding)bind(component, view, ResourceIds.layout.fragment_love_dashboard);
  }
}
