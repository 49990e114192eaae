/*
 * Gives typed access to the views of the about_activity layout and holds the AboutViewModel that
 * feeds them. The inflate overloads inflate that layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one. setViewModel is abstract, so a subclass decides how a new model is stored and when the
 * views refresh; getViewModel only returns what that subclass stored.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.R;
import com.orange.omnis.main.ui.settings.about.AboutViewModel;
import com.orange.omnis.ui.component.MenuLayout;

/**
 * Each view field is final and assigned once in the constructor, so callers can read them right
 * after inflate or bind returns.
 */
public abstract class AboutActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAboutFooter;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSpaceBelowCopyright;

  @NonNull
  public final ConstraintLayout lAbout;

  @NonNull
  public final FrameLayout lAboutFooterContainer;

  @NonNull
  public final MenuLayout lMenuLegalInfo;

  @NonNull
  public final MenuLayout lMenuThirdPartySoftware;

  @NonNull
  public final MenuLayout lMenuTrustbadge;

  @NonNull
  public final TextView tvAppCopyright;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel; it stays null until
   * a model is set.
   */
  @Bindable
  protected AboutViewModel mViewModel;

  /**
   * The views arrive already looked up from the root, and _localFieldCount tells ViewDataBinding
   * how many observable fields this binding watches.
   */
  public AboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAboutFooter, ImageView ivLogo, ImageView ivSpaceBelowCopyright,
      ConstraintLayout lAbout, FrameLayout lAboutFooterContainer, MenuLayout lMenuLegalInfo,
      MenuLayout lMenuThirdPartySoftware, MenuLayout lMenuTrustbadge, TextView tvAppCopyright,
      TextView tvAppName, TextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAboutFooter = ivAboutFooter;
    this.ivLogo = ivLogo;
    this.ivSpaceBelowCopyright = ivSpaceBelowCopyright;
    this.lAbout = lAbout;
    this.lAboutFooterContainer = lAboutFooterContainer;
    this.lMenuLegalInfo = lMenuLegalInfo;
    this.lMenuThirdPartySoftware = lMenuThirdPartySoftware;
    this.lMenuTrustbadge = lMenuTrustbadge;
    this.tvAppCopyright = tvAppCopyright;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
  }

  /**
   * An implementation must store the model in mViewModel and schedule a rebind, otherwise the
   * views keep showing the old values.
   */
  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used here, so the deprecated four-argument overload below does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.about_activity under the given parent and returns the
    // binding attached to its root; attachToRoot has the same meaning as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, null, false, component);
  }

  public static AboutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id and returns a ViewDataBinding, so the result
    // is cast to this layout's type.
    return (AboutActivityBinding)bind(component, view, R.layout.about_activity);
  }
}
