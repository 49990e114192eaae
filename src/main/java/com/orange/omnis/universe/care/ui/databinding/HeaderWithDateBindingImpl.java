/*
 * Implements the header binding. setTitle and setLastRefreshDate each store their value and mark
 * one dirty bit, and executeBindings applies only what changed. A title change only resets the
 * title text. A date change sets the container's minimum height to the two-line or one-line
 * subheader dimension, drives the date view's visibility from whether a date is set, and formats
 * the date with the "as of" and date-time format strings. invalidateAll sets 0x4, which both
 * blocks test for, so the first pass fills all three views.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.ResourceIds;

import java.util.Date;

public class HeaderWithDateBindingImpl extends HeaderWithDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public HeaderWithDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HeaderWithDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.lBalanceTitle.setTag(null);
        this.tvBalanceAsOf.setTag(null);
        this.tvBalanceTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 stands for everything; bits 0x1 and 0x2 belong to title and date.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.lastRefreshDate == variableId) {
            setLastRefreshDate((Date) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The value is stored before bit 0x1 is set, so the pass that sees the bit reads the new
        // title.
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLastRefreshDate(@Nullable Date LastRefreshDate) {
        this.mLastRefreshDate = LastRefreshDate;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lastRefreshDate);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter called during this pass schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.util.Date lastRefreshDate = mLastRefreshDate;
        boolean lastRefreshDateNonNull = false;
        float androidxDatabindingViewDataBindingSafeUnboxLastRefreshDate = 0;

        // Runs on a date change (0x2) or full invalidation. The branch bits 0x10 and 0x8 record
        // which dimension was chosen. Example: a non-null date picks subheader_two_lines_height,
        // and null picks subheader_one_line_height.
        if ((dirtyFlags & 0x6L) != 0) {

                // read lastRefreshDate != null
                lastRefreshDateNonNull = (lastRefreshDate) != (null);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (lastRefreshDateNonNull) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // read lastRefreshDate != null ? @dimen/subheader_two_lines_height : @dimen/subheader_one_line_height
                androidxDatabindingViewDataBindingSafeUnboxLastRefreshDate = androidx.databinding.ViewDataBinding.safeUnbox(lastRefreshDateNonNull ? lBalanceTitle.getResources().getDimension(ResourceIds.dimen.subheader_two_lines_height) : lBalanceTitle.getResources().getDimension(ResourceIds.dimen.subheader_one_line_height));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Height, visibility and date text all follow the same null test on lastRefreshDate,
            // so the three stay consistent.
            com.orange.omnis.ui.binding.ViewBindingAdapter.setLayoutMinHeight(this.lBalanceTitle, (float) androidxDatabindingViewDataBindingSafeUnboxLastRefreshDate);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvBalanceAsOf, lastRefreshDateNonNull);
            com.orange.omnis.ui.binding.DateBindingAdapter.displayedFormattedDate(this.tvBalanceAsOf, lastRefreshDate, null, tvBalanceAsOf.getResources().getString(ResourceIds.string.consumption_as_of), tvBalanceAsOf.getResources().getString(ResourceIds.string.date_time_format));
        }
        // A title-only change (flags 0x1) reaches only this block, leaving the height and date
        // text untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvBalanceTitle, title);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
