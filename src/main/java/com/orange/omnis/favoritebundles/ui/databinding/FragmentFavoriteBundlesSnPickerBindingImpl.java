/*
 * Concrete binding for the SN picker layout: it fills the RecyclerView with the view model's
 * adapter and turns on the toolbar's up navigation. Changes are tracked in two bits of
 * mDirtyFlags, set by setViewModel (0x1) and invalidateAll (0x2). executeBindings takes and clears
 * these bits under the lock and updates only what they call for. No observable fields are watched,
 * so the views change only when a view model is set or the binding is invalidated.
 */
package com.orange.omnis.favoritebundles.ui.databinding;

import android.view.View;

import com.orange.omnis.favoritebundles.ui.BR;

public  class FragmentFavoriteBundlesSnPickerBindingImpl extends FragmentFavoriteBundlesSnPickerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings finds all three views through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentFavoriteBundlesSnPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteBundlesSnPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which ignores every change; slot 0 is
        // the root, slot 1 the Toolbar and slot 2 the RecyclerView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.favoriteBundlesSnPickerRecycler.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone updates both the adapter and the toolbar, because 0x2 & 0x3 is
                // non-zero.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.favoritebundles.ui.fragment.snpicker.FavoriteBundlesSnListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.orange.omnis.favoritebundles.ui.fragment.snpicker.FavoriteBundlesSnListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes only the adapter and leaves the toolbar setup unchanged.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // update schedules another pass.
            mDirtyFlags = 0;
        }
        com.orange.omnis.favoritebundles.ui.fragment.snpicker.FavoriteBundlesSnListViewModel viewModel = mViewModel;
        com.orange.omnis.favoritebundles.ui.fragment.snpicker.adapter.FavoriteBundlesSnPickerAdapter viewModelAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the adapter stays null, and setAdapter(null) leaves the list
                // empty.
                if (viewModel != null) {
                    // read ViewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
            this.favoriteBundlesSnPickerRecycler.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on the initial binding, because it does not depend on the view model.
            com.orange.omnis.library.common.ui.binding.BindingAdaptersKt.setDisplayHomeAsUpEnabled(this.toolbar, true, true, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
