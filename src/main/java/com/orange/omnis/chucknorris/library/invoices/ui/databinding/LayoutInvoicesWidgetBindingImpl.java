/*
 * Builds the widget binding by collecting the root ConstraintLayout and eight id'd views into a
 * nine-slot array via mapBindings. It then passes them by name to the base constructor. The static
 * sViewsWithIds table fixes each view's slot, and the private constructor's reads must match it.
 * With no variables or expressions, the only runtime state is the dirty flag, locked on this
 * object.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.chucknorris.library.invoices.ui.R;
import com.orange.omnis.chucknorris.library.invoices.ui.views.PriceTextView;
import com.orange.omnis.ui.component.SkeletonLayout;

public class LayoutInvoicesWidgetBindingImpl extends LayoutInvoicesWidgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads, because SparseIntArray has no literal form.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invoicesWidgetDivider, 1);
        sViewsWithIds.put(R.id.invoicesWidgetUnpaidLabel, 2);
        sViewsWithIds.put(R.id.invoicesWidgetUnpaidAmount, 3);
        sViewsWithIds.put(R.id.invoicesWidgetUnpaidCount, 4);
        sViewsWithIds.put(R.id.invoicesWidgetPayButton, 5);
        sViewsWithIds.put(R.id.invoicesWidgetHandImageView, 6);
        sViewsWithIds.put(R.id.invoicesWidgetGroup, 7);
        sViewsWithIds.put(R.id.invoicesWidgetSkeletonLayout, 8);
    }

    public LayoutInvoicesWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root in slot 0 plus the eight ids in sViewsWithIds; adding a view id means
        // raising this and adding a put.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutInvoicesWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.invoicesWidgetPayButton maps to 5, so bindings[5] becomes
        // invoicesWidgetPayButton; bindings[0], the root, becomes invoicesWidgetLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Group) bindings[7]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[5]
            , (SkeletonLayout) bindings[8]
            , (PriceTextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // invoicesWidgetLayout is the root, so this clears the root's plain tag after mapBindings
        // has read it.
        this.invoicesWidgetLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set; hasPendingBindings just tests for non-zero.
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
            // Returns true for any variableId while storing nothing, since the binding declares no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing the bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
