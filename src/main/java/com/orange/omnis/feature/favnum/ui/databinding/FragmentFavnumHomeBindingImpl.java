/*
 * Keeps the favourite-numbers home screen in step with a FavoriteNumbersViewModel. The error
 * layout is shown when the state LiveData holds FAILED, and the skeleton is shown while it holds
 * ON_GOING or NOT_STARTED. The error LiveData's value is passed on to the error layout. Setting
 * the view model, or a change in either observed LiveData, sets a bit in mDirtyFlags and asks for
 * a rebind; executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.BR;

public class FragmentFavnumHomeBindingImpl extends FragmentFavnumHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id mapped here gives its view's slot in the bindings array: the toolbar goes to
        // slot 3 and the lists skeleton to slot 4, while slots 0 to 2 hold tagged views.
        sViewsWithIds.put(com.orange.omnis.feature.favnum.ui.R.id.toolbar, 3);
        sViewsWithIds.put(com.orange.omnis.feature.favnum.ui.R.id.lists_skeleton, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.orange.omnis.ui.component.SkeletonLayout mboundView1;

    public FragmentFavnumHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 5 slots, which the
        // private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFavnumHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the state LiveData and slot 1
        // the error LiveData, matching the cases in onFieldChange. The toolbar binding is null
        // when slot 3 holds no view.
        super(bindingComponent, root, 2
            , (com.orange.omnis.ui.component.error.FullscreenErrorLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (bindings[3] != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((View) bindings[3]) : null
            );
        // The tags on lError, the root and the skeleton served only to locate them, so they are
        // cleared after mapping.
        this.lError.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.orange.omnis.ui.component.SkeletonLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x8, which lies in both the 0xd and 0xe
        // masks, so the first pass reads both state and error.
        invalidateAll();
    }

    /**
     * Setting only flag 0x8 forces a full pass, since every mask tested in executeBindings
     * includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Returns false for any variable id other than viewModel, so callers can tell the id was not
     * accepted.
     */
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

    /**
     * Flag 0x4 lies in both masks, so a new view model, even a null one, makes the next pass
     * re-read and re-observe both LiveData. The rebind is scheduled here, not run.
     */
    @Override
    public void setViewModel(@Nullable com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits, with localFieldId being the slot given to
     * updateLiveDataRegistration; true means the change was recorded as a dirty flag.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State>) object, fieldId);
            case 1 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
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
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and reset inside the lock, so a change that arrives during this pass sets
     * fresh flags for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State> viewModelState = null;
        com.orange.omnis.domain.OmnisError viewModelErrorGetValue = null;
        androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> viewModelError = null;
        boolean viewModelStateEqualsViewModelStateFailed = false;
        com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel viewModel = mViewModel;
        com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State viewModelStateGetValue = null;
        boolean viewModelStateEqualsViewModelStateOnGoing = false;
        boolean viewModelStateEqualsViewModelStateNotStarted = false;
        boolean viewModelIsOngoingErrorUiIsVisibleViewModelStateEqualsViewModelStateNotStarted = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means state, viewModel or full invalidation. A change of error alone (0x2) skips
            // this block and leaves both visibilities untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                // Ties slot 0 to the current state LiveData, so after a view model switch the old
                // one no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelState);

                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }

                    viewModelStateEqualsViewModelStateOnGoing = viewModelStateGetValue == com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State.ON_GOING;
                    viewModelStateEqualsViewModelStateFailed = viewModelStateGetValue == com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State.FAILED;
                // Records on the local copy whether the state is ON_GOING (0x20) or not (0x10), so
                // the NOT_STARTED test below runs only in the second case.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelStateEqualsViewModelStateOnGoing) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // 0xe means error, viewModel or full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                updateLiveDataRegistration(1, viewModelError);


                    if (viewModelError != null) {
                        // read viewModel.error.getValue()
                        viewModelErrorGetValue = viewModelError.getValue();
                    }
            }
        }

        // Example: NOT_STARTED sets 0x10 and makes this true, so the skeleton shows. A null state
        // value also sets 0x10 but gives false here, which hides both the skeleton and the error
        // layout.
        viewModelStateEqualsViewModelStateNotStarted = ((dirtyFlags & 0x10L) != 0) && viewModelStateGetValue == com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State.NOT_STARTED;

        // the skeleton is shown while the state is ON_GOING or NOT_STARTED
        viewModelIsOngoingErrorUiIsVisibleViewModelStateEqualsViewModelStateNotStarted = ((dirtyFlags & 0xdL) != 0) ? (viewModelStateEqualsViewModelStateOnGoing) ? true : viewModelStateEqualsViewModelStateNotStarted : false;

        if ((dirtyFlags & 0xeL) != 0) {

            // The value is null when the LiveData is empty or there is no view model.
            this.lError.setError(viewModelErrorGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Error visibility depends only on FAILED, so the error layout is hidden for ON_GOING,
            // NOT_STARTED and null.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lError, viewModelStateEqualsViewModelStateFailed);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView1, viewModelIsOngoingErrorUiIsVisibleViewModelStateEqualsViewModelStateNotStarted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.error
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.state.getValue() is not ON_GOING
        flag 5 (0x20L): viewModel.state.getValue() is ON_GOING
    flag mapping end*/
}
