/*
 * Gives typed access to the carousel layout and its factories. The layout holds previous and next
 * image views around a single RichCardCardView. Inflate overloads resolve to inflateInternal with
 * R.layout.rich_card_carousel_view, and bind overloads resolve to the base bind with that layout
 * id. The default component is used when none is supplied. The layout's root is not exposed here.
 */
package com.orange.omnis.library.microapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.microapp.R;
import com.orange.omnis.library.microapp.ui.RichCardCardView;

public abstract class RichCardCarouselViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carouselNext;

  @NonNull
  public final ImageView carouselPrevious;

  /**
   * The one card view shown between the two arrows.
   */
  @NonNull
  public final RichCardCardView carouselRichCard;

  /**
   * Parameter order is carouselNext, carouselPrevious, carouselRichCard. The subclass must pass
   * its casts in this order.
   */
  public RichCardCarouselViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carouselNext, ImageView carouselPrevious, RichCardCardView carouselRichCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselNext = carouselNext;
    this.carouselPrevious = carouselPrevious;
    this.carouselRichCard = carouselRichCard;
  }

  @NonNull
  public static RichCardCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and honours attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RichCardCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the next overload passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RichCardCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RichCardCarouselViewBinding>inflateInternal(inflater, R.layout.rich_card_carousel_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RichCardCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RichCardCarouselViewBinding>inflateInternal(inflater, R.layout.rich_card_carousel_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from rich_card_carousel_view.
   */
  public static RichCardCarouselViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RichCardCarouselViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RichCardCarouselViewBinding)bind(component, view, R.layout.rich_card_carousel_view);
  }
}
