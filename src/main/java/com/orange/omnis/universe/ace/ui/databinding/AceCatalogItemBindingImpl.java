/*
 * Renders one catalog row: the item title goes into two text views, and the background flag picks
 * which of them is visible and tints the chevron. The item and the flag together choose the icon.
 * The setters and invalidateAll only record bits in mDirtyFlags and request a rebind. Later,
 * executeBindings takes and clears those bits under the lock and updates only the views whose
 * inputs changed. Bit 0x1 is the item, bit 0x2 is the background flag, and bit 0x4 forces every
 * view.
 */
package com.orange.omnis.universe.ace.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.ace.ui.BR;

public class AceCatalogItemBindingImpl extends AceCatalogItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression; l_menu_icon is assigned slot 5 so
        // that the constructor can find it in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.universe.ace.ui.R.id.l_menu_icon, 5);
    }

    public AceCatalogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 6 slots, one for each view this
        // binding knows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AceCatalogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 4 is the chevron, 1 the icon, 0 the root ConstraintLayout, 5 the
        // menu frame, 2 and 3 the two title views. The 0 means no observable fields are tracked,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivChevron.setTag(null);
        this.ivIcon.setTag(null);
        this.lAceCatalogItem.setTag(null);
        this.tvItemName.setTag(null);
        this.tvItemNameWhite.setTag(null);
        // setRootTag marks the root with this binding so DataBindingUtil can return it for that
        // view later.
        setRootTag(root);
        // Forces the first executeBindings to write every view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone passes every mask below, because 0x7, 0x6 and
                // 0x5 all contain it.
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
     * Returns false for any id other than catalogItem or hasBackground, so callers can tell that
     * the variable is unknown; a value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.catalogItem == variableId) {
            setCatalogItem((com.orange.omnis.universe.ace.domain.AceCatalogItem) variable);
        }
        else if (BR.hasBackground == variableId) {
            setHasBackground((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatalogItem(@Nullable com.orange.omnis.universe.ace.domain.AceCatalogItem CatalogItem) {
        this.mCatalogItem = CatalogItem;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh the titles (mask 0x5) and the icon (mask 0x7),
            // but not the tint or the visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.catalogItem);
        super.requestRebind();
    }
    @Override
    public void setHasBackground(@Nullable Boolean HasBackground) {
        this.mHasBackground = HasBackground;
        synchronized(this) {
            // Bit 0x2 refreshes the tint and visibility (mask 0x6) and the icon (mask 0x7), but
            // leaves the title text as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasBackground);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing inside the lock means that a setter running during the rest of this
        // pass sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.universe.ace.domain.AceCatalogItem catalogItem = mCatalogItem;
        java.lang.Boolean hasBackground = mHasBackground;
        java.lang.String catalogItemTitle = null;
        boolean hasBackgroundValue = false;
        boolean noBackground = false;
        int chevronColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // The title is read only when the item or the invalidate bit is set; a null item
            // leaves it null, so both text views are cleared.
            if ((dirtyFlags & 0x5L) != 0) {
                if (catalogItem != null) {
                    // read catalogItem.title
                    catalogItemTitle = catalogItem.getTitle();
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(hasBackground)
                hasBackgroundValue = androidx.databinding.ViewDataBinding.safeUnbox(hasBackground);
            if((dirtyFlags & 0x6L) != 0) {
                if(hasBackgroundValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // A true flag picks the white tint and the white title; false or null picks the
            // chevron colour and the plain title, so exactly one title view receives true.
            if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(hasBackground) ? @color/white : @color/chevron
                chevronColor = androidx.databinding.ViewDataBinding.getColorFromResource(ivChevron, hasBackgroundValue ? com.orange.omnis.universe.ace.ui.R.color.white : com.orange.omnis.universe.ace.ui.R.color.chevron);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(hasBackground))
                noBackground = androidx.databinding.ViewDataBinding.safeUnbox(!hasBackgroundValue);
            }
        }
        // Example: after only setHasBackground, the flags are 0x2. Masks 0x6 and 0x7 match, so the
        // tint, visibility and icon update; 0x5 fails, so the titles keep their text.
        if ((dirtyFlags & 0x6L) != 0) {

            com.orange.omnis.ui.binding.ImageViewBindingAdapter.setTint(this.ivChevron, chevronColor);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvItemName, noBackground);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvItemNameWhite, hasBackgroundValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The icon adapter takes both inputs, so its mask 0x7 fires when either one changes.
            com.orange.omnis.universe.ace.ui.binding.AceCatalogItemBindingAdapter.setAceCatalogItemIcon(this.ivIcon, catalogItem, hasBackgroundValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, catalogItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemNameWhite, catalogItemTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): catalogItem
        flag 1 (0x2L): hasBackground
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
