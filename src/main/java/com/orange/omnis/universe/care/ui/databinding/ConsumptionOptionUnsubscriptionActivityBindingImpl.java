/*
 * Binds the option-unsubscription screen to a ConsumptionOptionUnsubscriptionViewModel. It
 * observes two LiveData slots, the option and the request state, and records their changes as bits
 * in mDirtyFlags under synchronized(this). executeBindings snapshots those bits and updates only
 * the affected views. The option drives the header, description, unsubscribe button, divider and
 * error layout, while the request state drives the loading layout. The included header binding
 * mboundView1 is invalidated, given the lifecycle owner and executed with this binding.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;

public class ConsumptionOptionUnsubscriptionActivityBindingImpl extends ConsumptionOptionUnsubscriptionActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots. Slot 1 (the lOptionHeader FrameLayout) includes option_header_layout, whose
        // binding goes to slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"option_header_layout"},
            new int[] {8},
            new int[] {R.layout.option_header_layout});
        // The scroll view has no binding expressions, so it is placed in slot 9 by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_consumption_option_detail, 9);
    }
    // views
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;
    @NonNull
    private final com.orange.omnis.universe.care.ui.databinding.OptionHeaderLayoutBinding mboundView1;

    public ConsumptionOptionUnsubscriptionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConsumptionOptionUnsubscriptionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: option in slot 0 and state in slot 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[2]
            , (com.orange.omnis.ui.component.LoadingLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.btUnsubscribe.setTag(null);
        this.ivDivider.setTag(null);
        this.lConsumptionOptionDetail.setTag(null);
        this.lError.setTag(null);
        this.lLoading.setTag(null);
        this.lOptionHeader.setTag(null);
        this.mboundView0 = (bindings[7] != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView1 = (com.orange.omnis.universe.care.ui.databinding.OptionHeaderLayoutBinding) bindings[8];
        // Registers the header binding as contained by this one. Its dirty state is also handled
        // by invalidateAll, hasPendingBindings and executeBindingsOn here.
        setContainedBinding(this.mboundView1);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3 and is contained in all masks (0xf, 0xd, 0xe, 0x8), so every block
                // runs, including the loading message, which runs only under 0x8.
                mDirtyFlags = 0x8L;
        }
        // The header binding keeps separate flags and needs its own invalidation.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts as present if this binding or the header binding has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.care.ui.consumption.option.unsubscription.ConsumptionOptionUnsubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.universe.care.ui.consumption.option.unsubscription.ConsumptionOptionUnsubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in 0xd and 0xe, so a new model re-reads option and state but does not reset
            // the loading message (mask 0x8).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header's LiveData observers follow the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from updateLiveDataRegistration in executeBindings; unknown ids return
        // false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOption((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.Option>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for BR._all and returns true so a rebind is scheduled.
     */
    private boolean onChangeViewModelOption(androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.Option> ViewModelOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState> ViewModelState, int fieldId) {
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
        // Copying and clearing under the lock keeps changes made during binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.Option> viewModelOption = null;
        com.orange.omnis.universe.care.domain.Option viewModelOptionValue = null;
        java.lang.String viewModelOptionDescription = null;
        androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState> viewModelState = null;
        com.orange.omnis.universe.care.ui.consumption.option.unsubscription.ConsumptionOptionUnsubscriptionViewModel viewModel = mViewModel;
        com.orange.omnis.ui.RequestState viewModelStateValue = null;
        boolean viewModelOptionIsDesactivable = false;
        com.orange.omnis.universe.care.domain.Option.Status viewModelOptionStatus = null;
        boolean viewModelOptionKeyViewModelOptionStatusActivated = false;
        boolean viewModelOptionIsDesactivableNot = false;
        boolean viewModelStateStarted = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the option bit, the viewModel bit and the invalidate bit.
            if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.option
                            viewModelOption = viewModel.getOption();
                        }
                        // Re-targets the slot-0 observer to the current option LiveData, or
                        // removes it when the model is null.
                        updateLiveDataRegistration(0, viewModelOption);


                        if (viewModelOption != null) {
                            // read viewModel.option.value
                            viewModelOptionValue = viewModelOption.getValue();
                        }


                        // With no option value the defaults apply: isDesactivable false, status
                        // null, description null. This gives a disabled, hidden button, a hidden
                        // divider and a visible error layout.
                        if (viewModelOptionValue != null) {
                            // read viewModel.option.value.isDesactivable
                            viewModelOptionIsDesactivable = viewModelOptionValue.isDesactivable();
                            // read viewModel.option.value.status
                            viewModelOptionStatus = viewModelOptionValue.getStatus();
                            // read viewModel.option.value.description
                            viewModelOptionDescription = viewModelOptionValue.getDescription();
                        }


                        // read !viewModel.option.value.isDesactivable
                        viewModelOptionIsDesactivableNot = !viewModelOptionIsDesactivable;
                        // read viewModel.option.value.status == Option.Status.ACTIVATED
                        viewModelOptionKeyViewModelOptionStatusActivated = viewModelOptionStatus == com.orange.omnis.universe.care.domain.Option.Status.ACTIVATED;
            }
            // 0xe combines the state bit, the viewModel bit and the invalidate bit.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = viewModel.getState();
                        }
                        // Re-targets the slot-1 observer so later state values reach
                        // onChangeViewModelState.
                        updateLiveDataRegistration(1, viewModelState);


                        if (viewModelState != null) {
                            // read viewModel.state.value
                            viewModelStateValue = viewModelState.getValue();
                        }


                        // read viewModel.state.value != RequestState.NOT_STARTED
                        viewModelStateStarted = viewModelStateValue != com.orange.omnis.ui.RequestState.NOT_STARTED;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Enabled follows isDesactivable, but visibility needs status ACTIVATED. So an
            // activated option that cannot be deactivated shows a disabled button together with
            // the error layout.
            this.btUnsubscribe.setEnabled(viewModelOptionIsDesactivable);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.btUnsubscribe, viewModelOptionKeyViewModelOptionStatusActivated);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.ivDivider, viewModelOptionIsDesactivable);
            // The error layout is shown exactly when the divider is hidden, because both are
            // driven by isDesactivable and its negation.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lError, viewModelOptionIsDesactivableNot);
            this.mboundView1.setOption(viewModelOptionValue);
            // The description is rendered as HTML by the shared adapter, with the third argument
            // true.
            com.orange.omnis.ui.binding.TextViewBindingAdapter.setTextHtml(this.tvDescription, viewModelOptionDescription, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Loading shows whenever the state is not NOT_STARTED; a null state value also
            // compares unequal, so it shows the loading layout.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lLoading, viewModelStateStarted);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The message comes from a fixed resource with no model input, so it is set only on
            // full invalidation.
            this.lLoading.setLoadingMessage(this.lLoading.getResources().getString(R.string.consumption_option_management_unsubscribe_in_progress));
        }
        // Runs the header's pending bindings after setOption, so it reflects the new option in the
        // same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.option
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
