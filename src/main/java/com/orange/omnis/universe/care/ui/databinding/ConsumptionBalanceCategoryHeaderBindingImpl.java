/*
 * Implements the category header binding by tracking changed inputs in the bit mask mDirtyFlags
 * and pushing only the affected values to the views in executeBindings. Each setter stores its
 * value, sets its bit, notifies observers and requests a rebind, while invalidateAll sets bit 0x4
 * to force a full pass. executeBindings snapshots and clears the mask, then reads the category's
 * unit type and over-consumption. It then updates the icon, the name label, the over-consumption
 * label's visibility and its formatted text. mDirtyFlags is read and written only inside blocks
 * synchronized on this.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.domain.DomainUnit;
import com.orange.omnis.domain.Quantity;
import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.binding.TextViewBindingAdapter;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.universe.care.domain.BalanceCategory;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.ResourceIds;
import com.orange.omnis.universe.care.ui.utilities.binding.BalanceCategoryBindingAdapter;
import com.orange.omnis.universe.care.ui.utilities.component.ConsumptionUnitTypeIcon;

public class ConsumptionBalanceCategoryHeaderBindingImpl extends ConsumptionBalanceCategoryHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is listed here, taking slot 4; slots 0 to 3 hold the root layout, icon
        // and two labels, cast in the private constructor.
        sViewsWithIds.put(ResourceIds.id.divider, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ConsumptionBalanceCategoryHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array from root, one slot per view, matching the
        // indexes used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConsumptionBalanceCategoryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (ConsumptionUnitTypeIcon) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Each bound view's tag is cleared once its reference is held, and setRootTag then tags
        // the root with this binding.
        this.lServiceTypeIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCategoryName.setTag(null);
        this.tvOverConsumption.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone suffices because both masks tested in
                // executeBindings, 0x6 and 0x7, include it.
                mDirtyFlags = 0x4L;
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
        if (BR.quantityFormatter == variableId) {
            setQuantityFormatter((QuantityFormatter) variable);
        }
        else if (BR.category == variableId) {
            setCategory((BalanceCategory) variable);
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
            // Bit 0x1 only falls inside the 0x7 mask, so a formatter change re-sets the
            // over-consumption text but leaves the icon, name and visibility untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quantityFormatter);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable BalanceCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x2 falls inside both 0x6 and 0x7, so a category change refreshes every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and nothing here
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock so a setter running during this pass sets a
            // fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuantityFormatter quantityFormatter = mQuantityFormatter;
        BalanceCategory category = mCategory;
        DomainUnit.Type categoryUnitType = null;
        Quantity categoryOverConsumption = null;
        boolean categoryOverConsumptionNotNull = false;
        String tvOverConsumptionAndroidStringConsumptionBalanceCategoryOve = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0 && category != null) {
                    // read category.unitType
                    categoryUnitType = category.getUnitType();
                }
                // Read whenever any flag is dirty, not just 0x6, because the text update in the
                // 0x7 branch needs the quantity even when only the formatter changed.
                if (category != null) {
                    // read category.overConsumption
                    categoryOverConsumption = category.getOverConsumption();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    // read (category.overConsumption != null)
                    categoryOverConsumptionNotNull = categoryOverConsumption != null;
                    // Bits 0x10 and 0x8 record the null check in the mask, and 0x10 is what the
                    // value check below tests.
                    if(categoryOverConsumptionNotNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // the value is only read when the over-consumption is present
        boolean categoryOverConsumptionValueNotZero = (dirtyFlags & 0x10L) != 0
                && (categoryOverConsumption != null ? categoryOverConsumption.getValue() : 0.0) != 0.0;
        // Visible only when the category is dirty, over-consumption is present and its value is
        // non-zero. For example, a value of 0.0 hides the label and 2.5 shows it. On a
        // formatter-only pass this evaluates to false, but the 0x6 branch that would apply it is
        // skipped.
        boolean tvOverConsumptionVisible = (dirtyFlags & 0x6L) != 0 && categoryOverConsumptionNotNull
                ? categoryOverConsumptionValueNotZero : false;

        if ((dirtyFlags & 0x6L) != 0) {
            // When category is null, a null unit type and null category reach the icon and the
            // name adapter.
            this.lServiceTypeIcon.setUnitType(categoryUnitType);
            BalanceCategoryBindingAdapter.setBalanceCategoryName(this.tvCategoryName, category);
            ViewBindingAdapter.changeVisibility(this.tvOverConsumption, tvOverConsumptionVisible);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read ResourceIds.string.consumption_balance_category_overconsumption
            tvOverConsumptionAndroidStringConsumptionBalanceCategoryOve = tvOverConsumption.getResources().getString(ResourceIds.string.consumption_balance_category_overconsumption);
            TextViewBindingAdapter.setQuantity(this.tvOverConsumption, categoryOverConsumption, quantityFormatter, null, tvOverConsumptionAndroidStringConsumptionBalanceCategoryOve, null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quantityFormatter
        flag 1 (0x2L): category
        flag 2 (0x4L): null
        flag 3 (0x8L): category.overConsumption is null
        flag 4 (0x10L): category.overConsumption is not null
    flag mapping end*/
}
