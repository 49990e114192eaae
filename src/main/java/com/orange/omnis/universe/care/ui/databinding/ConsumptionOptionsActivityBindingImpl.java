/*
 * Implements the options screen binding by observing the view model's request state and error
 * LiveData and switching which views are visible. Setting a view model, a LiveData emission or a
 * full invalidation each sets a bit in mDirtyFlags. executeBindings then re-reads only the
 * LiveData whose bits are set, re-registers observers on them, and updates the error view,
 * fragment container and skeleton. The fragment container gets true only when the state is DONE,
 * the skeleton only while ON_GOING, and the error view only when the error value is non-null.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;

public class ConsumptionOptionsActivityBindingImpl extends ConsumptionOptionsActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The skeleton list has no binding expression, so it is found by its id and stored in slot 5
     * rather than by binding tag. That is why its tag is not cleared below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_consumption_menu_option_skeleton, 5);
    }
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;

    public ConsumptionOptionsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root constraint layout, 1 error view, 2 fragment container, 3 skeleton, 4
        // toolbar view, 5 skeleton list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConsumptionOptionsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 holds the state LiveData and slot 1 the error LiveData,
        // matching the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.orange.omnis.ui.component.error.FullscreenErrorLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.orange.omnis.ui.component.SkeletonLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.lConsumptionOptions.setTag(null);
        this.lError.setTag(null);
        this.lFragmentContainer.setTag(null);
        this.lSkeletonLoading.setTag(null);
        // Slot 4 may be empty, leaving the toolbar binding null.
        this.mboundView0 = bindings[4] != null ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((View) bindings[4]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 lies inside every mask executeBindings checks (0xd, 0xe, 0xf), so both
                // LiveData are re-read and all views updated.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.care.ui.consumption.option.ConsumptionOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.orange.omnis.universe.care.ui.consumption.option.ConsumptionOptionsViewModel ViewModel) {
        // Bit 2 is in both 0xd and 0xe, so a new view model makes executeBindings re-read its
        // state and error and move the observers onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state LiveData and 1 the error LiveData; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState>) object, fieldId);
            case 1 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState> ViewModelState, int fieldId) {
        // Only a whole-value change, reported as BR._all, marks the state dirty; returning true
        // lets the base class schedule a rebind.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState> viewModelState = null;
        com.orange.omnis.universe.care.ui.consumption.option.ConsumptionOptionsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> viewModelError = null;
        com.orange.omnis.domain.OmnisError viewModelErrorGetValue = null;
        boolean viewModelStateBoolean = false;
        boolean viewModelStateBoolean1 = false;
        boolean viewModelErrorGetValueNull = false;
        com.orange.omnis.ui.RequestState viewModelStateGetValue = null;
        boolean viewModelErrorInt8 = false;

        if (((dirtyFlags & 0xfL) != 0)) {


            // Mask 0xd covers the state bit, the view model bit and the full-refresh bit.
            if (((dirtyFlags & 0xdL) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getState()
                        viewModelState = viewModel.getState();
                    }
                    // Moves the slot 0 observer to the current state LiveData, or drops it when
                    // there is none, so later emissions reach onChangeViewModelState.
                    updateLiveDataRegistration(0, viewModelState);


                    // When the view model, its LiveData or the current value is null, the value
                    // stays null and both comparisons below are false, so the container and
                    // skeleton both get false.
                    if (viewModelState != null) {
                        // read viewModel.getState().getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }


                    // read viewModel.getState().getValue() == com.orange.omnis.ui.RequestState.DONE
                    viewModelStateBoolean = (viewModelStateGetValue) == (com.orange.omnis.ui.RequestState.DONE);
                    // read viewModel.getState().getValue() == com.orange.omnis.ui.RequestState.ON_GOING
                    viewModelStateBoolean1 = (viewModelStateGetValue) == (com.orange.omnis.ui.RequestState.ON_GOING);
            }
            // Mask 0xe covers the error bit, the view model bit and the full-refresh bit. For
            // example, an error emission calls onChangeViewModelError, which sets 0x2. Then 0x2 &
            // 0xd is 0, so the state block is skipped, while 0x2 & 0xe is nonzero, so only the
            // error view is refreshed.
            if (((dirtyFlags & 0xeL) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.getError()
                        viewModelError = viewModel.getError();
                    }
                    // Same registration as for state, on slot 1, routing emissions to
                    // onChangeViewModelError.
                    updateLiveDataRegistration(1, viewModelError);


                    if (viewModelError != null) {
                        // read viewModel.getError().getValue()
                        viewModelErrorGetValue = viewModelError.getValue();
                    }


                    // read viewModel.getError().getValue() == null
                    viewModelErrorGetValueNull = (viewModelErrorGetValue) == (null);


                    // read !(viewModel.getError().getValue() == null)
                    viewModelErrorInt8 = !viewModelErrorGetValueNull;
            }
        }
        if (((dirtyFlags & 0xeL) != 0)) {

            // The error view receives the value even when it is null, together with a visibility
            // of false.
            this.lError.setError(viewModelErrorGetValue);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lError, viewModelErrorInt8);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Any state other than DONE or ON_GOING, including null, gives false to both views.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lFragmentContainer, viewModelStateBoolean);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lSkeletonLoading, viewModelStateBoolean1);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.error
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
