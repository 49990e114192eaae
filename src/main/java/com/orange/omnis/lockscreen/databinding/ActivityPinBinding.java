/*
 * Gives typed access to the activity_pin layout, whose one exposed view is a
 * FragmentContainerView. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the activity_pin layout id. Overloads without a component fill in
 * DataBindingUtil's default component, and the concrete subclass maps the view into the field.
 */
package com.orange.omnis.lockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityPinBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostMainContainer;

  public ActivityPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostMainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostMainContainer = navHostMainContainer;
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that every inflate path passes the same layout
    // id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPinBinding>inflateInternal(inflater, com.orange.omnis.lockscreen.ResourceIds.layout.activity_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an inflated tree that is not added to any
    // container, so the caller must attach it.
    return ViewDataBinding.<ActivityPinBinding>inflateInternal(inflater, com.orange.omnis.lockscreen.ResourceIds.layout.activity_pin, null, false, component);
  }

  public static ActivityPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that is created for the activity_pin layout id being an
    // ActivityPinBinding.
    return (ActivityPinBinding)bind(component, view, com.orange.omnis.lockscreen.ResourceIds.layout.activity_pin);
  }
}
