/*
 * Concrete binding for the skeleton content layout, which has no variables or expressions. The
 * constructor locates the root SkeletonLayout and the five placeholder images. The dirty-flag
 * cycle still runs so the framework's pending-binding checks work: invalidateAll sets a single
 * bit, and executeBindings clears it.
 */
package com.orange.omnis.universe.loyalty.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.component.SkeletonLayout;
import com.orange.omnis.universe.loyalty.ui.R;

public class LoyaltySkeletonContentBindingImpl extends LoyaltySkeletonContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for the five images; slot 0 is the root, so mapBindings needs 6 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.skeletonInfoFirstLine, 1);
        sViewsWithIds.put(R.id.skeletonInfoSecondLine, 2);
        sViewsWithIds.put(R.id.skeletonInfoThirdLine, 3);
        sViewsWithIds.put(R.id.skeletonButtonMain, 4);
        sViewsWithIds.put(R.id.skeletonButtonSecondary, 5);
    }
    // views
    @NonNull
    private final SkeletonLayout mboundView0;

    public LoyaltySkeletonContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoyaltySkeletonContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slots 4 and 5 are the
        // buttons, and slots 1 to 3 are the info lines.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (com.orange.omnis.ui.component.SkeletonLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to apply, so a pass only resets the flags, after which hasPendingBindings
     * returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
