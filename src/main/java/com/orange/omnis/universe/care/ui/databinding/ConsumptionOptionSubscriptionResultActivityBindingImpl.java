/*
 * Binds the option-subscription result screen to a ConsumptionOptionSubscriptionResultViewModel.
 * setViewModel stores the model, and LiveData changes arrive through onFieldChange; both set bits
 * in mDirtyFlags, which is guarded by synchronized(this). executeBindings takes a snapshot of
 * those bits, re-reads only the model properties whose bits are set, re-registers the LiveData
 * observers and pushes values to the matching views. The included price binding lPrice is
 * invalidated, given the lifecycle owner and executed together with this binding, so both stay in
 * step.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;

public class ConsumptionOptionSubscriptionResultActivityBindingImpl extends ConsumptionOptionSubscriptionResultActivityBinding  {

    /**
     * Slot 1 (the ConstraintLayout) includes option_price_layout, and that layout's binding is
     * placed in slot 8 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions get fixed slots 9 to 12 here, so mapBindings
     * can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the slot count, and it must match the count passed to mapBindings in the public
        // constructor (slots 0 to 12).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"option_price_layout"},
            new int[] {8},
            new int[] {R.layout.option_price_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider1, 9);
        sViewsWithIds.put(R.id.tv_details_title, 10);
        sViewsWithIds.put(R.id.divider_validity, 11);
        sViewsWithIds.put(R.id.tv_activation_date_title, 12);
    }
    // views
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;
    /**
     * The nullable toolbar binding above exists only when slot 7 was found in the view tree.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ConsumptionOptionSubscriptionResultActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by slot; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ConsumptionOptionSubscriptionResultActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, and it matches cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (com.orange.omnis.universe.care.ui.databinding.OptionPriceLayoutBinding) bindings[8]
            , (com.orange.omnis.ui.component.ActionResultLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the included price binding as contained by this one; its own dirty state is
        // handled through invalidateAll, hasPendingBindings and executeBindingsOn below.
        setContainedBinding(this.lPrice);
        // Clears the tag that mapBindings used to locate bound views, so the view's tag is free
        // again.
        this.lResult.setTag(null);
        // The toolbar is bound separately from its own view and stays null when slot 7 is absent.
        this.mboundView0 = (bindings[7] != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.tvActivationDate.setTag(null);
        this.tvDetailsDate.setTag(null);
        this.tvDetailsOptionName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every mask tested in executeBindings (0x7b, 0x61, 0x6a,
                // 0x68, 0x60, 0x70) contains it, so this single bit forces every read and every
                // view update.
                mDirtyFlags = 0x40L;
        }
        // lPrice keeps its own dirty flags, so it must be invalidated separately.
        lPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts as present if this binding or the included price binding has dirty
        // bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.care.ui.consumption.option.subscription.ConsumptionOptionSubscriptionResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.universe.care.ui.consumption.option.subscription.ConsumptionOptionSubscriptionResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 (flag 5) is contained in every read mask, so a new model, including null,
            // causes all properties to be re-read.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the price layout's LiveData observers follow the same lifecycle.
        lPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 option, 1
        // successMessage, 3 error, 4 areDetailsDisplayed. Slot 2 is lPrice. Unknown ids return
        // false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOption((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.Option>) object, fieldId);
            case 1 :
                return onChangeViewModelSuccessMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLPrice((com.orange.omnis.universe.care.ui.databinding.OptionPriceLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
            case 4 :
                return onChangeViewModelAreDetailsDisplayed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets its single bit only for BR._all, meaning the whole value changed,
     * and returns true so a rebind follows. Other field ids are ignored.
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
    private boolean onChangeViewModelSuccessMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelSuccessMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLPrice(com.orange.omnis.universe.care.ui.databinding.OptionPriceLayoutBinding LPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreDetailsDisplayed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAreDetailsDisplayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOptionName = null;
        java.lang.String viewModelSuccessMessageValue = null;
        java.lang.String viewModelAreDetailsDisplayedLResultResourcesGetStringViewModelAreDetailsDisplayedValueIntegerConsumptionOptionSubscriptionResultHideDetailsR2IdConsumptionOptionSubscriptionResultShowDetails = null;
        com.orange.omnis.universe.care.domain.Option viewModelOptionValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAreDetailsDisplayed = null;
        java.lang.Boolean viewModelAreDetailsDisplayedValue = null;
        com.orange.omnis.universe.care.ui.consumption.option.subscription.ConsumptionOptionSubscriptionResultViewModel viewModel = mViewModel;
        boolean viewModelDisplayOptionsManagementMessagesFromBackend = false;
        java.util.Date viewModelSubscriptionDate = null;
        com.orange.omnis.domain.OmnisError viewModelErrorValue = null;
        androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> viewModelError = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSuccessMessage = null;
        boolean viewModelFromNow = false;
        boolean viewModelErrorValueNull = false;
        androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.Option> viewModelOption = null;
        boolean viewModelAreDetailsDisplayedViewModelAreDetailsDisplayedValue = false;

        // 0x7b covers flags 0, 1, 3, 4, 5 and 6 but not the lPrice bit 0x4, so a change in lPrice
        // alone skips all model reads.
        if ((dirtyFlags & 0x7bL) != 0) {


            // Runs for an option change (0x1), a new model (0x20) or a full invalidate (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.option
                            viewModelOption = viewModel.getOption();
                        }
                        // Moves the slot-0 observer to the current LiveData, or drops it when that
                        // is null, so later option values reach onChangeViewModelOption.
                        updateLiveDataRegistration(0, viewModelOption);


                        if (viewModelOption != null) {
                            // read viewModel.option.value
                            viewModelOptionValue = viewModelOption.getValue();
                        }


                        if (viewModelOptionValue != null) {
                            // read viewModel.option.value.name
                            viewModelOptionName = viewModelOptionValue.getName();
                        }
            }
            // successMessage and error are read together because the result-message adapter needs
            // both. A change in either one (0x2 or 0x8) re-reads both.
            if ((dirtyFlags & 0x6aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.successMessage
                            viewModelSuccessMessage = viewModel.getSuccessMessage();
                            // read viewModel.displayOptionsManagementMessagesFromBackend
                            viewModelDisplayOptionsManagementMessagesFromBackend = viewModel.getDisplayOptionsManagementMessagesFromBackend();
                            // read viewModel.error
                            viewModelError = viewModel.getError();
                        }
                        updateLiveDataRegistration(1, viewModelSuccessMessage);
                        updateLiveDataRegistration(3, viewModelError);


                        if (viewModelSuccessMessage != null) {
                            // read viewModel.successMessage.value
                            viewModelSuccessMessageValue = viewModelSuccessMessage.getValue();
                        }
                        if (viewModelError != null) {
                            // read viewModel.error.value
                            viewModelErrorValue = viewModelError.getValue();
                        }


                // The error-null check uses the narrower mask 0x68, so a change in successMessage
                // alone does not recompute it.
                if((dirtyFlags & 0x68L) != 0) {

                            // read viewModel.error.value == null
                            viewModelErrorValueNull = viewModelErrorValue == null;
                }
            }
            // subscriptionDate and fromNow are read through plain getters with no observer, so
            // they refresh only on a new model or a full invalidate (0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.subscriptionDate
                            viewModelSubscriptionDate = viewModel.getSubscriptionDate();
                            // read viewModel.fromNow
                            viewModelFromNow = viewModel.getFromNow();
                        }
            }
            // areDetailsDisplayed drives both the secondary button label and the details group.
            if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.areDetailsDisplayed
                            viewModelAreDetailsDisplayed = viewModel.getAreDetailsDisplayed();
                        }
                        updateLiveDataRegistration(4, viewModelAreDetailsDisplayed);


                        if (viewModelAreDetailsDisplayed != null) {
                            // read viewModel.areDetailsDisplayed.value
                            viewModelAreDetailsDisplayedValue = viewModelAreDetailsDisplayed.getValue();
                        }


                        // read viewModel.areDetailsDisplayed.value, null counts as false
                        viewModelAreDetailsDisplayedViewModelAreDetailsDisplayedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAreDetailsDisplayedValue);
                        if((dirtyFlags & 0x70L) != 0) {
                            if(viewModelAreDetailsDisplayedViewModelAreDetailsDisplayedValue) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read viewModel.areDetailsDisplayed.value ? @string/consumption_option_subscription_result_hide_details : @string/consumption_option_subscription_result_show_details
                        viewModelAreDetailsDisplayedLResultResourcesGetStringViewModelAreDetailsDisplayedValueIntegerConsumptionOptionSubscriptionResultHideDetailsR2IdConsumptionOptionSubscriptionResultShowDetails = lResult.getResources().getString(viewModelAreDetailsDisplayedViewModelAreDetailsDisplayedValue ? R.string.consumption_option_subscription_result_hide_details : R.string.consumption_option_subscription_result_show_details);
            }
        }
        // Each apply block reuses the mask of its read block, so a view is touched only when one
        // of its inputs changed.
        if ((dirtyFlags & 0x61L) != 0) {

            // Passes the Option value, which is null until the option LiveData holds one, to the
            // price binding.
            this.lPrice.setOption(viewModelOptionValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailsOptionName, viewModelOptionName);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Success is true exactly when the error LiveData value is null. For example, an error
            // object gives false, and a missing model gives true.
            this.lResult.setActionResultSuccess(viewModelErrorValueNull);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A true details value gives the hide-details label and false gives the show-details
            // label; a null value counts as false.
            this.lResult.setActionResultSecondaryButton(viewModelAreDetailsDisplayedLResultResourcesGetStringViewModelAreDetailsDisplayedValueIntegerConsumptionOptionSubscriptionResultHideDetailsR2IdConsumptionOptionSubscriptionResultShowDetails);
            // The details group's visibility follows the same boolean as the label.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView6, viewModelAreDetailsDisplayedViewModelAreDetailsDisplayedValue);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            // Runs under 0x6a, so a new success message alone still refreshes the message even
            // though the success flag above is not recomputed.
            com.orange.omnis.universe.care.ui.utilities.binding.OptionBindingAdapter.setOptionSubscriptionResultMessage(this.lResult, viewModelErrorValue, viewModelSuccessMessageValue, viewModelDisplayOptionsManagementMessagesFromBackend);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.orange.omnis.universe.care.ui.utilities.binding.OptionBindingAdapter.setOptionActivationDate(this.tvActivationDate, viewModelSubscriptionDate, viewModelFromNow);
            // Formats the date with the result-date string and the date_time_format pattern from
            // resources; the third argument is passed as null.
            com.orange.omnis.ui.binding.DateBindingAdapter.displayedFormattedDate(this.tvDetailsDate, viewModelSubscriptionDate, null, this.tvDetailsDate.getResources().getString(R.string.consumption_option_subscription_result_date), this.tvDetailsDate.getResources().getString(R.string.date_time_format));
        }
        // Runs lPrice's pending bindings after its option was set, so the price shows the new
        // option in the same pass.
        executeBindingsOn(lPrice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.option
        flag 1 (0x2L): viewModel.successMessage
        flag 2 (0x4L): lPrice
        flag 3 (0x8L): viewModel.error
        flag 4 (0x10L): viewModel.areDetailsDisplayed
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.areDetailsDisplayed.value ? @string/consumption_option_subscription_result_hide_details : @string/consumption_option_subscription_result_show_details
        flag 8 (0x100L): viewModel.areDetailsDisplayed.value ? @string/consumption_option_subscription_result_hide_details : @string/consumption_option_subscription_result_show_details
    flag mapping end*/
}
