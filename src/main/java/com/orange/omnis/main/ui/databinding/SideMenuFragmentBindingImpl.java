/*
 * Side menu binding. The constructor fills a six-slot view array, passes five views to the base
 * class, keeps the root and schedules the first pass. Its two setters only store the view models:
 * they mark no dirty bit, notify no observer and request no rebind, and executeBindings merely
 * clears the flags, so the views never change through this binding.
 */
package com.orange.omnis.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.BR;
import com.orange.omnis.main.ui.R;

/**
 * Holds the side menu's views and its two variables; the layout binds no expression to them.
 */
public class SideMenuFragmentBindingImpl extends SideMenuFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l_menu_fake_authentication, 1);
        sViewsWithIds.put(R.id.l_side_menu, 2);
        sViewsWithIds.put(R.id.l_side_menu_content, 3);
        sViewsWithIds.put(R.id.rv_side_menu, 4);
        sViewsWithIds.put(R.id.sv_main, 5);
    }

    /**
     * The root LinearLayout at slot 0, kept as a field; its tag is cleared once mapped.
     */
    private final android.widget.LinearLayout mboundView0;

    // bit 0: dashboardUniversesViewModel, bit 1: mainViewModel, bit 2: initial bindings
    private long mDirtyFlags = -1L;

    public SideMenuFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SideMenuFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.orange.omnis.ui.component.MenuLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the initial pass; as the setters set no bits, only this makes work
                // pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between construction or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Starts true and is cleared only in the else branch, so unknown ids return false.
        boolean variableSet = true;
        if (BR.dashboardUniversesViewModel == variableId) {
            setDashboardUniversesViewModel((com.orange.omnis.universe.DashboardUniversesViewModel) variable);
        }
        else if (BR.mainViewModel == variableId) {
            setMainViewModel((com.orange.omnis.main.ui.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboardUniversesViewModel(com.orange.omnis.universe.DashboardUniversesViewModel DashboardUniversesViewModel) {
        // Stored without a dirty bit, notification or rebind, so hasPendingBindings stays as it
        // was.
        this.mDashboardUniversesViewModel = DashboardUniversesViewModel;
    }

    @Override
    public void setMainViewModel(com.orange.omnis.main.ui.MainViewModel MainViewModel) {
        // As above, the main view model is only stored.
        this.mMainViewModel = MainViewModel;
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
        // nothing to bind
    }
}
