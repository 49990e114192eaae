/*
 * Connects a ConsumptionOptionsViewModel to the consumption options screen. The view model's state
 * LiveData decides whether the fragment container or the skeleton loader is shown. Its error
 * LiveData feeds the full-screen error layout and that layout's visibility. Setters and LiveData
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the lock and re-reads only the LiveData whose bits are set before writing the views.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.orange.omnis.domain.OmnisError;
import com.orange.omnis.ui.RequestState;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;
import com.orange.omnis.universe.care.options.ui.BR;
import com.orange.omnis.universe.care.options.ui.ConsumptionOptionsViewModel;
import com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds;

public class ConsumptionOptionsActivityBindingImpl extends ConsumptionOptionsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no includes; the toolbar at bindings[4] is wrapped separately in the
        // constructor.
        sIncludes = null;
        // The skeleton RecyclerView is found by resource ID and placed at index 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(OptionsUiResourceIds.id.rv_consumption_menu_option_skeleton, 5);
    }


    /**
     * Bits: 0x1 state LiveData changed, 0x2 error LiveData changed, 0x4 view model replaced, 0x8
     * full rebind. It starts with all bits set, and the constructor's invalidateAll resets it to
     * 0x8. Every access is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1;

    /**
     * Toolbar binding for bindings[4]; null when no view sits there.
     */
    @Nullable
    private final ToolbarComponentBinding mboundView0;

    public ConsumptionOptionsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 3 are the tagged views, 4 the toolbar and 5 the skeleton list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ConsumptionOptionsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: slot 0 (state) maps to bit 0x1 and slot 1 (error) to bit 0x2.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.orange.omnis.ui.component.error.FullscreenErrorLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (com.orange.omnis.ui.component.SkeletonLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        // Clears the binding tags that mapBindings used to find these views.
        lConsumptionOptions.setTag(null);
        lError.setTag(null);
        lFragmentContainer.setTag(null);
        lSkeletonLoading.setTag(null);
        final android.view.View view0 = (android.view.View) bindings[4];
        mboundView0 = (view0 != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind(view0) : null;
        setRootTag(root);
        // Schedules a first full pass so every bound view gets an initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone still runs both branches, because both masks, 0xd and 0xe, contain it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no included binding here, so only this object's flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, and an object of the wrong type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ConsumptionOptionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ConsumptionOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both masks, so a new or null view model makes the next pass re-read and
            // re-register both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onChangeViewModelError(LiveData<OmnisError> viewModelError, int fieldId) {
        // Only BR._all marks bit 0x2; other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelState(LiveData<RequestState> viewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slots follow the updateLiveDataRegistration calls: 0 is state and 1 is error. Other
        // slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelState((LiveData<RequestState>) object, fieldId);
            case 1:
                return onChangeViewModelError((LiveData<OmnisError>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step lets changes that arrive during the pass set new
        // bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsumptionOptionsViewModel viewModel = mViewModel;
        boolean viewModelStateEqualsRequestStateDONE = false;
        OmnisError viewModelErrorGetValue = null;
        boolean viewModelStateEqualsRequestStateONGOING = false;
        LiveData<OmnisError> viewModelError = null;
        LiveData<RequestState> viewModelState = null;
        RequestState viewModelStateGetValue = null;
        boolean viewModelErrorGetValueNotNull = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means state changed, view model replaced or full rebind; an error change alone
            // (0x2) skips this branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.state
                    viewModelState = ((viewModel != null) ? viewModel.getState() : null);
                    // Re-registering on each pass keeps slot 0 on the current view model's state
                    // LiveData and drops the previous one.
                    updateLiveDataRegistration(0, viewModelState);


                    // read viewModel.state.getValue()
                    viewModelStateGetValue = ((viewModelState != null) ? viewModelState.getValue() : null);


                // read viewModel.state.getValue() == RequestState.DONE
                viewModelStateEqualsRequestStateDONE = (viewModelStateGetValue) == (RequestState.DONE);
                // read viewModel.state.getValue() == RequestState.ON_GOING
                viewModelStateEqualsRequestStateONGOING = (viewModelStateGetValue) == (RequestState.ON_GOING);
            }
            // 0xe means error changed, view model replaced or full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.error
                    viewModelError = ((viewModel != null) ? viewModel.getError() : null);
                    updateLiveDataRegistration(1, viewModelError);


                    // read viewModel.error.getValue()
                    viewModelErrorGetValue = ((viewModelError != null) ? viewModelError.getValue() : null);


                // The flag stays false when there is no error value, so a cleared error hides the
                // layout on the next pass.
                if(viewModelErrorGetValue != null) {
                    // read viewModel.error.getValue() != null
                    viewModelErrorGetValueNotNull = (viewModelErrorGetValue) != (null);
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The error, possibly null, is handed to the layout, and its visibility is then set
            // from the same value.
            this.lError.setError(viewModelErrorGetValue);
            ViewBindingAdapter.changeVisibility(this.lError, viewModelErrorGetValueNotNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // For example, state DONE shows the container and hides the skeleton, ON_GOING does
            // the reverse, and any other value, null included, gives both a false flag.
            ViewBindingAdapter.changeVisibility(this.lFragmentContainer, viewModelStateEqualsRequestStateDONE);
            ViewBindingAdapter.changeVisibility(this.lSkeletonLoading, viewModelStateEqualsRequestStateONGOING);
        }
    }
}
