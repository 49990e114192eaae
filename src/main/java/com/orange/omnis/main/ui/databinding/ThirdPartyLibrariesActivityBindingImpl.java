/*
 * Concrete binding for the third-party libraries screen. It finds the list view by id and the root
 * linear layout at index 0, and it accepts a view model through setVariable or setViewModel.
 * Setting the view model only stores it: no dirty bit is raised, no rebind is requested, and
 * executeBindings writes nothing to the views. The view model can therefore only be read back
 * through getViewModel.
 */
package com.orange.omnis.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.BR;
import com.orange.omnis.main.ui.R;

/**
 * The layout binds no expression to its views: the variable is only kept.
 */
public class ThirdPartyLibrariesActivityBindingImpl extends ThirdPartyLibrariesActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_third_party_libraries, 1);
    }

    /**
     * Kept in a field of this class because the base class exposes only the list.
     */
    private final android.widget.LinearLayout mboundView0;

    // bit 0: viewModel, bit 1: initial bindings
    private long mDirtyFlags = -1L;

    public ThirdPartyLibrariesActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ThirdPartyLibrariesActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Any other id leaves the binding untouched and returns false. A value of the wrong type
        // for BR.viewModel fails with a ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesViewModel ViewModel) {
        // The dirty bits are left as they are, so this call does not change what
        // hasPendingBindings reports.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
        // nothing to bind
    }
}
