/*
 * Abstract binding for the credentials sign-in layout: it exposes ten views, among them the login
 * and password inputs with their input layouts, two buttons, a forgot-password text, a barrier,
 * and error and loading layouts. It also declares three bindable variables: a general
 * authentication view model, a UI contract for additional features and a credentials view model.
 * The static inflate and bind methods pass this layout's id to the data-binding runtime, which
 * returns a concrete subclass filled through the constructor. Each variable is supplied through
 * its abstract setter, and its getter returns whatever was last set.
 */
package com.orange.omnis.library.authentication.ui.credentials.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.orange.omnis.library.authentication.ui.contract.AuthenticationViewModel;
import com.orange.omnis.library.authentication.ui.credentials.AppResources;
import com.orange.omnis.library.authentication.ui.credentials.CredentialsAuthenticationViewModel;
import com.orange.omnis.library.authentication.ui.credentials.contract.CredentialsAuthenticationAdditionalFeaturesUiContract;
import com.orange.omnis.ui.component.LoadingLayout;
import com.orange.omnis.ui.component.error.ErrorLayout;

/**
 * The view fields are public and final, so callers read them directly and can never swap one after
 * construction.
 */
public abstract class CredentialsAuthenticationActivityBinding extends ViewDataBinding {
  public final Barrier barrierBottomPwd;

  public final Button btnAccount;

  public final Button btnStart;

  public final TextInputEditText etLogin;

  public final TextInputEditText etPassword;

  public final ErrorLayout lError;

  public final LoadingLayout lLoading;

  public final TextInputLayout tilLogin;

  public final TextInputLayout tilPassword;

  public final TextView tvForgotPassword;

  /**
   * Shared authentication state for the screen; it is null until setAuthenticationViewModel is
   * called.
   */
  @Bindable
  protected AuthenticationViewModel mAuthenticationViewModel;

  /**
   * Supplies the additional features the layout shows next to the credential fields; it is null
   * until set.
   */
  @Bindable
  protected CredentialsAuthenticationAdditionalFeaturesUiContract mCredentialsAuthenticationAdditionalFeaturesUiContract;

  /**
   * The view model specific to the credentials form; it is null until set.
   */
  @Bindable
  protected CredentialsAuthenticationViewModel mCredentialsAuthenticationViewModel;

  /**
   * Stores each view reference exactly once; the local field count is forwarded to the superclass,
   * which uses it to size its tracking of observable fields.
   */
  public CredentialsAuthenticationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierBottomPwd, Button btnAccount, Button btnStart,
      TextInputEditText etLogin, TextInputEditText etPassword, ErrorLayout lError,
      LoadingLayout lLoading, TextInputLayout tilLogin, TextInputLayout tilPassword,
      TextView tvForgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottomPwd = barrierBottomPwd;
    this.btnAccount = btnAccount;
    this.btnStart = btnStart;
    this.etLogin = etLogin;
    this.etPassword = etPassword;
    this.lError = lError;
    this.lLoading = lLoading;
    this.tilLogin = tilLogin;
    this.tilPassword = tilPassword;
    this.tvForgotPassword = tvForgotPassword;
  }

  /**
   * An implementation has to store the value, flag the bindings as changed and request a rebind,
   * so that expressions using it are evaluated again.
   */
  public abstract void setAuthenticationViewModel(
      AuthenticationViewModel authenticationViewModel);

  public AuthenticationViewModel getAuthenticationViewModel() {
    return mAuthenticationViewModel;
  }

  /**
   * Same contract as the other setters: store the value, mark the bindings dirty and request a
   * rebind.
   */
  public abstract void setCredentialsAuthenticationAdditionalFeaturesUiContract(
      CredentialsAuthenticationAdditionalFeaturesUiContract credentialsAuthenticationAdditionalFeaturesUiContract);

  public CredentialsAuthenticationAdditionalFeaturesUiContract getCredentialsAuthenticationAdditionalFeaturesUiContract() {
    return mCredentialsAuthenticationAdditionalFeaturesUiContract;
  }

  /**
   * Same contract as the other setters: store the value, mark the bindings dirty and request a
   * rebind.
   */
  public abstract void setCredentialsAuthenticationViewModel(
      CredentialsAuthenticationViewModel credentialsAuthenticationViewModel);

  public CredentialsAuthenticationViewModel getCredentialsAuthenticationViewModel() {
    return mCredentialsAuthenticationViewModel;
  }

  public static CredentialsAuthenticationActivityBinding inflate(
      android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CredentialsAuthenticationActivityBinding inflate(
      android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot, Object component) {
    // Passes the parent and attachToRoot through to the inflater, so attaching happens only when
    // attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<CredentialsAuthenticationActivityBinding>inflateInternal(inflater, AppResources.layout.credentials_authentication_activity, root, attachToRoot, component);
  }

  public static CredentialsAuthenticationActivityBinding inflate(
      android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CredentialsAuthenticationActivityBinding inflate(
      android.view.LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return androidx.databinding.ViewDataBinding.<CredentialsAuthenticationActivityBinding>inflateInternal(inflater, AppResources.layout.credentials_authentication_activity, null, false, component);
  }

  public static CredentialsAuthenticationActivityBinding bind(android.view.View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CredentialsAuthenticationActivityBinding bind(android.view.View view,
      Object component) {
    // The cast assumes the runtime returns a binding of this type for the credentials layout id.
    return (CredentialsAuthenticationActivityBinding)bind(component, view, AppResources.layout.credentials_authentication_activity);
  }
}
