/*
 * Binds the favorite-number master lists screen to a FavoriteNumbersViewModel and shows the list,
 * a skeleton placeholder or an error layout from the view model's state, networkOn and error
 * LiveData. Three things set a bit in mDirtyFlags and request a rebind: setting the view model,
 * invalidating the binding, or a change on one of the observed LiveData. executeBindings later
 * takes and clears those bits and recomputes only the outputs whose inputs changed. Bits 0 to 2
 * stand for the state, networkOn and error LiveData, bit 3 for the view model and bit 4 for a full
 * invalidation. Bits 5 to 10 only record state comparisons within one pass.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.BR;

public class FragmentFavnumMasterListsBindingImpl extends FragmentFavnumMasterListsBinding {

    /**
     * Null because no included layout goes through IncludedLayouts; the toolbar is bound by hand
     * in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 4 to 6 of the array that mapBindings fills; slots 0 to 3
        // hold the root and the views with bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.feature.favnum.ui.R.id.toolbar, 4);
        sViewsWithIds.put(com.orange.omnis.feature.favnum.ui.R.id.header_tile, 5);
        sViewsWithIds.put(com.orange.omnis.feature.favnum.ui.R.id.lists_skeleton, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Only the visibility of this skeleton container is bound; it shares the list's inputs, state
     * and view model.
     */
    @NonNull
    private final com.orange.omnis.ui.component.SkeletonLayout mboundView3;

    public FragmentFavnumMasterListsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFavnumMasterListsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching onFieldChange cases 0 to 2. The
        // toolbar binding is null when slot 4 found no view.
        super(bindingComponent, root, 3
            , (com.orange.omnis.ui.component.BannerLayout) bindings[5]
            , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (bindings[4] != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((View) bindings[4]) : null
            );
        // The tags used to locate these views during mapping are cleared once the views are held
        // in fields.
        this.lError.setTag(null);
        this.masterListsView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.orange.omnis.ui.component.SkeletonLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-invalidation bit, so
        // the first pass evaluates everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) lies inside every mask tested in executeBindings (0x1f, 0x1b, 0x19,
                // 0x1c), so every output is recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen.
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
        // Only the viewModel variable is accepted and other ids return false; a value of another
        // type fails on the cast.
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
        // Bit 3 (0x8) is in the 0x1b, 0x19 and 0x1c masks, so every output is recomputed against
        // the new model, including LiveData re-registration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 state, 1 networkOn, 2
        // error. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State>) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State> ViewModelState, int fieldId) {
        // Only a whole-value change (BR._all) is taken; a true result marks the binding for
        // rebinding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNetworkOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelNetworkOnGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNetworkOn = null;
        androidx.lifecycle.LiveData<com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State> viewModelState = null;
        androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> viewModelError = null;
        com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State viewModelStateGetValue = null;
        com.orange.omnis.domain.OmnisError viewModelErrorGetValue = null;
        boolean viewModelStateGetValueEqualsFAILED = false;
        boolean viewModelStateGetValueEqualsDONE = false;
        boolean viewModelStateGetValueEqualsONGOING = false;
        boolean viewModelNetworkOff = false;
        boolean lErrorVisibility = false;
        boolean masterListsViewVisibility = false;
        boolean skeletonLayoutVisibility = false;

        // 0x1f tests bits 0 to 4; bits 5 to 10 are never stored in mDirtyFlags and only appear in
        // this local copy.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x1b is state, networkOn, view model or full. A networkOn-only change (0x2)
                // still reads the state, because FAILED decides whether the network value is
                // needed.
                if ((dirtyFlags & 0x1bL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = viewModel.getState();
                        }
                    // Re-points slot 0's observer at the current state LiveData; with no view
                    // model it is null, so nothing is observed there.
                    updateLiveDataRegistration(0, viewModelState);

                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }

                        // read viewModel.state.getValue() == com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State.FAILED
                        viewModelStateGetValueEqualsFAILED = (viewModelStateGetValue) == (com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State.FAILED);
                    // Records the FAILED outcome as bit 10 or bit 9; bit 9 later gates reading
                    // networkOn.
                    if((dirtyFlags & 0x1bL) != 0) {
                        if(viewModelStateGetValueEqualsFAILED) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // 0x19 is state, view model or full. DONE and ON_GOING feed only the list and
                    // the skeleton, which ignore the network, so a networkOn-only change skips
                    // them.
                    if ((dirtyFlags & 0x19L) != 0) {
                            // read viewModel.state.getValue() == com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State.DONE
                            viewModelStateGetValueEqualsDONE = (viewModelStateGetValue) == (com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State.DONE);
                            // read viewModel.state.getValue() == com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State.ON_GOING
                            viewModelStateGetValueEqualsONGOING = (viewModelStateGetValue) == (com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State.ON_GOING);
                        if((dirtyFlags & 0x19L) != 0) {
                            if(viewModelStateGetValueEqualsDONE) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        if((dirtyFlags & 0x19L) != 0) {
                            // Bit 5 (not ON_GOING) is reused in the skeleton expression below.
                            if(viewModelStateGetValueEqualsONGOING) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                    }
                }
                // 0x1c is error, view model or full, so a state or network change leaves the error
                // text alone.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getError()
                            viewModelError = viewModel.getError();
                        }
                    updateLiveDataRegistration(2, viewModelError);

                    if (viewModelError != null) {
                        // read viewModel.getError().getValue()
                        viewModelErrorGetValue = viewModelError.getValue();
                    }
                }
        }

        // A null state value matches neither DONE nor FAILED, so the list stays hidden.
        if ((dirtyFlags & 0x19L) != 0) {
            // the list is shown once loading is done or has failed
            masterListsViewVisibility = viewModelStateGetValueEqualsDONE || viewModelStateGetValueEqualsFAILED;
        }
        // networkOn is read only when the state is not FAILED. While FAILED, slot 1 is not
        // re-registered and viewModelNetworkOff stays false; the error shows anyway through
        // FAILED.
        if ((dirtyFlags & 0x200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getNetworkOn()
                    viewModelNetworkOn = viewModel.getNetworkOn();
                }
            updateLiveDataRegistration(1, viewModelNetworkOn);

            if (viewModelNetworkOn != null) {
                // read viewModel.getNetworkOn().getValue()
                viewModelNetworkOnGetValue = viewModelNetworkOn.getValue();
            }

                // read !viewModel.getNetworkOn().getValue()
                viewModelNetworkOff = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelNetworkOnGetValue);
        }
        // Example: ON_GOING gives true at once. NOT_STARTED sets bit 5 and matches the second
        // test, giving true. DONE, FAILED or null give false.
        if ((dirtyFlags & 0x19L) != 0) {
            // the skeleton is shown while loading has not started or is on going
            skeletonLayoutVisibility = viewModelStateGetValueEqualsONGOING
                    || ((dirtyFlags & 0x20L) != 0 && (viewModelStateGetValue) == (com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State.NOT_STARTED));
        }
        // Needs both the state and the network bits, so it uses the wider 0x1b mask.
        if ((dirtyFlags & 0x1bL) != 0) {
            // the error is shown when loading failed or the network is off
            lErrorVisibility = viewModelStateGetValueEqualsFAILED || viewModelNetworkOff;
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // Receives null when there is no view model, no error LiveData or no value in it.
            this.lError.setError(viewModelErrorGetValue);
        }
        // Each view is touched only when one of its inputs changed in this pass.
        if ((dirtyFlags & 0x1bL) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lError, lErrorVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.masterListsView, masterListsViewVisibility);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView3, skeletonLayoutVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.networkOn
        flag 2 (0x4L): viewModel.error
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.state.getValue() != com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State.ON_GOING
        flag 6 (0x40L): viewModel.state.getValue() == com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State.ON_GOING
        flag 7 (0x80L): viewModel.state.getValue() != com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State.DONE
        flag 8 (0x100L): viewModel.state.getValue() == com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State.DONE
        flag 9 (0x200L): viewModel.state.getValue() != com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State.FAILED
        flag 10 (0x400L): viewModel.state.getValue() == com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State.FAILED
    flag mapping end*/
}
