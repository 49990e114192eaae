/*
 * Renders one ToolbarItem. Setting the item raises bit 2 and a rebind. executeBindings then asks
 * the item for its icon, its click action and two LiveData flags, registers the flags as local
 * fields 0 and 1, and maps their values onto the visibility of the pellet and of the whole root.
 * When either LiveData later changes, onFieldChange raises its bit and the rebind updates only the
 * matching visibility. The LiveData references are kept in fields so that passes which do not
 * re-read the item still see them.
 */
package com.orange.omnis.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.orange.omnis.main.ui.BR;
import com.orange.omnis.main.ui.R;
import com.orange.omnis.main.ui.utilities.SheetSwipeObservable;
import com.orange.omnis.ui.ToolbarItem;
import com.orange.omnis.ui.binding.ViewBindingAdapter;

/**
 * Shows a toolbar item's icon, shown while the item says it is visible, with its pellet; a click
 * runs the item.
 */
public class ToolbarMenuItemBindingImpl extends ToolbarMenuItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root, reached through getRoot, which is why mapBindings is given 3 slots.
        sViewsWithIds.put(R.id.iv_toolbar_item, 1);
        sViewsWithIds.put(R.id.v_toolbar_item_pellet, 2);
    }

    // bit 0: item.isPelletVisible, bit 1: item.isVisible, bit 2: item, bit 3: sheetSwipeObservable,
    // bit 4: initial bindings
    private long mDirtyFlags = -1L;

    private LiveData<Boolean> mIsPelletVisible;
    /**
     * Kept between passes: a pass started only by a LiveData change skips re-reading the item and
     * uses these.
     */
    private LiveData<Boolean> mIsVisible;

    public ToolbarMenuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slots 0 and 1 hold the pellet LiveData and the visibility LiveData
        // that executeBindings registers.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set, and each of the masks 0x14, 0x15 and 0x16 includes it, so a
                // full rebind re-reads the item and sets both visibilities.
                mDirtyFlags = 0x10L;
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
        // Each known id is cast to its declared type; an unknown id returns false and leaves the
        // binding unchanged.
        if (BR.item == variableId) {
            setItem((ToolbarItem) variable);
            return true;
        } else if (BR.sheetSwipeObservable == variableId) {
            setSheetSwipeObservable((SheetSwipeObservable) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(ToolbarItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setSheetSwipeObservable(SheetSwipeObservable SheetSwipeObservable) {
        this.mSheetSwipeObservable = SheetSwipeObservable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sheetSwipeObservable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData reports its changes with BR._all, so only those count, and only from slots 0
        // and 1. For example, localFieldId 1 raises 0x2, which leads to the root's visibility
        // being set again.
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                mDirtyFlags |= (1L << localFieldId);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ToolbarItem item = mItem;
        // 0x14 is bit 2 (item) or bit 4 (initial pass). Both LiveData fields are reset to null
        // first, so a null item leaves neither flag registered; the icon and click listener are
        // not touched in that case.
        if ((dirtyFlags & 0x14L) != 0) {
            mIsPelletVisible = null;
            mIsVisible = null;
            if (item != null) {
                // The item is asked again on each item change, so a new item brings its own
                // LiveData objects, which replace the ones registered before.
                mIsPelletVisible = item.isPelletVisible(getRoot().getContext());
                mIsVisible = item.isVisible(getRoot().getContext());
                this.ivToolbarItem.setImageResource(item.getIconRes());
                // The lambda captures this pass's item, so a later setItem changes the click
                // action only once the next pass sets a new listener.
                getRoot().setOnClickListener(v -> item.onClick(v.getContext()));
            }
            // updateLiveDataRegistration stops observing the LiveData a slot held before and
            // observes the new one, or nothing when it is null. Without it, the LiveData of a
            // replaced item would keep driving this view.
            updateLiveDataRegistration(0, mIsPelletVisible);
            updateLiveDataRegistration(1, mIsVisible);
        }
        // 0x15 adds bit 0, a change of the pellet LiveData. A null LiveData or a null value both
        // give false; an item whose pellet LiveData holds true passes true.
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapter.changeVisibility(this.vToolbarItemPellet,
                mIsPelletVisible != null && safeUnbox(mIsPelletVisible.getValue()));
        }
        // 0x16 adds bit 1, a change of the visibility LiveData. The same false default applies to
        // the whole root, so an item with no visibility value passes false.
        if ((dirtyFlags & 0x16L) != 0) {
            ViewBindingAdapter.changeVisibility(getRoot(),
                mIsVisible != null && safeUnbox(mIsVisible.getValue()));
        }
    }
}
