/*
 * Applies a search result row's divider flag to its divider view. Setting the flag or invalidating
 * marks dirty bits under the object's lock and requests a rebind. executeBindings later takes and
 * clears those bits and sets the divider's visibility. The constructor looks up the views once
 * through mapBindings.
 */
package com.orange.omnis.library.search.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.search.ui.BR;
import com.orange.omnis.library.search.ui.R;

/**
 * Dirty bit 0x1: shouldDisplayDivider set, 0x2: full invalidation.
 */
public class SearchResultItemBindingImpl extends SearchResultItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_label is found by id at slot 2. The root and the divider fill slots 0 and 1, which is
        // why mapBindings is asked for three slots; the constructor clears their tags once they
        // are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_label, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply the flag even if it was never set. Dirty bit 0x2
        // passes the 0x3 mask, and a null flag reaches the divider as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending 0x1 bit, which does no harm because 0x2
                // alone already makes executeBindings apply the divider.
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
        // shouldDisplayDivider is the only id known here; any other id returns false. A value that
        // is not a Boolean makes the cast throw ClassCastException.
        if (BR.shouldDisplayDivider == variableId) {
            setShouldDisplayDivider((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShouldDisplayDivider(@Nullable Boolean ShouldDisplayDivider) {
        this.mShouldDisplayDivider = ShouldDisplayDivider;
        synchronized(this) {
            // Every call marks the binding dirty, even when the value has not changed, so the
            // divider is applied again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shouldDisplayDivider);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero local fields, so no observable is tracked and this method
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock. A setter that runs during this pass
            // then marks a fresh bit and requests another rebind, so its change is not lost.
            mDirtyFlags = 0;
        }
        // Both null and false become false here, so an unset flag reaches changeVisibility the
        // same way as false.
        boolean shouldDisplayDivider = Boolean.TRUE.equals(mShouldDisplayDivider);
        if ((dirtyFlags & 0x3L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.divider, shouldDisplayDivider);
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = -1L;
}
