/*
 * Concrete row binding that shows a library's name. setLibrary stores the library, raises dirty
 * bit 0, notifies BR.library and requests a rebind; executeBindings then writes the name into the
 * text view. The id map is empty, so both views come from the bindings array by position: the root
 * linear layout at 0 and the text view at 1. The constructor's invalidateAll sets bit 1, so the
 * first pass runs even before any library is set.
 */
package com.orange.omnis.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.BR;
import com.orange.omnis.main.ui.R;

/**
 * The layout binds the library's name to its text view.
 */
public class ThirdPartyLibraryItemBindingImpl extends ThirdPartyLibraryItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left empty because neither view is looked up by id; mapBindings places them by their
        // binding tags into slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;

    // bit 0: library, bit 1: initial bindings
    private long mDirtyFlags = -1L;

    public ThirdPartyLibraryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ThirdPartyLibraryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.library == variableId) {
            setLibrary((com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLibrary(com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary Library) {
        this.mLibrary = Library;
        // executeBindings reads and clears the flags under this same lock. A bit set after a pass
        // has cleared them is therefore picked up by the next pass rather than lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.library);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setLibrary calls before the next frame end in one pass that uses the last library.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary library = mLibrary;
        // Mask 0x3 covers both a new library and the initial pass. A null library passes null
        // text, so a name left on the row from an earlier bind is not kept.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, library != null ? library.getName() : null);
        }
    }
}
