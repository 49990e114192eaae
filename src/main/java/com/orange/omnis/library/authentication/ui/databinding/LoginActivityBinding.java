/*
 * Declares the data-binding class for the login screen layout, exposing its views and two bindable
 * view models, an AuthenticationViewModel and a LoginViewModel. The setters are abstract: the
 * concrete subclass stores the value, marks the binding dirty and requests a rebind, while the
 * getters here return the stored fields, which start as null. Every inflate and bind overload
 * delegates to ViewDataBinding with the login activity layout id and uses the default component
 * when none is given.
 */
package com.orange.omnis.library.authentication.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.authentication.ui.AppResources;
import com.orange.omnis.library.authentication.ui.contract.AuthenticationViewModel;
import com.orange.omnis.library.authentication.ui.login.LoginViewModel;
import com.orange.omnis.ui.component.LoadingLayout;
import com.orange.omnis.ui.component.error.ErrorLayout;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOrangeLogo;

  @NonNull
  public final ErrorLayout lError;

  @NonNull
  public final LoadingLayout lLoading;

  @NonNull
  public final ConstraintLayout lLogin;

  /**
   * Parent view of the included platform info layout; the subclass registers the include at this
   * view's slot.
   */
  @NonNull
  public final FrameLayout lLoginPlatformInfo;

  @NonNull
  public final LinearLayout lLoginScrollviewContent;

  @NonNull
  public final NestedScrollView svLoginMain;

  /**
   * A null value is allowed; the subclass then reads no in-progress LiveData, and the loading
   * layout stays hidden.
   */
  @Bindable
  protected AuthenticationViewModel mAuthenticationViewModel;

  /**
   * A null value leaves the error layout hidden and passes null on to the included platform info
   * layout.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * The subclass reads these views from its mapped bindings array in this argument order and
   * passes 2 for _localFieldCount, one slot for each LiveData it observes.
   */
  public LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOrangeLogo, ErrorLayout lError, LoadingLayout lLoading, ConstraintLayout lLogin,
      FrameLayout lLoginPlatformInfo, LinearLayout lLoginScrollviewContent,
      NestedScrollView svLoginMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrangeLogo = ivOrangeLogo;
    this.lError = lError;
    this.lLoading = lLoading;
    this.lLogin = lLogin;
    this.lLoginPlatformInfo = lLoginPlatformInfo;
    this.lLoginScrollviewContent = lLoginScrollviewContent;
    this.svLoginMain = svLoginMain;
  }

  /**
   * In the subclass, this notifies BR.authenticationViewModel and schedules a rebind instead of
   * updating the views at once.
   */
  public abstract void setAuthenticationViewModel(@Nullable AuthenticationViewModel authenticationViewModel);

  @Nullable
  public AuthenticationViewModel getAuthenticationViewModel() {
    return mAuthenticationViewModel;
  }

  /**
   * In the subclass, this also forwards the model to the included platform info binding during the
   * next rebind.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for the login activity layout id, which is
    // why the abstract type can be returned.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, AppResources.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, AppResources.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the login activity layout id mapping to a subclass of this type.
    return (LoginActivityBinding)bind(component, view, AppResources.layout.login_activity);
  }
}
