/*
 * Concrete binding for activity_invoices_payment; it locates its one view through a layout tag and
 * binds no variables or observable fields. The constructor maps the tree, clears the tag, attaches
 * itself to the root and invalidates, which schedules a single pass. That pass merely resets the
 * dirty flags.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityInvoicesPaymentBindingImpl extends ActivityInvoicesPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInvoicesPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot holds the tagged root fragment container; no id map is passed because
        // nothing is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityInvoicesPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[0]
            );
        // Removes the tag mapBindings used to find the view.
        this.invoicesActivityPaymentFragmentContainer.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
