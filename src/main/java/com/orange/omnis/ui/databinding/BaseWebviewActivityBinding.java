/*
 * Declares the data-binding class for the base_webview_activity layout. It exposes the web view
 * and loading layout from that layout plus one bindable Boolean, withHorizontalPadding. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind for that
 * layout id, using the default binding component unless one is passed. Because the class is
 * abstract, any returned object is a subclass that implements setWithHorizontalPadding.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.AppResources;
import com.orange.omnis.ui.component.LoadingLayout;
import com.orange.omnis.ui.component.webview.CustomWebView;

public abstract class BaseWebviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomWebView customwebview;

  @NonNull
  public final LoadingLayout lLoading;

  /**
   * Null until the setter runs; getWithHorizontalPadding returns it as is, without unboxing.
   */
  @Bindable
  protected Boolean mWithHorizontalPadding;

  public BaseWebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomWebView customwebview, LoadingLayout lLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customwebview = customwebview;
    this.lLoading = lLoading;
  }

  public abstract void setWithHorizontalPadding(@Nullable Boolean withHorizontalPadding);

  @Nullable
  public Boolean getWithHorizontalPadding() {
    return mWithHorizontalPadding;
  }

  @NonNull
  public static BaseWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseWebviewActivityBinding>inflateInternal(inflater, AppResources.layout.base_webview_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseWebviewActivityBinding>inflateInternal(inflater, AppResources.layout.base_webview_activity, null, false, component);
  }

  public static BaseWebviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseWebviewActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind(component, view, layoutId) returns a ViewDataBinding, so the cast narrows it to this
    // type for the caller.
    return (BaseWebviewActivityBinding)bind(component, view, AppResources.layout.base_webview_activity);
  }
}
