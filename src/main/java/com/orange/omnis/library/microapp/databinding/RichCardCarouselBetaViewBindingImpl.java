/*
 * Builds the concrete binding for the beta carousel layout. mapBindings walks the view tree once
 * and fills a nine-slot array, which the constructor casts into the parent's fields before tagging
 * the root. A dirty flag under the instance lock tracks pending work. The constructor sets it
 * through invalidateAll, hasPendingBindings reports it, and executeBindings clears it without
 * changing any view.
 */
package com.orange.omnis.library.microapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.microapp.R;

public class RichCardCarouselBetaViewBindingImpl extends RichCardCarouselBetaViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table. Slot 0 is the root, and the eight ids take slots 1 to 8 in the order
        // listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rich_card_0, 1);
        sViewsWithIds.put(R.id.rich_card_1, 2);
        sViewsWithIds.put(R.id.rich_card_2, 3);
        sViewsWithIds.put(R.id.rich_card_3, 4);
        sViewsWithIds.put(R.id.rich_card_4, 5);
        sViewsWithIds.put(R.id.rich_card_guideline_begin, 6);
        sViewsWithIds.put(R.id.rich_card_guideline_end, 7);
        sViewsWithIds.put(R.id.rich_card_carousel, 8);
    }

    public RichCardCarouselBetaViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RichCardCarouselBetaViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order rather than slot order. For example,
        // rich_card_carousel sits in slot 8 but is passed sixth, and the MotionLayout root in slot
        // 0 becomes richCardCarouselLayout.
        super(bindingComponent, root, 0
            , (com.orange.omnis.library.microapp.ui.RichCardCardView) bindings[1]
            , (com.orange.omnis.library.microapp.ui.RichCardCardView) bindings[2]
            , (com.orange.omnis.library.microapp.ui.RichCardCardView) bindings[3]
            , (com.orange.omnis.library.microapp.ui.RichCardCardView) bindings[4]
            , (com.orange.omnis.library.microapp.ui.RichCardCardView) bindings[5]
            , (androidx.constraintlayout.helper.widget.Carousel) bindings[8]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        this.richCardCarouselLayout.setTag(null);
        // Stores this binding on the root view after the root's layout tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the instance lock because the other methods read and clear the same flag.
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
        // Keeps no variables and returns true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the local field count of 0 passed to the parent.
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
