/*
 * Gives typed access to the four views of the dashboard_account_merge layout and holds the three
 * values that drive them: an authentication flag, a welcome string and its content description.
 * inflate and bind work as for the other bindings, with the overloads without a component argument
 * passing DataBindingUtil.getDefaultComponent() on to the deprecated ones. The three setters are
 * abstract, so a subclass stores each value and decides when the views update; the getters only
 * return the stored fields.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.R;

public abstract class DashboardAccountMergeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvWelcome;

  /**
   * A primitive, so it reads false until setIsUserAuthenticated is called.
   */
  @Bindable
  protected boolean mIsUserAuthenticated;

  /**
   * Nullable text for the account line; it stays null until it is set.
   */
  @Bindable
  protected String mLoggedUserWelcomeId;

  /**
   * Accessibility description paired with mLoggedUserWelcomeId; it is set separately, so the two
   * can differ.
   */
  @Bindable
  protected String mLoggedUserWelcomeIdContentDesc;

  /**
   * The views are passed in already resolved, and every field is assigned once here.
   */
  public DashboardAccountMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignIn, TextView tvAccountLogin, TextView tvHello, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.tvAccountLogin = tvAccountLogin;
    this.tvHello = tvHello;
    this.tvWelcome = tvWelcome;
  }

  /**
   * An implementation must store the flag and schedule a rebind; the getter below only returns the
   * stored field.
   */
  public abstract void setIsUserAuthenticated(boolean isUserAuthenticated);

  public boolean getIsUserAuthenticated() {
    return mIsUserAuthenticated;
  }

  public abstract void setLoggedUserWelcomeId(@Nullable String loggedUserWelcomeId);

  @Nullable
  public String getLoggedUserWelcomeId() {
    return mLoggedUserWelcomeId;
  }

  public abstract void setLoggedUserWelcomeIdContentDesc(
      @Nullable String loggedUserWelcomeIdContentDesc);

  @Nullable
  public String getLoggedUserWelcomeIdContentDesc() {
    return mLoggedUserWelcomeIdContentDesc;
  }

  @NonNull
  public static DashboardAccountMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardAccountMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardAccountMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dashboard_account_merge through inflateInternal, with attachToRoot meaning
    // the same as in LayoutInflater.inflate.
    return ViewDataBinding.<DashboardAccountMergeBinding>inflateInternal(inflater, R.layout.dashboard_account_merge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DashboardAccountMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated views detached.
    return ViewDataBinding.<DashboardAccountMergeBinding>inflateInternal(inflater, R.layout.dashboard_account_merge, null, false, component);
  }

  public static DashboardAccountMergeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardAccountMergeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, so the result is cast to this
    // type.
    return (DashboardAccountMergeBinding)bind(component, view, R.layout.dashboard_account_merge);
  }
}
