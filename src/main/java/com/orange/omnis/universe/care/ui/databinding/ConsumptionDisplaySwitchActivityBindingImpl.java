/*
 * Keeps the radio group's checked button in two-way sync with the view model's
 * selectedDisplayTypeButtonId. executeBindings pushes the stored id into the group. An
 * inverse-binding listener, installed on the first full bind, writes the user's choice back to the
 * view model. No LiveData is observed, so only setViewModel and invalidateAll schedule rebinds.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;

public class ConsumptionDisplaySwitchActivityBindingImpl extends ConsumptionDisplaySwitchActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_banner_illustration, 3);
        sViewsWithIds.put(R.id.rb_remaining, 4);
        sViewsWithIds.put(R.id.rb_used, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener rgActivationandroidCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checked button changes and copies getCheckedRadioButtonId into the view
        // model. If no view model is set, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSelectedDisplayTypeButtonId()
            //         is viewModel.setSelectedDisplayTypeButtonId((int) callbackArg_0)
            int callbackArg_0 = rgActivation.getCheckedRadioButtonId();
            // localize variables for thread safety
            // viewModel
            com.orange.omnis.universe.care.ui.consumption.display.ConsumptionDisplaySwitchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setSelectedDisplayTypeButtonId(((int) callbackArg_0));
            }
        }
    };


    public ConsumptionDisplaySwitchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root LinearLayout, 1 is the bound radio group, and 2 to 5 are
        // found by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConsumptionDisplaySwitchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is tracked. The toolbar binding is created
        // only if its view was found in slot 2; otherwise it is null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.orange.omnis.ui.component.RightHandSideRadioButton) bindings[4]
            , (com.orange.omnis.ui.component.RightHandSideRadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[1]
            , (bindings[2] != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rgActivation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate. Besides refreshing the checked id, it is the only
                // flag that installs the radio group listeners.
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
            setViewModel((com.orange.omnis.universe.care.ui.consumption.display.ConsumptionDisplaySwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.universe.care.ui.consumption.display.ConsumptionDisplaySwitchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 refreshes only the checked button id; the listener installed earlier stays in
            // place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectedDisplayTypeButtonId = 0;
        com.orange.omnis.universe.care.ui.consumption.display.ConsumptionDisplaySwitchViewModel viewModel = mViewModel;

        // For example, if the view model is null, the id stays 0 and that 0 is passed to
        // setCheckedButton.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedDisplayTypeButtonId
                        viewModelSelectedDisplayTypeButtonId = viewModel.getSelectedDisplayTypeButtonId();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.rgActivation, viewModelSelectedDisplayTypeButtonId);
        }
        // The constructor's invalidateAll sets this flag, so the inverse listener is attached on
        // the first bind. No plain checked-change listener is attached.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgActivation, (android.widget.RadioGroup.OnCheckedChangeListener)null, rgActivationandroidCheckedButtonAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
