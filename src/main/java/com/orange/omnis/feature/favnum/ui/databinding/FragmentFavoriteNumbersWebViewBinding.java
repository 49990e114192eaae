/*
 * Declares the binding type for the favourite-numbers web-view layout, exposing the CustomWebView,
 * the included toolbar's binding and a bindable FavoriteNumbersViewModel. The concrete subclass
 * implements setViewModel and writes the protected mViewModel field, which getViewModel returns.
 * Every static inflate and bind method goes through ViewDataBinding with the
 * fragment_favorite_numbers_web_view layout id, and the result is cast to this type. The short
 * forms pass DataBindingUtil's default component.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel;
import com.orange.omnis.ui.component.webview.CustomWebView;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public abstract class FragmentFavoriteNumbersWebViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomWebView favoriteNumberWebView;

  @NonNull
  public final ToolbarComponentBinding toolbar;

  @Bindable
  protected FavoriteNumbersViewModel mViewModel;

  public FragmentFavoriteNumbersWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomWebView favoriteNumberWebView, ToolbarComponentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteNumberWebView = favoriteNumberWebView;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the generated subclass, which decides how a new model is bound to the views.
   */
  public abstract void setViewModel(@Nullable FavoriteNumbersViewModel viewModel);

  @Nullable
  public FavoriteNumbersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavoriteNumbersWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteNumbersWebViewBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (FragmentFavoriteNumbersWebViewBinding)ViewDataBinding.inflateInternal(inflater, com.orange.omnis.feature.favnum.ui.R.layout.fragment_favorite_numbers_web_view, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentFavoriteNumbersWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteNumbersWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true, the inflated root is added to root; the binding is returned
    // either way.
    return (FragmentFavoriteNumbersWebViewBinding)ViewDataBinding.inflateInternal(inflater, com.orange.omnis.feature.favnum.ui.R.layout.fragment_favorite_numbers_web_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFavoriteNumbersWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteNumbersWebViewBinding bind(@NonNull View view, Object bindingComponent) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this class.
    return (FragmentFavoriteNumbersWebViewBinding)bind(bindingComponent, view, com.orange.omnis.feature.favnum.ui.R.layout.fragment_favorite_numbers_web_view);
  }
}
