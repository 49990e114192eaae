/*
 * Keeps the member-lists screen in step with a FavoriteNumbersViewModel. It watches four of the
 * model's LiveData values (state, masterOfGroups, networkOn and error) and turns them into the
 * visibility of a header tile, an error layout, a skeleton and the member-lists RecyclerView, plus
 * the error shown. setViewModel and onFieldChange only set bits in mDirtyFlags under the object
 * lock and ask for a rebind. executeBindings later takes and clears those bits in one locked step
 * and updates only the views whose masks are hit. The slot numbers given to
 * updateLiveDataRegistration must match the cases in onFieldChange.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.feature.favnum.ui.BR;

/**
 * Bit layout of mDirtyFlags: 0x1 state, 0x2 masterOfGroups, 0x4 networkOn, 0x8 error, 0x10 the
 * view model variable, 0x20 full invalidation. 0x40/0x80 mean not ON_GOING/ON_GOING, 0x100/0x200
 * mean not DONE/DONE, and 0x400/0x800 mean not FAILED/FAILED; these six are set only on the local
 * copy inside executeBindings.
 */
public class FragmentFavnumMemberListsBindingImpl extends FragmentFavnumMemberListsBinding  {

    /**
     * No included layout goes through IncludedLayouts; the toolbar is bound by hand from slot 5 in
     * the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to fixed slots 5 to 7, while slots 0 to 4 come from the layout's
        // binding tags, so the array size of 8 given to mapBindings must cover all of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.feature.favnum.ui.R.id.toolbar, 5);
        sViewsWithIds.put(com.orange.omnis.feature.favnum.ui.R.id.member_lists_label, 6);
        sViewsWithIds.put(com.orange.omnis.feature.favnum.ui.R.id.lists_skeleton, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Skeleton layout from slot 4, held only in this class; executeBindings drives its visibility
     * from showSkeleton.
     */
    @NonNull
    private final com.orange.omnis.ui.component.SkeletonLayout mboundView4;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20
     * straight away.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFavnumMemberListsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into an 8-slot array and hands that array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFavnumMemberListsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots (0 to 3). Slot 5 holds the toolbar's root
        // view, which is wrapped in its own binding here when it was found and passed as null
        // otherwise.
        super(bindingComponent, root, 4
            , (com.orange.omnis.ui.component.BannerLayout) bindings[1]
            , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (bindings[5] != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[5]) : null
            );
        // Clearing the tags removes the binding markers from views once they have been mapped.
        this.headerTile.setTag(null);
        this.lError.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.orange.omnis.ui.component.SkeletonLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.memberListsView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask that executeBindings tests (0x3f, 0x35, 0x31, 0x32,
                // 0x38), so a full invalidation refreshes every view. Assigning it instead of
                // OR-ing loses nothing, because that mask set covers every other bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including a full invalidation, means executeBindings has not run
            // since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id leaves state untouched and returns
        // false.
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
            // Bit 0x10 is in every mask, so all derived values are recomputed and each LiveData
            // registration is redone against the new model's objects; a null model turns every
            // read into null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 state, 1 masterOfGroups,
        // 2 networkOn, 3 error. An unknown slot reports no change. A true result makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State>) object, fieldId);
            case 1 :
                return onChangeViewModelMasterOfGroups((androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.feature.favnum.domain.Group>>) object, fieldId);
            case 2 :
                return onChangeViewModelNetworkOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all), which is what a LiveData emits, sets bit 0x1; any other
     * field id is ignored and returns false.
     */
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
     * Bit 0x2 is tested only by mask 0x32, so a new group list touches only the header tile.
     */
    private boolean onChangeViewModelMasterOfGroups(androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.feature.favnum.domain.Group>> ViewModelMasterOfGroups, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls under mask 0x35, so the state is re-read as well, because showError depends on
     * both.
     */
    private boolean onChangeViewModelNetworkOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNetworkOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is tested only by mask 0x38, which refreshes the error content but not its
     * visibility.
     */
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State> viewModelState = null;
        com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State viewModelStateGetValue = null;
        boolean viewModelStateFAILED = false;
        boolean viewModelStateDONE = false;
        boolean viewModelStateONGOING = false;
        androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.feature.favnum.domain.Group>> viewModelMasterOfGroups = null;
        java.util.List<com.orange.omnis.feature.favnum.domain.Group> viewModelMasterOfGroupsGetValue = null;
        boolean viewModelMasterOfGroupsEmpty = false;
        androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> viewModelError = null;
        com.orange.omnis.domain.OmnisError viewModelErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNetworkOn = null;
        boolean viewModelNetworkOff = false;
        boolean showMemberLists = false;
        boolean showSkeleton = false;
        boolean showError = false;

        // 0x3f covers the six change bits; LiveData is read only when at least one of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x35 (state, networkOn, view model, full) reads the state, because FAILED
            // decides both showError and whether networkOn is read at all.
            if ((dirtyFlags & 0x35L) != 0) {
                    // read viewModel.state
                    viewModelState = (viewModel != null) ? viewModel.getState() : null;
                    // Registers slot 0 on the current state LiveData, or clears the slot when it
                    // is null, so that later emissions reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelState);
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = (viewModelState != null) ? viewModelState.getValue() : null;
                    // read viewModel.state == FAILED
                    viewModelStateFAILED = (viewModelStateGetValue) == (com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State.FAILED);
                // Records not FAILED (0x400) or FAILED (0x800) on the local copy; 0x400 later
                // gates the networkOn read.
                if((dirtyFlags & 0x35L) != 0) {
                    if(viewModelStateFAILED) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Mask 0x31 (state, view model, full) is the subset that affects the skeleton and
                // list visibility, so DONE and ON_GOING are computed only then; a networkOn-only
                // change skips them.
                if((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.state == DONE
                    viewModelStateDONE = (viewModelStateGetValue) == (com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State.DONE);
                    // read viewModel.state == ON_GOING
                    viewModelStateONGOING = (viewModelStateGetValue) == (com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State.ON_GOING);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelStateDONE) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // 0x40 (not ON_GOING) is also needed later by the NOT_STARTED test in
                    // showSkeleton.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelStateONGOING) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
            }
            // A null view model, null LiveData or null list counts as size 0. For example, no
            // groups loaded yet gives viewModelMasterOfGroupsEmpty true.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.masterOfGroups
                    viewModelMasterOfGroups = (viewModel != null) ? viewModel.getMasterOfGroups() : null;
                    updateLiveDataRegistration(1, viewModelMasterOfGroups);
                    // read viewModel.masterOfGroups.getValue()
                    viewModelMasterOfGroupsGetValue = (viewModelMasterOfGroups != null) ? viewModelMasterOfGroups.getValue() : null;
                    // read viewModel.masterOfGroups.getValue().size() == 0
                    viewModelMasterOfGroupsEmpty = ((viewModelMasterOfGroupsGetValue != null) ? viewModelMasterOfGroupsGetValue.size() : 0) == (0);
            }
            // With no view model or no error value, null reaches setError below.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.error
                    viewModelError = (viewModel != null) ? viewModel.getError() : null;
                    updateLiveDataRegistration(3, viewModelError);
                    // read viewModel.error.getValue()
                    viewModelErrorGetValue = (viewModelError != null) ? viewModelError.getValue() : null;
            }
        }

        // A null state matches neither DONE nor FAILED, so the list stays hidden.
        if ((dirtyFlags & 0x31L) != 0) {
                // member lists are shown once the state is DONE or FAILED
                showMemberLists = ((viewModelStateDONE) ? (true) : (viewModelStateFAILED));
        }
        // network state is only read while the state is not FAILED
        if ((dirtyFlags & 0x400L) != 0) {

                // read viewModel.networkOn
                viewModelNetworkOn = (viewModel != null) ? viewModel.getNetworkOn() : null;
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // networkOn counts as network off. Example: state DONE with networkOn false gives
                // viewModelNetworkOff true and so showError true.
                updateLiveDataRegistration(2, viewModelNetworkOn);
                // read viewModel.networkOn.getValue() == false
                viewModelNetworkOff = !androidx.databinding.ViewDataBinding.safeUnbox((viewModelNetworkOn != null) ? viewModelNetworkOn.getValue() : null);
        }
        // 0x40 is always set in this branch when ON_GOING is false. Example: NOT_STARTED or
        // ON_GOING gives true; DONE, FAILED or a null state gives false.
        if ((dirtyFlags & 0x31L) != 0) {
                // skeleton is shown while the state is ON_GOING or NOT_STARTED
                showSkeleton = ((viewModelStateONGOING) ? (true) : ((dirtyFlags & 0x40L) != 0 && (viewModelStateGetValue) == (com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State.NOT_STARTED)));
        }
        // Example: FAILED gives true no matter the network; DONE with networkOn true gives false;
        // DONE with networkOn false gives true.
        if ((dirtyFlags & 0x35L) != 0) {
                // error is shown when the state is FAILED or the network is off
                showError = ((viewModelStateFAILED) ? (true) : (viewModelNetworkOff));
        }

        // The header tile gets the empty-groups flag, so it follows the group list alone.
        if ((dirtyFlags & 0x32L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.headerTile, viewModelMasterOfGroupsEmpty);
        }
        // The error content and its visibility are updated under different masks (0x38 and 0x35),
        // so each one can change without the other.
        if ((dirtyFlags & 0x38L) != 0) {
            this.lError.setError(viewModelErrorGetValue);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lError, showError);
        }
        // Both views share mask 0x31, so one state change switches them in the same pass:
        // NOT_STARTED or ON_GOING shows the skeleton and hides the list, and DONE or FAILED does
        // the reverse.
        if ((dirtyFlags & 0x31L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView4, showSkeleton);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.memberListsView, showMemberLists);
        }
    }
}
