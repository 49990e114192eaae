/*
 * Binds the phone-number picker item, a layout with no variables: once the views are found its
 * binding passes do nothing but clear the dirty state. mapBindings fills six slots, the root by
 * its tag and five views by id, and the constructor hands the five to the base class in its
 * parameter order. invalidateAll and executeBindings share the mDirtyFlags field under the object
 * lock, and hasPendingBindings reports whether a pass is still owed.
 */
package com.orange.omnis.favoritebundles.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.favoritebundles.ui.R;

public class ItemFavoriteBundlesSnPickerBindingImpl extends ItemFavoriteBundlesSnPickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id views take slots 1 to 5; slot 0 is the root, found by its tag, which is why it is
        // absent here.
        sViewsWithIds.put(R.id.itemFavoriteBundlesSnPickerSmartphoneImageView, 1);
        sViewsWithIds.put(R.id.itemFavoriteBundlesSnPickerArrowImageView, 2);
        sViewsWithIds.put(R.id.itemFavoriteBundlesSnPickerPlanNameTextView, 3);
        sViewsWithIds.put(R.id.itemFavoriteBundlesSnPickerPhoneNumberTextView, 4);
        sViewsWithIds.put(R.id.itemFavoriteBundlesSnPickerTariffNameLayout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFavoriteBundlesSnPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root plus five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteBundlesSnPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: arrow is slot 2, phone number 4, plan name 3,
        // smartphone 1, chip 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[5]
            );
        // The root is kept in a private field because the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, meaning a full refresh is pending.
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
        // Returns true for every variable id even though nothing is stored, since the layout has
        // no variables to set.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables to write, a pass only clears the flags, which makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
