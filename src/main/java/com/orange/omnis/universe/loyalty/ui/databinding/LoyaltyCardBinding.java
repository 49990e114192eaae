/*
 * Abstract data-binding base for the loyalty card layout: it exposes the card's image, skeleton,
 * text and card views as final fields and holds a bindable loadingEnabled flag. The static inflate
 * and bind methods resolve loyalty_card to a concrete subclass through ViewDataBinding, and that
 * subclass implements setLoadingEnabled. The card is inflated or bound first, and the flag is set
 * afterwards.
 */
package com.orange.omnis.universe.loyalty.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.loyalty.ui.LoyaltyResources;

public abstract class LoyaltyCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ImageView loyaltyCardBackgroundImageView;

  @NonNull
  public final ImageView loyaltyCardSubTitleSkeleton;

  @NonNull
  public final AppCompatTextView loyaltyCardSubTitleTextView;

  @NonNull
  public final ImageView loyaltyCardTitleSkeleton;

  @NonNull
  public final AppCompatTextView loyaltyCardTitleTextView;

  @NonNull
  public final CardView loyaltyCardView;

  /**
   * Starts as false, as a Java boolean field does, until the subclass stores a value;
   * getLoadingEnabled returns this field unchanged.
   */
  @Bindable
  protected boolean mLoadingEnabled;

  /**
   * The title and the subtitle each come with a separate skeleton image view next to their text
   * view; the card's background image has its own field.
   */
  public LoyaltyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, ImageView loyaltyCardBackgroundImageView,
      ImageView loyaltyCardSubTitleSkeleton, AppCompatTextView loyaltyCardSubTitleTextView,
      ImageView loyaltyCardTitleSkeleton, AppCompatTextView loyaltyCardTitleTextView,
      CardView loyaltyCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.loyaltyCardBackgroundImageView = loyaltyCardBackgroundImageView;
    this.loyaltyCardSubTitleSkeleton = loyaltyCardSubTitleSkeleton;
    this.loyaltyCardSubTitleTextView = loyaltyCardSubTitleTextView;
    this.loyaltyCardTitleSkeleton = loyaltyCardTitleSkeleton;
    this.loyaltyCardTitleTextView = loyaltyCardTitleTextView;
    this.loyaltyCardView = loyaltyCardView;
  }

  /**
   * Declared abstract here; the concrete subclass returned by inflate or bind supplies how the
   * flag is stored and applied.
   */
  public abstract void setLoadingEnabled(boolean loadingEnabled);

  public boolean getLoadingEnabled() {
    return mLoadingEnabled;
  }

  @NonNull
  public static LoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
    // ones, which do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoyaltyCardBinding>inflateInternal(inflater, LoyaltyResources.layout.loyalty_card, root, attachToRoot, component);
  }

  @NonNull
  public static LoyaltyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and takes no layout params from a container.
    return ViewDataBinding.<LoyaltyCardBinding>inflateInternal(inflater, LoyaltyResources.layout.loyalty_card, null, false, component);
  }

  public static LoyaltyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoyaltyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the loyalty_card layout.
    return (LoyaltyCardBinding)bind(component, view, LoyaltyResources.layout.loyalty_card);
  }
}
