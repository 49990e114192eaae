/*
 * Declares the four views of the festival universe card layout and three bindable strings, title,
 * description and card image url, each with a getter here and an abstract setter left to the
 * subclass. Every static inflate and bind form goes through ViewDataBinding with the
 * item_festival_universe_card layout, the short forms passing DataBindingUtil's default component.
 */
package com.orange.omnis.universe.festival.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.festival.ui.AppResources;

public abstract class ItemFestivalUniverseCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView festivalCardImage;

  @NonNull
  public final AppCompatTextView festivalCardSubtitle;

  @NonNull
  public final AppCompatTextView festivalCardTitle;

  @NonNull
  public final CardView festivalCardView;

  @Bindable
  protected String mCardImageUrl;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mTitle;

  public ItemFestivalUniverseCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView festivalCardImage, AppCompatTextView festivalCardSubtitle,
      AppCompatTextView festivalCardTitle, CardView festivalCardView) {
    // The views are fixed once here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.festivalCardImage = festivalCardImage;
    this.festivalCardSubtitle = festivalCardSubtitle;
    this.festivalCardTitle = festivalCardTitle;
    this.festivalCardView = festivalCardView;
  }

  /**
   * Implementations store the value and schedule a rebind of the views that depend on it.
   */
  public abstract void setCardImageUrl(@Nullable String cardImageUrl);

  @Nullable
  public String getCardImageUrl() {
    return mCardImageUrl;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemFestivalUniverseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFestivalUniverseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFestivalUniverseCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFestivalUniverseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemFestivalUniverseCardBinding>inflateInternal(inflater, AppResources.layout.item_festival_universe_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFestivalUniverseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned card is not attached anywhere.
    return ViewDataBinding.<ItemFestivalUniverseCardBinding>inflateInternal(inflater, AppResources.layout.item_festival_universe_card, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemFestivalUniverseCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_festival_universe_card layout.
    return (ItemFestivalUniverseCardBinding)bind(component, view, AppResources.layout.item_festival_universe_card);
  }
}
