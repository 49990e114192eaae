/*
 * Declares the four bound views of the lighter layout, a parent FrameLayout, a toolbar, a Lottie
 * animation view and a progress bar, and provides static factories that build a binding for that
 * layout. The overloads without a component argument pass DataBindingUtil's default component.
 * They all end in one of two base calls: inflateInternal, which creates a new view tree, or bind,
 * which wraps an existing one.
 */
package com.orange.omnis.universe.festival.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

    public abstract class ActivityFestivalLighterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout festivalActivityLighterParentLayout;

  @NonNull
  public final Toolbar festivalLighterToolbar;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Receives views that were already found in the layout; _localFieldCount tells the base class
   * how many observed fields a subclass will register.
   */
  public ActivityFestivalLighterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout festivalActivityLighterParentLayout, Toolbar festivalLighterToolbar,
      LottieAnimationView lottieAnimationView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.festivalActivityLighterParentLayout = festivalActivityLighterParentLayout;
    this.festivalLighterToolbar = festivalLighterToolbar;
    this.lottieAnimationView = lottieAnimationView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityFestivalLighterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; when attachToRoot is true,
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFestivalLighterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.orange.omnis.universe.festival.ui.R.layout.activity_festival_lighter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the root view to a
   * hierarchy or set it as content.
   */
  @NonNull
  public static ActivityFestivalLighterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFestivalLighterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFestivalLighterBinding>inflateInternal(inflater, com.orange.omnis.universe.festival.ui.R.layout.activity_festival_lighter, null, false, component);
  }

  public static ActivityFestivalLighterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFestivalLighterBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast assumes that the binding produced for this layout id is an
    // ActivityFestivalLighterBinding.
    return (ActivityFestivalLighterBinding)bind(component, view, com.orange.omnis.universe.festival.ui.R.layout.activity_festival_lighter);
  }
}
