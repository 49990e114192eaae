/*
 * Gives typed access to the three alternative presentations held by the rich card view layout: a
 * single card, a carousel and a beta carousel, each a custom view type. Inflate overloads end in
 * inflateInternal with R.layout.rich_card_view, and bind overloads end in the base bind with the
 * same id. The default component is substituted when the caller passes none. The layout's root is
 * not exposed here.
 */
package com.orange.omnis.library.microapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.microapp.R;
import com.orange.omnis.library.microapp.ui.RichCardCardView;
import com.orange.omnis.library.microapp.ui.RichCardCarouselBetaView;
import com.orange.omnis.library.microapp.ui.RichCardCarouselView;

public abstract class RichCardViewBinding extends ViewDataBinding {
  /**
   * Single-card presentation.
   */
  @NonNull
  public final RichCardCardView cardView;

  /**
   * Beta carousel presentation, built on the MotionLayout-based layout.
   */
  @NonNull
  public final RichCardCarouselBetaView carouselBetaView;

  /**
   * Carousel presentation with previous and next arrows.
   */
  @NonNull
  public final RichCardCarouselView carouselView;

  /**
   * Parameter order is card, beta carousel, carousel. The subclass casts its slots in that order.
   */
  public RichCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RichCardCardView cardView, RichCardCarouselBetaView carouselBetaView,
      RichCardCarouselView carouselView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.carouselBetaView = carouselBetaView;
    this.carouselView = carouselView;
  }

  @NonNull
  public static RichCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RichCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, since the next overload passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RichCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RichCardViewBinding>inflateInternal(inflater, R.layout.rich_card_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RichCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RichCardViewBinding>inflateInternal(inflater, R.layout.rich_card_view, null, false, component);
  }

  /**
   * Binds an existing view inflated from rich_card_view.
   */
  public static RichCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RichCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RichCardViewBinding)bind(component, view, R.layout.rich_card_view);
  }
}
