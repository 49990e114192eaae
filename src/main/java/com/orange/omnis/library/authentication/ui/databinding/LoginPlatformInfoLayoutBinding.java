/*
 * Declares the data-binding class for the platform info layout that the login screen includes,
 * exposing an empty-info FrameLayout and a bindable LoginViewModel. The login screen binding
 * passes its own LoginViewModel to setViewModel and runs this binding's pending work inside its
 * own binding pass. Every inflate and bind overload delegates to ViewDataBinding with the platform
 * info layout id and uses DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.orange.omnis.library.authentication.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.authentication.ui.AppResources;
import com.orange.omnis.library.authentication.ui.login.LoginViewModel;

public abstract class LoginPlatformInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout lEmptyInfo;

  /**
   * Starts as null; getViewModel returns whatever setViewModel last stored.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  public LoginPlatformInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout lEmptyInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lEmptyInfo = lEmptyInfo;
  }

  /**
   * The login screen binding calls this only when its login view model is replaced or everything
   * is invalidated.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginPlatformInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginPlatformInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPlatformInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for the platform info layout id, which is why
    // the abstract type can be returned.
    return ViewDataBinding.<LoginPlatformInfoLayoutBinding>inflateInternal(inflater, AppResources.layout.login_platform_info_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginPlatformInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginPlatformInfoLayoutBinding>inflateInternal(inflater, AppResources.layout.login_platform_info_layout, null, false, component);
  }

  public static LoginPlatformInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginPlatformInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the platform info layout id mapping to a subclass of this type.
    return (LoginPlatformInfoLayoutBinding)bind(component, view, AppResources.layout.login_platform_info_layout);
  }
}
