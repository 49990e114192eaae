/*
 * Gives typed, non-null access to the views of the rich card layout: an outer container, an image
 * inside its own frame, a title, a description and an actions row. It also provides the static
 * entry points that create a binding for that layout or attach one to a view. Every inflate
 * overload ends in inflateInternal with R.layout.rich_card_card_view. Every bind overload ends in
 * the base class bind with the same layout id. When the caller gives no component, the default
 * component is filled in.
 */
package com.orange.omnis.library.microapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.microapp.R;

public abstract class RichCardCardViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout richCardActions;

  @NonNull
  public final LinearLayout richCardContainer;

  @NonNull
  public final TextView richCardDescription;

  @NonNull
  public final ImageView richCardImage;

  @NonNull
  public final FrameLayout richCardImageContainer;

  @NonNull
  public final TextView richCardTitle;

  /**
   * Stores each view exactly as passed. The subclass takes them from its slot array, so the
   * argument order here must match the order in which it casts them.
   */
  public RichCardCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout richCardActions, LinearLayout richCardContainer, TextView richCardDescription,
      ImageView richCardImage, FrameLayout richCardImageContainer, TextView richCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.richCardActions = richCardActions;
    this.richCardContainer = richCardContainer;
    this.richCardDescription = richCardDescription;
    this.richCardImage = richCardImage;
    this.richCardImageContainer = richCardImageContainer;
    this.richCardTitle = richCardTitle;
  }

  @NonNull
  public static RichCardCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The new view is added to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RichCardCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, because the next overload passes a null
    // root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RichCardCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RichCardCardViewBinding>inflateInternal(inflater, R.layout.rich_card_card_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RichCardCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RichCardCardViewBinding>inflateInternal(inflater, R.layout.rich_card_card_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from rich_card_card_view instead of inflating a new one.
   */
  public static RichCardCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RichCardCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RichCardCardViewBinding)bind(component, view, R.layout.rich_card_card_view);
  }
}
