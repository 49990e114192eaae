/*
 * Declares the data-binding class for the margin layout and exposes its separator view, while the
 * concrete subclass does the binding work. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the margin layout id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads that take an explicit
 * component.
 */
package com.orange.omnis.library.authentication.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.authentication.ui.AppResources;

public abstract class AuthenticationMarginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View lSeparatorMain;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass in this
   * package passes 0.
   */
  public AuthenticationMarginFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lSeparatorMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lSeparatorMain = lSeparatorMain;
  }

  @NonNull
  public static AuthenticationMarginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthenticationMarginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationMarginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for that layout id,
    // which is why the result can be typed as this abstract class.
    return ViewDataBinding.<AuthenticationMarginFragmentBinding>inflateInternal(inflater, AppResources.layout.authentication_margin_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AuthenticationMarginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthenticationMarginFragmentBinding>inflateInternal(inflater, AppResources.layout.authentication_margin_fragment, null, false, component);
  }

  public static AuthenticationMarginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthenticationMarginFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the margin layout id mapping to a subclass of this type.
    return (AuthenticationMarginFragmentBinding)bind(component, view, AppResources.layout.authentication_margin_fragment);
  }
}
