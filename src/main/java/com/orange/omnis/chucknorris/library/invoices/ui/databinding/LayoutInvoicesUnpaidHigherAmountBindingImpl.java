/*
 * Builds the binding for the unpaid higher amount layout by mapping its nine id'd views and its
 * MaterialCardView root into an array. It then passes them to the base constructor, which stores
 * them by name. The static sViewsWithIds table fixes which slot each view id lands in, and the
 * private constructor must read the same slots. There are no variables or expressions, so the
 * dirty flag is the only state, guarded by a lock on this object.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.orange.omnis.chucknorris.library.invoices.ui.R;

public class LayoutInvoicesUnpaidHigherAmountBindingImpl extends LayoutInvoicesUnpaidHigherAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Built once in a static block, when the class loads, because SparseIntArray has no
        // literal form.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invoicesHigherAmountColorsView, 1);
        sViewsWithIds.put(R.id.invoicesHigherAmountTitle, 2);
        sViewsWithIds.put(R.id.invoicesHigherAmountDescTitle, 3);
        sViewsWithIds.put(R.id.invoicesHigherAmountDescDot1, 4);
        sViewsWithIds.put(R.id.invoicesHigherAmountDesc1, 5);
        sViewsWithIds.put(R.id.invoicesHigherAmountDescDot2, 6);
        sViewsWithIds.put(R.id.invoicesHigherAmountDesc2, 7);
        sViewsWithIds.put(R.id.invoicesHigherAmountDescDot3, 8);
        sViewsWithIds.put(R.id.invoicesHigherAmountDesc3, 9);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;

    public LayoutInvoicesUnpaidHigherAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is slot 0 for the root plus one slot per id in sViewsWithIds (indices 1 to 9); a
        // new id needs both a larger size and a new put.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutInvoicesUnpaidHigherAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.invoicesHigherAmountDesc1 maps to 5, so bindings[5] is passed second,
        // matching the invoicesHigherAmountDesc1 parameter after the colours view.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The MaterialCardView root has no id in the table, so it sits in slot 0 and is kept
        // privately instead of as a public field.
        this.mboundView0 = (MaterialCardView) bindings[0];
        // Clears the root's plain tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a rebind pending from the start, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any non-zero value means pending.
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
            // Reports success for every variableId but stores nothing, as no variables exist.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a rebind just clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
