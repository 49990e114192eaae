/*
 * Shows or hides the code PUK detail views according to the view model's State LiveData. Setting
 * the view model, a state change, or invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits under the lock and updates only the
 * parts they cover. The loading message is set only on the full invalidation; visibility is
 * recomputed whenever the model or its state changes.
 */
package com.orange.omnis.codepuk.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.codepuk.ui.AppResources;
import com.orange.omnis.codepuk.ui.BR;

public class CodePukLayoutDetailBindingImpl extends CodePukLayoutDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 and 8 hold views that have ids but no binding expression. mapBindings puts them
        // at those indexes so the constructor can pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.ll_code_puk_faq_list, 7);
        sViewsWithIds.put(AppResources.id.pfl_code_puk_faq_list, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The mboundView fields come from bindings slots 1, 2 and 5. These views have no id field, but
     * their visibility is bound.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView5;

    public CodePukLayoutDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8, which mapBindings fills by walking
        // the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CodePukLayoutDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.orange.omnis.ui.component.LoadingLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.orange.omnis.codepuk.ui.PukFaqLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // The tags served only to locate views during mapBindings and are cleared once the fields
        // hold the views. setRootTag then ties the root to this binding.
        this.clCodePukBaseContainer.setTag(null);
        this.llCodePukLoadingLayout.setTag(null);
        this.llCodePukValuesList.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCodePukAlert.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets both the loading message and
        // all visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. executeBindings tests masks 0x7 and 0x4, and
                // 0x4 passes both, so one value forces every branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any dirty bit is set; executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and the value is ignored. A
        // value that is not a CodePukViewModel throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.codepuk.viewmodel.CodePukViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.codepuk.viewmodel.CodePukViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x7, so the next pass re-reads getState from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the rebind; the LiveData observation moves to the new model's state
        // inside executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
            // executeBindings.
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.orange.omnis.codepuk.viewmodel.CodePukViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.orange.omnis.codepuk.viewmodel.CodePukViewModel.State> ViewModelState, int fieldId) {
        // LiveData changes arrive with BR._all, the only value that sets bit 0x1. Returning true
        // tells the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change arriving during binding sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDone = false;
        boolean viewModelFailed = false;
        boolean viewModelOnGoing = false;
        com.orange.omnis.codepuk.viewmodel.CodePukViewModel viewModel = mViewModel;
        android.content.res.Resources llCodePukLoadingLayoutResources = null;
        com.orange.omnis.codepuk.viewmodel.CodePukViewModel.State viewModelStateGetValue = null;
        androidx.lifecycle.LiveData<com.orange.omnis.codepuk.viewmodel.CodePukViewModel.State> viewModelState = null;

        // Mask 0x7 covers the state, the model and the full invalidation. For example, a state
        // change sets only 0x1 and still enters here.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }
            // Registering even a null LiveData replaces whatever was observed before. Only the
            // current model's state can then trigger rebinds.
            updateLiveDataRegistration(0, viewModelState);
            // With a null model or no state value, viewModelStateGetValue stays null, so all three
            // comparisons below give false.
            if (viewModelState != null) {
                // read viewModel.state.getValue()
                viewModelStateGetValue = viewModelState.getValue();
            }


            // read com.orange.omnis.codepuk.viewmodel.CodePukViewModel.State.DONE
            viewModelDone = (viewModelStateGetValue) == (com.orange.omnis.codepuk.viewmodel.CodePukViewModel.State.DONE);
            // read com.orange.omnis.codepuk.viewmodel.CodePukViewModel.State.FAILED
            viewModelFailed = (viewModelStateGetValue) == (com.orange.omnis.codepuk.viewmodel.CodePukViewModel.State.FAILED);
            // read com.orange.omnis.codepuk.viewmodel.CodePukViewModel.State.ON_GOING
            viewModelOnGoing = (viewModelStateGetValue) == (com.orange.omnis.codepuk.viewmodel.CodePukViewModel.State.ON_GOING);
        }
        // Runs only on the full invalidation (0x4), since neither the model nor its state affects
        // the loading message.
        if ((dirtyFlags & 0x4L) != 0) {
            // read llCodePukLoadingLayout.getResources()
            llCodePukLoadingLayoutResources = this.llCodePukLoadingLayout.getResources();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // read llCodePukLoadingLayout.getResources().getString(R.string.consumption_code_puk_label_charging)
            java.lang.String llCodePukLoadingLayoutResourcesGetStringConsumptionCodePukLabelCharging = llCodePukLoadingLayoutResources.getString(AppResources.string.consumption_code_puk_label_charging);

            llCodePukLoadingLayout.setLoadingMessage(llCodePukLoadingLayoutResourcesGetStringConsumptionCodePukLabelCharging);
        }
        // Each view follows one state: the loading layout follows ON_GOING, mboundView1 follows
        // FAILED, and the values list, mboundView2, mboundView5 and the alert text follow DONE.
        // With a null state every call gets false.
        if ((dirtyFlags & 0x7L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.llCodePukLoadingLayout, viewModelOnGoing);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.llCodePukValuesList, viewModelDone);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView1, viewModelFailed);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView2, viewModelDone);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView5, viewModelDone);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvCodePukAlert, viewModelDone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.state
        0x2L: viewModel
        0x4L: llCodePukLoadingLayout loading message
    */
}
