/*
 * Implements the configuration screen's binding with three dirty bits: 0x1 for a change in
 * currentStep, 0x2 for a new view model, and 0x4 for the first pass. Setting a view model, or a
 * change in the observed currentStep LiveData, sets a bit and requests a rebind. executeBindings
 * then copies the step into the confirm button's label and selectedValueId into the radio group.
 * The radio group's checked-change listener writes the checked id back into the view model, which
 * makes the binding two-way. Only the first pass installs that listener. Dirty flags are read and
 * cleared under the object's lock.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.widget.ui.BR;
import com.orange.omnis.universe.care.widget.ui.R;
import com.orange.omnis.universe.care.widget.ui.configuration.CareWidgetConfigurationViewModel;

public class CareWidgetConfigurationActivityBindingImpl extends CareWidgetConfigurationActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of the scroll view, guideline and cancel button to slots 4, 5 and 6 of the
        // bindings array that mapBindings fills; the constructor reads them back from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_values, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.bt_cancel, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    /**
     * Null when slot 3 of the bindings array is empty; otherwise a binding for the view found in
     * that slot.
     */
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener rgValuesandroidCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checked button changes: it reads the checked id from the radio group and
        // stores it in the current view model, and does nothing if no model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedValueId
            //         is viewModel.setSelectedValueId((int) callbackArg0)
            int callbackArg_0 = rgValues.getCheckedRadioButtonId();
            // viewModel
            CareWidgetConfigurationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setSelectedValueId(callbackArg_0);
            }
        }
    };
    /**
     * All bits start set so hasPendingBindings is true before the constructor's invalidateAll
     * narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public CareWidgetConfigurationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array that mapBindings fills from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CareWidgetConfigurationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed field, currentStep, at
        // index 0; slot 6 becomes the cancel button and slot 2 the confirm button.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            );
        // Tags are cleared once the views have been located; setRootTag then records this binding
        // on the root.
        this.btConfirm.setTag(null);
        this.mboundView0 = (bindings[3] != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rgValues.setTag(null);
        setRootTag(root);
        // Only 0x4 is set, and it falls within both the 0x7 and 0x6 masks, so the first run reads
        // the model, sets the label and checked id, and installs the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops earlier bits; nothing is lost because
                // 0x4 falls within every mask executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted; for any other id the value is ignored and false is
        // returned.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.care.widget.ui.configuration.CareWidgetConfigurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.universe.care.widget.ui.configuration.CareWidgetConfigurationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls within both the 0x7 and 0x6 masks, so a new model refreshes both the label
            // and the checked id.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the currentStep LiveData registered in executeBindings; any other id is
        // not observed and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentStep((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.widget.ui.configuration.CareWidgetConfigurationViewModel.Step>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentStep(androidx.lifecycle.LiveData<com.orange.omnis.universe.care.widget.ui.configuration.CareWidgetConfigurationViewModel.Step> ViewModelCurrentStep, int fieldId) {
        // Only BR._all sets 0x1; returning true tells ViewDataBinding that a rebind is needed.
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
            // Copying and clearing under the lock keeps any flag set while bindings run for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.orange.omnis.universe.care.widget.ui.configuration.CareWidgetConfigurationViewModel.Step> viewModelCurrentStep = null;
        com.orange.omnis.universe.care.widget.ui.configuration.CareWidgetConfigurationViewModel.Step viewModelCurrentStepGetValue = null;
        CareWidgetConfigurationViewModel viewModel = mViewModel;
        int viewModelSelectedValueId = 0;

        // Example: if only currentStep changed, dirtyFlags is 0x1, so 0x1 & 0x7 is non-zero and
        // the label is refreshed, but 0x1 & 0x6 is zero and the checked id is neither read nor
        // set.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentStep
                    viewModelCurrentStep = viewModel.getCurrentStep();
                }
                // Re-registering slot 0 on each such pass makes the observer follow the LiveData
                // of a newly set model; with no model, null is registered here.
                updateLiveDataRegistration(0, viewModelCurrentStep);

                if (viewModelCurrentStep != null) {
                    // read viewModel.currentStep.value
                    viewModelCurrentStepGetValue = viewModelCurrentStep.getValue();
                }
                // 0x6 covers a new model and the first pass, the only cases in which
                // selectedValueId is re-read.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedValueId
                            viewModelSelectedValueId = viewModel.getSelectedValueId();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Gets null when there is no model or when the LiveData holds no value.
            com.orange.omnis.universe.care.widget.ui.configuration.ConfigurationStepBindingAdapter.setConfirmationButtonLabel(this.btConfirm, viewModelCurrentStepGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.rgValues, viewModelSelectedValueId);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on the first pass; it installs the inverse listener and no extra
            // OnCheckedChangeListener.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgValues, (android.widget.RadioGroup.OnCheckedChangeListener)null, rgValuesandroidCheckedButtonAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.currentStep
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
