/*
 * Turns the five binding variables into view state for one balance item, using a bit set of dirty
 * flags so that each pass touches only the views whose inputs changed. A setter stores its value,
 * sets its bit under the object lock and requests a rebind. executeBindings then snapshots and
 * clears the bits, derives gauge visibility, chip placement and the consumed or remaining labels,
 * and writes them to the views. The balance drives most views, the icon and chip flags together
 * decide which value type chip shows, and the 0x20 bit forces every group to refresh.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.orange.omnis.domain.DomainUnit;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.universe.care.domain.Balance;
import com.orange.omnis.universe.care.domain.BalanceCategory;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.ResourceIds;
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType;
import com.orange.omnis.universe.care.ui.utilities.binding.BalanceBindingAdapter;
import com.orange.omnis.universe.care.ui.utilities.extension.BalanceExtKt;

public class ConsumptionBalanceItemBindingImpl extends ConsumptionBalanceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 8 puts the placeholder text view in the bindings array, matching the last cast in
        // the private constructor.
        sViewsWithIds.put(ResourceIds.id.tv_unlimited_placeholder, 8);
    }

    public ConsumptionBalanceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's nine views into an array indexed the way the private
        // constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConsumptionBalanceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.orange.omnis.ui.component.gauge.HorizontalGauge) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.orange.omnis.ui.component.BalanceValueLayout) bindings[3]
            , (com.orange.omnis.universe.care.ui.utilities.component.ConsumptionUnitTypeIcon) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.chipBalanceValueTypeNearUnitType.setTag(null);
        this.chipBalanceValueTypeNearValue.setTag(null);
        this.horizontalGauge.setTag(null);
        this.lBalanceItem.setTag(null);
        this.lBalanceValue.setTag(null);
        this.lUnitTypeIcon.setTag(null);
        this.tvBalanceName.setTag(null);
        this.tvUnlimited.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set in place of the all-ones initial value, so the first
        // pass refreshes every group of views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any individual variable bits, but 0x20 is part
                // of every mask executeBindings tests, so nothing is skipped.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the full-rebind bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not use, so callers can tell the variable was
        // ignored; a value of the wrong type for a known id fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.isTitleSingleLine == variableId) {
            setIsTitleSingleLine((Boolean) variable);
        }
        else if (BR.showUnitTypeIcon == variableId) {
            setShowUnitTypeIcon((Boolean) variable);
        }
        else if (BR.showDisplayedValueTypeChip == variableId) {
            setShowDisplayedValueTypeChip((Boolean) variable);
        }
        else if (BR.balance == variableId) {
            setBalance((Balance) variable);
        }
        else if (BR.contentDescription == variableId) {
            setContentDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTitleSingleLine(@Nullable Boolean IsTitleSingleLine) {
        // Bit 0x1 is tested only by the 0x21 mask, so a title change re-runs just the single-line
        // step.
        this.mIsTitleSingleLine = IsTitleSingleLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isTitleSingleLine);
        super.requestRebind();
    }
    @Override
    public void setShowUnitTypeIcon(@Nullable Boolean ShowUnitTypeIcon) {
        // Bit 0x2 also falls within 0x26, so a change to icon visibility re-evaluates which value
        // type chip shows as well as the icon itself.
        this.mShowUnitTypeIcon = ShowUnitTypeIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showUnitTypeIcon);
        super.requestRebind();
    }
    @Override
    public void setBalance(@Nullable Balance Balance) {
        // Bit 0x8 falls within the 0x28 mask, which refreshes every balance-derived view as one
        // group.
        this.mBalance = Balance;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.balance);
        super.requestRebind();
    }
    @Override
    public void setContentDescription(@Nullable String ContentDescription) {
        // Bit 0x10 affects only the root layout's content description.
        this.mContentDescription = ContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.contentDescription);
        super.requestRebind();
    }
    @Override
    public void setShowDisplayedValueTypeChip(@Nullable Boolean ShowDisplayedValueTypeChip) {
        // Bit 0x4 shares the 0x26 mask with the icon flag because chip placement depends on both.
        this.mShowDisplayedValueTypeChip = ShowDisplayedValueTypeChip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showDisplayedValueTypeChip);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is an observable object, so field change callbacks never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means that setters running during this
        // pass mark bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isTitleSingleLine = mIsTitleSingleLine;
        Boolean showUnitTypeIcon = mShowUnitTypeIcon;
        Boolean showDisplayedValueTypeChip = mShowDisplayedValueTypeChip;
        Balance balance = mBalance;
        String contentDescription = mContentDescription;
        // These defaults hold for any group this pass does not recompute.
        boolean isTitleSingleLineUnboxed = false;
        boolean showUnitTypeIconUnboxed = false;
        boolean showDisplayedValueTypeChipUnboxed = false;
        boolean unlimited = false;
        boolean option = false;
        boolean notUnlimited = false;
        boolean notBounded = false;
        DomainUnit.Type unitType = null;
        String valueTypeNearUnitTypeText = null;
        String valueTypeNearValueText = null;
        boolean hideUnitTypeIcon = false;
        boolean hideGauge = false;
        boolean showChipNearValue = false;
        boolean showChipNearUnitType = false;

        if ((dirtyFlags & 0x21L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag behaves as false.
            isTitleSingleLineUnboxed = ViewDataBinding.safeUnbox(isTitleSingleLine);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            showUnitTypeIconUnboxed = ViewDataBinding.safeUnbox(showUnitTypeIcon);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            showDisplayedValueTypeChipUnboxed = ViewDataBinding.safeUnbox(showDisplayedValueTypeChip);
            if((dirtyFlags & 0x26L) != 0) {
                // A shown chip adds 0x8000 and 0x2000, which later enables the hideUnitTypeIcon
                // step. A hidden chip adds 0x4000 and 0x1000 and skips that step, because neither
                // chip can then be visible.
                if(showDisplayedValueTypeChipUnboxed) {
                        dirtyFlags |= 0xa000L;
                }
                else {
                        dirtyFlags |= 0x5000L;
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            BalanceCategory balanceCategory = null;
            // With a null balance, unlimited and option stay false and no category is read, but
            // the extension helpers below still receive the null balance.
            if (balance != null) {
                unlimited = balance.getUnlimited();
                balanceCategory = balance.getBalanceCategory();
                option = balance.isOption();
            }
            boolean bounded = BalanceExtKt.isBounded(balance);
            BalanceValueType valueType = BalanceExtKt.getValueType(balance, getRoot().getContext());
            notUnlimited = !unlimited;
            notBounded = !bounded;
            boolean consumed = valueType == BalanceValueType.CONSUMED;
            if((dirtyFlags & 0x28L) != 0) {
                if(notBounded) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(consumed) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }
            if (balanceCategory != null) {
                unitType = balanceCategory.getUnitType();
            }
            // Both chips get the same label, consumed when the value type is CONSUMED and
            // remaining otherwise, and each string is resolved through its own chip's resources.
            valueTypeNearUnitTypeText = chipBalanceValueTypeNearUnitType.getResources().getString(consumed ? ResourceIds.string.balance_consumed_value : ResourceIds.string.balance_remaining_value);
            valueTypeNearValueText = chipBalanceValueTypeNearValue.getResources().getString(consumed ? ResourceIds.string.balance_consumed_value : ResourceIds.string.balance_remaining_value);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            // The icon flag is read again here because the 0x22 block is skipped when only the
            // chip flag changed, yet chip placement still needs it.
            showUnitTypeIconUnboxed = ViewDataBinding.safeUnbox(showUnitTypeIcon);
            if ((dirtyFlags & 0x2000L) != 0) {
                hideUnitTypeIcon = !showUnitTypeIconUnboxed;
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The gauge is hidden when the balance is unbounded or unlimited. For example, a
            // bounded unlimited balance gives notBounded false, so hideGauge takes unlimited and
            // is true; a bounded, limited balance gives false.
            hideGauge = notBounded ? true : unlimited;
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // the value type chip sits next to the value when the unit icon is hidden, next to the icon otherwise
            showChipNearValue = showDisplayedValueTypeChipUnboxed ? hideUnitTypeIcon : false;
            // Example: with chip true and icon true, the near-unit-type chip is true and the
            // near-value chip is false; with chip false, both are false.
            showChipNearUnitType = showDisplayedValueTypeChipUnboxed ? showUnitTypeIconUnboxed : false;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.chipBalanceValueTypeNearUnitType, valueTypeNearUnitTypeText);
            TextViewBindingAdapter.setText(this.chipBalanceValueTypeNearValue, valueTypeNearValueText);
            // The whole balance group is written together, so any balance change re-applies the
            // labels, gauge, background, value, icon and name.
            BalanceBindingAdapter.setGaugeProgress(this.horizontalGauge, balance);
            BalanceBindingAdapter.setBalanceGaugeColor(this.horizontalGauge, balance);
            this.horizontalGauge.setGaugeUnlimited(unlimited);
            ViewBindingAdapter.hide(this.horizontalGauge, hideGauge);
            BalanceBindingAdapter.setBalanceBackground(this.lBalanceItem, option);
            BalanceBindingAdapter.setBalance(this.lBalanceValue, balance);
            ViewBindingAdapter.changeVisibility(this.lBalanceValue, notUnlimited);
            this.lUnitTypeIcon.setUnitType(unitType);
            BalanceBindingAdapter.setBalanceName(this.tvBalanceName, balance);
            ViewBindingAdapter.changeVisibility(this.tvUnlimited, unlimited);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            ViewBindingAdapter.changeVisibility(this.chipBalanceValueTypeNearUnitType, showChipNearUnitType);
            ViewBindingAdapter.changeVisibility(this.chipBalanceValueTypeNearValue, showChipNearValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Minimum width depends on no variable, so it is applied only on a full rebind.
            BalanceBindingAdapter.setBalanceMinWidth(this.lBalanceItem, true);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if (getBuildSdkInt() >= 4) {
                // Runs on a full rebind or when the content description bit is set, and only when
                // the binding reports SDK level 4 or higher.
                this.lBalanceItem.setContentDescription(contentDescription);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A null icon flag reaches this call as false.
            ViewBindingAdapter.changeVisibility(this.lUnitTypeIcon, showUnitTypeIconUnboxed);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Null unboxes to false, so the title is limited to one line only when the flag is
            // true.
            this.tvBalanceName.setSingleLine(isTitleSingleLineUnboxed);
        }
    }
    // 0x1 isTitleSingleLine, 0x2 showUnitTypeIcon, 0x4 showDisplayedValueTypeChip,
    // 0x8 balance, 0x10 contentDescription, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
