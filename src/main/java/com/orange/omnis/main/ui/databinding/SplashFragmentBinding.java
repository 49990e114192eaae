/*
 * Exposes the splash container and Lottie animation view of splash_fragment plus a SplashViewModel
 * variable; subclasses implement the setter and binding pass. The overloads without a component
 * pass the default DataBindingComponent on to the deprecated overloads that take one, which do the
 * inflating or binding.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.orange.omnis.main.ui.R;
import com.orange.omnis.main.ui.splash.SplashViewModel;

/**
 * Binding for the splash_fragment layout: the splash animation, whose animation comes from the
 * SplashViewModel variable.
 */
public abstract class SplashFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lSplash;

  @NonNull
  public final LottieAnimationView splashAnimation;

  @Bindable
  protected SplashViewModel mViewModel;

  /**
   * Protected, so instances come only from subclasses, reached through inflate or bind.
   */
  protected SplashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lSplash, LottieAnimationView splashAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lSplash = lSplash;
    this.splashAnimation = splashAnimation;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.splash_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so root layout attributes that need a parent are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attach false: the caller must add the returned root view itself.
    return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.splash_fragment, null, false, component);
  }

  public static SplashFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from splash_fragment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SplashFragmentBinding)bind(component, view, R.layout.splash_fragment);
  }
}
