/*
 * Binds a dashboard consumption card to six variables: whether a main number exists, a phone
 * number formatter, the card elevation, an add-line switch, a line count and a plan. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits and pushes only the affected values into the views through binding
 * adapters. During the pass some choices add derived bits, such as the branch taken on whether the
 * plan is null, so that later steps can test them. A full invalidation sets 0x40, which every
 * variable-driven block tests for, so the first pass fills every view.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.orange.omnis.ui.SystemFontSize;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.ResourceIds;
import com.orange.omnis.universe.care.ui.utilities.binding.ConsumptionCardBindingAdapter;

public class DashboardCardConsumptionItemBindingImpl extends DashboardCardConsumptionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to slots 13 to 20 of the bindings array,
     * so mapBindings can still hand them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.guideline_end, 13);
        sViewsWithIds.put(ResourceIds.id.guideline_start_expand_max, 14);
        sViewsWithIds.put(ResourceIds.id.iv_expand, 15);
        sViewsWithIds.put(ResourceIds.id.iv_card_title_skeleton, 16);
        sViewsWithIds.put(ResourceIds.id.iv_card_expand_skeleton, 17);
        sViewsWithIds.put(ResourceIds.id.iv_card_subtitle_skeleton, 18);
        sViewsWithIds.put(ResourceIds.id.iv_card_usertag_skeleton, 19);
        sViewsWithIds.put(ResourceIds.id.iv_background, 20);
    }
    /**
     * Bound views with no id of their own, reached only through slots 11 and 12; their visibility
     * is derived from plan and hasMainMsisdn.
     */
    @NonNull
    private final com.orange.omnis.ui.component.SkeletonLayout mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView12;

    public DashboardCardConsumptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 21 slots, indices 0 to 20, which the private constructor reads back by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DashboardCardConsumptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched. The cast
        // order must match the superclass constructor's parameters, and each index must match the
        // slot mapBindings gave that view.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.chipAddLine.setTag(null);
        this.chipLineCount.setTag(null);
        this.cvCard.setTag(null);
        this.ivCardBackground.setTag(null);
        this.ivPlanIcon.setTag(null);
        this.lChipAddLine.setTag(null);
        this.lChipLineCount.setTag(null);
        this.lConsumptionCard.setTag(null);
        this.mboundView11 = (com.orange.omnis.ui.component.SkeletonLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.tvPlanMsisdn.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUserTag.setTag(null);
        // invalidateAll comes last, so the first pass is requested only after every view field is
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, leaving only 0x40, which each variable-driven block below also
        // accepts.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hasMainMsisdn == variableId) {
            setHasMainMsisdn((Boolean) variable);
        }
        else if (BR.phoneNumberFormatter == variableId) {
            setPhoneNumberFormatter((com.orange.omnis.ui.PhoneNumberFormatter) variable);
        }
        else if (BR.cardElevation == variableId) {
            setCardElevation((com.orange.omnis.universe.DashboardCard.Elevation) variable);
        }
        else if (BR.addLine == variableId) {
            setAddLine((Boolean) variable);
        }
        else if (BR.linesCount == variableId) {
            setLinesCount((Integer) variable);
        }
        else if (BR.plan == variableId) {
            setPlan((com.orange.omnis.domain.user.Plan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasMainMsisdn(@Nullable Boolean HasMainMsisdn) {
        // Each of the six setters owns one bit, from 0x1 to 0x20 in the order they appear. The
        // value is stored before the bit is set, so the pass that sees the bit reads the new
        // value.
        this.mHasMainMsisdn = HasMainMsisdn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasMainMsisdn);
        super.requestRebind();
    }
    @Override
    public void setPhoneNumberFormatter(@Nullable com.orange.omnis.ui.PhoneNumberFormatter PhoneNumberFormatter) {
        this.mPhoneNumberFormatter = PhoneNumberFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.phoneNumberFormatter);
        super.requestRebind();
    }
    @Override
    public void setCardElevation(@Nullable com.orange.omnis.universe.DashboardCard.Elevation CardElevation) {
        this.mCardElevation = CardElevation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cardElevation);
        super.requestRebind();
    }
    @Override
    public void setAddLine(@Nullable Boolean AddLine) {
        this.mAddLine = AddLine;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.addLine);
        super.requestRebind();
    }
    @Override
    public void setLinesCount(@Nullable Integer LinesCount) {
        this.mLinesCount = LinesCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.linesCount);
        super.requestRebind();
    }
    @Override
    public void setPlan(@Nullable com.orange.omnis.domain.user.Plan Plan) {
        this.mPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }

    /**
     * With a local field count of 0, no field is ever registered, so there is nothing to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the same lock the setters use, so a setter called
        // while views are updated marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasMainMsisdn = mHasMainMsisdn;
        com.orange.omnis.ui.PhoneNumberFormatter phoneNumberFormatter = mPhoneNumberFormatter;
        com.orange.omnis.universe.DashboardCard.Elevation cardElevation = mCardElevation;
        java.lang.Boolean addLine = mAddLine;
        java.lang.Integer linesCount = mLinesCount;
        com.orange.omnis.domain.user.Plan plan = mPlan;
        boolean addLineWithSingleLine = true;
        java.lang.String multilinesCountText = null;
        boolean lineCountMoreThanOne = false;
        boolean addLineUnboxed = false;
        boolean planNull = false;
        boolean planNonNull = false;
        java.lang.String planLabel = null;
        boolean showMboundView11 = false;
        boolean noMainMsisdn = false;
        boolean showMboundView12 = false;
        boolean showChipAddLine = false;

        // Runs when linesCount changed (0x10) or on full invalidation. safeUnbox reads a null
        // count as 0. For example, 3 gives plural quantity 3 and sets lineCountMoreThanOne to
        // true.
        if ((dirtyFlags & 0x50L) != 0) {
                Resources resources = getRoot().getContext().getResources();
                // read androidx.databinding.ViewDataBinding.safeUnbox(linesCount)
                int linesCountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(linesCount);
                if (resources != null) {
                    // read @plurals/multiline_multilines_dashboard_line
                    multilinesCountText = resources.getQuantityString(ResourceIds.plurals.multiline_multilines_dashboard_line, linesCountUnboxed, linesCount);
                }
                // read linesCount > 1
                lineCountMoreThanOne = (linesCountUnboxed) > (1);
        }
        // Records the addLine branch: 0x1000 when true and 0x800 when false. Only 0x1000 is read
        // later, in the add-line test.
        if ((dirtyFlags & 0x58L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(addLine)
                addLineUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(addLine);
                if((dirtyFlags & 0x58L) != 0) {
                    if(addLineUnboxed) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        // Covers changes to hasMainMsisdn, the formatter or the plan; the inner masks narrow this
        // to what each derived value needs.
        if ((dirtyFlags & 0x63L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // read plan == null
                planNull = (plan) == (null);
                if((dirtyFlags & 0x61L) != 0) {
                    // 0x500 (bits 0x400 and 0x100) marks a null plan and 0x280 a present one, so
                    // the 0x500 block below runs only when the plan is null.
                    if(planNull) {
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            dirtyFlags |= 0x280L;
                    }
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                // planLabel stays null without a plan, and that null is what reaches the user tag
                // text.
                if(plan != null) {
                    // read plan.getLabel()
                    planLabel = plan.getLabel();
                }
                // read plan != null
                planNonNull = (plan) != (null);
            }
        }
        // Reached only for a null plan. showMboundView11 takes hasMainMsisdn, with null read as
        // false, and noMainMsisdn takes its negation.
        if ((dirtyFlags & 0x500L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(hasMainMsisdn)
                showMboundView11 = androidx.databinding.ViewDataBinding.safeUnbox(hasMainMsisdn);
                if ((dirtyFlags & 0x400L) != 0) {
                    // read !hasMainMsisdn
                    noMainMsisdn = !showMboundView11;
                }
        }
        // the add-line chip is shown only while at most one line exists
        if ((dirtyFlags & 0x1000L) == 0 || androidx.databinding.ViewDataBinding.safeUnbox(linesCount) > 1) {
            // Example: addLine true with linesCount 1 keeps this true, while linesCount 2, or
            // addLine false, makes it false.
            addLineWithSingleLine = false;
        }
        // With a null plan and hasMainMsisdn true, showMboundView11 is true and showMboundView12
        // is false; with hasMainMsisdn false or null, the reverse. With a plan present, both are
        // false.
        if ((dirtyFlags & 0x61L) != 0) {
                // read plan == null ? hasMainMsisdn : false
                if (!planNull) {
                    showMboundView11 = false;
                }
                // read plan == null ? !hasMainMsisdn : false
                showMboundView12 = planNull ? noMainMsisdn : false;
        }
        else {
                showMboundView11 = false;
        }
        if ((dirtyFlags & 0x58L) != 0) {
                // read addLine ? linesCount <= 1 : false
                showChipAddLine = addLineUnboxed ? addLineWithSingleLine : false;
        }
        // Runs only on full invalidation. Its inputs are constants, so the add-line chip text and
        // the default-font-size visibility calls are applied once.
        if ((dirtyFlags & 0x40L) != 0) {
            // read @string/multiline_singleline_add
            java.lang.String addLineText = this.chipAddLine.getResources().getString(ResourceIds.string.multiline_singleline_add);
            SystemFontSize defaultFontSize = SystemFontSize.DEFAULT;
            ConsumptionCardBindingAdapter.setConcealableText(this.chipAddLine, addLineText, defaultFontSize);
            ViewBindingAdapter.changeVisibility(this.ivPlanIcon, defaultFontSize, null, null);
            ViewBindingAdapter.changeVisibility(this.tvUserTag, defaultFontSize, null, null);
        }
        // The count text and the more-than-one flag are computed in the same pass, so the chip
        // label and its container's visibility always agree.
        if ((dirtyFlags & 0x50L) != 0) {
            ConsumptionCardBindingAdapter.setConcealableText(this.chipLineCount, multilinesCountText, SystemFontSize.DEFAULT);
            ViewBindingAdapter.changeVisibility(this.lChipLineCount, lineCountMoreThanOne);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            com.orange.omnis.universe.utilities.binding.DashboardCardBindingAdapter.setCardElevation(this.cvCard, cardElevation);
        }
        // Every plan-driven view refreshes together. lConsumptionCard's visibility flag is simply
        // whether a plan is set.
        if ((dirtyFlags & 0x60L) != 0) {
            ConsumptionCardBindingAdapter.getConsumptionCardBackground(this.ivCardBackground, plan);
            ConsumptionCardBindingAdapter.setConsumptionCardIcon(this.ivPlanIcon, plan);
            ViewBindingAdapter.changeVisibility(this.lConsumptionCard, planNonNull);
            ConsumptionCardBindingAdapter.getConsumptionCardTextColor(this.tvPlanMsisdn, plan);
            ConsumptionCardBindingAdapter.setConsumptionCardTitle(this.tvTitle, plan);
            ConsumptionCardBindingAdapter.getConsumptionCardTextColor(this.tvTitle, plan);
            TextViewBindingAdapter.setText(this.tvUserTag, planLabel);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            ViewBindingAdapter.changeVisibility(this.lChipAddLine, showChipAddLine);
        }
        // Both values are pushed whenever plan or hasMainMsisdn changes, so the two containers
        // always reflect the same computation.
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapter.changeVisibility(this.mboundView11, showMboundView11);
            ViewBindingAdapter.changeVisibility(this.mboundView12, showMboundView12);
        }
        // The subtitle depends on both plan and formatter, so a change to either (0x20 or 0x2)
        // redoes it.
        if ((dirtyFlags & 0x62L) != 0) {

            com.orange.omnis.universe.care.ui.utilities.binding.ConsumptionCardBindingAdapter.setConsumptionCardSubtitle(this.tvPlanMsisdn, plan, phoneNumberFormatter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
