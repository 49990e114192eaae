/*
 * Concrete binding for the festival card: each setter stores its string, sets its own dirty bit,
 * notifies listeners and requests a rebind, and executeBindings then pushes only the changed
 * values to the views. Bits 0 to 2 stand for title, description and card image url, and bit 3, set
 * by invalidateAll, forces all three. No fields are observed, so updates reach the views only
 * through the setters or setVariable.
 */
package com.orange.omnis.universe.festival.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.festival.ui.BR;

public class ItemFestivalUniverseCardBindingImpl extends ItemFestivalUniverseCardBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemFestivalUniverseCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 card view, 1 title, 2 subtitle, 3 image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemFestivalUniverseCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[0]
        );
    this.festivalCardImage.setTag(null);
    this.festivalCardSubtitle.setTag(null);
    this.festivalCardTitle.setTag(null);
    this.festivalCardView.setTag(null);
    setRootTag(root);
    // A full invalidation here fills all views on the first bind even if no setter has run,
    // passing null values to the adapters.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is bit 3 alone; it appears in every mask in executeBindings, so all three views are
        // refreshed.
        mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    // Routes by BR id to the matching setter; an unknown id returns false and a non-String value
    // fails the cast.
    if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (BR.description == variableId) {
      setDescription((java.lang.String) variable);
    }
    else if (BR.cardImageUrl == variableId) {
      setCardImageUrl((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCardImageUrl(@Nullable java.lang.String CardImageUrl) {
    this.mCardImageUrl = CardImageUrl;
    synchronized(this) {
      // Bit 2 drives only the image; the other views are not refreshed by this setter.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.cardImageUrl);
    super.requestRebind();
  }

  @Override
  public void setDescription(@Nullable java.lang.String Description) {
    this.mDescription = Description;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.description);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets a setter called during binding mark a fresh bit
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // All three values are read every pass, but only those whose bits are set are applied.
    java.lang.String title = mTitle;
    java.lang.String description = mDescription;
    java.lang.String cardImageUrl = mCardImageUrl;

    // 0xc is bits 2 and 3: the image url changed or a full refresh. For example setTitle alone
    // gives 0x1, and 0x1 & 0xc = 0, so the image is not reloaded.
    if ((dirtyFlags & 0xcL) != 0) {
      com.orange.omnis.library.common.ui.binding.BindingAdaptersKt.setImageUrl(this.festivalCardImage, cardImageUrl);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // 0xa is bits 1 and 3; the description goes into the subtitle view through
      // hideIfTextIsNullOrBlank, which may receive null.
      com.orange.omnis.library.common.ui.binding.BindingAdaptersKt.hideIfTextIsNullOrBlank(this.festivalCardSubtitle, description);
    }
    // 0x9 is bits 0 and 3, so the title view updates on a new title or a full refresh.
    if ((dirtyFlags & 0x9L) != 0) {
      com.orange.omnis.library.common.ui.binding.BindingAdaptersKt.hideIfTextIsNullOrBlank(this.festivalCardTitle, title);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): description
      flag 2 (0x4L): cardImageUrl
      flag 3 (0x8L): null
  flag mapping end*/
}
