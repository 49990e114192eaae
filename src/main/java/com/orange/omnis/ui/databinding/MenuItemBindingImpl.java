/*
 * Binds one menu-row layout to a MenuItem. setMenuItem and invalidateAll record dirty bits in
 * mDirtyFlags and request a rebind; executeBindings later reads and clears those bits, pulls the
 * item's properties and pushes them into the seven mapped views. The item's chip visibility
 * StateFlow is observed as local field 0. A change in that flow arrives through onFieldChange and
 * sets its own bit, so the next pass refreshes only the chip's visibility. After construction,
 * setters and the binding pass touch mDirtyFlags only under the instance lock.
 */
package com.orange.omnis.ui.databinding;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.chip.Chip;
import com.orange.omnis.ui.BR;
import com.orange.omnis.ui.AppResources;
import com.orange.omnis.ui.binding.ImageViewBindingAdapter;
import com.orange.omnis.ui.binding.TextViewBindingAdapter;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.component.IconLayout;
import com.orange.omnis.ui.recyclerview.adapter.MenuItem;

public class MenuItemBindingImpl extends MenuItemBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra views to look up by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // Fields
    // 0x1: chip visibility flow, 0x2: menuItem, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public MenuItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped, one per bound view; the private constructor casts each array
        // index to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which is the chip visibility flow
        // tracked as field 0.
        super(bindingComponent, root, 1
                , (Chip) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (IconLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // The views have already been located through their tags, so the tags are cleared here.
        this.chipState.setTag(null);
        this.ivChevron.setTag(null);
        this.ivCustom.setTag(null);
        this.lMenuIcon.setTag(null);
        this.root.setTag(null);
        this.tvMenuInfo.setTag(null);
        this.tvMenuName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills all views, even before a
        // menu item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x4 alone already satisfies both
            // masks checked in executeBindings (0x7 and 0x6).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.menuItem == variableId) {
            setMenuItem((com.orange.omnis.ui.recyclerview.adapter.MenuItem) variable);
        }
        else {
            // Any other variable id is not part of this layout; returning false lets the caller
            // see that.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable com.orange.omnis.ui.recyclerview.adapter.MenuItem MenuItem) {
        // The item is stored before the dirty bit is raised, so the pass scheduled below reads the
        // new item.
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.menuItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the chip visibility flow registered in executeBindings. Returning
            // true asks the base class to schedule a rebind; false ignores the event.
            case 0 :
                return onChangeMenuItemChipVisibilityObservable((MutableStateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuItemChipVisibilityObservable(MutableStateFlow<Boolean> MenuItemChipVisibilityObservable, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A setter that runs during the pass then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuItem menuItem = mMenuItem;
        boolean hasMenuInfo = false;
        boolean enabled;
        int nameColor;
        int iconTint;
        int nameRes;
        int customIconRes;
        float rootHeight;
        Integer menuInfoRes;
        int iconRes;
        boolean chipVisible;
        boolean featureActive;
        boolean disabled;
        Integer chipTextRes;
        boolean hasCustomRightIcon;

        // Mask 0x7 covers all three input bits. Mask 0x6 narrows it to "item set" or "invalidate
        // all", the only cases that need the item's properties read again.
        if ((dirtyFlags & 0x7L) != 0) {
            long menuItemFlags = dirtyFlags & 0x6L;
            if (menuItemFlags != 0) {
                boolean hasBigHeight;
                Integer customRightIconRes;
                if (menuItem != null) {
                    disabled = menuItem.isDisabled();
                    nameRes = menuItem.getNameRes();
                    hasBigHeight = menuItem.getHasBigHeight();
                    iconRes = menuItem.getIconRes();
                    customRightIconRes = menuItem.getCustomRightIconRes();
                    menuInfoRes = menuItem.getMenuInfoRes();
                    chipTextRes = menuItem.getChipTextRes();
                    featureActive = menuItem.isFeatureActive();
                } else {
                    // A null item yields false, 0 or null everywhere, so the views end up with no
                    // text, no icons and the optional views hidden.
                    disabled = false;
                    nameRes = 0;
                    hasBigHeight = false;
                    iconRes = 0;
                    featureActive = false;
                    customRightIconRes = null;
                    menuInfoRes = null;
                    chipTextRes = null;
                }
                if (menuItemFlags != 0) {
                    // The bits OR-ed into the local copy here and below only record which branch
                    // was taken. They lie outside 0x7, so they do not change the later checks.
                    dirtyFlags |= disabled ? 0x500L : 0x280L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= hasBigHeight ? 0x10L : 0x8L;
                }
                enabled = !disabled;
                nameColor = disabled
                        ? ViewDataBinding.getColorFromResource(tvMenuName, AppResources.color.text_disabled)
                        : ViewDataBinding.getColorFromResource(tvMenuName, AppResources.color.icon);
                iconTint = ViewDataBinding.getColorFromResource(lMenuIcon,
                        disabled ? AppResources.color.text_disabled : AppResources.color.icon);
                // The row height comes from a dimension resource: the thumbnail item height when
                // getHasBigHeight is true, otherwise the icon item height.
                rootHeight = root.getResources()
                        .getDimension(hasBigHeight ? AppResources.dimen.list_single_line_with_thumbnail_item_height
                        : AppResources.dimen.list_single_line_with_icon_item_height);
                // safeUnbox turns a null Integer into 0, while hasCustomRightIcon keeps the null
                // test on the original value.
                customIconRes = ViewDataBinding.safeUnbox(customRightIconRes);
                hasCustomRightIcon = customRightIconRes != null;
                hasMenuInfo = menuInfoRes != null;
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= hasCustomRightIcon ? 0x40L : 0x20L;
                }
            } else {
                // Only bit 0x1 is set here. The item-derived values stay at defaults and are never
                // applied, because bindFlags below is then zero.
                nameColor = 0;
                iconTint = 0;
                enabled = false;
                nameRes = 0;
                customIconRes = 0;
                iconRes = 0;
                hasCustomRightIcon = false;
                featureActive = false;
                hasMenuInfo = false;
                rootHeight = 0f;
                menuInfoRes = null;
                chipTextRes = null;
                disabled = false;
            }
            MutableStateFlow<Boolean> menuItemChipVisibilityObservable;
            // The flow is fetched on every pass that has any input bit set. When a new item
            // arrives, field 0 therefore follows the new item's flow, and a null item leaves it
            // with nothing to observe.
            if (menuItem != null) {
                menuItemChipVisibilityObservable = menuItem.getChipVisibilityObservable();
            } else {
                menuItemChipVisibilityObservable = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, menuItemChipVisibilityObservable);
            // A missing flow or a null value unboxes to false, which hides the chip.
            chipVisible = ViewDataBinding.safeUnbox(menuItemChipVisibilityObservable != null
                    ? menuItemChipVisibilityObservable.getValue() : null);
        } else {
            featureActive = false;
            nameColor = 0;
            iconTint = 0;
            enabled = false;
            customIconRes = 0;
            disabled = false;
            iconRes = 0;
            hasCustomRightIcon = false;
            chipVisible = false;
            nameRes = 0;
            rootHeight = 0f;
            menuInfoRes = null;
            chipTextRes = null;
        }
        // For example, with only 0x1 set, bindFlags is 0, the block below is skipped, and only the
        // chip visibility at the end is updated.
        long bindFlags = dirtyFlags & 0x6L;
        // the custom right icon is only shown for disabled items that define one
        boolean customIconVisible = bindFlags != 0 && hasCustomRightIcon && disabled;
        if (bindFlags != 0) {
            TextViewBindingAdapter.setTextResource(this.chipState, chipTextRes);
            this.chipState.setEnabled(featureActive);
            // The chevron is shown only for items that are not disabled.
            ViewBindingAdapter.changeVisibility(this.ivChevron, enabled);
            ImageViewBindingAdapter.setImageRes(this.ivCustom, customIconRes);
            ViewBindingAdapter.changeVisibility(this.ivCustom, customIconVisible);
            this.lMenuIcon.setIconDrawable(Integer.valueOf(iconRes));
            this.lMenuIcon.setIconTint(iconTint);
            ViewBindingAdapter.setLayoutHeight(this.root, rootHeight);
            TextViewBindingAdapter.setTextResource(this.tvMenuInfo, menuInfoRes);
            ViewBindingAdapter.changeVisibility(this.tvMenuInfo, hasMenuInfo);
            this.tvMenuName.setTextColor(nameColor);
            this.tvMenuName.setText(nameRes);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Kept outside the block above because chip visibility must also follow flow-only
            // changes (bit 0x1).
            ViewBindingAdapter.changeVisibility(this.chipState, chipVisible);
        }
    }
}
