/*
 * Fills a campaign card's views from a LocalizedCard. setCampaignCard stores the card, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings reads the title,
 * subtitle and image URL and writes all four view properties when either bit is set, hiding the
 * subtitle when it is empty. No observable fields are registered, so later changes inside the same
 * card object reach the views only after another set or invalidation.
 */
package com.orange.omnis.universe.campaign.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.campaign.ui.BR;

public class ItemDashboardCardCampaignBindingImpl extends ItemDashboardCardCampaignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDashboardCardCampaignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: index 0 is the card root, 1 the image, 2 the title and 3 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDashboardCardCampaignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.campaignCardImage.setTag(null);
        this.campaignCardSubtitle.setTag(null);
        this.campaignCardTitle.setTag(null);
        this.campaignCardView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and falls inside the same 0x3 mask as a card
                // change.
                mDirtyFlags = 0x2L;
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
        // Any other variable id returns false and changes nothing.
        if (BR.campaignCard == variableId) {
            setCampaignCard((com.orange.omnis.universe.campaign.data.model.LocalizedCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCampaignCard(@Nullable com.orange.omnis.universe.campaign.data.model.LocalizedCard CampaignCard) {
        this.mCampaignCard = CampaignCard;
        synchronized(this) {
            // Bit 0x1 marks a new card object, so the next executeBindings rewrites the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.campaignCard);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a card set during binding triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.universe.campaign.data.model.LocalizedCard campaignCard = mCampaignCard;
        boolean campaignCardSubtitleIsEmpty = false;
        java.lang.String campaignCardSubtitle = null;
        int campaignCardSubtitleIsEmpty1 = 0;
        java.lang.String campaignCardImage = null;
        java.lang.String campaignCardTitle = null;

        // A null subtitle counts as not empty and stays VISIBLE, and only an empty string gives
        // GONE. For example, subtitle "" gives GONE, while a null subtitle gives VISIBLE with no
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null card leaves the title, subtitle and image URL null, and they are then
                // bound as nulls.
                if (campaignCard != null) {
                    // read campaignCard.title
                    campaignCardTitle = campaignCard.getTitle();
                    // read campaignCard.subtitle
                    campaignCardSubtitle = campaignCard.getSubtitle();
                    // read campaignCard.imageUrl
                    campaignCardImage = campaignCard.getImageUrl();
                }


                // read campaignCard.subtitle.isEmpty()
                campaignCardSubtitleIsEmpty = ((campaignCardSubtitle) != null) ? campaignCardSubtitle.isEmpty() : false;
                if((dirtyFlags & 0x3L) != 0) {
                    if(campaignCardSubtitleIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read campaignCard.subtitle.isEmpty() ? View.GONE : View.VISIBLE
                campaignCardSubtitleIsEmpty1 = (campaignCardSubtitleIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Either trigger bit refreshes all four properties together, with the subtitle's
        // visibility set after its text.
        if ((dirtyFlags & 0x3L) != 0) {

            com.orange.omnis.library.common.ui.binding.BindingAdaptersKt.setImageUrl(this.campaignCardImage, campaignCardImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.campaignCardSubtitle, campaignCardSubtitle);
            this.campaignCardSubtitle.setVisibility(campaignCardSubtitleIsEmpty1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.campaignCardTitle, campaignCardTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): campaignCard
        flag 1 (0x2L): null
        flag 2 (0x4L): campaignCard.subtitle.isEmpty() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): campaignCard.subtitle.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
