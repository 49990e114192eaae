/*
 * Builds the concrete binding for the rich card view layout. One mapBindings pass fills four
 * slots. Slots 1 to 3 become the parent's three view fields, and the FrameLayout root in slot 0 is
 * kept privately. A dirty flag under the instance lock is set during construction, reported by
 * hasPendingBindings and cleared by executeBindings, which changes no view.
 */
package com.orange.omnis.library.microapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.microapp.R;

public class RichCardViewBindingImpl extends RichCardViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root. card_view, carousel_view and carousel_beta_view take slots 1, 2 and
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.carousel_view, 2);
        sViewsWithIds.put(R.id.carousel_beta_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RichCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RichCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (carousel_beta_view) is passed before slot 2 (carousel_view) to match the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (com.orange.omnis.library.microapp.ui.RichCardCardView) bindings[1]
            , (com.orange.omnis.library.microapp.ui.RichCardCarouselBetaView) bindings[3]
            , (com.orange.omnis.library.microapp.ui.RichCardCarouselView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then stores this binding on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the instance lock because the other methods read and reset the same flag.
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
        // Stores nothing and returns true for any id.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
