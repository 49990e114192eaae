/*
 * Gives typed access to the dashboard card item layout. It holds final references to the card, its
 * title text and its image, plus three bindable string slots: image URL, description and title. A
 * subclass implements the setters and decides which changes reach the views. Instances come from
 * the `inflate` overloads, which create the layout, or from `bind` on an existing root view. The
 * overloads without a component use the data-binding default component, and all of them resolve
 * the same layout id.
 */
package com.orange.omnis.osk.universe.love.ui.databinding;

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

import com.orange.omnis.osk.universe.love.ui.ResourceIds;

public abstract class ItemLoveDashboardCardBinding extends ViewDataBinding {
  /**
   * Receives the views already located by a subclass and passes `_localFieldCount` straight to the
   * superclass before the final fields are set.
   */
  public ItemLoveDashboardCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loveUniverseCardImage, AppCompatTextView loveUniverseCardTitle,
      CardView loveUniverseCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loveUniverseCardImage = loveUniverseCardImage;
    this.loveUniverseCardTitle = loveUniverseCardTitle;
    this.loveUniverseCardView = loveUniverseCardView;
  }

  public final ImageView loveUniverseCardImage;

  public final AppCompatTextView loveUniverseCardTitle;

  public final CardView loveUniverseCardView;

  /**
   * Each protected string is written by a subclass setter and returned as-is by its getter, so all
   * three are null until set.
   */
  @Bindable
  protected String mCardImageUrl;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mTitle;

  /**
   * Abstract, so whether storing a URL also schedules a view update is decided by the subclass.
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
  public static ItemLoveDashboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemLoveDashboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id under `root`, attaching it only when `attachToRoot` is true; with
    // false the root supplies only layout parameters.
    return ViewDataBinding.<ItemLoveDashboardCardBinding>inflateInternal(inflater, ResourceIds.layout.item_love_dashboard_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoveDashboardCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemLoveDashboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the card is returned detached.
    return ViewDataBinding.<ItemLoveDashboardCardBinding>inflateInternal(inflater, ResourceIds.layout.item_love_dashboard_card, null, false, component);
  }

  public static ItemLoveDashboardCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent, passed as Object.
   */
  @Deprecated
  public static ItemLoveDashboardCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when `view` is the root of the card layout, since `bind` looks up the
    // binding by that layout id.
    return (ItemLoveDashboardCardBinding)bind(component, view, ResourceIds.layout.item_love_dashboard_card);
  }
}
