/*
 * Fills the subscription screen's views from a view model and a quantity formatter, recording what
 * changed in a bit set so each pass redraws only the affected views. Setting either variable, or a
 * change in any of the three observed LiveData sources (emergency service, subscription state,
 * consumption plan), sets a bit and requests a rebind. executeBindings then takes and clears the
 * bits, re-reads the values it needs, re-registers observers and pushes results into the views
 * through binding adapters. The constructor locates every view and then calls invalidateAll, so
 * the first pass updates everything.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.orange.omnis.domain.DomainUnit;
import com.orange.omnis.domain.Quantity;
import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.universe.care.domain.ConsumptionPlan;
import com.orange.omnis.universe.care.domain.EmergencyService;
import com.orange.omnis.universe.care.domain.EmergencyServiceType;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.emergency.subscription.ConsumptionEmergencyServiceSubscriptionViewModel;

public class ConsumptionEmergencyServiceSubscriptionActivityBindingImpl extends ConsumptionEmergencyServiceSubscriptionActivityBinding {

    /**
     * Stays null: the toolbar found at slot 10 is bound directly in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the resource IDs of views that receive no bound values to their slots, 11 to 19, in
        // the array mapBindings fills; the constructor reads those slots to hand the views to the
        // parent class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_subheader_details, 11);
        sViewsWithIds.put(R.id.barrier_fees, 12);
        sViewsWithIds.put(R.id.tv_emergency_total_title, 13);
        sViewsWithIds.put(R.id.v_divider, 14);
        sViewsWithIds.put(R.id.tv_subheader_payment, 15);
        sViewsWithIds.put(R.id.l_payment, 16);
        sViewsWithIds.put(R.id.l_payment_icon, 17);
        sViewsWithIds.put(R.id.tv_recharge, 18);
        sViewsWithIds.put(R.id.bt_confirm, 19);
    }

    /**
     * Binding for the toolbar at slot 10; it is null when that view is absent from the inflated
     * tree.
     */
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;
    /**
     * The layout's root view, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    /**
     * Bit set of pending changes, guarded by synchronizing on this; the flag mapping at the end of
     * the class gives the meaning of each bit. It starts with every bit set, and the constructor
     * then narrows it to the full-refresh bit through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ConsumptionEmergencyServiceSubscriptionActivityBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the view tree into a 20-slot array, indices 0 to 19, using
        // sViewsWithIds to place the views it finds by ID.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ConsumptionEmergencyServiceSubscriptionActivityBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 3 is the number of observed LiveData sources, matching local field IDs 0 to 2 in
        // onFieldChange and updateLiveDataRegistration. Each cast reads the slot that mapBindings
        // filled for that view, for example slot 12 for the barrier as registered in
        // sViewsWithIds.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.Barrier) bindings[12]
                , (android.widget.Button) bindings[19]
                , (com.orange.omnis.ui.component.IconLayout) bindings[1]
                , (com.orange.omnis.ui.component.LoadingLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (com.orange.omnis.ui.component.IconLayout) bindings[17]
                , (com.orange.omnis.ui.component.BalanceValueLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[14]
        );
        // Resets the tag of each view that executeBindings writes to, now that the view has been
        // located.
        this.lIcon.setTag(null);
        this.lLoading.setTag(null);
        this.lTotalPrice.setTag(null);
        this.mboundView0 = bindings[10] != null ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rvFees.setTag(null);
        this.tvEmergencyNofees.setTag(null);
        this.tvEmergencyPrice.setTag(null);
        this.tvEmergencyTotalExcludingFees.setTag(null);
        this.tvEmergencyVolume.setTag(null);
        this.tvPlanMsisdn.setTag(null);
        // Stores this binding on the root view so the library can return it later for that view.
        setRootTag(root);
        // Schedules the first pass, so the views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: bit 0x20 alone is enough, because every mask
            // tested in executeBindings (0x31, 0x32, 0x34, 0x39 and 0x20) includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks only this binding's own bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches a generic variable ID to the typed setter; it returns false for IDs this
        // layout does not declare, so the caller can tell the variable was ignored.
        if (BR.quantityFormatter == variableId) {
            setQuantityFormatter((com.orange.omnis.ui.QuantityFormatter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.care.ui.consumption.emergency.subscription.ConsumptionEmergencyServiceSubscriptionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuantityFormatter(@Nullable com.orange.omnis.ui.QuantityFormatter QuantityFormatter) {
        // Bit 0x8 belongs only to mask 0x39, so a new formatter re-renders the price and volume
        // text but leaves the icon, fees, loading overlay and MSISDN untouched.
        this.mQuantityFormatter = QuantityFormatter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.quantityFormatter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.universe.care.ui.consumption.emergency.subscription.ConsumptionEmergencyServiceSubscriptionViewModel ViewModel) {
        // Bit 0x10 is in masks 0x31, 0x32, 0x34 and 0x39, so a new view model causes all three
        // LiveData sources to be re-read and their observers moved to the new instances.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // the emergency service, 1 the state and 2 the consumption plan; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmergencyService((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.EmergencyService>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.ui.consumption.emergency.subscription.ConsumptionEmergencyServiceSubscriptionViewModel.State>) object, fieldId);
            case 2 :
                return onChangeViewModelConsumptionPlan((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.ConsumptionPlan>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmergencyService(
            androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.EmergencyService> ViewModelEmergencyService,
            int fieldId) {
        // Only a whole-value change (BR._all) marks the source dirty; other field IDs return false
        // and request no rebind. Bit 0x1 is in masks 0x31 and 0x39, which drive the icon, total,
        // fee views, price and volume.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelState(
            androidx.lifecycle.LiveData<com.orange.omnis.universe.care.ui.consumption.emergency.subscription.ConsumptionEmergencyServiceSubscriptionViewModel.State> ViewModelState,
            int fieldId) {
        // Same rule as above; bit 0x2 is only in mask 0x32, so a state change recomputes just the
        // loading overlay's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConsumptionPlan(
            androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.ConsumptionPlan> ViewModelConsumptionPlan,
            int fieldId) {
        // Same rule as above; bit 0x4 is only in mask 0x34, so a plan change updates just the
        // MSISDN text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the pending bits and clears them under the lock, so a change that arrives while
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works on a single formatter
        // and view model.
        QuantityFormatter quantityFormatter = mQuantityFormatter;
        ConsumptionEmergencyServiceSubscriptionViewModel viewModel = mViewModel;
        // These defaults stand whenever a value cannot be read. With no emergency service, hasFees
        // stays false, so the fee list is hidden and the no-fees text is shown; the price stays
        // hidden because the type is not DATA.
        String viewModelConsumptionPlanMsisdn = null;
        EmergencyService viewModelEmergencyServiceValue = null;
        double viewModelEmergencyServiceTotalPriceValue = 0.0;
        float viewModelEmergencyServiceTypeCreditSpacing = 0f;
        Quantity viewModelEmergencyServiceVolume = null;
        boolean viewModelEmergencyServiceTypeData = false;
        String viewModelEmergencyServiceTotalPriceUnitValue = null;
        boolean viewModelEmergencyServiceHasSeveralFees = false;
        boolean viewModelStateStarted = false;
        Quantity viewModelEmergencyServicePrice = null;
        String viewModelEmergencyServiceName = null;
        boolean viewModelEmergencyServiceHasFees = false;
        boolean viewModelEmergencyServiceHasNoFees = false;

        // 0x3f covers bits 0 to 5, which means any change recorded by a setter, a LiveData
        // callback or invalidateAll.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x39 means emergency service, formatter, view model or full refresh. For
            // example, after setQuantityFormatter dirtyFlags is 0x8, and 0x8 & 0x39 = 0x8, so this
            // branch runs while the 0x31 branch inside it is skipped.
            if ((dirtyFlags & 0x39L) != 0) {
                // read viewModel.emergencyService
                LiveData<EmergencyService> viewModelEmergencyService = viewModel != null ? viewModel.getEmergencyService() : null;
                // Registers an observer on the current LiveData in slot 0, replacing any earlier
                // one; the library only observes LiveData once the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelEmergencyService);

                // read viewModel.emergencyService.value
                viewModelEmergencyServiceValue = viewModelEmergencyService != null ? viewModelEmergencyService.getValue() : null;

                // Mask 0x31 drops the formatter bit, because the icon, total price, margin and fee
                // visibility do not depend on formatting.
                if ((dirtyFlags & 0x31L) != 0) {
                    EmergencyServiceType viewModelEmergencyServiceType = null;
                    Quantity viewModelEmergencyServiceTotalPrice = null;
                    if (viewModelEmergencyServiceValue != null) {
                        // read viewModel.emergencyService.value.hasFees
                        viewModelEmergencyServiceHasFees = viewModelEmergencyServiceValue.getHasFees();
                        // read viewModel.emergencyService.value.hasSeveralFees
                        viewModelEmergencyServiceHasSeveralFees = viewModelEmergencyServiceValue.getHasSeveralFees();
                        // read viewModel.emergencyService.value.type
                        viewModelEmergencyServiceType = viewModelEmergencyServiceValue.getType();
                        // read viewModel.emergencyService.value.totalPrice
                        viewModelEmergencyServiceTotalPrice = viewModelEmergencyServiceValue.getTotalPrice();
                    }

                    // read !viewModel.emergencyService.value.hasFees
                    viewModelEmergencyServiceHasNoFees = !viewModelEmergencyServiceHasFees;
                    // read viewModel.emergencyService.value.type == CREDIT
                    boolean viewModelEmergencyServiceTypeCredit = viewModelEmergencyServiceType == EmergencyServiceType.CREDIT;
                    // read viewModel.emergencyService.value.type == DATA
                    viewModelEmergencyServiceTypeData = viewModelEmergencyServiceType == EmergencyServiceType.DATA;
                    if (viewModelEmergencyServiceTypeCredit) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }

                    DomainUnit viewModelEmergencyServiceTotalPriceUnit = null;
                    if (viewModelEmergencyServiceTotalPrice != null) {
                        // read viewModel.emergencyService.value.totalPrice.unit
                        viewModelEmergencyServiceTotalPriceUnit = viewModelEmergencyServiceTotalPrice.getUnit();
                        // read viewModel.emergencyService.value.totalPrice.value
                        viewModelEmergencyServiceTotalPriceValue = viewModelEmergencyServiceTotalPrice.getValue();
                    }

                    // read viewModel.emergencyService.value.type == CREDIT ? @dimen/spacing_xs : @dimen/spacing_no
                    viewModelEmergencyServiceTypeCreditSpacing = viewModelEmergencyServiceTypeCredit ? (rvFees.getResources().getDimension(R.dimen.spacing_xs)) : (rvFees.getResources().getDimension(R.dimen.spacing_no));

                    // With no unit the total price label gets a null unit string, and with no
                    // totalPrice its value stays 0.0.
                    if (viewModelEmergencyServiceTotalPriceUnit != null) {
                        // read viewModel.emergencyService.value.totalPrice.unit.value
                        viewModelEmergencyServiceTotalPriceUnitValue = viewModelEmergencyServiceTotalPriceUnit.getValue();
                    }
                }

                // Name, volume and price are read outside the 0x31 check because the price and
                // volume text must also be refreshed when only the formatter bit is set.
                if (viewModelEmergencyServiceValue != null) {
                    // read viewModel.emergencyService.value.name
                    viewModelEmergencyServiceName = viewModelEmergencyServiceValue.getName();
                    // read viewModel.emergencyService.value.volume
                    viewModelEmergencyServiceVolume = viewModelEmergencyServiceValue.getVolume();
                    // read viewModel.emergencyService.value.price
                    viewModelEmergencyServicePrice = viewModelEmergencyServiceValue.getPrice();
                }
            }

            // Mask 0x32 means state, view model or full refresh. A null state, including the case
            // with no view model, is not NOT_STARTED, so it counts as started and the loading
            // overlay is shown.
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.state
                LiveData<ConsumptionEmergencyServiceSubscriptionViewModel.State> viewModelState = viewModel != null ? viewModel.getState() : null;
                updateLiveDataRegistration(1, viewModelState);

                // read viewModel.state.value
                ConsumptionEmergencyServiceSubscriptionViewModel.State viewModelStateValue = viewModelState != null ? viewModelState.getValue() : null;

                // read viewModel.state.value != State.NOT_STARTED
                viewModelStateStarted = viewModelStateValue != ConsumptionEmergencyServiceSubscriptionViewModel.State.NOT_STARTED;
            }

            // Mask 0x34 means consumption plan, view model or full refresh; with no plan value the
            // MSISDN text is set to null.
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.consumptionPlan
                LiveData<ConsumptionPlan> viewModelConsumptionPlan = viewModel != null ? viewModel.getConsumptionPlan() : null;
                updateLiveDataRegistration(2, viewModelConsumptionPlan);

                // read viewModel.consumptionPlan.value
                ConsumptionPlan viewModelConsumptionPlanValue = viewModelConsumptionPlan != null ? viewModelConsumptionPlan.getValue() : null;

                if (viewModelConsumptionPlanValue != null) {
                    // read viewModel.consumptionPlan.value.msisdn
                    viewModelConsumptionPlanMsisdn = viewModelConsumptionPlanValue.getMsisdn();
                }
            }
        }

        // Applies the values computed under mask 0x31. For example, a DATA service with fees shows
        // rvFees and tvEmergencyPrice and hides the no-fees text, and the excluding-fees label
        // appears only if hasSeveralFees is true.
        if ((dirtyFlags & 0x31L) != 0) {
            com.orange.omnis.universe.care.ui.utilities.binding.EmergencyBindingAdapter.setEmergencyServiceIcon(this.lIcon, viewModelEmergencyServiceValue);
            this.lTotalPrice.setBalanceValue(viewModelEmergencyServiceTotalPriceValue);
            this.lTotalPrice.setBalanceUnit(viewModelEmergencyServiceTotalPriceUnitValue);
            // A CREDIT service pushes the fee list down by spacing_xs; any other type, or no
            // service, uses spacing_no.
            com.orange.omnis.ui.binding.ViewBindingAdapter.setLayoutMarginTop(this.rvFees, viewModelEmergencyServiceTypeCreditSpacing);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.rvFees, viewModelEmergencyServiceHasFees);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvEmergencyNofees, viewModelEmergencyServiceHasNoFees);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvEmergencyPrice, viewModelEmergencyServiceTypeData);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvEmergencyTotalExcludingFees, viewModelEmergencyServiceHasSeveralFees);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lLoading, viewModelStateStarted);
        }
        // Bit 0x20 comes only from invalidateAll and the initial all-bits value, so these fixed
        // strings are written on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.lLoading.setLoadingMessage(this.lLoading.getResources().getString(R.string.consumption_emergency_service_subscription_in_progress));
            com.orange.omnis.universe.care.ui.utilities.binding.TextViewBindingAdapter.setTextInParentheses(this.tvEmergencyTotalExcludingFees, this.tvEmergencyTotalExcludingFees.getResources().getString(R.string.consumption_emergency_excluding_fees));
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // Price and volume are formatted with the current formatter, which may be null; the
            // volume line also receives the service name as its last argument.
            com.orange.omnis.ui.binding.TextViewBindingAdapter.setQuantity(this.tvEmergencyPrice, viewModelEmergencyServicePrice, quantityFormatter, null, null, null);
            com.orange.omnis.ui.binding.TextViewBindingAdapter.setQuantity(this.tvEmergencyVolume, viewModelEmergencyServiceVolume, quantityFormatter, null, null, viewModelEmergencyServiceName);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanMsisdn, viewModelConsumptionPlanMsisdn);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.emergencyService
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.consumptionPlan
        flag 3 (0x8L): quantityFormatter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.emergencyService.value.type == CREDIT is false
        flag 7 (0x80L): viewModel.emergencyService.value.type == CREDIT is true
    flag mapping end*/
}
