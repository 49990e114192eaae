/*
 * Implements the detail screen binding by tracking changes in a bit mask and applying them to the
 * views in one pass. Each setter stores its value, sets one dirty bit, notifies observers and
 * requests a rebind. executeBindings then snapshots and clears the mask under the lock and updates
 * only the views whose inputs changed. The included toolbar binding is tracked as local field
 * zero, and invalidation, pending checks, the lifecycle owner and execution are all forwarded to
 * it. Error display depends on both the error and the plan, so the error step adds derived bits
 * that choose between the inline and the fullscreen error view.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.orange.omnis.domain.OmnisError;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.component.MenuLayout;
import com.orange.omnis.ui.component.error.ErrorLayout;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;
import com.orange.omnis.universe.care.domain.ConsumptionPlan;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.ResourceIds;
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesLayout;
import com.orange.omnis.universe.care.ui.utilities.extension.PlanExtKt;

import java.util.Date;

public class ConsumptionBalancesDetailActivityBindingImpl extends ConsumptionBalancesDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six bound slots. Slot 0, the root, includes the toolbar layout, which lands at
        // slot 5 of the array that mapBindings returns.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"consumption_balance_detail_toolbar_component"},
            new int[] {5},
            new int[] {ResourceIds.layout.consumption_balance_detail_toolbar_component});
        sViewsWithIds = null;
    }

    public ConsumptionBalancesDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConsumptionBalancesDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices follow the layout: 0 is the root, 1 the inline error, 2 the menu, 3
        // the balances, 4 the fullscreen error and 5 the included toolbar. The 1 passed here is
        // the single tracked local field, which is the toolbar binding.
        super(bindingComponent, root, 1
            , (ConsumptionBalancesLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ErrorLayout) bindings[1]
            , (FullscreenErrorLayout) bindings[4]
            , (MenuLayout) bindings[2]
            , (ConsumptionBalanceDetailToolbarComponentBinding) bindings[5]
            );
        // Tags are cleared once the views are found. The toolbar is not a view here, so it is
        // registered as a contained binding instead.
        this.balancesLayout.setTag(null);
        this.lConsumptionBalancesDetail.setTag(null);
        this.lError.setTag(null);
        this.lErrorFullscreen.setTag(null);
        this.lMenuPlanDetail.setTag(null);
        setContainedBinding(this.lToolbarContainer);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit, and each view-update mask in executeBindings
                // includes it. The single bits 0x1 to 0x20 stand for the toolbar, the tallback
                // msisdn, the plan, the refresh date, the msisdn and the error.
                mDirtyFlags = 0x40L;
        }
        lToolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as well, because its bindings run as part of
        // this binding's executeBindings pass.
        if (lToolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.tallbackMsisdn == variableId) {
            setTallbackMsisdn((String) variable);
        }
        else if (BR.consumptionPlan == variableId) {
            setConsumptionPlan((ConsumptionPlan) variable);
        }
        else if (BR.refreshDate == variableId) {
            setRefreshDate((Date) variable);
        }
        else if (BR.msisdn == variableId) {
            setMsisdn((String) variable);
        }
        else if (BR.error == variableId) {
            setError((OmnisError) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTallbackMsisdn(@Nullable String Tallback_msisdn) {
        this.mTallbackMsisdn = Tallback_msisdn;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the mask
            // under the same lock. A change that lands in the middle of a pass sets the bit again,
            // and the next rebind picks it up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tallbackMsisdn);
        super.requestRebind();
    }
    @Override
    public void setConsumptionPlan(@Nullable ConsumptionPlan ConsumptionPlan) {
        this.mConsumptionPlan = ConsumptionPlan;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.consumptionPlan);
        super.requestRebind();
    }
    @Override
    public void setRefreshDate(@Nullable Date RefreshDate) {
        this.mRefreshDate = RefreshDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.refreshDate);
        super.requestRebind();
    }
    @Override
    public void setMsisdn(@Nullable String Msisdn) {
        this.mMsisdn = Msisdn;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.msisdn);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable OmnisError Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lToolbarContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLToolbarContainer((ConsumptionBalanceDetailToolbarComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLToolbarContainer(ConsumptionBalanceDetailToolbarComponentBinding LToolbarContainer, int fieldId) {
        // Only a whole-binding change of the toolbar marks this binding dirty. No view mask tests
        // 0x1, so it just keeps the binding pending until the next pass.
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
        // Copying and resetting under the lock means that setters running during this pass raise
        // fresh bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent set
        // of values.
        String tallbackMsisdn = mTallbackMsisdn;
        ConsumptionPlan consumptionPlan = mConsumptionPlan;
        Date refreshDate = mRefreshDate;
        String msisdn = mMsisdn;
        OmnisError error = mError;

        String consumptionPlanGetName = null;
        boolean consumptionPlanNotNull;
        int consumptionPlanIconResId;
        // 0x44 means the plan changed or everything was invalidated. Otherwise the plan-derived
        // locals keep neutral defaults, and the views that use them are skipped below.
        if ((dirtyFlags & 0x44L) != 0) {
            consumptionPlanNotNull = consumptionPlan != null;
            consumptionPlanIconResId = PlanExtKt.getIconResId(consumptionPlan, getRoot().getContext());
            if (consumptionPlan != null) {
                consumptionPlanGetName = consumptionPlan.getName();
            }
        } else {
            consumptionPlanNotNull = false;
            consumptionPlanIconResId = 0;
        }

        boolean errorNotNull;
        if ((dirtyFlags & 0x64L) != 0) {
            errorNotNull = error != null;
            // an error requires the plan state to pick the error layout
            if (errorNotNull) {
                // 0x500 is 0x100 | 0x400, the bits for the with-error case. 0x280 is 0x80 | 0x200,
                // which marks the no-error case.
                dirtyFlags |= 0x500L;
            } else {
                dirtyFlags |= 0x280L;
            }
        } else {
            errorNotNull = false;
        }

        boolean consumptionPlanNull;
        if ((dirtyFlags & 0x500L) != 0) {
            // This is needed when only the error changed. With dirty equal to 0x20 and a plan set,
            // the 0x44 block was skipped and left consumptionPlanNotNull false. Here it becomes
            // true, so errorVisible ends true and errorFullscreenVisible ends false.
            if ((dirtyFlags & 0x100L) != 0) {
                consumptionPlanNotNull = consumptionPlan != null;
            }
            // True only in the with-error case when no plan is present, and that is what selects
            // the fullscreen error.
            consumptionPlanNull = (dirtyFlags & 0x400L) != 0 && consumptionPlan == null;
        } else {
            consumptionPlanNull = false;
        }

        boolean errorVisible = false;
        boolean errorFullscreenVisible = false;
        if ((dirtyFlags & 0x64L) != 0) {
            // inline error with a plan, fullscreen error without one
            errorVisible = errorNotNull ? consumptionPlanNotNull : false;
            errorFullscreenVisible = errorNotNull ? consumptionPlanNull : false;
        }

        if ((dirtyFlags & 0x44L) != 0) {
            this.balancesLayout.setConsumptionPlan(consumptionPlan);
            // Boxed because setMenuIcon takes an Integer. The id comes from PlanExtKt, using the
            // root view's context.
            this.lMenuPlanDetail.setMenuIcon(Integer.valueOf(consumptionPlanIconResId));
            this.lMenuPlanDetail.setMenuInfo(consumptionPlanGetName);
            // The menu row is shown only while a plan is present.
            ViewBindingAdapter.changeVisibility(this.lMenuPlanDetail, consumptionPlanNotNull);
        }
        // Both error views receive the same error, including null. Visibility, not content,
        // decides which one appears.
        if ((dirtyFlags & 0x60L) != 0) {
            this.lError.setError(error);
            this.lErrorFullscreen.setError(error);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBindingAdapter.changeVisibility(this.lError, errorVisible);
            ViewBindingAdapter.changeVisibility(this.lErrorFullscreen, errorFullscreenVisible);
        }
        // Each remaining update depends on a single variable plus the invalidate-all bit: 0x50 is
        // the msisdn, 0x42 the tallback msisdn and 0x48 the refresh date.
        if ((dirtyFlags & 0x50L) != 0) {
            this.lMenuPlanDetail.setMenuName(msisdn);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.lMenuPlanDetail.setMenuNameContentDesc(tallbackMsisdn);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.lToolbarContainer.setBalancesDate(refreshDate);
        }
        // The included toolbar's pending bindings run last, after setBalancesDate may have marked
        // it dirty in this same pass.
        executeBindingsOn(lToolbarContainer);
    }
    /**
     * Starts with all bits set, so the binding is pending from construction. The constructor's
     * invalidateAll then replaces this value with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
