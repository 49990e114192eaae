/*
 * Concrete binding for the activity layout, which has no variables and no observed fields. Its
 * dirty-flag handling only records whether a rebind is pending. The public constructor maps the
 * layout's views, stores the one mapped view, tags the root and calls invalidateAll. invalidateAll
 * sets flag 0 and requests a rebind, and executeBindings then only clears the flags.
 */
package com.orange.omnis.favoritebundles.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ActivityFavoriteBundlesBindingImpl extends ActivityFavoriteBundlesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no extra views to map by
        // id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityFavoriteBundlesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 gives the bindings array a single slot. The private constructor casts element 0 of
        // that array to FragmentContainerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityFavoriteBundlesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[0]
            );
        // Clears the tag left on the view for mapping. setRootTag then attaches this binding to
        // the root so it can be found from the view.
        this.favoriteBundlesActivityFragmentContainer.setTag(null);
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
        // No variables are declared, so nothing is stored and every id is reported as set.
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
