/*
 * Concrete binding for the multicard layout, with no binding variables and no expressions. The
 * constructor asks mapBindings to collect three views, using sViewsWithIds to place the two
 * subcards by id. It passes them to the parent in the order first, second, frame, then tags the
 * root and marks everything dirty. The dirty flag only records pending work; executeBindings just
 * clears it because there is nothing to set.
 */
package com.orange.omnis.universe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.orange.omnis.universe.AppResources;

public class MulticardLayoutBindingImpl extends MulticardLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices into the bindings array: second subcard 1, first subcard 2; index 0 is not
        // listed here and is cast to the FrameLayout.
        sViewsWithIds.put(AppResources.id.cv_second_subcard, 1);
        sViewsWithIds.put(AppResources.id.cv_first_subcard, 2);
    }

    private long mDirtyFlags = -1L;
    public MulticardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MulticardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.lMulticard.setTag(null);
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
        // Any id is reported as set; nothing is stored.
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
}
