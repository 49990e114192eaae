/*
 * Binds one balance detail row. It takes a balance, grouping and dashboard flags, carry-over text
 * and a content description, and pushes them onto the row's views and into the included balance
 * item binding. Each setter stores its value, sets one bit in mDirtyFlags under the object's lock
 * and requests a rebind. executeBindings then takes and clears those bits, computes derived values
 * only for groups whose bits are set, and writes only the affected views. Bits above 0x100 are
 * added during that pass to record which branch of a condition was taken. The included binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.orange.omnis.domain.Quantity;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.universe.care.domain.BalanceGroup;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.utilities.extension.BalanceExtKt;

import java.util.Collection;

public class ConsumptionBalanceDetailItemBindingImpl extends ConsumptionBalanceDetailItemBinding  {

    /**
     * Include table: slot 1, the FrameLayout, holds the included consumption_balance_item, and its
     * binding lands in slot 7 of the 10-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"consumption_balance_item"},
            new int[] {7},
            new int[] {com.orange.omnis.universe.care.ui.ResourceIds.layout.consumption_balance_item});
        // These views are found by resource id rather than by binding tag, and they get slots 8
        // and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.universe.care.ui.ResourceIds.id.tv_display_on_dashboard, 8);
        sViewsWithIds.put(com.orange.omnis.universe.care.ui.ResourceIds.id.iv_info, 9);
    }
    /**
     * Pending-work bits: 0x1 included binding, 0x2 grouping flag, 0x4 carry-over text, 0x8
     * same-on-dashboard flag, 0x10 chip flag, 0x20 balance, 0x80 content description, 0x100 full
     * refresh. It starts at -1, with every bit set, until the constructor's invalidateAll replaces
     * it with 0x100.
     */
    private long mDirtyFlags = -1L;
    /**
     * Carry-over text view at slot 6; the superclass keeps no field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public ConsumptionBalanceDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a 10-entry array with the views and the
        // included binding, indexed as in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConsumptionBalanceDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is the included balance item,
        // registered by setContainedBinding below so that its changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceItemBinding) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.iBalance);
        // Tags are cleared once each view is held in a field.
        this.lBalance.setTag(null);
        this.lBalanceDetail.setTag(null);
        this.lBalanceOnDashboard.setTag(null);
        this.lCarryOver.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.swDashboard.setTag(null);
        this.tvInfo.setTag(null);
        setRootTag(root);
        // Schedules the first pass so that every view receives its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bits: 0x100 is part of every mask tested in
                // executeBindings, so any earlier pending bits are covered anyway.
                mDirtyFlags = 0x100L;
        }
        iBalance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because this binding executes it.
        if (iBalance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // declare. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
            if (BR.areBalancesGroupedByCategory == variableId) {
                setAreBalancesGroupedByCategory((Boolean) variable);
            }
            else if (BR.carryOverInfo == variableId) {
                setCarryOverInfo((String) variable);
            }
            else if (BR.isSameBalanceOnDashboard == variableId) {
                setIsSameBalanceOnDashboard((Boolean) variable);
            }
            else if (BR.showDisplayedValueTypeChip == variableId) {
                setShowDisplayedValueTypeChip((Boolean) variable);
            }
            else if (BR.balance == variableId) {
                setBalance((com.orange.omnis.universe.care.domain.Balance) variable);
            }
            else if (BR.quantityFormatter == variableId) {
                setQuantityFormatter((com.orange.omnis.ui.QuantityFormatter) variable);
            }
            else if (BR.contentDescription == variableId) {
                setContentDescription((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setAreBalancesGroupedByCategory(@Nullable Boolean AreBalancesGroupedByCategory) {
        this.mAreBalancesGroupedByCategory = AreBalancesGroupedByCategory;
        // The lock guards mDirtyFlags against executeBindings, which reads and clears it under the
        // same lock.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.areBalancesGroupedByCategory);
        super.requestRebind();
    }
    @Override
    public void setCarryOverInfo(@Nullable String CarryOverInfo) {
        this.mCarryOverInfo = CarryOverInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.carryOverInfo);
        super.requestRebind();
    }
    @Override
    public void setIsSameBalanceOnDashboard(@Nullable Boolean IsSameBalanceOnDashboard) {
        this.mIsSameBalanceOnDashboard = IsSameBalanceOnDashboard;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isSameBalanceOnDashboard);
        super.requestRebind();
    }
    @Override
    public void setShowDisplayedValueTypeChip(@Nullable Boolean ShowDisplayedValueTypeChip) {
        this.mShowDisplayedValueTypeChip = ShowDisplayedValueTypeChip;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showDisplayedValueTypeChip);
        super.requestRebind();
    }
    @Override
    public void setBalance(@Nullable com.orange.omnis.universe.care.domain.Balance Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.balance);
        super.requestRebind();
    }
    @Override
    public void setQuantityFormatter(@Nullable com.orange.omnis.ui.QuantityFormatter QuantityFormatter) {
        this.mQuantityFormatter = QuantityFormatter;
    }
    @Override
    public void setContentDescription(@Nullable String ContentDescription) {
        this.mContentDescription = ContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.contentDescription);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes the same lifecycle.
        iBalance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included balance item, the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeIBalance((com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIBalance(com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceItemBinding IBalance, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; returning true reports the change as
        // handled.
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
        // Takes the pending bits and clears them in one locked step. A setter called while views
        // are being written therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals so the whole pass works on one consistent snapshot.
        java.lang.Boolean areBalancesGroupedByCategory = mAreBalancesGroupedByCategory;
        java.lang.String carryOverInfo = mCarryOverInfo;
        java.lang.Boolean isSameBalanceOnDashboard = mIsSameBalanceOnDashboard;
        java.lang.Boolean showDisplayedValueTypeChip = mShowDisplayedValueTypeChip;
        com.orange.omnis.universe.care.domain.Balance balance = mBalance;
        java.lang.String contentDescription = mContentDescription;
        boolean androidxDatabindingViewDataBindingSafeUnboxAreBalancesGroupedByCategory = false;
        float areBalancesGroupedByCategoryFloatLBalanceDetailGetResources0getDimensionAreBalancesGroupedByCategoryFloatDimenSpacing_l1elseFloatLBalanceDetailGetResources0getDimensionAreBalancesGroupedByCategoryFloatDimenSpacing_no = 0f;
        boolean showUnitTypeIcon = false;
        Quantity BalanceCarryOverQuantity = null;
        java.lang.String balanceInfo = null;
        java.lang.String balanceInfoTrim = null;
        Collection<BalanceGroup> BalanceGroups = null;
        boolean balanceInfoNonNull = false;
        boolean balanceCarryOverQuantityNonNull = false;
        boolean balanceGroupsContainsFavorite = false;
        boolean balanceIsFavoriteAllowed = false;
        boolean lBalanceOnDashboardVisible = false;
        boolean balanceInfoNotBlank = false;
        boolean balanceCarryOverQuantityPositive = false;
        boolean tvInfoVisible = false;
        boolean lCarryOverVisible = false;

        // Mask 0x102 means the grouping flag changed or a full refresh is due. safeUnbox turns
        // null into false, so an unset flag gives margin spacing_no and shows the unit type icon,
        // while true gives spacing_l and hides it.
        if ((dirtyFlags & 0x102L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(areBalancesGroupedByCategory)
                androidxDatabindingViewDataBindingSafeUnboxAreBalancesGroupedByCategory = ViewDataBinding.safeUnbox(areBalancesGroupedByCategory);
            if ((dirtyFlags & 0x102L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxAreBalancesGroupedByCategory) {
                        // 0x4000 and 0x2000 record which branch the grouping condition took.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(areBalancesGroupedByCategory) ? lBalanceDetail.getResources().getDimension(com.orange.omnis.universe.care.ui.ResourceIds.dimen.spacing_l) : lBalanceDetail.getResources().getDimension(com.orange.omnis.universe.care.ui.ResourceIds.dimen.spacing_no)
                areBalancesGroupedByCategoryFloatLBalanceDetailGetResources0getDimensionAreBalancesGroupedByCategoryFloatDimenSpacing_l1elseFloatLBalanceDetailGetResources0getDimensionAreBalancesGroupedByCategoryFloatDimenSpacing_no = ((androidxDatabindingViewDataBindingSafeUnboxAreBalancesGroupedByCategory) ? (lBalanceDetail.getResources().getDimension(com.orange.omnis.universe.care.ui.ResourceIds.dimen.spacing_l)) : (lBalanceDetail.getResources().getDimension(com.orange.omnis.universe.care.ui.ResourceIds.dimen.spacing_no)));
                // read !androidxDatabindingViewDataBindingSafeUnboxAreBalancesGroupedByCategory
                showUnitTypeIcon = !androidxDatabindingViewDataBindingSafeUnboxAreBalancesGroupedByCategory;
        }
        // Mask 0x128 adds the same-on-dashboard bit to the balance and full-refresh bits, because
        // dashboard row visibility depends on both.
        if ((dirtyFlags & 0x128L) != 0) {
            if ((dirtyFlags & 0x120L) != 0) {
                // A null balance leaves info, groups and carry-over null. That hides the info text
                // and the carry-over row and unchecks the switch.
                if (balance != null) {
                    // read balance.info
                    balanceInfo = balance.getInfo();
                    // read balance.groups
                    BalanceGroups = balance.getGroups();
                    // read balance.carryOverQuantity
                    BalanceCarryOverQuantity = balance.getCarryOverQuantity();
                }
                balanceInfoNonNull = (balanceInfo != null);
                balanceCarryOverQuantityNonNull = (BalanceCarryOverQuantity != null);
                if ((dirtyFlags & 0x120L) != 0) {
                    // 0x10000/0x8000 record whether info is non-null, and 0x1000/0x800 whether the
                    // carry-over quantity is; later blocks test these bits instead of the values.
                    if (balanceInfoNonNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x120L) != 0) {
                    if (balanceCarryOverQuantityNonNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read (balance.groups)?.contains(BalanceGroup.FAVORITE)
                balanceGroupsContainsFavorite = ((BalanceGroups != null) ? BalanceGroups.contains(BalanceGroup.FAVORITE) : false);
            }

                    // read com.orange.omnis.universe.care.ui.utilities.extension.BalanceExtKt.isFavoriteAllowed(balance)
                    balanceIsFavoriteAllowed = BalanceExtKt.isFavoriteAllowed(balance);
            // 0x400 means the balance may be shown on the dashboard and gates the visibility
            // computation below; 0x200 means it may not.
            if ((dirtyFlags & 0x128L) != 0) {
                if (balanceIsFavoriteAllowed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // The dashboard row is visible only when favourites are allowed and the balance is not
        // already the dashboard one. A null flag unboxes to false, so null shows the row.
        if ((dirtyFlags & 0x400L) != 0) {
                // read !androidx.databinding.ViewDataBinding.safeUnbox(isSameBalanceOnDashboard)
                lBalanceOnDashboardVisible = !ViewDataBinding.safeUnbox(isSameBalanceOnDashboard);
        }
        // Info counts as present only if it is non-blank after trim. For example, "  " trims to
        // length 0, so tvInfo stays hidden even though its text is still set.
        if ((dirtyFlags & 0x10000L) != 0) {
                if (balanceInfo != null) {
                    // read balance.info.trim()
                    balanceInfoTrim = balanceInfo.trim();
                }
            // read !(balance.info.trim().length() == 0)
            balanceInfoNotBlank = ((balanceInfoTrim != null) ? balanceInfoTrim.length() : 0) != 0;
        }
        // read (balance.carryOverQuantity)?.value > 0
        balanceCarryOverQuantityPositive = ((dirtyFlags & 0x1000L) != 0) && (((BalanceCarryOverQuantity != null) ? BalanceCarryOverQuantity.getValue() : 0.0) > 0.0);
        // Forces false unless the dashboard inputs were recomputed in this pass and favourites are
        // allowed.
        if ((dirtyFlags & 0x128L) == 0 || !balanceIsFavoriteAllowed) {
            lBalanceOnDashboardVisible = false;
        }
        // Example: a carry-over quantity with value 0.0 is non-null but not positive, so
        // lCarryOver is hidden; a value of 2.5 shows it.
        if ((dirtyFlags & 0x120L) != 0) {
            tvInfoVisible = balanceInfoNonNull ? balanceInfoNotBlank : false;
            lCarryOverVisible = balanceCarryOverQuantityNonNull ? balanceCarryOverQuantityPositive : false;
        }

        // Balance-driven views: the included item receives the balance, the switch is checked when
        // the groups contain FAVORITE, and the info text is set before its visibility.
        if ((dirtyFlags & 0x120L) != 0) {
            this.iBalance.setBalance(balance);
            ViewBindingAdapter.changeVisibility(this.lCarryOver, lCarryOverVisible);
            CompoundButtonBindingAdapter.setChecked(this.swDashboard, balanceGroupsContainsFavorite);
            TextViewBindingAdapter.setText(this.tvInfo, balanceInfo);
            ViewBindingAdapter.changeVisibility(this.tvInfo, tvInfoVisible);
        }
        // Each remaining block writes only when its own bit or the full-refresh bit 0x100 is set.
        if ((dirtyFlags & 0x180L) != 0) {
            this.iBalance.setContentDescription(contentDescription);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.iBalance.setShowDisplayedValueTypeChip(showDisplayedValueTypeChip);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.iBalance.setShowUnitTypeIcon(showUnitTypeIcon);
            ViewBindingAdapter.setLayoutMarginStart(this.lBalanceDetail, areBalancesGroupedByCategoryFloatLBalanceDetailGetResources0getDimensionAreBalancesGroupedByCategoryFloatDimenSpacing_l1elseFloatLBalanceDetailGetResources0getDimensionAreBalancesGroupedByCategoryFloatDimenSpacing_no);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The single-line title flag is a constant, so it is pushed only on a full refresh.
            this.iBalance.setIsTitleSingleLine(Boolean.FALSE);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            ViewBindingAdapter.changeVisibility(this.lBalanceOnDashboard, lBalanceOnDashboardVisible);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, carryOverInfo);
        }
        // Runs the included binding after its variables were set above, so it renders them in this
        // same pass.
        executeBindingsOn(iBalance);
    }
}
