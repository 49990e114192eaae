/*
 * Binds an option item row: it fills a ConstraintLayout root, a chevron image, three text views
 * and an included option-value layout from an Option plus two booleans, showPrice and isClickable.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under a lock and recomputes and writes only the views whose mask
 * matches a set bit. The included binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one, so both refresh in the same pass. The
 * constructor calls invalidateAll so that the first pass writes every view.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;

import androidx.appcompat.content.res.AppCompatResources;

public class ConsumptionOptionItemBindingImpl extends ConsumptionOptionItemBinding  {

    /**
     * Declares one included layout, option_value_layout, which sits under the view at index 0 and
     * whose binding is stored at index 5 of the six-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"option_value_layout"},
            new int[] {5},
            new int[] {R.layout.option_value_layout});
        sViewsWithIds = null;
    }
    /**
     * Binding of the included option-value layout; it is not exposed as a public field and
     * receives the current option during each executeBindings pass.
     */
    @NonNull
    private final com.orange.omnis.universe.care.ui.databinding.OptionValueLayoutBinding mboundView5;

    public ConsumptionOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into a six-slot array whose indices are fixed by the layout: 0 is
        // the root layout, 1 the name, 2 the status, 3 the price, 4 the chevron and 5 the include;
        // the private constructor casts each slot by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConsumptionOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange handles no ids.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Once the views are captured, the tags that mapBindings used to locate them are cleared.
        this.ivChevron.setTag(null);
        this.lConsumptionOptionItem.setTag(null);
        this.mboundView5 = (com.orange.omnis.universe.care.ui.databinding.OptionValueLayoutBinding) bindings[5];
        // Registers the included binding as a child of this one so that it is tied to this
        // binding's lifecycle.
        setContainedBinding(this.mboundView5);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 (flag 3) overlaps every mask tested in executeBindings (0x8 & 0x9, 0x8 &
                // 0xa and 0x8 & 0xc are all non-zero), so a single bit forces every view to be
                // rewritten; plain assignment is enough because this bit already covers whatever
                // was pending.
                mDirtyFlags = 0x8L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or if the included binding still
            // has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id and returns false for any id this layout does not declare;
     * showPrice and isClickable must be non-null Booleans, because the cast unboxes them.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showPrice == variableId) {
            setShowPrice((boolean) variable);
        }
        else if (BR.isClickable == variableId) {
            setIsClickable((boolean) variable);
        }
        else if (BR.option == variableId) {
            setOption((com.orange.omnis.universe.care.domain.Option) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the bit is set, so the next executeBindings pass, which reads
     * the field after taking the bits, sees the new value.
     */
    public void setShowPrice(boolean ShowPrice) {
        this.mShowPrice = ShowPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showPrice);
        super.requestRebind();
    }
    public void setIsClickable(boolean IsClickable) {
        this.mIsClickable = IsClickable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isClickable);
        super.requestRebind();
    }
    /**
     * A null option is accepted: executeBindings then leaves the name, status and price texts
     * null, because optionIsFree stays false and literalPrice is never read.
     */
    public void setOption(@Nullable com.orange.omnis.universe.care.domain.Option Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout shares this binding's lifecycle owner.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one synchronized step, so a setter that runs during
        // this pass sets its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showPrice = mShowPrice;
        boolean isClickable = mIsClickable;
        com.orange.omnis.universe.care.domain.Option option = mOption;
        java.lang.String optionShortDescription = null;
        android.graphics.drawable.Drawable isClickableLConsumptionOptionItemGetContextGetDrawableRInPutrippleItemBg = null;
        float showPriceLConsumptionOptionItemGetResourcesGetDimensionShowPriceRDimenListThreeLinesWithThumbnailItemHeightLConsumptionOptionItemGetResourcesGetDimensionRDimenListSingleLineWithThumbnailItemHeight = 0f;
        java.lang.String optionIsFreeTvPriceGetResourcesGetStringRStringConsumptionOptionFreeOptionLiteralPrice = null;
        boolean optionIsFree = false;
        java.lang.String tvPriceAndroidStringStringIsFreeTvPriceGetResourcesGetStringRStringConsumptionOptionFreeOptionLiteralPrice2 = null;
        java.lang.String optionName = null;

        // Mask 0x9 covers the showPrice bit and the full-invalidate bit; showPrice true gives the
        // three-line minimum height and false gives the single-line height.
        if ((dirtyFlags & 0x9L) != 0) {
            // read showPrice
                if((dirtyFlags & 0x9L) != 0) {
                    if(showPrice) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read showPrice ? @dimen/list_three_lines_with_thumbnail_item_height : @dimen/list_single_line_with_thumbnail_item_height
                showPriceLConsumptionOptionItemGetResourcesGetDimensionShowPriceRDimenListThreeLinesWithThumbnailItemHeightLConsumptionOptionItemGetResourcesGetDimensionRDimenListSingleLineWithThumbnailItemHeight = showPrice ? lConsumptionOptionItem.getResources().getDimension(R.dimen.list_three_lines_with_thumbnail_item_height) : lConsumptionOptionItem.getResources().getDimension(R.dimen.list_single_line_with_thumbnail_item_height);
        }
        // Mask 0xa covers isClickable and full invalidation; a clickable row gets the ripple
        // drawable as its background and a non-clickable row gets a null background.
        if ((dirtyFlags & 0xaL) != 0) {
            // read isClickable
                if((dirtyFlags & 0xaL) != 0) {
                    if(isClickable) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read isClickable ? @drawable/ripple_item_bg : null
                isClickableLConsumptionOptionItemGetContextGetDrawableRInPutrippleItemBg = ((isClickable) ? (AppCompatResources.getDrawable(lConsumptionOptionItem.getContext(), R.drawable.ripple_item_bg)) : (null));
        }
        // Mask 0xc covers option and full invalidation; the fields are read only when option is
        // non-null.
        if ((dirtyFlags & 0xcL) != 0) {
            // read option
                if (option != null) {
                    // read option.shortDescription
                    optionShortDescription = option.getShortDescription();
                    // read option.free
                    optionIsFree = option.isFree();
                    // read option != null ? option.name : null
                    optionName = option.getName();
                }
                // Sets bit 0x100 only when the option is not free, and that bit gates the
                // literalPrice read below; for example, a free option sets 0x200, skips
                // literalPrice and shows the consumption_option_free string as its price.
                if((dirtyFlags & 0xcL) != 0) {
                    if(optionIsFree) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // read option != null ? option.literalPrice : null
                if (option != null) {
                    // read option.literalPrice
                    optionIsFreeTvPriceGetResourcesGetStringRStringConsumptionOptionFreeOptionLiteralPrice = option.getLiteralPrice();
                }
        }
        // The price text is the localized free label when the option is free; otherwise it is
        // literalPrice, which may be null.
        if ((dirtyFlags & 0xcL) != 0) {
            // read option.free ? @string/consumption_option_free : option.literalPrice
            tvPriceAndroidStringStringIsFreeTvPriceGetResourcesGetStringRStringConsumptionOptionFreeOptionLiteralPrice2 = ((optionIsFree) ? (tvPrice.getResources().getString(R.string.consumption_option_free)) : (optionIsFreeTvPriceGetResourcesGetStringRStringConsumptionOptionFreeOptionLiteralPrice));
        }

        // Chevron visibility and the ripple background both follow isClickable.
        if ((dirtyFlags & 0xaL) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.ivChevron, isClickable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lConsumptionOptionItem, isClickableLConsumptionOptionItemGetContextGetDrawableRInPutrippleItemBg);
        }
        // The row's minimum height and the price's visibility both follow showPrice.
        if ((dirtyFlags & 0x9L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.setLayoutMinHeight(this.lConsumptionOptionItem, showPriceLConsumptionOptionItemGetResourcesGetDimensionShowPriceRDimenListThreeLinesWithThumbnailItemHeightLConsumptionOptionItemGetResourcesGetDimensionRDimenListSingleLineWithThumbnailItemHeight);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvPrice, showPrice);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView5.setOption(option);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, optionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringStringIsFreeTvPriceGetResourcesGetStringRStringConsumptionOptionFreeOptionLiteralPrice2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, optionShortDescription);
            // Runs after tvStatus receives the short description, so whatever setOptionStatus
            // applies to tvStatus is not overwritten in this pass.
            com.orange.omnis.universe.care.ui.utilities.binding.OptionBindingAdapter.setOptionStatus(this.tvStatus, option);
        }
        // Runs the included binding's pending work in this same pass, after it has received the
        // option above.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showPrice
        flag 1 (0x2L): isClickable
        flag 2 (0x4L): option
        flag 3 (0x8L): null
        flag 4 (0x10L): isClickable ? @drawable/ripple_item_bg : null
        flag 5 (0x20L): isClickable ? @drawable/ripple_item_bg : null
        flag 6 (0x40L): showPrice ? @dimen/list_three_lines_with_thumbnail_item_height : @dimen/list_single_line_with_thumbnail_item_height
        flag 7 (0x80L): showPrice ? @dimen/list_three_lines_with_thumbnail_item_height : @dimen/list_single_line_with_thumbnail_item_height
        flag 8 (0x100L): option.free ? @string/consumption_option_free : option.literalPrice
        flag 9 (0x200L): option.free ? @string/consumption_option_free : option.literalPrice
    flag mapping end*/
}
