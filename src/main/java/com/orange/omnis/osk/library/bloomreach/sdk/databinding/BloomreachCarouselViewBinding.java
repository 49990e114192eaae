/*
 * Exposes typed references to the dots indicator, the root LinearLayout and the carousel view of
 * the bloomreach_carousel_view layout. Instances come from inflating that layout or from binding a
 * view that is already inflated. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads give the layout
 * id to ViewDataBinding, which builds the concrete subclass.
 */
package com.orange.omnis.osk.library.bloomreach.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exponea.sdk.view.ContentBlockCarouselView;
import com.orange.omnis.osk.library.bloomreach.sdk.R;

import me.relex.circleindicator.CircleIndicator;

public abstract class BloomreachCarouselViewBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator bloomreachCarouselDotsIndicator;

  @NonNull
  public final LinearLayout bloomreachCarouselRoot;

  @NonNull
  public final ContentBlockCarouselView bloomreachCarouselView;

  /**
   * Each view field is set once, here, from views that the subclass has already found.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  public BloomreachCarouselViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator bloomreachCarouselDotsIndicator, LinearLayout bloomreachCarouselRoot,
      ContentBlockCarouselView bloomreachCarouselView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bloomreachCarouselDotsIndicator = bloomreachCarouselDotsIndicator;
    this.bloomreachCarouselRoot = bloomreachCarouselRoot;
    this.bloomreachCarouselView = bloomreachCarouselView;
  }

  @NonNull
  public static BloomreachCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BloomreachCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passing a null parent with attachToRoot false returns a view that is not attached to
    // anything, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<BloomreachCarouselViewBinding>inflateInternal(inflater, R.layout.bloomreach_carousel_view, null, false, component);
  }

  @NonNull
  public static BloomreachCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BloomreachCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<BloomreachCarouselViewBinding>inflateInternal(inflater, R.layout.bloomreach_carousel_view, root, attachToRoot, component);
  }

  public static BloomreachCarouselViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BloomreachCarouselViewBinding bind(@NonNull View view, Object component) {
    // Looks up the binding through ViewDataBinding's static bind, using this layout id, and then
    // narrows the result to this type.
    return (BloomreachCarouselViewBinding)bind(component, view, R.layout.bloomreach_carousel_view);
  }
}
