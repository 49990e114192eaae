/*
 * Concrete binding for dashboard_card_ace_item that records changed properties as bits in
 * mDirtyFlags and copies them into the views when executeBindings runs. Each setter stores its
 * string, sets its bit under the object's lock, notifies listeners and requests a rebind.
 * invalidateAll instead sets bit 0x10, which every mask in executeBindings includes.
 * executeBindings takes and clears the mask, then updates a view only if one of its bits is set.
 */
package com.orange.omnis.universe.ace.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.ace.ui.R;
import com.orange.omnis.universe.ace.ui.BR;

import androidx.appcompat.content.res.AppCompatResources;

public class DashboardCardAceItemBindingImpl extends DashboardCardAceItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only l_ace_card is located by id, at slot 6; mapBindings finds the other six views through
    // the tags the layout gives them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.l_ace_card, 6);
  }

  public DashboardCardAceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DashboardCardAceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 0 because no observable fields are bound, which is also why onFieldChange
    // returns false; slot numbers differ from parameter order, so tvTitle comes from slot 2.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.cvCard.setTag(null);
    this.ivCardBackground.setTag(null);
    this.ivIllustration.setTag(null);
    this.lIllustration.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones mask with 0x10, so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing is enough: 0x10 is in all five masks tested in
      // executeBindings (0x10, 0x11, 0x12, 0x14, 0x18), so every view is refreshed.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than the four string properties; a non-String value fails the
    // cast with ClassCastException.
    boolean variableSet = true;
    if (BR.catalogIllustrationUrl == variableId) {
      setCatalogIllustrationUrl((String) variable);
    }
    else if (BR.catalogSubtitle == variableId) {
      setCatalogSubtitle((String) variable);
    }
    else if (BR.cardBackgroundUrl == variableId) {
      setCardBackgroundUrl((String) variable);
    }
    else if (BR.catalogTitle == variableId) {
      setCatalogTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCatalogIllustrationUrl(@Nullable String CatalogIllustrationUrl) {
    this.mCatalogIllustrationUrl = CatalogIllustrationUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.catalogIllustrationUrl);
    super.requestRebind();
  }

  @Override
  public void setCatalogSubtitle(@Nullable String CatalogSubtitle) {
    this.mCatalogSubtitle = CatalogSubtitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.catalogSubtitle);
    super.requestRebind();
  }

  @Override
  public void setCardBackgroundUrl(@Nullable String CardBackgroundUrl) {
    this.mCardBackgroundUrl = CardBackgroundUrl;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.cardBackgroundUrl);
    super.requestRebind();
  }

  @Override
  public void setCatalogTitle(@Nullable String CatalogTitle) {
    this.mCatalogTitle = CatalogTitle;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.catalogTitle);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask in one locked step means a setter running during this pass
      // sets its bit for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String catalogIllustrationUrl = mCatalogIllustrationUrl;
    java.lang.String catalogSubtitle = mCatalogSubtitle;
    java.lang.String cardBackgroundUrl = mCardBackgroundUrl;
    java.lang.String catalogTitle = mCatalogTitle;
    boolean catalogIllustrationUrlNotNull = false;
    android.graphics.drawable.Drawable ivCardBackgroundAndroidDrawableSelectorBlackGradientBg = null;

    if ((dirtyFlags & 0x11L) != 0) {
      // Example: after setCatalogIllustrationUrl(null) the mask is 0x1, and 0x1 & 0x11 is nonzero,
      // so this becomes false and changeVisibility receives false.
      catalogIllustrationUrlNotNull = (catalogIllustrationUrl) != (null);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      ivCardBackgroundAndroidDrawableSelectorBlackGradientBg = AppCompatResources.getDrawable(ivCardBackground.getContext(), R.drawable.selector_black_gradient_bg);
    }

    if ((dirtyFlags & 0x10L) != 0) {
      // Its argument is the constant true, so it runs only on an invalidate-all pass such as the
      // first one.
      com.orange.omnis.ui.binding.ViewBindingAdapter.flipOnRtl(this.ivCardBackground, true);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      com.orange.omnis.ui.binding.ImageViewBindingAdapter.loadUrl(this.ivCardBackground, cardBackgroundUrl, ivCardBackgroundAndroidDrawableSelectorBlackGradientBg);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      com.orange.omnis.ui.binding.ImageViewBindingAdapter.loadUrl(this.ivIllustration, catalogIllustrationUrl, (android.graphics.drawable.Drawable) (null));
      // Screen size and font size are fixed constants here, so only the URL null check varies
      // between calls.
      com.orange.omnis.ui.ScreenSize screenSizeObj = com.orange.omnis.ui.ScreenSize.MEDIUM;
      com.orange.omnis.ui.SystemFontSize appFontSizeObj = com.orange.omnis.ui.SystemFontSize.DEFAULT;
      com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lIllustration, appFontSizeObj, screenSizeObj, catalogIllustrationUrlNotNull);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // Example: setCatalogSubtitle alone gives 0x2; 0x2 & 0x12 updates tvSubtitle, while 0x2 &
      // 0x18 is zero and tvTitle is left as is.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, catalogSubtitle);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, catalogTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = -0x1L;
  /* flag mapping
      flag 0 (0x1L): catalogIllustrationUrl
      flag 1 (0x2L): catalogSubtitle
      flag 2 (0x4L): cardBackgroundUrl
      flag 3 (0x8L): catalogTitle
      flag 4 (0x10L): invalidate all
    flag mapping end*/
}
