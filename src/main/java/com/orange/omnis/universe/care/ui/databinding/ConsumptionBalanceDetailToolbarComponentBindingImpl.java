/*
 * Implements the balance detail toolbar binding, which shows an "as of" date line and hides it
 * when no date is set. setBalancesDate stores the date, sets bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings clears the bits and, if either was set,
 * updates both the visibility and the formatted text of tvBalanceAsOf. The layout has no observed
 * fields, so only these two calls trigger work.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.universe.care.ui.BR;

public class ConsumptionBalanceDetailToolbarComponentBindingImpl extends ConsumptionBalanceDetailToolbarComponentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No data-binding includes are declared; the toolbar component at slot 2 is bound
        // separately in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_fake_toolbar is found by id and placed at slot 3 of the 4-slot array.
        sViewsWithIds.put(com.orange.omnis.universe.care.ui.ResourceIds.id.tv_fake_toolbar, 3);
    }
    /**
     * Bits: 0x1 date changed, 0x2 full refresh. The value starts at -1 until the constructor's
     * invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;

    public ConsumptionBalanceDetailToolbarComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConsumptionBalanceDetailToolbarComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing in this binding is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.lBalanceDetailToolbar.setTag(null);
        // Slot 2 may be absent from the hierarchy, in which case the toolbar binding stays null.
        this.mboundView0 = (bindings[2] != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[2]) : null;
        this.tvBalanceAsOf.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x2 alone already triggers the full update.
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
            if (BR.balancesDate == variableId) {
                setBalancesDate((java.util.Date) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setBalancesDate(@Nullable java.util.Date BalancesDate) {
        this.mBalancesDate = BalancesDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.balancesDate);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date balancesDate = mBalancesDate;
        boolean balancesDateNonNull0 = false;

        // Mask 0x3 covers both bits, so a date change and a full refresh lead to the same work.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (balancesDate != null)
                balancesDateNonNull0 = (balancesDate != null);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A null date hides the line. The adapter still receives the date together with the
            // consumption_as_of template and the date_time_format pattern read from resources.
            ViewBindingAdapter.changeVisibility(this.tvBalanceAsOf, balancesDateNonNull0);
            com.orange.omnis.ui.binding.DateBindingAdapter.displayedFormattedDate(this.tvBalanceAsOf, balancesDate, null, this.tvBalanceAsOf.getResources().getString(com.orange.omnis.universe.care.ui.ResourceIds.string.consumption_as_of), this.tvBalanceAsOf.getResources().getString(com.orange.omnis.universe.care.ui.ResourceIds.string.date_time_format));
        }
    }
}
