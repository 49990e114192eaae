/*
 * Turns an Option and three display settings into the row's views, rewriting only what changed.
 * Each setter stores its value, ORs one bit into mDirtyFlags (formatter 0x1, showPrice 0x2,
 * isClickable 0x4, option 0x8) and requests a rebind. executeBindings then copies and clears the
 * flags and writes each group of views only when a bit it depends on is set. The included
 * option_value_layout binding receives the option and runs at the end of each pass; invalidation,
 * pending checks and the lifecycle owner are forwarded to it as well.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.universe.care.options.domain.Option;
import com.orange.omnis.universe.care.options.ui.BR;
import com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds;
import com.orange.omnis.universe.care.options.ui.binding.OptionBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;

public class ConsumptionOptionItemBindingImpl extends ConsumptionOptionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds one include, option_value_layout, whose binding goes in slot 5; no view is
        // mapped by id, so slots 1 to 4 are the views carrying binding expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"option_value_layout"},
            new int[] {5},
            new int[] {OptionsUiResourceIds.layout.option_value_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final OptionValueLayoutBinding mboundView5;

    public ConsumptionOptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConsumptionOptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 name, 2 status, 3 price, 4 chevron; the parameter list puts
        // price before status, hence slots 3 then 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.ivChevron.setTag(null);
        this.lConsumptionOptionItem.setTag(null);
        this.mboundView5 = (OptionValueLayoutBinding) bindings[5];
        // Registering the include as contained makes its rebind requests go through this binding.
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
                // 0x10 is the invalidate-all bit, and every group mask below includes it (0x19,
                // 0x12, 0x14, 0x18), so setting it rewrites every view.
                mDirtyFlags = 0x10L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, because executeBindings ends by running
        // it.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Boolean variables are cast with (boolean), which unboxes the object, so passing null or
        // a non-Boolean throws instead of returning false.
        if (BR.quantityFormatter == variableId) {
            setQuantityFormatter((QuantityFormatter) variable);
        }
        else if (BR.showPrice == variableId) {
            setShowPrice((boolean) variable);
        }
        else if (BR.isClickable == variableId) {
            setIsClickable((boolean) variable);
        }
        else if (BR.option == variableId) {
            setOption((Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuantityFormatter(@Nullable QuantityFormatter QuantityFormatter) {
        this.mQuantityFormatter = QuantityFormatter;
        synchronized(this) {
            // Each setter owns a distinct bit so executeBindings can skip the groups that did not
            // change; the lock pairs with the copy-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quantityFormatter);
        // requestRebind schedules executeBindings for later, so several setters called together
        // are applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setShowPrice(boolean ShowPrice) {
        this.mShowPrice = ShowPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showPrice);
        super.requestRebind();
    }
    @Override
    public void setIsClickable(boolean IsClickable) {
        this.mIsClickable = IsClickable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isClickable);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable Option Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so anything it observes follows the same
        // lifecycle.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields: nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable isClickableBackgroundRippleItemBg = null;
        QuantityFormatter quantityFormatter = mQuantityFormatter;
        boolean showPrice = mShowPrice;
        boolean isClickable = mIsClickable;
        Option option = mOption;
        java.lang.String nameSr = null;
        java.lang.String shortDesc = null;
        float showPriceLConsumptionOptionItemDimenListThreeLinesWithThumbnailItemHeightLConsumptionOptionItemDimenListSingleLineWithThumbnailItemHeight = 0;

        // Name and short description are read only when the option or invalidate bit is set; a
        // null option leaves both null, so both text views get null text.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (option != null) {
                    // read option.shortDescription
                    shortDesc = option.getShortDescription();
                    // read option.name
                    nameSr = option.getName();
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                // For example, setShowPrice(true) sets 0x2, and this block picks the three-line
                // height dimension; with false it picks the single-line height.
                if (showPrice) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }

                // read showPrice ? @dimen/list_three_lines_with_thumbnail_item_height : @dimen/list_single_line_with_thumbnail_item_height
                showPriceLConsumptionOptionItemDimenListThreeLinesWithThumbnailItemHeightLConsumptionOptionItemDimenListSingleLineWithThumbnailItemHeight = ((showPrice) ? (lConsumptionOptionItem.getResources().getDimension(OptionsUiResourceIds.dimen.list_three_lines_with_thumbnail_item_height)) : (lConsumptionOptionItem.getResources().getDimension(OptionsUiResourceIds.dimen.list_single_line_with_thumbnail_item_height)));
        }

        if ((dirtyFlags & 0x14L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                // true loads the ripple drawable through the row's context; false leaves null, so
                // the row's background is set to null.
                if (isClickable) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

                // read isClickable ? @drawable/ripple_item_bg : null
                isClickableBackgroundRippleItemBg = ((isClickable) ? (AppCompatResources.getDrawable(lConsumptionOptionItem.getContext(), OptionsUiResourceIds.drawable.ripple_item_bg)) : (null));
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // Chevron visibility and the ripple background both follow isClickable, so the two
            // always change together.
            ViewBindingAdapter.changeVisibility(this.ivChevron, isClickable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lConsumptionOptionItem, isClickableBackgroundRippleItemBg);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // getDimension yields a pixel float, which becomes the row's minimum height, while the
            // price view's visibility follows the same flag.
            ViewBindingAdapter.setLayoutMinHeight(this.lConsumptionOptionItem, showPriceLConsumptionOptionItemDimenListThreeLinesWithThumbnailItemHeightLConsumptionOptionItemDimenListSingleLineWithThumbnailItemHeight);
            ViewBindingAdapter.changeVisibility(this.tvPrice, showPrice);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The status text is set from shortDescription first, then setOptionStatus receives
            // the same TextView and option, so whatever it changes on tvStatus is applied after
            // the text.
            this.mboundView5.setOption(option);
            TextViewBindingAdapter.setText(this.tvName, nameSr);
            TextViewBindingAdapter.setText(this.tvStatus, shortDesc);
            OptionBindingAdapter.setOptionStatus(this.tvStatus, option);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // Price depends on both option and formatter (mask 0x19), so changing either one
                // reformats it; option here is the current field value even when only the
                // formatter bit was set.
                OptionBindingAdapter.setOptionPrice(this.tvPrice, option, quantityFormatter);
        }
        // Runs the included layout's bindings after it received the option, so the value is shown
        // in this same pass.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quantityFormatter
        flag 1 (0x2L): showPrice
        flag 2 (0x4L): isClickable
        flag 3 (0x8L): option
        flag 4 (0x10L): null
        flag 5 (0x20L): isClickable ? @drawable/ripple_item_bg : null
        flag 6 (0x40L): isClickable ? @drawable/ripple_item_bg : null
        flag 7 (0x80L): showPrice ? @dimen/list_three_lines_with_thumbnail_item_height : @dimen/list_single_line_with_thumbnail_item_height
        flag 8 (0x100L): showPrice ? @dimen/list_three_lines_with_thumbnail_item_height : @dimen/list_single_line_with_thumbnail_item_height
        flag mapping end*/
}
