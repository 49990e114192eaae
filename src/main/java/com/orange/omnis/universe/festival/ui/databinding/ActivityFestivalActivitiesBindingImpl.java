/*
 * Concrete binding for the festival activities layout that locates the root ConstraintLayout and
 * an included toolbar but pushes no values into views. The constructor has mapBindings fill a
 * two-slot array, with slot 0 the root and slot 1 the toolbar include. It wraps the toolbar with
 * ToolbarComponentBinding.bind, then calls invalidateAll so a first pass is scheduled.
 * setViewModel only stores the view model, and executeBindings only clears mDirtyFlags, which the
 * methods here read or write under synchronized(this).
 */
package com.orange.omnis.universe.festival.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.festival.ui.BR;

public class ActivityFestivalActivitiesBindingImpl extends ActivityFestivalActivitiesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView01;

    public ActivityFestivalActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityFestivalActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields: no observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        Object mboundView1 = bindings[1];
        // Stays null when mapBindings found no view in slot 1, so any use of mboundView01 must
        // allow for null.
        this.mboundView01 = (mboundView1 != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) mboundView1) : null;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.festival.ui.activities.FestivalActivitiesViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.universe.festival.ui.activities.FestivalActivitiesViewModel ViewModel) {
        // Only stores the reference; nothing in this layout reads it, so no dirty flag is set and
        // no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
