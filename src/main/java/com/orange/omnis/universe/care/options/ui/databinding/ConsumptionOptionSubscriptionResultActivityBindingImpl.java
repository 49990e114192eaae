/*
 * Connects the subscription result screen's views to a view model and a quantity formatter, using
 * a bit set in mDirtyFlags to track what changed. Setters and LiveData callbacks set bits and
 * request a rebind. executeBindings then snapshots and clears the bits, reads only the view-model
 * values whose bits are set, and re-registers its LiveData observers. It then pushes the values
 * into the payment menu, the nested price binding lPrice, the result layout and the text views.
 * lPrice is invalidated, given the lifecycle owner and executed together with this binding, and
 * the flag mapping at the end of the class lists what each bit means.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.options.ui.BR;

public class ConsumptionOptionSubscriptionResultActivityBindingImpl extends ConsumptionOptionSubscriptionResultActivityBinding  {

    /**
     * Slot 1 of the 16-slot bindings array, the ConstraintLayout, contains one included layout,
     * option_price_layout. Its binding is stored at index 9, which the constructor passes to the
     * superclass as the price binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to slots 10 to 15, so mapBindings
     * still places them in the array. For example, divider1 lands in bindings[10], the first view
     * handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"option_price_layout"},
            new int[] {9},
            new int[] {com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds.layout.option_price_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds.id.divider1, 10);
        sViewsWithIds.put(com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds.id.tv_details_title, 11);
        sViewsWithIds.put(com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds.id.divider_validity, 12);
        sViewsWithIds.put(com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds.id.tv_activation_date_title, 13);
        sViewsWithIds.put(com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds.id.divider_payment, 14);
        sViewsWithIds.put(com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds.id.tv_payment_title, 15);
    }
    // views
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;
    /**
     * Root LinearLayout from slot 0. The other bound views come from slot 1 (the ConstraintLayout
     * holding the price include) and slot 7 (the Group whose visibility follows
     * areDetailsDisplayed).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;

    /**
     * mapBindings walks the root view tree once and fills a 16-entry array using sIncludes and
     * sViewsWithIds. The private constructor then picks views out of that array by index.
     */
    public ConsumptionOptionSubscriptionResultActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ConsumptionOptionSubscriptionResultActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, matching ids 0 to 8 handled in
        // onFieldChange. The array indices passed here must stay in step with those declared in
        // sIncludes and sViewsWithIds.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            , (com.orange.omnis.ui.component.MenuLayout) bindings[6]
            , (com.orange.omnis.universe.care.options.ui.databinding.OptionPriceLayoutBinding) bindings[9]
            , (com.orange.omnis.ui.component.ActionResultLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that were on the bound views once their references have been taken from
        // the bindings array.
        this.lPaymentMenu.setTag(null);
        // Registers the included price binding as nested in this one.
        setContainedBinding(this.lPrice);
        this.lResult.setTag(null);
        // Slot 8 holds the root of the included toolbar layout. When that slot is empty,
        // mboundView0 stays null instead of calling bind on a missing view.
        this.mboundView0 = bindings[8] != null ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.tvActivationDate.setTag(null);
        this.tvDetailsDate.setTag(null);
        this.tvDetailsOptionName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass computes and applies every
        // expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the invalidateAll bit (flag 11), and it is part of every mask tested in
                // executeBindings. For example, 0x800 & 0xc01 is nonzero, so every read and apply
                // branch runs. Assigning instead of OR-ing loses nothing, because this bit already
                // covers all branches.
                mDirtyFlags = 0x800L;
        }
        // The nested price binding is invalidated too, so its own expressions are recomputed on
        // the next pass.
        lPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has any dirty bit or the nested lPrice still has
        // unapplied changes.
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
        // Returns false for variable ids this layout does not declare, so the caller can tell that
        // the variable was not accepted.
        boolean variableSet = true;
        if (BR.quantityFormatter == variableId) {
            setQuantityFormatter((com.orange.omnis.ui.QuantityFormatter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.care.options.ui.subscription.ConsumptionOptionSubscriptionResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x200 (flag 9). Only the 0xa00 mask tests this bit, so a new formatter just
     * re-sends the formatter to lPrice and does not reread the view model.
     */
    public void setQuantityFormatter(@Nullable com.orange.omnis.ui.QuantityFormatter QuantityFormatter) {
        this.mQuantityFormatter = QuantityFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.quantityFormatter);
        super.requestRebind();
    }
    /**
     * Bit 0x400 (flag 10) is part of every view-model mask (0xc01, 0xca2, 0xc00, 0xc08, 0xc10,
     * 0xc40, 0xd00, 0xc80). Swapping the view model therefore rereads every property and moves
     * every LiveData observer to the new instance.
     */
    public void setViewModel(@Nullable com.orange.omnis.universe.care.options.ui.subscription.ConsumptionOptionSubscriptionResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is also forwarded to lPrice, so the nested binding's LiveData
        // observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        lPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // For example, error is registered at slot 7 and arrives here as case 7. The return value
        // is true only when a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOption((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.options.domain.Option>) object, fieldId);
            case 1 :
                return onChangeViewModelSuccessMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLPrice((com.orange.omnis.universe.care.options.ui.databinding.OptionPriceLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelMsisdn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelConsumptionPlan((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.ConsumptionPlan>) object, fieldId);
            case 5 :
                return onChangeViewModelDisplayOptionsManagementMessagesFromBackend((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTallbackMsisdn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
            case 8 :
                return onChangeViewModelAreDetailsDisplayed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each change handler sets only the bit of its own field and only for BR._all, the
     * notification sent when a LiveData value changes. Any other fieldId leaves the flags
     * untouched and returns false.
     */
    private boolean onChangeViewModelOption(androidx.lifecycle.LiveData<com.orange.omnis.universe.care.options.domain.Option> ViewModelOption, int fieldId) {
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
    private boolean onChangeLPrice(com.orange.omnis.universe.care.options.ui.databinding.OptionPriceLayoutBinding LPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsisdn(androidx.lifecycle.LiveData<java.lang.String> ViewModelMsisdn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsumptionPlan(androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.ConsumptionPlan> ViewModelConsumptionPlan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayOptionsManagementMessagesFromBackend(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayOptionsManagementMessagesFromBackend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTallbackMsisdn(androidx.lifecycle.LiveData<java.lang.String> ViewModelTallbackMsisdn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreDetailsDisplayed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAreDetailsDisplayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use. Changes that
        // arrive during this pass set fresh bits for the next pass instead of being wiped by a
        // later reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOptionName = null;
        java.lang.Boolean viewModelAreDetailsDisplayedValue = null;
        com.orange.omnis.universe.care.domain.ConsumptionPlan viewModelConsumptionPlanValue = null;
        java.lang.String viewModelMsisdnValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayOptionsManagementMessagesFromBackend = null;
        boolean safeUnboxViewModelAreDetailsDisplayed = false;
        com.orange.omnis.domain.OmnisError viewModelErrorValue = null;
        // Both variables are read into locals once, so the whole pass works with one formatter and
        // one view model even if a setter runs meanwhile.
        com.orange.omnis.ui.QuantityFormatter quantityFormatter = mQuantityFormatter;
        java.lang.Boolean viewModelDisplayOptionsManagementMessagesFromBackendValue = null;
        com.orange.omnis.universe.care.options.ui.subscription.ConsumptionOptionSubscriptionResultViewModel viewModel = mViewModel;
        java.util.Date viewModelSubscriptionDate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTallbackMsisdn = null;
        java.lang.String viewModelTallbackMsisdnValue = null;
        com.orange.omnis.universe.care.options.domain.Option viewModelOptionValue = null;
        boolean viewModelFromNow = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSuccessMessage = null;
        java.lang.String viewModelSuccessMessageValue = null;
        androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.ConsumptionPlan> viewModelConsumptionPlan = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMsisdn = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAreDetailsDisplayed = null;
        androidx.lifecycle.LiveData<com.orange.omnis.universe.care.options.domain.Option> viewModelOption = null;
        int viewModelConsumptionPlanPlanColorDrawable = 0;
        androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> viewModelErrorLiveData = null;
        java.lang.String lResultResourcesGetStringViewModelAreDetailsDisplayedHideDetailsConsumptionOptionSubscriptionResultShowDetails = null;

        if ((dirtyFlags & 0xdfbL) != 0) {


            // The option is read when its LiveData changed (0x1), the view model was replaced
            // (0x400) or everything was invalidated (0x800). Together these make 0xc01.
            if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.option
                    viewModelOption = viewModel.getOption();
                }
                // Moves the observer in slot 0 to the current option LiveData, so later option
                // changes come back as onFieldChange(0, ...). A null view model passes null here.
                updateLiveDataRegistration(0, viewModelOption);


                if (viewModelOption != null) {
                    // read viewModel.option.value
                    viewModelOptionValue = viewModelOption.getValue();
                }
                // The name stays null when the view model, the LiveData or its value is null, and
                // that null is what tvDetailsOptionName receives.
                if (viewModelOptionValue != null) {
                    // read viewModel.option.value.name
                    viewModelOptionName = viewModelOptionValue.getName();
                }
            }
        }
        // 0xca2 combines invalidateAll, the view model, error (0x80), backend messages (0x20) and
        // success message (0x2). The three are read together because the result message adapter
        // takes all of them in one call.
        if ((dirtyFlags & 0xca2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.successMessage
                    viewModelSuccessMessage = viewModel.getSuccessMessage();
                    // read viewModel.displayOptionsManagementMessagesFromBackend
                    viewModelDisplayOptionsManagementMessagesFromBackend = viewModel.getDisplayOptionsManagementMessagesFromBackend();
                    // read viewModel.error
                    viewModelErrorLiveData = viewModel.getError();
                }
            updateLiveDataRegistration(1, viewModelSuccessMessage);
            updateLiveDataRegistration(5, viewModelDisplayOptionsManagementMessagesFromBackend);
            updateLiveDataRegistration(7, viewModelErrorLiveData);


                if (viewModelSuccessMessage != null) {
                    // read viewModel.successMessage.value
                    viewModelSuccessMessageValue = viewModelSuccessMessage.getValue();
                }
                if (viewModelDisplayOptionsManagementMessagesFromBackend != null) {
                    // read viewModel.displayOptionsManagementMessagesFromBackend.value
                    viewModelDisplayOptionsManagementMessagesFromBackendValue = viewModelDisplayOptionsManagementMessagesFromBackend.getValue();
                }
                if (viewModelErrorLiveData != null) {
                    // read viewModel.error.value
                    viewModelErrorValue = viewModelErrorLiveData.getValue();
                }
        }
        // subscriptionDate and fromNow come from plain getters, not LiveData. Nothing observes
        // them, so only a new view model or invalidateAll (0xc00) refreshes them.
        if ((dirtyFlags & 0xc00L) != 0) {



                if (viewModel != null) {
                    // read viewModel.subscriptionDate
                    viewModelSubscriptionDate = viewModel.getSubscriptionDate();
                    // read viewModel.fromNow
                    viewModelFromNow = viewModel.getFromNow();
                }
        }
        if ((dirtyFlags & 0xc08L) != 0) {



                if (viewModel != null) {
                    // read viewModel.msisdn
                    viewModelMsisdn = viewModel.getMsisdn();
                }
            // Slot 3 tracks the msisdn LiveData, whose value becomes the payment menu's info text.
            updateLiveDataRegistration(3, viewModelMsisdn);


                if (viewModelMsisdn != null) {
                    // read viewModel.msisdn.value
                    viewModelMsisdnValue = viewModelMsisdn.getValue();
                }
        }
        if ((dirtyFlags & 0xc10L) != 0) {



                if (viewModel != null) {
                    // read viewModel.consumptionPlan
                    viewModelConsumptionPlan = viewModel.getConsumptionPlan();
                }
            // Slot 4 tracks the consumption plan LiveData.
            updateLiveDataRegistration(4, viewModelConsumptionPlan);


                if (viewModelConsumptionPlan != null) {
                    // read viewModel.consumptionPlan.getValue()
                    viewModelConsumptionPlanValue = viewModelConsumptionPlan.getValue();
                }

                // read PlanExtKt.getIconResId(viewModel.consumptionPlan.getValue(), getContext())
                viewModelConsumptionPlanPlanColorDrawable = com.orange.omnis.universe.care.ui.utilities.extension.PlanExtKt.getIconResId(viewModelConsumptionPlanValue, getRoot().getContext());
        }
        if ((dirtyFlags & 0xc40L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tallbackMsisdn
                    viewModelTallbackMsisdn = viewModel.getTallbackMsisdn();
                }
            // Slot 6 tracks the tallback msisdn, used as the payment menu's content description.
            updateLiveDataRegistration(6, viewModelTallbackMsisdn);


                if (viewModelTallbackMsisdn != null) {
                    // read viewModel.tallbackMsisdn.value
                    viewModelTallbackMsisdnValue = viewModelTallbackMsisdn.getValue();
                }
        }
        // 0xd00 is invalidateAll, the view model or areDetailsDisplayed (0x100). The Group's
        // visibility and the secondary button label both derive from this one boolean.
        if ((dirtyFlags & 0xd00L) != 0) {



                if (viewModel != null) {
                    // read viewModel.areDetailsDisplayed
                    viewModelAreDetailsDisplayed = viewModel.getAreDetailsDisplayed();
                }
            updateLiveDataRegistration(8, viewModelAreDetailsDisplayed);


                if (viewModelAreDetailsDisplayed != null) {
                    // read viewModel.areDetailsDisplayed.value
                    viewModelAreDetailsDisplayedValue = viewModelAreDetailsDisplayed.getValue();
                }


                // read safeUnbox(viewModel.areDetailsDisplayed.value)
                safeUnboxViewModelAreDetailsDisplayed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAreDetailsDisplayedValue);
            if((dirtyFlags & 0xd00L) != 0) {
                // safeUnbox turns a null value into false, so a missing value picks the
                // show_details label and hides the Group. Bits 0x2000 and 0x1000 record which side
                // of the label choice was taken.
                if(safeUnboxViewModelAreDetailsDisplayed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read safeUnbox(viewModel.areDetailsDisplayed.value) ? @string/consumption_option_subscription_result_hide_details : @string/consumption_option_subscription_result_show_details
                lResultResourcesGetStringViewModelAreDetailsDisplayedHideDetailsConsumptionOptionSubscriptionResultShowDetails = ((safeUnboxViewModelAreDetailsDisplayed) ? (lResult.getResources().getString(com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds.string.consumption_option_subscription_result_hide_details)) : (lResult.getResources().getString(com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds.string.consumption_option_subscription_result_show_details)));
        }
        // Apply phase: each view is updated under the same mask that guarded the read of its
        // value, so unchanged views are not touched.
        if ((dirtyFlags & 0xc08L) != 0) {

            this.lPaymentMenu.setMenuInfo(viewModelMsisdnValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.lPaymentMenu.setMenuInfoContentDesc(viewModelTallbackMsisdnValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.lPaymentMenu.setMenuIcon(viewModelConsumptionPlanPlanColorDrawable);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The option value goes both to the nested price binding and, through its name, to the
            // details title text.
            this.lPrice.setOption(viewModelOptionValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailsOptionName, viewModelOptionName);
        }
        // 0xa00 covers only the formatter bit and invalidateAll. A new view model does not resend
        // the formatter, because the formatter is independent of it.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.lPrice.setQuantityFormatter(quantityFormatter);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Success is derived only from whether an error value is present: a null error gives
            // true, and any error value gives false.
            this.lResult.setActionResultSuccess(viewModelErrorValue == null);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.lResult.setActionResultSecondaryButton(lResultResourcesGetStringViewModelAreDetailsDisplayedHideDetailsConsumptionOptionSubscriptionResultShowDetails);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView7, safeUnboxViewModelAreDetailsDisplayed);
        }
        if ((dirtyFlags & 0xca2L) != 0) {

            // One adapter call decides the result message from the error, the success message and
            // the backend-messages flag together.
            com.orange.omnis.universe.care.options.ui.binding.OptionBindingAdapter.setOptionSubscriptionResultMessage(this.lResult, viewModelErrorValue, viewModelSuccessMessageValue, viewModelDisplayOptionsManagementMessagesFromBackendValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            com.orange.omnis.universe.care.options.ui.binding.OptionBindingAdapter.setOptionActivationDate(this.tvActivationDate, viewModelSubscriptionDate, viewModelFromNow);
            // The same subscription date drives both the activation date text and the formatted
            // details date. The details date is formatted with the
            // consumption_option_subscription_result_date string and the date_time_format pattern.
            com.orange.omnis.ui.binding.DateBindingAdapter.displayedFormattedDate(this.tvDetailsDate, viewModelSubscriptionDate, null, this.tvDetailsDate.getResources().getString(com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds.string.consumption_option_subscription_result_date), this.tvDetailsDate.getResources().getString(com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds.string.date_time_format));
        }
        // The nested price binding runs its own pass last, after its option and formatter have
        // been set above.
        executeBindingsOn(lPrice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.option
        flag 1 (0x2L): viewModel.successMessage
        flag 2 (0x4L): lPrice
        flag 3 (0x8L): viewModel.msisdn
        flag 4 (0x10L): viewModel.consumptionPlan
        flag 5 (0x20L): viewModel.displayOptionsManagementMessagesFromBackend
        flag 6 (0x40L): viewModel.tallbackMsisdn
        flag 7 (0x80L): viewModel.error
        flag 8 (0x100L): viewModel.areDetailsDisplayed
        flag 9 (0x200L): quantityFormatter
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll
        flag 12 (0x1000L): viewModel.areDetailsDisplayed ? @string/consumption_option_subscription_result_hide_details : @string/consumption_option_subscription_result_show_details
        flag 13 (0x2000L): viewModel.areDetailsDisplayed ? @string/consumption_option_subscription_result_hide_details : @string/consumption_option_subscription_result_show_details
    flag mapping end*/
}
