/*
 * Pushes one consumption plan onto a card row: background, icon, title, label, subtitle, and
 * whether the drag handle or the radio button shows. Each setter stores its value, sets its bit in
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings later copies and clears
 * those bits under the lock and updates only the views whose inputs changed. Bit 0x8 is the
 * full-refresh bit set by invalidateAll. Each mask tested in executeBindings includes it, so a
 * full refresh runs every update.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.orange.omnis.domain.user.Plan;
import com.orange.omnis.ui.PhoneNumberFormatter;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.ResourceIds;
import com.orange.omnis.universe.care.ui.consumption.multiline.ConsumptionLineManagementAdapter;
import com.orange.omnis.universe.care.ui.utilities.binding.ConsumptionCardBindingAdapter;

public class ConsumptionLineManagementItemBindingImpl extends ConsumptionLineManagementItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The card's ConstraintLayout has an id but no binding expression, so it gets its own
        // slot, 8, which the private constructor reads as bindings[8].
        sViewsWithIds.put(ResourceIds.id.l_consumption_card, 8);
    }

    public ConsumptionLineManagementItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-slot array, one slot for each index 0
        // to 8 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConsumptionLineManagementItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because none of the bound values is observed. That is why
        // onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (RadioButton) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Tags were used only to find the views during mapping; they are cleared so they don't
        // stay on the views.
        this.cvCard.setTag(null);
        this.ivCardBackground.setTag(null);
        this.ivDragDrop.setTag(null);
        this.ivPlanIcon.setTag(null);
        this.rbPlan.setTag(null);
        this.tvPlanMsisdn.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUserTag.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh bit makes the first executeBindings fill every view, even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: any pending bits are dropped, but 0x8 alone
                // already selects every update block.
                mDirtyFlags = 0x8L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is locked because setters may change the flags from another thread.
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
        // Each known variable id goes to its typed setter. An unknown id leaves everything
        // unchanged and returns false, so the caller can tell the variable doesn't belong to this
        // layout.
        if (BR.consumptionPlan == variableId) {
            setConsumptionPlan((Plan) variable);
        }
        else if (BR.phoneNumberFormatter == variableId) {
            setPhoneNumberFormatter((PhoneNumberFormatter) variable);
        }
        else if (BR.state == variableId) {
            setState((ConsumptionLineManagementAdapter.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setConsumptionPlan(@Nullable Plan ConsumptionPlan) {
        this.mConsumptionPlan = ConsumptionPlan;
        synchronized(this) {
            // Bit 0x1 drives every plan-dependent view and, together with 0x2, the subtitle.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.consumptionPlan);
        super.requestRebind();
    }
    @Override
    public void setPhoneNumberFormatter(@Nullable PhoneNumberFormatter PhoneNumberFormatter) {
        this.mPhoneNumberFormatter = PhoneNumberFormatter;
        synchronized(this) {
            // Bit 0x2 only affects the subtitle, which is the one view that uses the formatter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.phoneNumberFormatter);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable ConsumptionLineManagementAdapter.State State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 only affects the drag-handle and radio-button visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Plan consumptionPlan = mConsumptionPlan;
        PhoneNumberFormatter phoneNumberFormatter = mPhoneNumberFormatter;
        ConsumptionLineManagementAdapter.State state = mState;

        java.lang.String consumptionPlanLabel = null;
        boolean stateREORDER = false;
        boolean stateSELECTION = false;

        // 0xb is plan, formatter or full refresh, but the label is read only for plan or full
        // refresh (0x9). Example: only setPhoneNumberFormatter ran, so the flags are 0x2; the
        // outer test passes, the inner one fails, and the label block below is skipped too.
        if ((dirtyFlags & 0xbL) != 0) {
                if ((dirtyFlags & 0x9L) != 0 && consumptionPlan != null) {
                    // read consumptionPlan.label
                    consumptionPlanLabel = consumptionPlan.getLabel();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null state both flags stay false, so the drag handle and the radio button
                // both get false.
                if (state != null) {
                    // read state == ConsumptionLineManagementAdapter.State.REORDER
                    stateREORDER = (state) == (ConsumptionLineManagementAdapter.State.REORDER);
                    // read state == ConsumptionLineManagementAdapter.State.SELECTION
                    stateSELECTION = (state) == (ConsumptionLineManagementAdapter.State.SELECTION);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // REORDER shows the drag handle and SELECTION shows the radio button. Any other state
            // gives false to both, so at most one is on.
            ViewBindingAdapter.changeVisibility(this.ivDragDrop, stateREORDER);
            ViewBindingAdapter.changeVisibility(this.rbPlan, stateSELECTION);
        }
        // These run even when the plan is null, so the adapters receive null and tvUserTag gets
        // null text.
        if ((dirtyFlags & 0x9L) != 0) {
            ConsumptionCardBindingAdapter.getConsumptionCardBackground(this.ivCardBackground, consumptionPlan);
            ConsumptionCardBindingAdapter.setConsumptionCardIcon(this.ivPlanIcon, consumptionPlan);
            ConsumptionCardBindingAdapter.getConsumptionCardTextColor(this.tvPlanMsisdn, consumptionPlan);
            ConsumptionCardBindingAdapter.setConsumptionCardTitle(this.tvTitle, consumptionPlan);
            ConsumptionCardBindingAdapter.getConsumptionCardTextColor(this.tvTitle, consumptionPlan);
            TextViewBindingAdapter.setText(this.tvUserTag, consumptionPlanLabel);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The subtitle needs both the plan and the formatter, so a change to either one (0x1
            // or 0x2) re-renders it.
            ConsumptionCardBindingAdapter.setConsumptionCardSubtitle(this.tvPlanMsisdn, consumptionPlan, phoneNumberFormatter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consumptionPlan
        flag 1 (0x2L): phoneNumberFormatter
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
