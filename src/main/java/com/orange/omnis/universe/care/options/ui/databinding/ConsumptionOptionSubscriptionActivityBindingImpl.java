/*
 * Binds the subscription screen: it maps the inflated view tree into a 16-slot array, tracks
 * pending work in a bit mask, and in executeBindings copies the view model's LiveData values into
 * the views and into the two included bindings. Setters and LiveData change callbacks OR bits into
 * mDirtyFlags under the object lock. executeBindings takes a snapshot of the mask, clears it, and
 * runs each update block only if the block's mask shares a bit with the snapshot. LiveData sources
 * are registered again in slots 0, 1, 3, 4, 5 and 7 on each pass that reads them, so a new view
 * model gets new subscriptions. The flag mapping comment at the end names each bit.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.databinding.ToolbarComponentBinding;
import com.orange.omnis.universe.care.options.ui.BR;
import com.orange.omnis.universe.care.options.ui.R;
import com.orange.omnis.universe.care.ui.utilities.extension.PlanExtKt;

public class ConsumptionOptionSubscriptionActivityBindingImpl extends ConsumptionOptionSubscriptionActivityBinding  {

    /**
     * Slot 1, the lSubscriptionNotstarted container, holds two included layouts whose bindings are
     * stored at indices 10 and 11 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"option_value_layout", "option_price_layout"},
            new int[] {10, 11},
            new int[] {R.layout.option_value_layout,
                R.layout.option_price_layout});
        // Views that have an id but no binding expression are found by id and given indices 12 to
        // 15, which the constructor casts into the detail and title fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_detail, 12);
        sViewsWithIds.put(R.id.tv_option_price_title, 13);
        sViewsWithIds.put(R.id.iv_payment_divider, 14);
        sViewsWithIds.put(R.id.tv_payment_title, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Nullable because the toolbar include in slot 9 is bound only when mapBindings found a view
     * there.
     */
    @Nullable
    private final ToolbarComponentBinding mboundView9;
    // variables
    private long mDirtyFlags = -1L;

    public ConsumptionOptionSubscriptionActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ConsumptionOptionSubscriptionActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of observable slots; the array indices that follow must
        // match the slots assigned in the static block and by mapBindings.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (com.orange.omnis.ui.component.LoadingLayout) bindings[8]
            , (com.orange.omnis.universe.care.options.ui.databinding.OptionValueLayoutBinding) bindings[10]
            , (com.orange.omnis.ui.component.MenuLayout) bindings[6]
            , (com.orange.omnis.universe.care.options.ui.databinding.OptionPriceLayoutBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Once mapBindings has located these views by tag, their tags are reset to null.
        this.btSubscribe.setTag(null);
        this.ivActivationDivider.setTag(null);
        this.lLoading.setTag(null);
        // Makes this binding the container of the included one; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings also forward to both included bindings.
        setContainedBinding(this.lOptionValue);
        this.lPaymentAccount.setTag(null);
        setContainedBinding(this.lPrice);
        this.lSubscriptionNotstarted.setTag(null);
        // The toolbar include gets its own binding only when slot 9 is present; otherwise
        // mboundView9 stays null.
        Object temp = bindings[9];
        this.mboundView9 = (temp != null) ? ToolbarComponentBinding.bind((android.view.View) temp) : null;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActivationTitle.setTag(null);
        this.tvActivationValue.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; nothing is drawn from the view model until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 10 (0x400) is part of every update mask in
                // executeBindings, for example 0x400 & 0x610 is nonzero, so this one bit makes
                // every block run.
                mDirtyFlags = 0x400L;
        }
        lOptionValue.invalidateAll();
        lPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's mask is nonzero or if either included binding
        // still has work queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lOptionValue.hasPendingBindings()) {
            return true;
        }
        if (lPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than quantityFormatter or viewModel, so a caller can tell
        // the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.quantityFormatter == variableId) {
            setQuantityFormatter((com.orange.omnis.ui.QuantityFormatter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.care.options.ui.subscription.ConsumptionOptionSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 8 (0x100); only the 0x701 block (button price text) and the 0x500 block (price
     * formatter) include that bit, so the other views are left alone.
     */
    public void setQuantityFormatter(@Nullable com.orange.omnis.ui.QuantityFormatter QuantityFormatter) {
        this.mQuantityFormatter = QuantityFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.quantityFormatter);
        super.requestRebind();
    }

    /**
     * Sets bit 9 (0x200), which every view-model block mask (0x6xx and 0x7xx) contains, so all
     * LiveData sources are read again and re-registered for the new view model.
     */
    public void setViewModel(@Nullable com.orange.omnis.universe.care.options.ui.subscription.ConsumptionOptionSubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOption((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.options.domain.Option>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState>) object, fieldId);
            case 2 :
                return onChangeLPrice((com.orange.omnis.universe.care.options.ui.databinding.OptionPriceLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelMsisdn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelConsumptionPlan((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.ConsumptionPlan>) object, fieldId);
            case 5 :
                return onChangeViewModelTallbackMsisdn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLOptionValue((com.orange.omnis.universe.care.options.ui.databinding.OptionValueLayoutBinding) object, fieldId);
            case 7 :
                return onChangeViewModelDisplayActivationMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0 triggers the 0x701 and 0x601 blocks: the option value is read again, then the button
     * text, the name and both included bindings are updated.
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
    /**
     * Bit 1 triggers the 0x602 block, which recomputes the visibility flags of the subscribe
     * button and the loading layout.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState> ViewModelState, int fieldId) {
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
    /**
     * Bit 3 triggers the 0x608 block, which copies the msisdn value into the payment menu info.
     */
    private boolean onChangeViewModelMsisdn(androidx.lifecycle.LiveData<java.lang.String> ViewModelMsisdn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 triggers the 0x610 block, which recomputes the payment menu icon from the plan.
     */
    private boolean onChangeViewModelConsumptionPlan(androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.ConsumptionPlan> ViewModelConsumptionPlan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 triggers the 0x620 block, which sets the payment menu content description.
     */
    private boolean onChangeViewModelTallbackMsisdn(androidx.lifecycle.LiveData<java.lang.String> ViewModelTallbackMsisdn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLOptionValue(com.orange.omnis.universe.care.options.ui.databinding.OptionValueLayoutBinding LOptionValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 triggers the 0x680 block, which shows or hides the divider, title and value of the
     * activation section.
     */
    private boolean onChangeViewModelDisplayActivationMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayActivationMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lOptionValue.setLifecycleOwner(lifecycleOwner);
        lPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and clears it under the lock, so a change that arrives
        // while views are updated sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTallbackMsisdnGetValue = null;
        androidx.lifecycle.LiveData<com.orange.omnis.universe.care.options.domain.Option> viewModelOption = null;
        com.orange.omnis.ui.QuantityFormatter quantityFormatter = mQuantityFormatter;
        java.lang.String viewModelMsisdnGetValue = null;
        java.lang.Boolean viewModelDisplayActivationModeGetValue = null;
        com.orange.omnis.ui.RequestState viewModelStateGetValue = null;
        java.lang.String viewModelOptionGetName = null;
        com.orange.omnis.universe.care.domain.ConsumptionPlan viewModelConsumptionPlanGetValue = null;
        int viewModelConsumptionPlanGetValueGetIconResId = 0;
        androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.ConsumptionPlan> viewModelConsumptionPlan = null;
        java.lang.String tvActivationValueResourcesGetStringConsumptionSubscribeConfirmationFromNowTvActivationValueResourcesGetStringConsumptionSubscribeConfirmationFromBillingDate = null;
        com.orange.omnis.universe.care.options.domain.Option viewModelOptionGetValue = null;
        boolean viewModelStateGetValueNONGOING = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayActivationMode = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMsisdn = null;
        boolean viewModelFromNow = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTallbackMsisdn = null;
        boolean viewModelStateGetValueNOTSTARTED = false;
        androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState> viewModelState = null;
        boolean viewModelDisplayActivationModeSafeUnbox = false;

        // 0x7bb is the union of the bits that need view-model or formatter reads; it leaves out
        // bits 2 and 6, so those alone skip every read.
        if ((dirtyFlags & 0x7bbL) != 0) {


            // Includes the formatter bit 0x100, so a change to the formatter alone still reads the
            // option value that the button text needs.
            if ((dirtyFlags & 0x701L) != 0) {


                    // read viewModel.option
                    viewModelOption = (mViewModel != null) ? mViewModel.getOption() : null;
                    // Makes slot 0 watch this LiveData in place of whatever it watched before; a
                    // null view model gives null here.
                    updateLiveDataRegistration(0, viewModelOption);


                    if (viewModelOption != null) {
                        // read viewModel.option.value
                        viewModelOptionGetValue = viewModelOption.getValue();
                    }


                    // 0x601 leaves out the formatter bit, so the name is read only when the
                    // option, the view model or invalidateAll changed.
                    if ((dirtyFlags & 0x601L) != 0) {

                            if (viewModelOptionGetValue != null) {
                                // read viewModel.option.value.name
                                viewModelOptionGetName = viewModelOptionGetValue.getName();
                            }
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {


                    // read viewModel.state
                    viewModelState = (mViewModel != null) ? mViewModel.getState() : null;
                    updateLiveDataRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.value
                        viewModelStateGetValue = viewModelState.getValue();
                    }


                    // read viewModel.state.value != ON_GOING
                    viewModelStateGetValueNONGOING = (viewModelStateGetValue) != (com.orange.omnis.ui.RequestState.ON_GOING);
                    // read viewModel.state.value != NOT_STARTED
                    viewModelStateGetValueNOTSTARTED = (viewModelStateGetValue) != (com.orange.omnis.ui.RequestState.NOT_STARTED);
            }
            if ((dirtyFlags & 0x608L) != 0) {


                    // read viewModel.msisdn
                    viewModelMsisdn = (mViewModel != null) ? mViewModel.getMsisdn() : null;
                    updateLiveDataRegistration(3, viewModelMsisdn);


                    if (viewModelMsisdn != null) {
                        // read viewModel.msisdn.value
                        viewModelMsisdnGetValue = viewModelMsisdn.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {


                    // read viewModel.consumptionPlan
                    viewModelConsumptionPlan = (mViewModel != null) ? mViewModel.getConsumptionPlan() : null;
                    updateLiveDataRegistration(4, viewModelConsumptionPlan);


                    if (viewModelConsumptionPlan != null) {
                        // read viewModel.consumptionPlan.value
                        viewModelConsumptionPlanGetValue = viewModelConsumptionPlan.getValue();
                    }


                    // read PlanExt.getIconResId(viewModel.consumptionPlan.value, getRoot().getContext())
                    viewModelConsumptionPlanGetValueGetIconResId = PlanExtKt.getIconResId(viewModelConsumptionPlanGetValue, getRoot().getContext());
            }
            if ((dirtyFlags & 0x600L) != 0) {


                    // read viewModel.fromNow
                    viewModelFromNow = (mViewModel != null) ? mViewModel.getFromNow() : false;
                if((dirtyFlags & 0x600L) != 0) {
                    if(viewModelFromNow) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModelFromNow ? @string/consumption_subscribe_confirmation_from_now : @string/consumption_subscribe_confirmation_from_billing_date
                    tvActivationValueResourcesGetStringConsumptionSubscribeConfirmationFromNowTvActivationValueResourcesGetStringConsumptionSubscribeConfirmationFromBillingDate = ((viewModelFromNow) ? (tvActivationValue.getResources().getString(R.string.consumption_subscribe_confirmation_from_now)) : (tvActivationValue.getResources().getString(R.string.consumption_subscribe_confirmation_from_billing_date)));
            }
            if ((dirtyFlags & 0x620L) != 0) {


                    // read viewModel.tallbackMsisdn
                    viewModelTallbackMsisdn = (mViewModel != null) ? mViewModel.getTallbackMsisdn() : null;
                    updateLiveDataRegistration(5, viewModelTallbackMsisdn);


                    if (viewModelTallbackMsisdn != null) {
                        // read viewModel.tallbackMsisdn.value
                        viewModelTallbackMsisdnGetValue = viewModelTallbackMsisdn.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {


                    // read viewModel.displayActivationMode
                    viewModelDisplayActivationMode = (mViewModel != null) ? mViewModel.getDisplayActivationMode() : null;
                    updateLiveDataRegistration(7, viewModelDisplayActivationMode);


                    if (viewModelDisplayActivationMode != null) {
                        // read viewModel.displayActivationMode.value
                        viewModelDisplayActivationModeGetValue = viewModelDisplayActivationMode.getValue();
                    }


                    // unbox viewModel.displayActivationMode.value
                    viewModelDisplayActivationModeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayActivationModeGetValue);
            }
        }
        if ((dirtyFlags & 0x602L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.btSubscribe, viewModelStateGetValueNONGOING);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lLoading, viewModelStateGetValueNOTSTARTED);
        }
        if ((dirtyFlags & 0x701L) != 0) {
            // Runs when the option, the formatter or the view model changed, since the button text
            // depends on both the option and the formatter.
            com.orange.omnis.universe.care.options.ui.binding.OptionBindingAdapter.setOptionPayPriceText(this.btSubscribe, viewModelOptionGetValue, quantityFormatter);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.ivActivationDivider, viewModelDisplayActivationModeSafeUnbox);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvActivationTitle, viewModelDisplayActivationModeSafeUnbox);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvActivationValue, viewModelDisplayActivationModeSafeUnbox);
        }
        // Only invalidateAll sets 0x400, so this resource string is applied on full rebinds and
        // not on single-field updates.
        if ((dirtyFlags & 0x400L) != 0) {
            this.lLoading.setLoadingMessage(this.lLoading.getResources().getString(R.string.consumption_option_subscription_in_progress));
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.lOptionValue.setOption(viewModelOptionGetValue);
            this.lPrice.setOption(viewModelOptionGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelOptionGetName);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.lPaymentAccount.setMenuIcon(viewModelConsumptionPlanGetValueGetIconResId);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.lPaymentAccount.setMenuInfo(viewModelMsisdnGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.lPaymentAccount.setMenuInfoContentDesc(viewModelTallbackMsisdnGetValue);
        }
        // 0x500 is the formatter bit plus invalidateAll; changing only the view model does not
        // send the formatter to lPrice again.
        if ((dirtyFlags & 0x500L) != 0) {
            this.lPrice.setQuantityFormatter(quantityFormatter);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivationValue, tvActivationValueResourcesGetStringConsumptionSubscribeConfirmationFromNowTvActivationValueResourcesGetStringConsumptionSubscribeConfirmationFromBillingDate);
        }
        // The included bindings run after this pass has given them the option and the formatter,
        // so they bind with the values just set.
        executeBindingsOn(lOptionValue);
        executeBindingsOn(lPrice);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.option
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): lPrice
        flag 3 (0x8L): viewModel.msisdn
        flag 4 (0x10L): viewModel.consumptionPlan
        flag 5 (0x20L): viewModel.tallbackMsisdn
        flag 6 (0x40L): lOptionValue
        flag 7 (0x80L): viewModel.displayActivationMode
        flag 8 (0x100L): quantityFormatter
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): viewModel.fromNow is false
        flag 12 (0x1000L): viewModel.fromNow is true
    flag mapping end*/
}
