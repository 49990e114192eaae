/*
 * Concrete binding for the support screen that finds the RecyclerView by id and keeps a single
 * dirty bit for the initial pass. It declares no variables and observes no fields. executeBindings
 * therefore only clears that bit, and a rebind changes no view.
 */
package com.orange.omnis.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.R;

/**
 * The support screen binds no variable: only its list is looked up.
 */
public class SupportActivityBindingImpl extends SupportActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_support_menu, 1);
    }

    private long mDirtyFlags = -1L;

    public SupportActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the root view and index 1 is the list found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SupportActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // mapBindings has already read the root's plain tag, which is cleared just before this.
        // setRootTag then attaches this binding to the root so a later bind call can find it.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared, so every id is refused and the caller learns that nothing was
        // set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
