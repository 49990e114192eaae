/*
 * Declares the eight views of expandable_item and the four bindable variables the layout reads:
 * the item, and three Boolean switches for the image, the expanded content and the divider. The
 * concrete binding implements the abstract setters by recording the value and scheduling a rebind.
 * The getters here only return the last value set and stay null until then. Every static inflate
 * and bind call goes to ViewDataBinding with the expandable_item layout id, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.orange.omnis.ui.databinding;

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

import com.orange.omnis.ui.recyclerview.adapter.ExpandableItem;
import com.orange.omnis.ui.AppResources;

/**
 * Data-binding holder for expandable_item: a header row showing the item, which opens or closes
 * the content below it.
 */
public abstract class ExpandableItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpandableItemImage;

  @NonNull
  public final FrameLayout lContent;

  @NonNull
  public final ConstraintLayout lHeader;

  @NonNull
  public final TextView tvExpandableItemInfo;

  @NonNull
  public final TextView tvExpandableItemSubtitle;

  @NonNull
  public final TextView tvExpandableItemTitle;

  @NonNull
  public final View vExpandableItemDivider;

  @NonNull
  public final View vExpandableItemImageBackground;

  /**
   * Written only through the setters; a getter returns what was set, not what the views show,
   * because views change only on the next binding pass.
   */
  @Bindable
  protected ExpandableItem mExpandableItem;

  /**
   * The Booleans are boxed and may be null; the binding pass unboxes null as false.
   */
  @Bindable
  protected Boolean mHasImageDisplayed;

  @Bindable
  protected Boolean mIsExpanded;

  @Bindable
  protected Boolean mShouldDisplayDivider;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ExpandableItemBindingImpl passes 0.
   */
  public ExpandableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExpandableItemImage, FrameLayout lContent, ConstraintLayout lHeader, TextView tvExpandableItemInfo, TextView tvExpandableItemSubtitle, TextView tvExpandableItemTitle, View vExpandableItemDivider, View vExpandableItemImageBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpandableItemImage = ivExpandableItemImage;
    this.lContent = lContent;
    this.lHeader = lHeader;
    this.tvExpandableItemInfo = tvExpandableItemInfo;
    this.tvExpandableItemSubtitle = tvExpandableItemSubtitle;
    this.tvExpandableItemTitle = tvExpandableItemTitle;
    this.vExpandableItemDivider = vExpandableItemDivider;
    this.vExpandableItemImageBackground = vExpandableItemImageBackground;
  }

  public abstract void setExpandableItem(@Nullable ExpandableItem expandableItem);

  @Nullable
  public ExpandableItem getExpandableItem() {
    return mExpandableItem;
  }

  public abstract void setHasImageDisplayed(@Nullable Boolean hasImageDisplayed);

  @Nullable
  public Boolean getHasImageDisplayed() {
    return mHasImageDisplayed;
  }

  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setShouldDisplayDivider(@Nullable Boolean shouldDisplayDivider);

  @Nullable
  public Boolean getShouldDisplayDivider() {
    return mShouldDisplayDivider;
  }

  /**
   * Takes DataBindingUtil's default component and passes it to the overload that accepts one
   * explicitly.
   */
  @NonNull
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates expandable_item under the given root and returns the binding
    // registered for that layout id.
    return ViewDataBinding.<ExpandableItemBinding>inflateInternal(inflater, AppResources.layout.expandable_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attach, the inflated view is left unattached for the caller to
    // place.
    return ViewDataBinding.<ExpandableItemBinding>inflateInternal(inflater, AppResources.layout.expandable_item, null, false, component);
  }

  public static ExpandableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the expandable_item layout id and casts it to this type.
    return (ExpandableItemBinding)bind(component, view, AppResources.layout.expandable_item);
  }
}
