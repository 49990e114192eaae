/*
 * Declares the data-binding holder for the web view component. Three public fields reference a
 * container FrameLayout, a full-screen error layout and a loading layout. The static inflate and
 * bind methods produce instances tied to the webview_component layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * variants that take one.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.AppResources;
import com.orange.omnis.ui.component.LoadingLayout;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;

public abstract class WebviewComponentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout lWebviewContainer;

  @NonNull
  public final FullscreenErrorLayout lWebviewErrorLayout;

  @NonNull
  public final LoadingLayout lWebviewLoading;

  public WebviewComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout lWebviewContainer, FullscreenErrorLayout lWebviewErrorLayout,
      LoadingLayout lWebviewLoading) {
    // The base class receives the number of observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.lWebviewContainer = lWebviewContainer;
    this.lWebviewErrorLayout = lWebviewErrorLayout;
    this.lWebviewLoading = lWebviewLoading;
  }

  @NonNull
  public static WebviewComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates webview_component and returns its binding typed as this class.
    return ViewDataBinding.<WebviewComponentBinding>inflateInternal(inflater, AppResources.layout.webview_component, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the layout is inflated detached from any view group.
    return ViewDataBinding.<WebviewComponentBinding>inflateInternal(inflater, AppResources.layout.webview_component, null, false, component);
  }

  public static WebviewComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's layout-id based bind and casts the result. This assumes the
    // view was inflated from webview_component.
    return (WebviewComponentBinding)bind(component, view, AppResources.layout.webview_component);
  }
}
