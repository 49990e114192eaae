/*
 * Drives the add button's loading state from the view model state and runs the included
 * confirmation item's bindings as part of its own passes. The button shows loading while the state
 * LiveData holds ON_GOING or SUCCESS. Changes to the view model, the state LiveData or the
 * included binding set dirty flags. executeBindings updates the button only for state-related
 * flags and always finishes by running the child's bindings. Invalidation, pending-binding checks
 * and the lifecycle owner are passed on to the included binding.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.BR;

public class FragmentFavnumMasterAddNumberConfirmBindingImpl extends FragmentFavnumMasterAddNumberConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The included favnum_master_item_confirm layout sits inside the view in slot 1, and its
        // binding is placed in slot 4 of the 6-slot array.
        sIncludes.setIncludes(1
            , new String[] {"favnum_master_item_confirm"}
            , new int[] {4}
            , new int[] {com.orange.omnis.feature.favnum.ui.R.layout.favnum_master_item_confirm});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the toolbar to slot 3 and the header title to slot 5; slot 0 is the root and slot 2
        // the add button.
        sViewsWithIds.put(com.orange.omnis.feature.favnum.ui.R.id.toolbar, 3);
        sViewsWithIds.put(com.orange.omnis.feature.favnum.ui.R.id.tv_header_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentFavnumMasterAddNumberConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFavnumMasterAddNumberConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: slot 0 is the state LiveData and slot 1 the included
        // binding, as used in onFieldChange.
        super(bindingComponent, root, 2
            , (com.orange.omnis.ui.component.LoadingButton) bindings[2]
            , (com.orange.omnis.feature.favnum.ui.databinding.FavnumMasterItemConfirmBinding) bindings[4]
            , (bindings[3] != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((View) bindings[3]) : null
            , (android.widget.TextView) bindings[5]
            );
        this.btAdd.setTag(null);
        // Registers itemConfirm as a child, so its changes reach onFieldChange with localFieldId
        // 1.
        setContainedBinding(this.itemConfirm);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so a full refresh also redraws the included item.
        this.itemConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child counts as pending here, even when this binding's own flags
        // are clear.
        if (itemConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 lies in the 0xd mask, so the next pass re-reads and re-observes state from
            // the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the included layout is observed against the same owner.
        this.itemConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State>) object, fieldId);
            case 1 :
                return onChangeItemConfirm((com.orange.omnis.feature.favnum.ui.databinding.FavnumMasterItemConfirmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 0x2, which lies outside the 0xd mask, so the pass skips the button and only runs
     * the child's bindings.
     */
    private boolean onChangeItemConfirm(com.orange.omnis.feature.favnum.ui.databinding.FavnumMasterItemConfirmBinding ItemConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock, so changes made during this pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State> viewModelState = null;
        com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel viewModel = mViewModel;
        com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State viewModelStateGetValue = null;
        boolean viewModelStateEqualsViewModelStateOnGoing = false;
        boolean viewModelStateEqualsViewModelStateSuccess = false;
        boolean viewModelIsOngoingAddUiIsLoadingViewModelStateEqualsViewModelStateSuccess = false;

        // 0xd means state (0x1), viewModel (0x4) or full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
            // Points observer slot 0 at the current state LiveData, replacing any earlier model's.
            updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                viewModelStateEqualsViewModelStateOnGoing = viewModelStateGetValue == com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State.ON_GOING;
            // Records 0x20 for ON_GOING and 0x10 otherwise, so SUCCESS is tested only in the
            // second case.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelStateEqualsViewModelStateOnGoing) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Example: SUCCESS sets 0x10 and makes this true, so the button keeps loading. FAILED or a
        // null value gives false and stops the loading state.
        viewModelStateEqualsViewModelStateSuccess = ((dirtyFlags & 0x10L) != 0) && viewModelStateGetValue == com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State.SUCCESS;

        // the add button keeps loading while the state is ON_GOING or SUCCESS
        viewModelIsOngoingAddUiIsLoadingViewModelStateEqualsViewModelStateSuccess = ((dirtyFlags & 0xdL) != 0) ? (viewModelStateEqualsViewModelStateOnGoing) ? true : viewModelStateEqualsViewModelStateSuccess : false;

        if ((dirtyFlags & 0xdL) != 0) {

            com.orange.omnis.ui.binding.LoadingButtonBindingAdapter.setLoading(this.btAdd, viewModelIsOngoingAddUiIsLoadingViewModelStateEqualsViewModelStateSuccess);
        }
        // Runs on every pass, including one triggered only by flag 0x2.
        executeBindingsOn(itemConfirm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): itemConfirm
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.state.getValue() is not ON_GOING
        flag 5 (0x20L): viewModel.state.getValue() is ON_GOING
    flag mapping end*/
}
