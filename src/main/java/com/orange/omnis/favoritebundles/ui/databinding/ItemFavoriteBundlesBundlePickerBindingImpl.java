/*
 * Binds one bundle-picker list item to an Option, showing the option's name in the name text view.
 * setBundle stores the option, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit
 * 0x2 to force a full refresh. executeBindings takes and clears those bits under the object lock,
 * then writes the name when either bit is set. The constructor locates the views once through
 * mapBindings, hands them to the base class and triggers the first refresh.
 */
package com.orange.omnis.favoritebundles.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.favoritebundles.ui.BR;
import com.orange.omnis.favoritebundles.ui.R;

public class ItemFavoriteBundlesBundlePickerBindingImpl extends ItemFavoriteBundlesBundlePickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with ids are listed, in slots 2 to 4; slot 0 (root) and slot 1 (name text
        // view) are found by their layout tags instead.
        sViewsWithIds.put(R.id.itemFavoriteBundlesBundlePickerImageView, 2);
        sViewsWithIds.put(R.id.itemFavoriteBundlesBundlePickerRadioButton, 3);
        sViewsWithIds.put(R.id.itemFavoriteBundlesBundlePickerPriceTextView, 4);
    }

    public ItemFavoriteBundlesBundlePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 5 slots, one per located view, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteBundlesBundlePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not passed in index order: the price text view (slot 4) is passed before
        // the radio button (slot 3), matching the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            );
        // Clears the tags by which mapBindings located these two views, after which those tags are
        // no longer needed.
        this.itemFavoriteBundlesBundlePicker.setTag(null);
        this.itemFavoriteBundlesBundlePickerBundleNameTextView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings writes the name even if setBundle is never
        // called; with no bundle the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending 0x1 is dropped, which is harmless because
                // 0x2 alone already passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 or 0x2, means a refresh is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bundle is accepted; any other id returns false so the caller knows this layout
        // has no such variable, and a non-Option value here throws ClassCastException.
        if (BR.bundle == variableId) {
            setBundle((com.orange.omnis.universe.care.options.domain.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBundle(@Nullable com.orange.omnis.universe.care.options.domain.Option Bundle) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mBundle = Bundle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's bundle property react before the views are refreshed.
        notifyPropertyChanged(BR.bundle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setBundle arriving during this pass sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.universe.care.options.domain.Option bundle = mBundle;
        java.lang.String bundleName = null;
        // process variables

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: after setBundle the flags are 0x1, 0x1 & 0x3 is non-zero and the name
                // is read; with a null bundle bundleName stays null.
                if (bundle != null) {
                    // read bundle.name
                    bundleName = bundle.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for both the bundle bit and the full-refresh bit; when neither is set the text
            // view is left untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFavoriteBundlesBundlePickerBundleNameTextView, bundleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bundle
        flag 1 (0x2L): null
    flag mapping end*/
}
