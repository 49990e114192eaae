/*
 * Binds a ConsumptionBalancesViewModel's LiveData to the main-balance views: the value-type chip,
 * the horizontal gauge, the balance value layout, the name text and the scroll view's top padding.
 * Setting the view model, or a change in any observed LiveData, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears those bits and re-reads only the
 * affected sources. It re-registers each LiveData under a fixed local id from 0 to 5 and pushes
 * the values to the views. Which colour LiveData gets read depends on isMainBalanceNegative,
 * through the derived flags 0x400 and 0x800 listed in the flag mapping.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.orange.omnis.universe.care.domain.Balance;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel;
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType;
import com.orange.omnis.universe.care.ui.utilities.extension.BalanceExtKt;

public class ConsumptionBalancesLayoutBindingImpl extends ConsumptionBalancesLayoutBinding  {

    /**
     * No layouts are included, so mapBindings has no included bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to their slots 6 to 9 in the
     * bindings array so that mapBindings can place them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_balances, 6);
        sViewsWithIds.put(R.id.l_main_balance, 7);
        sViewsWithIds.put(R.id.l_care_dashboard_views_container, 8);
        sViewsWithIds.put(R.id.rv_balances, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ConsumptionBalancesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into 10 slots: index 0 is the root FrameLayout, 1 to 5
        // are the views with expressions, and 6 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConsumptionBalancesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, one per LiveData id passed to
        // updateLiveDataRegistration. Each slot is cast to the type the parent constructor
        // expects, in its parameter order.
        super(bindingComponent, root, 6
            , (com.google.android.material.chip.Chip) bindings[2]
            , (com.orange.omnis.ui.component.gauge.HorizontalGauge) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.orange.omnis.ui.component.BalanceValueLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.orange.omnis.ui.component.BrandedSwipeRefreshLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the bound views now that mapping is done, and then tags the root with
        // this binding.
        this.chipBalanceValueType.setTag(null);
        this.horizontalMainGauge.setTag(null);
        this.lMainBalanceValue.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.svBalances.setTag(null);
        this.tvMainBalanceName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so that every view gets a value before any data changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every section mask in executeBindings, so the next pass
                // recomputes all views. Plain assignment also drops any bits that were already
                // pending.
                mDirtyFlags = 0x80L;
        }
        // Only schedules executeBindings; it does not bind here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from invalidateAll, setViewModel or a
            // LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists in this layout. Any other id returns false so the
        // caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel ViewModel) {
        // Flag 0x40 is in every section mask, so a new or null view model refreshes every view and
        // re-registers all six LiveData against the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used in updateLiveDataRegistration. Ids 0 to 5 map to dirty bits
        // 0x1 to 0x20 in the same order, and unknown ids return false with no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldDisplayMainBalanceValueType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMainBalanceNegative((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMainBalance((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.Balance>) object, fieldId);
            case 3 :
                return onChangeViewModelPositiveMainBalanceColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShouldDisplayMainBalanceGauge((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelNegativeMainBalanceColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive as BR._all. Only that value sets the bit, and returning true tells
     * the caller to request a rebind. The five handlers below follow the same pattern with their
     * own bit.
     */
    private boolean onChangeViewModelShouldDisplayMainBalanceValueType(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldDisplayMainBalanceValueType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMainBalanceNegative(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMainBalanceNegative, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainBalance(androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.Balance> ViewModelMainBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositiveMainBalanceColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPositiveMainBalanceColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldDisplayMainBalanceGauge(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldDisplayMainBalanceGauge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNegativeMainBalanceColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNegativeMainBalanceColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock. A change that arrives during binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, null, 0f) are what the views receive when the view model, a
        // LiveData or its value is null.
        boolean viewModelShouldDisplayMainBalanceValueTypeGetValue = false;
        boolean viewModelMainBalanceBalanceGetValueTypeConsumed = false;
        Balance viewModelMainBalanceBalanceGetUnlimited = null;
        LiveData<Boolean> viewModelShouldDisplayMainBalanceValueType = null;
        Integer viewModelPositiveMainBalanceColor = null;
        ConsumptionBalancesViewModel viewModel = mViewModel;
        LiveData<Balance> viewModelMainBalance = null;
        Integer viewModelNegativeMainBalanceColor = null;
        boolean viewModelIsMainBalanceNegativeGetValue = false;
        Balance viewModelMainBalanceBalance = null;
        LiveData<Boolean> viewModelIsMainBalanceNegative = null;
        String viewModelMainBalanceBalanceName = null;
        LiveData<Integer> viewModelPositiveMainBalanceColor1 = null;
        LiveData<Integer> viewModelNegativeMainBalanceColor1 = null;
        BalanceValueType viewModelMainBalanceBalanceGetValueType = null;
        LiveData<Boolean> viewModelShouldDisplayMainBalanceGauge = null;
        Boolean viewModelShouldDisplayMainBalanceValueTypeGetValue1 = null;
        boolean viewModelMainBalanceBalanceHasData = false;
        String chipBalanceValueTypeResourcesGetStringViewModelMainBalanceBalanceGetValueTypeEqualsConsumedViewModelMainBalanceBalanceGetValueTypeConsumedRRStringBalance_consumed_valueRRStringBalance_remaining_value = null;
        float svBalancesResourcesGetDimensionViewModelMainBalanceBalanceHasDataSvBalancesResourcesDimenComOrangeOmnisUniverseCareUiRIdsDimenSpacing_sSvBalancesResourcesDimenComOrangeOmnisUniverseCareUiRIdsDimenSpacing_no = 0f;
        boolean viewModelMainBalanceBalanceGetUnlimited1 = false;
        Boolean viewModelIsMainBalanceNegativeGetValue1 = null;
        Boolean viewModelShouldDisplayMainBalanceGaugeGetValue1 = null;
        boolean viewModelShouldDisplayMainBalanceGaugeGetValue = false;

        // 0xff covers the source flags 0x1 to 0x80. The derived bits 0x100 to 0x2000 are only
        // added inside this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // The value-type visibility is rebuilt when its LiveData (0x1), the view model (0x40)
            // or a full invalidate (0x80) is dirty.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldDisplayMainBalanceValueType
                        viewModelShouldDisplayMainBalanceValueType = viewModel.getShouldDisplayMainBalanceValueType();
                    }
                    // Registers id 0 against the current LiveData, replacing the previous one.
                    // This runs even when the view model is null.
                    updateLiveDataRegistration(0, viewModelShouldDisplayMainBalanceValueType);


                    if (viewModelShouldDisplayMainBalanceValueType != null) {
                        // read viewModel.shouldDisplayMainBalanceValueType.getValue()
                        viewModelShouldDisplayMainBalanceValueTypeGetValue1 = viewModelShouldDisplayMainBalanceValueType.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldDisplayMainBalanceValueType.getValue())
                    viewModelShouldDisplayMainBalanceValueTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldDisplayMainBalanceValueTypeGetValue1);
            }
            // 0xea = 0x80|0x40|0x20|0x8|0x2. A change in either colour LiveData re-runs this sign
            // check so that the right colour can be picked below.
            if ((dirtyFlags & 0xeaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMainBalanceNegative
                        viewModelIsMainBalanceNegative = viewModel.isMainBalanceNegative();
                    }
                    updateLiveDataRegistration(1, viewModelIsMainBalanceNegative);


                    if (viewModelIsMainBalanceNegative != null) {
                        // read viewModel.isMainBalanceNegative.getValue()
                        viewModelIsMainBalanceNegativeGetValue1 = viewModelIsMainBalanceNegative.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMainBalanceNegative.getValue())
                    viewModelIsMainBalanceNegativeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMainBalanceNegativeGetValue1);
            // Chooses which colour LiveData is read. For example, a null or false value gives
            // 0x400 (the positive colour), and true gives 0x800 (the negative colour).
            if((dirtyFlags & 0xeaL) != 0) {
                if(viewModelIsMainBalanceNegativeGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            }
            // The main balance section runs when mainBalance (0x4), the view model or a full
            // invalidate is dirty.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainBalance
                        viewModelMainBalance = viewModel.getMainBalance();
                    }
                    updateLiveDataRegistration(2, viewModelMainBalance);


                    // getValueType below is called even when this value is null. A null balance
                    // means no name, unlimited stays false, and the padding is spacing_no.
                    if (viewModelMainBalance != null) {
                        // read viewModel.mainBalance.getValue()
                        viewModelMainBalanceBalance = viewModelMainBalance.getValue();
                    }

                    // read viewModel.mainBalance.getValue().getValueType(getRoot().getContext()), also without a main balance
                    viewModelMainBalanceBalanceGetValueType = BalanceExtKt.getValueType(viewModelMainBalanceBalance, getRoot().getContext());

                    // read viewModel.mainBalance.getValue() != null
                    viewModelMainBalanceBalanceHasData = viewModelMainBalanceBalance != null;
            if((dirtyFlags & 0xc4L) != 0) {
                if(viewModelMainBalanceBalanceHasData) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                    // The name and the unlimited state are read only when a balance is present.
                    if (viewModelMainBalanceBalance != null) {
                        viewModelMainBalanceBalanceGetUnlimited = viewModelMainBalanceBalance;
                        // read viewModel.mainBalance.getValue().getName()
                        viewModelMainBalanceBalanceName = viewModelMainBalanceBalance.getName();
                    }
                if (viewModelMainBalanceBalanceGetUnlimited != null) {
                    // read viewModel.mainBalance.getValue().getUnlimited()
                    viewModelMainBalanceBalanceGetUnlimited1 = viewModelMainBalanceBalanceGetUnlimited.getUnlimited();
                }

                    // read viewModel.mainBalance.getValue().getValueType(getRoot().getContext()) == (com.orange.omnis.universe.care.ui.utilities.BalanceValueType.CONSUMED)
                    viewModelMainBalanceBalanceGetValueTypeConsumed = viewModelMainBalanceBalanceGetValueType == BalanceValueType.CONSUMED;

                    // read viewModel.mainBalance.getValue() != null ? @dimen/spacing_s : @dimen/spacing_no
                    svBalancesResourcesGetDimensionViewModelMainBalanceBalanceHasDataSvBalancesResourcesDimenComOrangeOmnisUniverseCareUiRIdsDimenSpacing_sSvBalancesResourcesDimenComOrangeOmnisUniverseCareUiRIdsDimenSpacing_no = svBalances.getResources().getDimension(viewModelMainBalanceBalanceHasData ? com.orange.omnis.universe.care.ui.R.dimen.spacing_s : com.orange.omnis.universe.care.ui.R.dimen.spacing_no);
            // The chip shows the consumed-value string only when the value type equals CONSUMED.
            // Any other result, including one for a null balance, shows the remaining-value
            // string.
            if((dirtyFlags & 0xc4L) != 0) {
                if(viewModelMainBalanceBalanceGetValueTypeConsumed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                    // read chipBalanceValueType.getResources().getString((viewModel.mainBalance.getValue().getValueType(getRoot().getContext()) == (com.orange.omnis.universe.care.ui.utilities.BalanceValueType.CONSUMED)) ? (com.orange.omnis.universe.care.ui.R.string.balance_consumed_value) : (com.orange.omnis.universe.care.ui.R.string.balance_remaining_value))
                    chipBalanceValueTypeResourcesGetStringViewModelMainBalanceBalanceGetValueTypeEqualsConsumedViewModelMainBalanceBalanceGetValueTypeConsumedRRStringBalance_consumed_valueRRStringBalance_remaining_value = chipBalanceValueType.getResources().getString(((viewModelMainBalanceBalanceGetValueTypeConsumed) ? (com.orange.omnis.universe.care.ui.R.string.balance_consumed_value) : (com.orange.omnis.universe.care.ui.R.string.balance_remaining_value)));
            }
            // 0xd0 = 0x80|0x40|0x10. Gauge visibility is rebuilt when its LiveData, the view model
            // or a full invalidate is dirty.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldDisplayMainBalanceGauge
                        viewModelShouldDisplayMainBalanceGauge = viewModel.getShouldDisplayMainBalanceGauge();
                    }
                    updateLiveDataRegistration(4, viewModelShouldDisplayMainBalanceGauge);


                    if (viewModelShouldDisplayMainBalanceGauge != null) {
                        // read viewModel.shouldDisplayMainBalanceGauge.getValue()
                        viewModelShouldDisplayMainBalanceGaugeGetValue1 = viewModelShouldDisplayMainBalanceGauge.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldDisplayMainBalanceGauge.getValue())
                    viewModelShouldDisplayMainBalanceGaugeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldDisplayMainBalanceGaugeGetValue1);
            }
        }
        // The positive colour is read and registered under id 3 only on the non-negative branch
        // chosen above.
        if ((dirtyFlags & 0x400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positiveMainBalanceColor
                        viewModelPositiveMainBalanceColor1 = viewModel.getPositiveMainBalanceColor();
                    }
                    updateLiveDataRegistration(3, viewModelPositiveMainBalanceColor1);


                if (viewModelPositiveMainBalanceColor1 != null) {
                    // read viewModel.positiveMainBalanceColor.getValue()
                    viewModelPositiveMainBalanceColor = viewModelPositiveMainBalanceColor1.getValue();
                }
        }
        // The negative colour is read and registered under id 5 only when isMainBalanceNegative
        // unboxed to true.
        if ((dirtyFlags & 0x800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.negativeMainBalanceColor
                        viewModelNegativeMainBalanceColor1 = viewModel.getNegativeMainBalanceColor();
                    }
                    updateLiveDataRegistration(5, viewModelNegativeMainBalanceColor1);


                if (viewModelNegativeMainBalanceColor1 != null) {
                    // read viewModel.negativeMainBalanceColor.getValue()
                    viewModelNegativeMainBalanceColor = viewModelNegativeMainBalanceColor1.getValue();
                }
        }
        // All views fed by the main balance are updated together. Name and value are shown only
        // when a balance exists, and the scroll view's top padding switches between spacing_s and
        // spacing_no.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipBalanceValueType, chipBalanceValueTypeResourcesGetStringViewModelMainBalanceBalanceGetValueTypeEqualsConsumedViewModelMainBalanceBalanceGetValueTypeConsumedRRStringBalance_consumed_valueRRStringBalance_remaining_value);
            com.orange.omnis.universe.care.ui.utilities.binding.BalanceBindingAdapter.setGaugeProgress(this.horizontalMainGauge, viewModelMainBalanceBalance);
            com.orange.omnis.universe.care.ui.utilities.binding.BalanceBindingAdapter.setBalanceGaugeColor(this.horizontalMainGauge, viewModelMainBalanceBalance);
            this.horizontalMainGauge.setGaugeUnlimited(viewModelMainBalanceBalanceGetUnlimited1);
            com.orange.omnis.universe.care.ui.utilities.binding.BalanceBindingAdapter.setBalance(this.lMainBalanceValue, viewModelMainBalanceBalance);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lMainBalanceValue, viewModelMainBalanceBalanceHasData);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.svBalances, svBalancesResourcesGetDimensionViewModelMainBalanceBalanceHasDataSvBalancesResourcesDimenComOrangeOmnisUniverseCareUiRIdsDimenSpacing_sSvBalancesResourcesDimenComOrangeOmnisUniverseCareUiRIdsDimenSpacing_no);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainBalanceName, viewModelMainBalanceBalanceName);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvMainBalanceName, viewModelMainBalanceBalanceHasData);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.chipBalanceValueType, viewModelShouldDisplayMainBalanceValueTypeGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.horizontalMainGauge, viewModelShouldDisplayMainBalanceGaugeGetValue);
        }
        // For example, if the balance is negative and the negative-colour value is null, safeUnbox
        // turns it into 0 before setBalanceValueTextColor.
        if ((dirtyFlags & 0xeaL) != 0) {

            lMainBalanceValue.setBalanceValueTextColor(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMainBalanceNegativeGetValue ? viewModelNegativeMainBalanceColor : viewModelPositiveMainBalanceColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shouldDisplayMainBalanceValueType
        flag 1 (0x2L): viewModel.isMainBalanceNegative
        flag 2 (0x4L): viewModel.mainBalance
        flag 3 (0x8L): viewModel.positiveMainBalanceColor
        flag 4 (0x10L): viewModel.shouldDisplayMainBalanceGauge
        flag 5 (0x20L): viewModel.negativeMainBalanceColor
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): main balance value type is not CONSUMED
        flag 9 (0x200L): main balance value type is CONSUMED
        flag 10 (0x400L): viewModel.isMainBalanceNegative is false
        flag 11 (0x800L): viewModel.isMainBalanceNegative is true
        flag 12 (0x1000L): viewModel.mainBalance.getValue() is null
        flag 13 (0x2000L): viewModel.mainBalance.getValue() is not null
    flag mapping end*/
}
