/*
 * Fills the implicit authentication binding from a view tree and keeps its one text view showing
 * an HTML hint. The constructor maps the three views, clears their binding tags and calls
 * invalidateAll, which sets dirty bit 0x1 and requests a rebind. executeBindings then reads and
 * clears the bits under the lock and sets the hint text when bit 0x1 was set. No variables or
 * observable fields are held, so only invalidateAll marks the binding dirty.
 */
package com.orange.omnis.library.authentication.ui.implicit.databinding;

import android.view.View;

import com.orange.omnis.library.authentication.ui.implicit.AppResources;

public class ImplicitAuthenticationFragmentBindingImpl extends ImplicitAuthenticationFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the button at index 2 of the array from mapBindings. Indices 0 and 1 hold the root
        // layout and the text view, which gives the count of 3 passed below.
        sViewsWithIds.put(AppResources.id.bt_authentication_implicit, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public ImplicitAuthenticationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImplicitAuthenticationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange is
        // never given work.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        mboundView0.setTag(null);
        mboundView1 = (android.widget.TextView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits, including the all-ones start value, with the single
                // bit that executeBindings checks.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a call to invalidateAll during
            // the bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so the hint text is set again after each full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            com.orange.omnis.ui.binding.TextViewBindingAdapter.setTextHtml(this.mboundView1, mboundView1.getResources().getString(AppResources.string.authentication_implicit_hint_android), false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
