/*
 * Fills one messaging row from its MessagingItem. setMessagingItem stores the item, sets dirty bit
 * 0 and requests a rebind; executeBindings takes and clears the flags under the lock, then writes
 * icon, name and pellet visibility in one pass. With a null item the same pass removes the icon,
 * clears the name and hides the pellet, so no earlier item's content stays.
 */
package com.orange.omnis.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.BR;
import com.orange.omnis.main.ui.R;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.recyclerview.adapter.MessagingItem;

/**
 * Shows a messaging item's icon and name, and its pellet while it is visible.
 */
public class MessagingItemBindingImpl extends MessagingItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the container has an id entry, at slot 1; icon, name and pellet fill slots 2 to 4
        // through their binding tags.
        sViewsWithIds.put(R.id.l_messaging_item, 1);
    }

    // bit 0: messagingItem, bit 1: initial bindings
    private long mDirtyFlags = -1L;

    public MessagingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: root, container and the three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessagingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the binding tags now that mapBindings has used them.
        this.ivMessagingItemIcon.setTag(null);
        this.tvMessagingItemName.setTag(null);
        this.vMessagingItemPellet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 makes the first pass run even if no item is ever set.
                mDirtyFlags = 0x2L;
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
        if (BR.messagingItem == variableId) {
            setMessagingItem((MessagingItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMessagingItem(MessagingItem MessagingItem) {
        this.mMessagingItem = MessagingItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messagingItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessagingItem messagingItem = mMessagingItem;
        // Mask 0x3 covers the item bit and the initial bit. Example: right after construction the
        // flags are 0x2 and the item is null, so the else branch blanks the row.
        if ((dirtyFlags & 0x3L) != 0 && messagingItem != null) {
            // getIconRes and getNameRes give resource ids, which the views resolve themselves.
            this.ivMessagingItemIcon.setImageResource(messagingItem.getIconRes());
            this.tvMessagingItemName.setText(messagingItem.getNameRes());
            ViewBindingAdapter.changeVisibility(this.vMessagingItemPellet, messagingItem.isPelletVisible());
        } else if ((dirtyFlags & 0x3L) != 0) {
            this.ivMessagingItemIcon.setImageDrawable(null);
            this.tvMessagingItemName.setText((CharSequence) null);
            ViewBindingAdapter.changeVisibility(this.vMessagingItemPellet, false);
        }
    }
}
