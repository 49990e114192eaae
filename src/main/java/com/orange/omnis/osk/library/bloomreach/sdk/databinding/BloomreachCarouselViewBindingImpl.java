/*
 * Concrete binding for the carousel layout, with no variables and no observed fields, so binding
 * only clears a dirty flag. The public constructor collects the views into an array through
 * mapBindings, and the private constructor casts them into the parent's fields. invalidateAll then
 * marks the binding dirty and schedules a rebind that ends in executeBindings.
 */
package com.orange.omnis.osk.library.bloomreach.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.osk.library.bloomreach.sdk.R;

public class BloomreachCarouselViewBindingImpl extends BloomreachCarouselViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so mapBindings
     * is asked for 3 entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bloomreachCarouselView, 1);
        sViewsWithIds.put(R.id.bloomreachCarouselDotsIndicator, 2);
    }

    public BloomreachCarouselViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BloomreachCarouselViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (me.relex.circleindicator.CircleIndicator) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.exponea.sdk.view.ContentBlockCarouselView) bindings[1]
            );
        // Clears the root's own tag, then setRootTag stores this binding on the root so the view
        // can be linked back to it.
        this.bloomreachCarouselRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value makes hasPendingBindings return true until
                // executeBindings resets it.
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
        // Returns true for every id and variable without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
