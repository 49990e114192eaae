/*
 * Implements ExpandableItemBinding with one dirty-flag word. Each setter stores its value, sets
 * its own bit (item 0x1, hasImageDisplayed 0x2, isExpanded 0x4, shouldDisplayDivider 0x8) and
 * requests a rebind. executeBindings takes and clears the flags under the lock, then runs only the
 * groups whose own bit or the invalidate-all bit 0x10 is set, so changing one Boolean updates only
 * its views. The constructor maps the nine tagged slots, clears their tags and invalidates, so the
 * first pass applies every group.
 */
package com.orange.omnis.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.BR;

/**
 * Binds expandable_item: the item's texts and image in the header row, the content shown only
 * while expanded, and the divider.
 */
@SuppressWarnings("unchecked")
public class ExpandableItemBindingImpl extends ExpandableItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ExpandableItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots are collected; indexes 1 to 8 map to the eight fields in the constructor below,
    // and index 0 is not read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ExpandableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[7]
      , (android.widget.FrameLayout) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.view.View) bindings[5]
      , (android.view.View) bindings[6]
      );
    this.ivExpandableItemImage.setTag(null);
    this.lContent.setTag(null);
    this.lHeader.setTag(null);
    this.tvExpandableItemInfo.setTag(null);
    this.tvExpandableItemSubtitle.setTag(null);
    this.tvExpandableItemTitle.setTag(null);
    this.vExpandableItemDivider.setTag(null);
    this.vExpandableItemImageBackground.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x10, which every mask in executeBindings includes, so the
      // next pass rewrites all the views.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Each branch casts without checking; an id not listed here returns false and leaves every
    // value and flag unchanged.
    if (BR.expandableItem == variableId) {
      setExpandableItem((com.orange.omnis.ui.recyclerview.adapter.ExpandableItem) variable);
    }
    else if (BR.hasImageDisplayed == variableId) {
      setHasImageDisplayed((Boolean) variable);
    }
    else if (BR.isExpanded == variableId) {
      setIsExpanded((Boolean) variable);
    }
    else if (BR.shouldDisplayDivider == variableId) {
      setShouldDisplayDivider((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExpandableItem(@Nullable com.orange.omnis.ui.recyclerview.adapter.ExpandableItem expandableItem) {
    this.mExpandableItem = expandableItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.expandableItem);
    super.requestRebind();
  }

  @Override
  public void setHasImageDisplayed(@Nullable Boolean hasImageDisplayed) {
    this.mHasImageDisplayed = hasImageDisplayed;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.hasImageDisplayed);
    super.requestRebind();
  }

  @Override
  public void setIsExpanded(@Nullable Boolean isExpanded) {
    this.mIsExpanded = isExpanded;
    synchronized(this) {
      // Setting isExpanded marks only 0x4, so the next pass updates lContent and leaves the texts
      // and image as they are.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isExpanded);
    super.requestRebind();
  }

  @Override
  public void setShouldDisplayDivider(@Nullable Boolean shouldDisplayDivider) {
    this.mShouldDisplayDivider = shouldDisplayDivider;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.shouldDisplayDivider);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.orange.omnis.ui.recyclerview.adapter.ExpandableItem expandableItem = mExpandableItem;
    // safeUnbox turns a null Boolean into false, so an unset switch passes false to
    // changeVisibility.
    boolean hasImageDisplayed = safeUnbox(mHasImageDisplayed);
    boolean isExpanded = safeUnbox(mIsExpanded);
    boolean shouldDisplayDivider = safeUnbox(mShouldDisplayDivider);
    // Each mask is the variable's flag plus invalidate-all (0x10).
    if ((dirtyFlags & 0x11L) != 0) {
      // A null item sets null text on all three TextViews and passes null as the info colour.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpandableItemTitle, expandableItem != null ? expandableItem.getTitle() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpandableItemSubtitle, expandableItem != null ? expandableItem.getSubtitle() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpandableItemInfo, expandableItem != null ? expandableItem.getInfo() : null);
      com.orange.omnis.ui.binding.TextViewBindingAdapter.setTextColor(this.tvExpandableItemInfo, expandableItem != null ? expandableItem.getInfoColorRes() : null);
      // The image background and content change only for a non-null item, so when the item becomes
      // null both keep the previous item's image.
      if (expandableItem != null) {
        com.orange.omnis.ui.binding.ExpandableItemBindingAdapter.setExpandableItemImageBackground(this.vExpandableItemImageBackground, expandableItem.getImageType());
        com.orange.omnis.ui.binding.ExpandableItemBindingAdapter.setExpandableItemImageContent(this.ivExpandableItemImage, expandableItem.getImageType());
      }
    }
    // Example: after setHasImageDisplayed the flags are 0x2; 0x2 & 0x12 is nonzero, so both image
    // views update, while 0x2 & 0x11, 0x14 and 0x18 are all zero.
    if ((dirtyFlags & 0x12L) != 0) {
      com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.vExpandableItemImageBackground, hasImageDisplayed);
      com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.ivExpandableItemImage, hasImageDisplayed);
    }
    // Content visibility depends on isExpanded alone; neither the item nor the image switch
    // changes it.
    if ((dirtyFlags & 0x14L) != 0) {
      com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lContent, isExpanded);
    }
    // The divider follows shouldDisplayDivider only; a null value is passed on as false.
    if ((dirtyFlags & 0x18L) != 0) {
      com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.vExpandableItemDivider, shouldDisplayDivider);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): expandableItem
      flag 1 (0x2L): hasImageDisplayed
      flag 2 (0x4L): isExpanded
      flag 3 (0x8L): shouldDisplayDivider
      flag 4 (0x10L): null
  flag mapping end*/
}
