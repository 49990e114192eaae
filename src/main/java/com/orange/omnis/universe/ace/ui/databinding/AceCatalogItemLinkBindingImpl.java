/*
 * Shows one of two action buttons and labels both. The outlined flag decides whether the filled or
 * the outlined button is visible. The link name, or a default string when it is null, becomes the
 * text of both buttons. The setters and invalidateAll record bits in mDirtyFlags (0x1 for the
 * flag, 0x2 for the name, 0x4 for everything) and request a rebind. Then executeBindings takes and
 * clears those bits under the lock and touches only the views whose inputs changed.
 */
package com.orange.omnis.universe.ace.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.ace.ui.BR;

public class AceCatalogItemLinkBindingImpl extends AceCatalogItemLinkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id outside a binding expression, so mapBindings is given null and fills
        // just the 3 bound slots.
        sViewsWithIds = null;
    }

    public AceCatalogItemLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AceCatalogItemLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the filled button, 2 the outlined button and 0 the root FrameLayout. A local
        // field count of 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.btActionFull.setTag(null);
        this.btActionOutlined.setTag(null);
        this.lCatalogItemLink.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Makes the first pass set text and visibility from the defaults even if neither setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which satisfies both the 0x5 and the 0x6
                // mask.
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for any id other than isOutlined or linkName; a value of the wrong type fails
     * at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isOutlined == variableId) {
            setIsOutlined((Boolean) variable);
        }
        else if (BR.linkName == variableId) {
            setLinkName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOutlined(@Nullable Boolean IsOutlined) {
        this.mIsOutlined = IsOutlined;
        synchronized(this) {
            // Bit 0x1 only affects button visibility, through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isOutlined);
        super.requestRebind();
    }
    @Override
    public void setLinkName(@Nullable String LinkName) {
        this.mLinkName = LinkName;
        synchronized(this) {
            // Bit 0x2 only affects the button texts, through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.linkName);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Take-and-clear under the lock, so that a setter running during this pass schedules
        // another one instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOutlined = mIsOutlined;
        java.lang.String linkName = mLinkName;
        boolean isOutlinedValue = false;
        java.lang.String outlinedButtonText = null;
        java.lang.String fullButtonText = null;
        boolean notOutlined = false;
        boolean hasLinkName = false;

        // safeUnbox maps a null flag to false, so notOutlined becomes true and the filled button
        // is the one to show.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isOutlined)
                isOutlinedValue = androidx.databinding.ViewDataBinding.safeUnbox(isOutlined);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(isOutlined))
                notOutlined = androidx.databinding.ViewDataBinding.safeUnbox(!isOutlinedValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read linkName != null
                hasLinkName = (linkName) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(hasLinkName) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
        }

        // Example: with a null link name, each button reads ace_catalog_item_default_button from
        // its own resources; with "Buy", both buttons get "Buy".
        if ((dirtyFlags & 0x6L) != 0) {

                if (hasLinkName) {
                    // read linkName
                    fullButtonText = linkName;
                }
            else {

                    // read btActionFull.getResources().getString(@string/ace_catalog_item_default_button)
                    fullButtonText = btActionFull.getResources().getString(com.orange.omnis.universe.ace.ui.R.string.ace_catalog_item_default_button);
            }

                if (hasLinkName) {
                    // read linkName
                    outlinedButtonText = linkName;
                }
            else {

                    // read btActionOutlined.getResources().getString(@string/ace_catalog_item_default_button)
                    outlinedButtonText = btActionOutlined.getResources().getString(com.orange.omnis.universe.ace.ui.R.string.ace_catalog_item_default_button);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btActionFull, fullButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btActionOutlined, outlinedButtonText);
        }
        // Example: after only setIsOutlined(true), the flags are 0x1. Mask 0x5 matches, so the
        // filled button gets false and the outlined one true; mask 0x6 fails, so the texts stay as
        // they are.
        if ((dirtyFlags & 0x5L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.btActionFull, notOutlined);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.btActionOutlined, isOutlinedValue);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isOutlined
        flag 1 (0x2L): linkName
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
