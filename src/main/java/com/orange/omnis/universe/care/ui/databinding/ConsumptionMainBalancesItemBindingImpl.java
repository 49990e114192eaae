/*
 * Binds one consumption balances item: a root LinearLayout holding two FrameLayouts, each wrapping
 * an included component binding, one for home balances and one for mobile balances. Setting the
 * view model or the spacing flag records a dirty bit and requests a rebind. executeBindings later
 * reads the bits, passes the view model down to both included bindings, shows the home container
 * only for a home plan and the mobile container otherwise, and sets bottom padding on both
 * containers. The consumption plan LiveData is registered as local field 2, so its updates come
 * back through onFieldChange and rerun the visibility step.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;

public class ConsumptionMainBalancesItemBindingImpl extends ConsumptionMainBalancesItemBinding  {

    /**
     * Describes the two included layouts: the child of bound view 1 is the home component stored
     * in slot 3, and the child of view 2 is the mobile component in slot 4. The 5 is the total
     * slot count and matches the mapBindings call.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"consumption_main_balances_home_component"},
            new int[] {3},
            new int[] {com.orange.omnis.universe.care.ui.R.layout.consumption_main_balances_home_component});
        sIncludes.setIncludes(2, 
            new String[] {"consumption_main_balances_mobile_component"},
            new int[] {4},
            new int[] {com.orange.omnis.universe.care.ui.R.layout.consumption_main_balances_mobile_component});
        // Null means no extra views are looked up by id; all five slots come from layout tags and
        // includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // one bit per observed field and variable; all set until the first rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a five-slot array (0 root, 1 and 2 containers,
     * 3 and 4 included bindings), which the private constructor unpacks.
     */
    public ConsumptionMainBalancesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConsumptionMainBalancesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields: 0 and 1 for the included bindings and 2 for the
        // consumption plan LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesHomeComponentBinding) bindings[3]
            , (com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesMobileComponentBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Links both included bindings to this one as their containing binding.
        setContainedBinding(this.iHomeBalances);
        setContainedBinding(this.iMobileBalances);
        // Clears the binding tags on the mapped views now that mapBindings has found them.
        this.lHomeBalances.setTag(null);
        this.lMobileBalances.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets every mask bit so the first executeBindings computes everything.
        invalidateAll();
    }

    /**
     * Replaces the flags with only the 0x20 full-refresh bit, which is part of every mask in
     * executeBindings (0x2c, 0x30, 0x28). It then invalidates both includes and schedules one
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        iHomeBalances.invalidateAll();
        iMobileBalances.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding still has
     * work. Its own flags are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iHomeBalances.hasPendingBindings()) {
            return true;
        }
        if (iMobileBalances.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes generic variable ids to the typed setters and returns false for ids this layout does
     * not declare. A null value for withSpacingUnderButtons throws on the unboxing cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel) variable);
        }
        else if (BR.withSpacingUnderButtons == variableId) {
            setWithSpacingUnderButtons((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and marks bit 0x8, so the next pass re-reads the plan and passes the
     * view model to both includes again. It then notifies observers and schedules the rebind.
     */
    @Override
    public void setViewModel(@Nullable com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives only the padding step; visibility and the includes' view model are left
     * alone.
     */
    @Override
    public void setWithSpacingUnderButtons(boolean WithSpacingUnderButtons) {
        this.mWithSpacingUnderButtons = WithSpacingUnderButtons;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.withSpacingUnderButtons);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iHomeBalances.setLifecycleOwner(lifecycleOwner);
        iMobileBalances.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered local field reports a change. The id selects which dirty bit to
     * set, and a true result means the change needs a rebind. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIHomeBalances((com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesHomeComponentBinding) object, fieldId);
            case 1 :
                return onChangeIMobileBalances((com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesMobileComponentBinding) object, fieldId);
            case 2 :
                return onChangeViewModelConsumptionPlan((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.ConsumptionPlan>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the home include sets bit 0x1; other field ids are
     * ignored.
     */
    private boolean onChangeIHomeBalances(com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesHomeComponentBinding IHomeBalances, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as the home include, using bit 0x2.
     */
    private boolean onChangeIMobileBalances(com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesMobileComponentBinding IMobileBalances, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A BR._all change of the plan LiveData sets bit 0x4, which is part of mask 0x2c, so
     * visibility is recomputed.
     */
    private boolean onChangeViewModelConsumptionPlan(androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.ConsumptionPlan> ViewModelConsumptionPlan, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. Changes that arrive during
        // this pass set fresh bits and cause another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel viewModel = mViewModel;
        boolean withSpacingUnderButtons = mWithSpacingUnderButtons;
        androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.ConsumptionPlan> viewModelConsumptionPlan = null;
        float lHomeBalancesAndroidDimenSpacingLAndroidDimenSpacingNo = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConsumptionPlanValueTypeComOrangeOmnisDomainUserPlanTypeHOME = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConsumptionPlanValueTypeComOrangeOmnisDomainUserPlanTypeHOMEViewGoneViewVisible = false;
        float lMobileBalancesAndroidDimenSpacingLAndroidDimenSpacingNo = 0;
        com.orange.omnis.domain.user.Plan.Type viewModelConsumptionPlanValueType = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConsumptionPlanValueTypeComOrangeOmnisDomainUserPlanTypeHOMEViewGoneViewVisible1 = false;
        com.orange.omnis.universe.care.domain.ConsumptionPlan viewModelConsumptionPlanValue = null;

        // Mask 0x2c: full refresh, new view model or new plan value.
        if ((dirtyFlags & 0x2cL) != 0) {



                // Each read is guarded, so a null view model, LiveData or plan value just leaves
                // the type null. For example, a view model whose plan has no value gives type
                // null, so home is hidden and mobile is shown.
                if (viewModel != null) {
                    // read viewModel.consumptionPlan
                    viewModelConsumptionPlan = viewModel.getConsumptionPlan();
                }
                // Registers the current LiveData as local field 2, replacing any earlier one, so
                // plan changes arrive as onFieldChange case 2.
                updateLiveDataRegistration(2, viewModelConsumptionPlan);


                if (viewModelConsumptionPlan != null) {
                    // read viewModel.consumptionPlan.value
                    viewModelConsumptionPlanValue = viewModelConsumptionPlan.getValue();
                }


                if (viewModelConsumptionPlanValue != null) {
                    // read viewModel.consumptionPlan.value.type
                    viewModelConsumptionPlanValueType = viewModelConsumptionPlanValue.getType();
                }


                // read ViewModelConsumptionPlanValueType == Plan.Type.HOME
                androidxDatabindingViewDataBindingSafeUnboxViewModelConsumptionPlanValueTypeComOrangeOmnisDomainUserPlanTypeHOME = (viewModelConsumptionPlanValueType) == (com.orange.omnis.domain.user.Plan.Type.HOME);


                // the mobile balances are shown unless the plan is a home plan
                androidxDatabindingViewDataBindingSafeUnboxViewModelConsumptionPlanValueTypeComOrangeOmnisDomainUserPlanTypeHOMEViewGoneViewVisible = (viewModelConsumptionPlanValueType) != (com.orange.omnis.domain.user.Plan.Type.HOME);
                // the home balances are shown only for a home plan
                androidxDatabindingViewDataBindingSafeUnboxViewModelConsumptionPlanValueTypeComOrangeOmnisDomainUserPlanTypeHOMEViewGoneViewVisible1 = androidxDatabindingViewDataBindingSafeUnboxViewModelConsumptionPlanValueTypeComOrangeOmnisDomainUserPlanTypeHOME;
        }

        // Mask 0x30: full refresh or new spacing flag. True picks spacing_l and false picks
        // spacing_no, each resolved from that container's own resources.
        if ((dirtyFlags & 0x30L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                if(withSpacingUnderButtons) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }

                // read withSpacingUnderButtons ? @dimen/spacing_l : @dimen/spacing_no
                lMobileBalancesAndroidDimenSpacingLAndroidDimenSpacingNo = withSpacingUnderButtons ? lMobileBalances.getResources().getDimension(R.dimen.spacing_l) : lMobileBalances.getResources().getDimension(R.dimen.spacing_no);
                // read withSpacingUnderButtons ? @dimen/spacing_l : @dimen/spacing_no
                lHomeBalancesAndroidDimenSpacingLAndroidDimenSpacingNo = withSpacingUnderButtons ? lHomeBalances.getResources().getDimension(R.dimen.spacing_l) : lHomeBalances.getResources().getDimension(R.dimen.spacing_no);
        }
        // Mask 0x28: the view model is handed down only when it or everything changed. A plan
        // change alone (0x4) leaves the includes as they are.
        if ((dirtyFlags & 0x28L) != 0) {

            this.iHomeBalances.setViewModel(viewModel);
            this.iMobileBalances.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The padding goes on the containers, so the space appears below each included
            // component.
            ViewBindingAdapter.setPaddingBottom(this.lHomeBalances, lHomeBalancesAndroidDimenSpacingLAndroidDimenSpacingNo);
            ViewBindingAdapter.setPaddingBottom(this.lMobileBalances, lMobileBalancesAndroidDimenSpacingLAndroidDimenSpacingNo);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The home container gets the home flag and the mobile container its negation, so
            // exactly one of the two is shown.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lHomeBalances, androidxDatabindingViewDataBindingSafeUnboxViewModelConsumptionPlanValueTypeComOrangeOmnisDomainUserPlanTypeHOMEViewGoneViewVisible1);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lMobileBalances, androidxDatabindingViewDataBindingSafeUnboxViewModelConsumptionPlanValueTypeComOrangeOmnisDomainUserPlanTypeHOMEViewGoneViewVisible);
        }
        // Runs the includes' own pending bindings after their view model has been set above.
        executeBindingsOn(iHomeBalances);
        executeBindingsOn(iMobileBalances);
    }
}
