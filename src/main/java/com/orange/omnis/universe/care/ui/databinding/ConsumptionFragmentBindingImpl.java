/*
 * Keeps the consumption screen's views in step with a ConsumptionViewModel, a
 * ConsumptionBalancesViewModel and a QuantityFormatter, mostly by toggling view visibility. The
 * constructor maps the inflated view tree into 25 slots, links two included layouts and calls
 * invalidateAll so the first pass writes every view. Setters and LiveData change callbacks only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the object lock, rereads each LiveData whose bit group is dirty, re-registers its observer
 * and writes only the views whose masks match. The two included bindings share the lifecycle owner
 * and are invalidated, checked for pending work and executed together with this one.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.ui.BR;

/**
 * Concrete binding for the fragment layout; the base class holds the public view fields, and this
 * class adds the dirty-bit bookkeeping that decides which views each pass rewrites.
 */
public class ConsumptionFragmentBindingImpl extends ConsumptionFragmentBinding {

    /**
     * Describes which slots host included layouts, so mapBindings can inflate-bind them into their
     * own child bindings instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped by id to their slot so the base
     * class can still expose them as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the total slot count; it must match the size passed to mapBindings and every index
        // used in the constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The layout in slot 3 (lBalanceTitle) includes header_with_date, whose binding is stored
        // in slot 19 and later becomes iBalanceTitle.
        sIncludes.setIncludes(3, 
            new String[] {"header_with_date"},
            new int[] {19},
            new int[] {com.orange.omnis.universe.care.ui.ResourceIds.layout.header_with_date});
        // Slot 4 (lBalances) includes consumption_main_balances_item, bound into slot 20 and
        // exposed as iBalances.
        sIncludes.setIncludes(4, 
            new String[] {"consumption_main_balances_item"},
            new int[] {20},
            new int[] {com.orange.omnis.universe.care.ui.ResourceIds.layout.consumption_main_balances_item});
        // Slots 21 to 24 are filled from these ids; they get no tag clearing below because they
        // were found by id, not by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.universe.care.ui.ResourceIds.id.sv_main, 21);
        sViewsWithIds.put(com.orange.omnis.universe.care.ui.ResourceIds.id.l_care_dashboard_views_container, 22);
        sViewsWithIds.put(com.orange.omnis.universe.care.ui.ResourceIds.id.rv_consumption_menu_skeleton, 23);
        sViewsWithIds.put(com.orange.omnis.universe.care.ui.ResourceIds.id.l_no_lines_access_container, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Text view in slot 12 that receives both the remaining-days and the validity-date values from
     * ValidityBindingAdapter.
     */
    @NonNull
    private final com.orange.omnis.ui.component.TwoStylesTextView mboundView12;
    /**
     * Wraps the view found in slot 17 when the layout contains it; stays null when mapBindings
     * found nothing there.
     */
    @Nullable
    private final com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceMainSkeletonMergeBinding mboundView6;
    /**
     * Same pattern as above for slot 18; the null check at construction means a layout variant
     * without this merge view is tolerated.
     */
    @Nullable
    private final com.orange.omnis.universe.care.ui.databinding.ConsumptionBalancesSkeletonMergeBinding mboundView8;

    /**
     * Public entry point: walks the root's view tree once via mapBindings, filling an array of 25
     * slots, and hands that array to the private constructor.
     */
    public ConsumptionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The same constant 25 and the two static tables must describe the layout, or casts of the
        // slots below fail or read null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Reads every slot exactly once; each index here is fixed by the static tables and the
     * layout's binding tags.
     */
    private ConsumptionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local field ids, matching cases 0 to 12 in onFieldChange
        // and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 13
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            , (com.orange.omnis.universe.care.ui.databinding.HeaderWithDateBinding) bindings[19]
            , (com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesItemBinding) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.orange.omnis.ui.component.SkeletonLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (com.orange.omnis.ui.component.SkeletonLayout) bindings[15]
            , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[2]
            , (com.orange.omnis.ui.component.SkeletonLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.orange.omnis.ui.component.BrandedSwipeRefreshLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            );
        // Clearing the binding tags left on views during mapping frees the tag for other use; the
        // rest of this block does the same for each bound view.
        this.balancesSkeletonDivider.setTag(null);
        this.dividerTopMenu.setTag(null);
        // Registers the included bindings as children so parent rebinds, invalidation and
        // lifecycle changes can reach them.
        setContainedBinding(this.iBalanceTitle);
        setContainedBinding(this.iBalances);
        this.icValidityOffer.setTag(null);
        this.lBalanceTitle.setTag(null);
        this.lBalances.setTag(null);
        this.lBalancesSkeleton.setTag(null);
        this.lConsumptionMenuSkeleton.setTag(null);
        this.lError.setTag(null);
        this.lMainBalanceSkeleton.setTag(null);
        this.lNextInvoiceDateContainer.setTag(null);
        this.lNoLinesViewr.setTag(null);
        this.lValidityOffer.setTag(null);
        // The root FrameLayout has no public field, so it is kept privately and later given its
        // top padding on the first pass.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.orange.omnis.ui.component.TwoStylesTextView) bindings[12];
        this.mboundView12.setTag(null);
        // Binding the merge layout here is conditional: a missing view in slot 17 leaves the field
        // null rather than throwing.
        this.mboundView6 = (bindings[17] != null) ? com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceMainSkeletonMergeBinding.bind((android.view.View) bindings[17]) : null;
        this.mboundView8 = (bindings[18] != null) ? com.orange.omnis.universe.care.ui.databinding.ConsumptionBalancesSkeletonMergeBinding.bind((android.view.View) bindings[18]) : null;
        this.rvBalances.setTag(null);
        this.rvConsumptionMenu.setTag(null);
        this.srlBalances.setTag(null);
        // Attaches this binding to the root view so later lookups for the root return this
        // instance.
        setRootTag(root);
        // Must be the last step: it replaces the all-ones initial flags with only the
        // invalidateAll bit, and the first executeBindings then rewrites every view from that bit.
        invalidateAll();
    }

    /**
     * Forces a full rewrite on the next pass, including the static title, spacing and padding that
     * only the invalidateAll bit (0x20000) triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 17 is part of every mask in executeBindings, so any
                // bits it overwrites would be covered anyway.
                mDirtyFlags = 0x20000L;
        }
        // Included bindings keep their own flags, so they must be invalidated separately or they
        // would keep stale text.
        iBalanceTitle.invalidateAll();
        iBalances.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // collapse into one pass.
        requestRebind();
    }

    /**
     * Reports work if this binding or either included binding still has dirty bits; the checks
     * stop at the first positive.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one used when flags are set and cleared, so a half-written flag
        // value is never seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iBalanceTitle.hasPendingBindings()) {
            return true;
        }
        if (iBalances.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by the generated variable id; returning false tells the caller this layout has no
     * such variable, and a wrong object type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dashboardUniversesViewModel == variableId) {
            setDashboardUniversesViewModel((com.orange.omnis.universe.DashboardUniversesViewModel) variable);
        }
        else if (BR.balancesViewModel == variableId) {
            setBalancesViewModel((com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel) variable);
        }
        else if (BR.quantityFormatter == variableId) {
            setQuantityFormatter((com.orange.omnis.ui.QuantityFormatter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.care.ui.consumption.ConsumptionViewModel) variable);
        }
        else {
            // Unknown ids change no state and request no rebind.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboardUniversesViewModel(@Nullable com.orange.omnis.universe.DashboardUniversesViewModel DashboardUniversesViewModel) {
        this.mDashboardUniversesViewModel = DashboardUniversesViewModel;
    }
    /**
     * Each setter below stores the reference, sets its own dirty bit (14, 15 or 16), notifies
     * observers of this binding and schedules a pass; a null value is accepted and later hides or
     * clears the dependent views.
     */
    @Override
    public void setBalancesViewModel(@Nullable com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel BalancesViewModel) {
        this.mBalancesViewModel = BalancesViewModel;
        synchronized(this) {
            // Bit 14 selects the refresh-date block (mask 0x24800) and the iBalances view model
            // push (mask 0x24000).
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.balancesViewModel);
        super.requestRebind();
    }
    @Override
    public void setQuantityFormatter(@Nullable com.orange.omnis.ui.QuantityFormatter QuantityFormatter) {
        this.mQuantityFormatter = QuantityFormatter;
        synchronized(this) {
            // Bit 15 appears only in masks 0x3937f and 0x38008, so a new formatter reruns just the
            // validity-date text.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.quantityFormatter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.orange.omnis.universe.care.ui.consumption.ConsumptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 is in every viewModel-driven mask, so a new view model rereads all of its
            // LiveData and re-registers each observer.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwarded to both included bindings so their LiveData observers start and stop with the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iBalanceTitle.setLifecycleOwner(lifecycleOwner);
        iBalances.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration in executeBindings; each case
     * casts the source and marks the matching bit, and ids outside 0 to 12 return false so no
     * rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasPlans((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayNextInvoiceDate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMenuItems((androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.ui.recyclerview.adapter.MenuItem>>) object, fieldId);
            case 3 :
                return onChangeViewModelValidityData((androidx.lifecycle.LiveData<com.orange.myorange.validity_offer_domain.ValidityData>) object, fieldId);
            case 4 :
                return onChangeViewModelConsumptionPlan((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.ConsumptionPlan>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoadingConsumptionPlan((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
            case 7 :
                return onChangeIBalanceTitle((com.orange.omnis.universe.care.ui.databinding.HeaderWithDateBinding) object, fieldId);
            case 8 :
                return onChangeViewModelAreAllPlansRetrieved((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelDisplayValidityOffer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeIBalances((com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesItemBinding) object, fieldId);
            case 11 :
                return onChangeBalancesViewModelConsumptionPlan((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.ConsumptionPlan>) object, fieldId);
            case 12 :
                return onChangeViewModelDisplayBottomMenuDivider((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all; only then is bit 0 set and true returned,
     * which makes the base class schedule a rebind. Every handler below follows this same rule
     * with its own bit.
     */
    private boolean onChangeViewModelHasPlans(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasPlans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 drives only the next-invoice-date container visibility.
     */
    private boolean onChangeViewModelDisplayNextInvoiceDate(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayNextInvoiceDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 toggles the menu skeleton and the menu list together, as opposite null checks on the
     * same value.
     */
    private boolean onChangeViewModelMenuItems(androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.ui.recyclerview.adapter.MenuItem>> ViewModelMenuItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 feeds three validity writes: the icon, the remaining days and, with the formatter, the
     * date.
     */
    private boolean onChangeViewModelValidityData(androidx.lifecycle.LiveData<com.orange.myorange.validity_offer_domain.ValidityData> ViewModelValidityData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 sits in both the subplan block and the areAllPlansRetrieved mask 0x30110, so a new
     * plan value also recomputes displayBalances.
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
     * Bit 5 drives only the swipe-refresh spinner state.
     */
    private boolean onChangeViewModelIsLoadingConsumptionPlan(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadingConsumptionPlan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 updates the error layout content and its visibility in the same pass.
     */
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 is set for the included header binding; no mask in executeBindings reads it directly.
     */
    private boolean onChangeIBalanceTitle(com.orange.omnis.universe.care.ui.databinding.HeaderWithDateBinding IBalanceTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 triggers the skeleton visibility and the displayBalances decision.
     */
    private boolean onChangeViewModelAreAllPlansRetrieved(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAreAllPlansRetrieved, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 drives only the validity-offer container visibility.
     */
    private boolean onChangeViewModelDisplayValidityOffer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayValidityOffer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 is set for the included balances binding; like bit 7 it is not part of any mask in
     * executeBindings.
     */
    private boolean onChangeIBalances(com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesItemBinding IBalances, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 reruns the block that reads the balances plan's last refresh date for the header.
     */
    private boolean onChangeBalancesViewModelConsumptionPlan(androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.ConsumptionPlan> BalancesViewModelConsumptionPlan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 drives only the top menu divider visibility.
     */
    private boolean onChangeViewModelDisplayBottomMenuDivider(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayBottomMenuDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads values for each dirty bit group into locals, then it
     * writes the views whose masks match, so every view in one pass sees one consistent snapshot.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to locals once, so a setter called from another thread mid-pass cannot mix two
        // view models into one pass.
        com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel balancesViewModel = mBalancesViewModel;
        com.orange.omnis.ui.QuantityFormatter quantityFormatter = mQuantityFormatter;
        com.orange.omnis.universe.care.ui.consumption.ConsumptionViewModel viewModel = mViewModel;
        // All derived values start as null, false or 0; a group that is not dirty keeps these
        // defaults, but its views are then not written either.
        java.util.Date balancesViewModelConsumptionPlanGetValueLastRefreshDate = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasPlansGetValue = false;
        boolean viewModelHasPlansGetValueViewModelI = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayNextInvoiceDateGetValue = false;
        boolean viewModelMenuItemsGetValueNull = false;
        boolean viewModelMenuItemsGetValueNotNull = false;
        com.orange.myorange.validity_offer_domain.ValidityData viewModelValidityDataGetValue = null;
        androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.ConsumptionPlan> viewModelConsumptionPlan = null;
        com.orange.omnis.universe.care.domain.ConsumptionPlan viewModelConsumptionPlanGetValue = null;
        java.util.List<com.orange.omnis.domain.user.Plan> viewModelConsumptionPlanGetValueGetSubplans = null;
        int viewModelConsumptionPlanGetValueGetSubplansSize = 0;
        boolean viewModelHasSubplans = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingConsumptionPlanGetValue = false;
        com.orange.omnis.domain.OmnisError viewModelErrorGetValue = null;
        boolean viewModelErrorGetValueNotNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAreAllPlansRetrievedGetValue = false;
        boolean viewModelPlansNotAllRetrieved = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayValidityOfferGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayBottomMenuDividerGetValue = false;
        boolean viewModelHasNoSubplans = false;
        boolean displayBalances = false;

        // Mask 0x24800 is bits 11, 14 and 17: the balances plan changed, the balances view model
        // was replaced, or everything was invalidated.
        if ((dirtyFlags & 0x24800L) != 0) {
            androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.ConsumptionPlan> balancesViewModelConsumptionPlan = null;
            com.orange.omnis.universe.care.domain.ConsumptionPlan balancesViewModelConsumptionPlanGetValue = null;
            if (balancesViewModel != null) {
                // read balancesViewModel.consumptionPlan
                balancesViewModelConsumptionPlan = balancesViewModel.getConsumptionPlan();
            }
            // Called even with null so the observer moves to the current LiveData; with no
            // balances view model the old registration is dropped and no date is shown.
            updateLiveDataRegistration(11, balancesViewModelConsumptionPlan);


            if (balancesViewModelConsumptionPlan != null) {
                // read balancesViewModel.consumptionPlan.getValue()
                balancesViewModelConsumptionPlanGetValue = balancesViewModelConsumptionPlan.getValue();
            }
            // For example, a null plan value leaves the date null, and the header then receives
            // null at the later write.
            if (balancesViewModelConsumptionPlanGetValue != null) {
                // read balancesViewModel.consumptionPlan.getValue().getLastRefreshDate()
                balancesViewModelConsumptionPlanGetValueLastRefreshDate = balancesViewModelConsumptionPlanGetValue.getLastRefreshDate();
            }
        }
        // 0x3937f covers bits 0 to 6, 8, 9, 12, 15, 16 and 17, the union of every viewModel-driven
        // group below, so this outer test skips all of them at once when none is dirty.
        if ((dirtyFlags & 0x3937fL) != 0) {


                if ((dirtyFlags & 0x30001L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasPlans = null;
                    if (viewModel != null) {
                        // read viewModel.hasPlans
                        viewModelHasPlans = viewModel.getHasPlans();
                    }
                    // Re-registering on each pass keeps the observer on the LiveData of the
                    // current view model after setViewModel swaps it.
                    updateLiveDataRegistration(0, viewModelHasPlans);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasPlans.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasPlansGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasPlans != null ? viewModelHasPlans.getValue() : null);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasPlans.getValue())
                    viewModelHasPlansGetValueViewModelI = !androidxDatabindingViewDataBindingSafeUnboxViewModelHasPlansGetValue;
                }
                if ((dirtyFlags & 0x30002L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayNextInvoiceDate = null;
                    if (viewModel != null) {
                        // read viewModel.displayNextInvoiceDate
                        viewModelDisplayNextInvoiceDate = viewModel.getDisplayNextInvoiceDate();
                    }
                    updateLiveDataRegistration(1, viewModelDisplayNextInvoiceDate);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayNextInvoiceDate.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayNextInvoiceDateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayNextInvoiceDate != null ? viewModelDisplayNextInvoiceDate.getValue() : null);
                }
                // A null menu list shows the skeleton and hides the list; a non-null list, even an
                // empty one, hides the skeleton and shows the list.
                if ((dirtyFlags & 0x30004L) != 0) {
                    androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.ui.recyclerview.adapter.MenuItem>> viewModelMenuItems = null;
                    java.util.List<com.orange.omnis.ui.recyclerview.adapter.MenuItem> viewModelMenuItemsGetValue = null;
                    if (viewModel != null) {
                        // read viewModel.menuItems
                        viewModelMenuItems = viewModel.getMenuItems();
                    }
                    updateLiveDataRegistration(2, viewModelMenuItems);


                    if (viewModelMenuItems != null) {
                        // read viewModel.menuItems.getValue()
                        viewModelMenuItemsGetValue = viewModelMenuItems.getValue();
                    }


                    // read viewModel.menuItems.getValue() == null
                    viewModelMenuItemsGetValueNull = (viewModelMenuItemsGetValue) == (null);
                    // read viewModel.menuItems.getValue() != null
                    viewModelMenuItemsGetValueNotNull = (viewModelMenuItemsGetValue) != (null);
                }
                // Mask 0x38008 includes bit 15, so a formatter change rereads the validity value;
                // this value is then also reused by the icon write under the narrower mask
                // 0x30008.
                if ((dirtyFlags & 0x38008L) != 0) {
                    androidx.lifecycle.LiveData<com.orange.myorange.validity_offer_domain.ValidityData> viewModelValidityData = null;
                    if (viewModel != null) {
                        // read viewModel.validityData
                        viewModelValidityData = viewModel.getValidityData();
                    }
                    updateLiveDataRegistration(3, viewModelValidityData);


                    if (viewModelValidityData != null) {
                        // read viewModel.validityData.getValue()
                        viewModelValidityDataGetValue = viewModelValidityData.getValue();
                    }
                }
                // Mask 0x30010 is bits 4, 16 and 17; the plan LiveData read here is reused by the
                // later all-plans branch when both groups are dirty.
                if ((dirtyFlags & 0x30010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.consumptionPlan
                        viewModelConsumptionPlan = viewModel.getConsumptionPlan();
                    }
                    updateLiveDataRegistration(4, viewModelConsumptionPlan);


                    if (viewModelConsumptionPlan != null) {
                        // read viewModel.consumptionPlan.getValue()
                        viewModelConsumptionPlanGetValue = viewModelConsumptionPlan.getValue();
                    }


                    if (viewModelConsumptionPlanGetValue != null) {
                        // read viewModel.consumptionPlan.getValue().getSubplans()
                        viewModelConsumptionPlanGetValueGetSubplans = viewModelConsumptionPlanGetValue.getSubplans();
                    }


                    // A missing plan or subplan list leaves the size at 0, so hasSubplans is false
                    // and the subplan list is hidden.
                    if (viewModelConsumptionPlanGetValueGetSubplans != null) {
                        // read viewModel.consumptionPlan.getValue().getSubplans().size()
                        viewModelConsumptionPlanGetValueGetSubplansSize = viewModelConsumptionPlanGetValueGetSubplans.size();
                    }

                    // read viewModel.consumptionPlan.getValue().getSubplans().size() != 0
                    viewModelHasSubplans = viewModelConsumptionPlanGetValueGetSubplansSize != 0;
                }
                if ((dirtyFlags & 0x30020L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingConsumptionPlan = null;
                    if (viewModel != null) {
                        // read viewModel.isLoadingConsumptionPlan
                        viewModelIsLoadingConsumptionPlan = viewModel.isLoadingConsumptionPlan();
                    }
                    updateLiveDataRegistration(5, viewModelIsLoadingConsumptionPlan);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingConsumptionPlan.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingConsumptionPlanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingConsumptionPlan != null ? viewModelIsLoadingConsumptionPlan.getValue() : null);
                }
                // The error value is both pushed into lError and tested for null, so an error
                // clears itself from view when the LiveData goes back to null.
                if ((dirtyFlags & 0x30040L) != 0) {
                    androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> viewModelError = null;
                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    updateLiveDataRegistration(6, viewModelError);


                    if (viewModelError != null) {
                        // read viewModel.error.getValue()
                        viewModelErrorGetValue = viewModelError.getValue();
                    }


                    // read viewModel.error.getValue() != null
                    viewModelErrorGetValueNotNull = (viewModelErrorGetValue) != (null);
                }

                // Mask 0x30110 adds bit 4 to bits 8, 16 and 17, because displayBalances depends on
                // both the retrieval state and the plan's subplans.
                if((dirtyFlags & 0x30110L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAreAllPlansRetrieved = null;
                        if (viewModel != null) {
                            // read viewModel.areAllPlansRetrieved
                            viewModelAreAllPlansRetrieved = viewModel.getAreAllPlansRetrieved();
                        }
                        updateLiveDataRegistration(8, viewModelAreAllPlansRetrieved);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.areAllPlansRetrieved.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAreAllPlansRetrievedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAreAllPlansRetrieved != null ? viewModelAreAllPlansRetrieved.getValue() : null);
                        // Records the chosen branch as local-only bits 19 (true) or 18 (false) in
                        // the snapshot; these never reach mDirtyFlags and only steer the later
                        // subplan-count evaluation.
                        if((dirtyFlags & 0x30110L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelAreAllPlansRetrievedGetValue) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                        // The skeleton toggles need only bit 8 and the view model bits, not bit 4,
                        // so a new plan alone leaves the skeletons unchanged.
                        if ((dirtyFlags & 0x30100L) != 0) {
                            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.areAllPlansRetrieved.getValue())
                            viewModelPlansNotAllRetrieved = !androidxDatabindingViewDataBindingSafeUnboxViewModelAreAllPlansRetrievedGetValue;
                        }
                }
                // A null value hides the validity-offer container through safeUnbox.
                if ((dirtyFlags & 0x30200L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayValidityOffer = null;
                    if (viewModel != null) {
                        // read viewModel.displayValidityOffer
                        viewModelDisplayValidityOffer = viewModel.getDisplayValidityOffer();
                    }
                    updateLiveDataRegistration(9, viewModelDisplayValidityOffer);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayValidityOffer.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayValidityOfferGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayValidityOffer != null ? viewModelDisplayValidityOffer.getValue() : null);
                }
                // Mask 0x31000 is bits 12, 16 and 17; only the top divider depends on it.
                if ((dirtyFlags & 0x31000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayBottomMenuDivider = null;
                    if (viewModel != null) {
                        // read viewModel.displayBottomMenuDivider
                        viewModelDisplayBottomMenuDivider = viewModel.getDisplayBottomMenuDivider();
                    }
                    updateLiveDataRegistration(12, viewModelDisplayBottomMenuDivider);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayBottomMenuDivider.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayBottomMenuDividerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayBottomMenuDivider != null ? viewModelDisplayBottomMenuDivider.getValue() : null);
                }
        }
        // only evaluated when all plans are retrieved
        if ((dirtyFlags & 0x80000L) != 0) {
                // Rereads the plan because a change of bit 8 alone skips the subplan block above,
                // which would leave viewModelConsumptionPlan null here and wrongly report no
                // subplans.
                if (viewModel != null) {
                    // read viewModel.consumptionPlan
                    viewModelConsumptionPlan = viewModel.getConsumptionPlan();
                }
                // Registering field 4 again is harmless when the block above already did it for
                // the same LiveData, and needed when it did not.
                updateLiveDataRegistration(4, viewModelConsumptionPlan);


                if (viewModelConsumptionPlan != null) {
                    // read viewModel.consumptionPlan.getValue()
                    viewModelConsumptionPlanGetValue = viewModelConsumptionPlan.getValue();
                }
                if (viewModelConsumptionPlanGetValue != null) {
                    // read viewModel.consumptionPlan.getValue().getSubplans()
                    viewModelConsumptionPlanGetValueGetSubplans = viewModelConsumptionPlanGetValue.getSubplans();
                }


                // read viewModel.consumptionPlan.getValue().getSubplans().size() == 0
                viewModelHasNoSubplans = (viewModelConsumptionPlanGetValueGetSubplans != null ? viewModelConsumptionPlanGetValueGetSubplans.size() : viewModelConsumptionPlanGetValueGetSubplansSize) == 0;
        }
        // Example: all plans retrieved with 0 subplans shows lBalances; with 2 subplans, or while
        // retrieval is pending, it is hidden.
        if ((dirtyFlags & 0x30110L) != 0) {
            // read areAllPlansRetrieved ? subplans.size() == 0 : false
            displayBalances = androidxDatabindingViewDataBindingSafeUnboxViewModelAreAllPlansRetrievedGetValue ? viewModelHasNoSubplans : false;
        }
        // While plans are still being fetched the three skeleton views are visible; once retrieval
        // is reported they all hide together.
        if ((dirtyFlags & 0x30100L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.balancesSkeletonDivider, viewModelPlansNotAllRetrieved);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lBalancesSkeleton, viewModelPlansNotAllRetrieved);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lMainBalanceSkeleton, viewModelPlansNotAllRetrieved);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.dividerTopMenu, androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayBottomMenuDividerGetValue);
        }
        // Bit 17 is set only by invalidateAll, so these layout-constant values are written once
        // per full invalidation and never on ordinary updates.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.iBalanceTitle.setTitle(getRoot().getResources().getString(com.orange.omnis.universe.care.ui.ResourceIds.string.consumption_balance));
            this.iBalances.setWithSpacingUnderButtons(false);
            com.orange.omnis.universe.utilities.binding.DashboardContentBindingAdapter.setDashboardContentTopPadding(this.mboundView0, this.mboundView0.getResources().getDimension(com.orange.omnis.universe.care.ui.ResourceIds.dimen.dashboard_content_top_margin));
        }
        // Pushes the refresh date read from the balances plan into the included header, which
        // renders it when executed at the end of this pass.
        if ((dirtyFlags & 0x24800L) != 0) {
            this.iBalanceTitle.setLastRefreshDate(balancesViewModelConsumptionPlanGetValueLastRefreshDate);
        }
        // Mask 0x24000 is bits 14 and 17, so the included balances binding gets a new view model
        // only when it is replaced or on full invalidation.
        if ((dirtyFlags & 0x24000L) != 0) {
            this.iBalances.setViewModel(balancesViewModel);
        }
        // Icon and remaining-days text follow only the validity value; a formatter change alone
        // does not rerun them.
        if ((dirtyFlags & 0x30008L) != 0) {
            com.orange.omnis.universe.care.ui.utilities.binding.ValidityBindingAdapter.setValidityDataIcon(this.icValidityOffer, viewModelValidityDataGetValue);
            com.orange.omnis.universe.care.ui.utilities.binding.ValidityBindingAdapter.setValidityRemainingDays(this.mboundView12, viewModelValidityDataGetValue);
        }
        // Uses displayBalances from the branch above, which is false whenever plans are not all
        // retrieved.
        if ((dirtyFlags & 0x30110L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lBalances, displayBalances);
        }
        // The two views get opposite flags from the same value, so exactly one of them is visible
        // after this write.
        if ((dirtyFlags & 0x30004L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lConsumptionMenuSkeleton, viewModelMenuItemsGetValueNull);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.rvConsumptionMenu, viewModelMenuItemsGetValueNotNull);
        }
        // The error content is set before visibility, so the layout never appears showing a
        // previous error.
        if ((dirtyFlags & 0x30040L) != 0) {
            this.lError.setError(viewModelErrorGetValue);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lError, viewModelErrorGetValueNotNull);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lNextInvoiceDateContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayNextInvoiceDateGetValue);
        }
        // hasPlans and its negation make the no-lines view and the refresh layout mutually
        // exclusive.
        if ((dirtyFlags & 0x30001L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lNoLinesViewr, viewModelHasPlansGetValueViewModelI);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.srlBalances, androidxDatabindingViewDataBindingSafeUnboxViewModelHasPlansGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lValidityOffer, androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayValidityOfferGetValue);
        }
        // Needs the formatter and the validity value together; with a null view model the value
        // stays null and the adapter receives null.
        if ((dirtyFlags & 0x38008L) != 0) {
            com.orange.omnis.universe.care.ui.utilities.binding.ValidityBindingAdapter.setValidityDate(this.mboundView12, viewModelValidityDataGetValue, quantityFormatter);
        }
        // Shows the subplan list only when the plan has at least one subplan, as computed from bit
        // 4.
        if ((dirtyFlags & 0x30010L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.rvBalances, viewModelHasSubplans);
        }
        // Drives the pull-to-refresh spinner from the loading LiveData; a null value stops it
        // through safeUnbox.
        if ((dirtyFlags & 0x30020L) != 0) {
            this.srlBalances.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingConsumptionPlanGetValue);
        }
        // Runs the included bindings last, after this pass has pushed the title, refresh date and
        // view model into them, so they render those values in the same frame.
        executeBindingsOn(iBalanceTitle);
        executeBindingsOn(iBalances);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasPlans
        flag 1 (0x2L): viewModel.displayNextInvoiceDate
        flag 2 (0x4L): viewModel.menuItems
        flag 3 (0x8L): viewModel.validityData
        flag 4 (0x10L): viewModel.consumptionPlan
        flag 5 (0x20L): viewModel.isLoadingConsumptionPlan
        flag 6 (0x40L): viewModel.error
        flag 7 (0x80L): iBalanceTitle
        flag 8 (0x100L): viewModel.areAllPlansRetrieved
        flag 9 (0x200L): viewModel.displayValidityOffer
        flag 10 (0x400L): iBalances
        flag 11 (0x800L): balancesViewModel.consumptionPlan
        flag 12 (0x1000L): viewModel.displayBottomMenuDivider
        flag 14 (0x4000L): balancesViewModel
        flag 15 (0x8000L): quantityFormatter
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): invalidateAll
        flag 18 (0x40000L): viewModel.areAllPlansRetrieved is false
        flag 19 (0x80000L): viewModel.areAllPlansRetrieved is true
    flag mapping end*/
}
