/*
 * Implements the subplan row binding: it maps the inflated views into an array, keeps a bit mask
 * of pending changes and applies the plan to six views when a rebind runs. setPlan and
 * invalidateAll only set dirty bits and ask for a rebind. Later, executeBindings takes and clears
 * those bits under the instance lock and, if any bit is set, reads the plan's msisdn, name and
 * type and pushes them through text and plan binding adapters. Access to the flags is synchronized
 * because a setter and the rebind may run on different threads.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.ResourceIds;

public class ConsumptionPlanSubplanItemBindingImpl extends ConsumptionPlanSubplanItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 6 to 9 in the bindings
        // array, after the tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.l_subplan_item, 6);
        sViewsWithIds.put(ResourceIds.id.iv_right, 7);
        sViewsWithIds.put(ResourceIds.id.barrier_plan_type_end, 8);
        sViewsWithIds.put(ResourceIds.id.v_divider, 9);
    }
    /**
     * Starts with every bit set so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ConsumptionPlanSubplanItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: six views found by their binding tags plus the four id-mapped views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ConsumptionPlanSubplanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout: slot 0 is the root LinearLayout, 1 the icon, 2 the type
        // text, 3 the msisdn text, 4 the name text and 5 the chip; the cast for each slot must
        // match the real view class.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[8]
                , (com.google.android.material.chip.Chip) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[9]
        );
        // The tags are used only to locate views during mapping, so they are cleared once the
        // views are in the array.
        this.chipLabel.setTag(null);
        this.ivPlanIcon.setTag(null);
        this.lConsumptionPlanSubplanItem.setTag(null);
        this.tvPlanMsisdn.setTag(null);
        this.tvPlanName.setTag(null);
        this.tvPlanType.setTag(null);
        // Attaching this binding to the root view lets a later bind on the same view find it
        // again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full refresh without a plan change; executeBindings tests the
            // mask 0x3, so this alone redraws all six views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from setPlan or invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the plan variable belongs to this layout; any other id returns false so the caller
        // knows it was not applied.
        if (BR.plan == variableId) {
            setPlan((com.orange.omnis.domain.user.Plan) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlan(@Nullable com.orange.omnis.domain.user.Plan Plan) {
        this.mPlan = Plan;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so an earlier full refresh is not
            // lost by a later plan change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The row observes no fields of the plan (local field count 0), so no field change ever
        // triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and reset in one locked step, so a setPlan arriving after this
            // point stays dirty for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the plan is null: texts stay null and the type stays null.
        boolean planTypeNotHome = false;
        java.lang.String planName = null;
        com.orange.omnis.domain.user.Plan plan = mPlan;
        com.orange.omnis.domain.user.Plan.Type planType = null;
        java.lang.String planMsisdn = null;

        // Either bit matches the 0x3 mask, for example 0x1 after setPlan or 0x2 after
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            if (plan != null) {
                // read plan.msisdn
                planMsisdn = plan.getMsisdn();
                // read plan.name
                planName = plan.getName();
                // read plan.type
                planType = plan.getType();
            }

            // the msisdn is shown for every plan type except HOME
            planTypeNotHome = planType != com.orange.omnis.domain.user.Plan.Type.HOME;
        }
        // The adapters receive the whole plan, even when it is null, and each decides how to
        // render it. With a null plan, planType is null, null differs from HOME, so
        // planTypeNotHome is true and the msisdn view is made visible with null text; a HOME plan
        // gives false.
        if ((dirtyFlags & 0x3L) != 0) {
            com.orange.omnis.universe.care.ui.utilities.binding.PlanBindingAdapter.setPlanLabel(this.chipLabel, plan);
            com.orange.omnis.universe.care.ui.utilities.binding.PlanBindingAdapter.setPlanDetailIcon(this.ivPlanIcon, plan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanMsisdn, planMsisdn);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvPlanMsisdn, planTypeNotHome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanName, planName);
            com.orange.omnis.universe.care.ui.utilities.binding.PlanBindingAdapter.setPlanType(this.tvPlanType, plan);
        }
    }
    /* flag mapping
        flag 0 (0x1L): plan
        flag 1 (0x2L): null
    flag mapping end*/
}
