/*
 * Builds the concrete card binding. The constructor maps three views into slots and marks all
 * bindings dirty. The title and image URL setters each set a bit in `mDirtyFlags` under
 * `synchronized(this)`, notify observers and request a rebind. `executeBindings` then takes and
 * clears the bits and pushes only the affected values into the views through the shared binding
 * adapters. Bit 0x8 comes from `invalidateAll` and is part of both masks, so a full invalidation
 * refreshes the image and the title.
 */
package com.orange.omnis.osk.universe.love.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.osk.universe.love.ui.BR;

public class ItemLoveDashboardCardBindingImpl extends ItemLoveDashboardCardBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are found through their layout tags, which the
        // constructor clears afterwards.
        sViewsWithIds = null;
    }

    public ItemLoveDashboardCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLoveDashboardCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root card, 1 is the title and 2 is the image, as the casts show.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.loveUniverseCardImage.setTag(null);
        this.loveUniverseCardTitle.setTag(null);
        this.loveUniverseCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x8 falls inside both 0xc and 0x9, this one bit makes the next pass
                // update the image and the title.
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
        // The ids are compared in turn, and any id other than the three returns false.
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
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps bits already pending, so setting the title and then the URL before a pass
            // leaves 0x5 and both views update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
    }
    @Override
    public void setCardImageUrl(@Nullable java.lang.String CardImageUrl) {
        this.mCardImageUrl = CardImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // `notifyPropertyChanged` informs listeners of this property, and `requestRebind`
        // schedules `executeBindings` rather than running it now.
        notifyPropertyChanged(BR.cardImageUrl);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs during this pass sets a fresh bit
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String cardImageUrl = mCardImageUrl;
        // 0xc is 0x4 | 0x8. A URL change alone gives flags 0x4: 0x4 & 0xc is nonzero, so the image
        // updates, while 0x4 & 0x9 is 0, so the title is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                    com.orange.omnis.library.common.ui.binding.BindingAdaptersKt.setImageUrl(this.loveUniverseCardImage, cardImageUrl);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                    // 0x9 is 0x1 | 0x8, so the title value goes to the adapter with the title view
                    // after a title change or a full invalidation.
                    com.orange.omnis.library.common.ui.binding.BindingAdaptersKt.hideIfTextIsNullOrBlank(this.loveUniverseCardTitle, title);
        }
    }
    // 0x1L: title, 0x4L: cardImageUrl, 0x8L: set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
