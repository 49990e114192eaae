/*
 * Binds a ConsumptionBalancesViewModel to a balance summary layout: the main balance's name,
 * value, value-type chip and gauge, a balances list, add-option and details buttons, and an
 * empty-state icon and text. Each observed LiveData of the view model owns one bit in mDirtyFlags.
 * onFieldChange or setViewModel sets bits and asks for a rebind. executeBindings later takes and
 * clears the flags, reads only the LiveData whose bits are set, re-registers their observers and
 * updates only the views those values feed. Some values are read only when another value needs
 * them, so the dashboard list, the override flag and the two colours are registered only in passes
 * where their branch is taken.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.chip.Chip;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.component.BalanceValueLayout;
import com.orange.omnis.ui.component.gauge.HorizontalGauge;
import com.orange.omnis.universe.care.domain.Balance;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.ResourceIds;
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel;
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType;
import com.orange.omnis.universe.care.ui.utilities.binding.BalanceBindingAdapter;
import com.orange.omnis.universe.care.ui.utilities.extension.BalanceExtKt;

import java.util.List;

/**
 * The view fields come from the parent binding; this class adds the root layout, the dirty flags
 * and the logic that fills the views from the view model.
 */
public class ConsumptionMainBalancesMobileComponentBindingImpl extends ConsumptionMainBalancesMobileComponentBinding  {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of four views that carry no binding expression to slots 11-14 of the
        // bindings array, so they can still be passed to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.l_main_balance, 11);
        sViewsWithIds.put(ResourceIds.id.iv_chevron, 12);
        sViewsWithIds.put(ResourceIds.id.barrier_bottom_balances, 13);
        sViewsWithIds.put(ResourceIds.id.l_buttons, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // Bits 0-10 track the view model's LiveData fields, bit 11 the view model itself, bit 12 a full rebind.
    private long mDirtyFlags = -1L;
    public ConsumptionMainBalancesMobileComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 15-slot array: slots 0-10 hold the root and the bound views, and slots 11-14
        // hold the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ConsumptionMainBalancesMobileComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable slots this binding can register, matching
        // localFieldId 0-10 in onFieldChange.
        super(bindingComponent, root, 11
            , (Barrier) bindings[13]
            , (Button) bindings[10]
            , (Button) bindings[9]
            , (Chip) bindings[1]
            , (View) bindings[5]
            , (HorizontalGauge) bindings[4]
            , (ImageView) bindings[12]
            , (ImageView) bindings[7]
            , (FlexboxLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (BalanceValueLayout) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            );
        // Tags on the bound views are cleared once mapBindings has read them into the array.
        this.btnAddOption.setTag(null);
        this.btnBalanceDetails.setTag(null);
        this.chipBalanceValueType.setTag(null);
        this.divider.setTag(null);
        this.horizontalMainGauge.setTag(null);
        this.ivNoActiveBalance.setTag(null);
        this.lMainBalanceValue.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept here because the parent has no field for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvBalances.setTag(null);
        this.tvMainBalanceName.setTag(null);
        this.tvNoActiveBalance.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Starts with a full rebind: bit 0x1000 is part of every mask tested in executeBindings,
        // so the first pass reads every value and sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x1000 alone already matches every mask
                // and other bits would add nothing.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit alone, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ConsumptionBalancesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConsumptionBalancesViewModel ViewModel) {
        // Stored before the bit is set so the next pass reads the new model; 0x800 is in every
        // mask, so all LiveData are read from the new model and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Lets observers of this binding see that the view model changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot N sets bit 1<<N;
        // for example slot 6, the positive colour, sets 0x40. Returning true means a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDashboardBalances((LiveData<List<Balance>>) object, fieldId);
            case 1 :
                return onChangeViewModelMainBalance((LiveData<Balance>) object, fieldId);
            case 2 :
                return onChangeViewModelOverrideBalanceDisplayDetails((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDisplayOptionsButton((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShouldDisplayMainBalanceValueType((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsMainBalanceNegative((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPositiveMainBalanceColor((LiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelHasBalancesDisplayedOnDashboard((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelShouldDisplayMainBalanceGauge((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelNegativeMainBalanceColor((LiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelHasBalancesDisplayedOnDetail((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDashboardBalances(LiveData<List<Balance>> ViewModelDashboardBalances, int fieldId) {
        // Only BR._all, a change of the whole value, marks the bit; any other field id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainBalance(LiveData<Balance> ViewModelMainBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverrideBalanceDisplayDetails(LiveData<Boolean> ViewModelOverrideBalanceDisplayDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldDisplayMainBalanceValueType(LiveData<Boolean> ViewModelShouldDisplayMainBalanceValueType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMainBalanceNegative(LiveData<Boolean> ViewModelIsMainBalanceNegative, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositiveMainBalanceColor(LiveData<Integer> ViewModelPositiveMainBalanceColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasBalancesDisplayedOnDashboard(LiveData<Boolean> ViewModelHasBalancesDisplayedOnDashboard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldDisplayMainBalanceGauge(LiveData<Boolean> ViewModelShouldDisplayMainBalanceGauge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNegativeMainBalanceColor(LiveData<Integer> ViewModelNegativeMainBalanceColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasBalancesDisplayedOnDetail(LiveData<Boolean> ViewModelHasBalancesDisplayedOnDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayOptionsButton(LiveData<Boolean> ViewModelDisplayOptionsButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // A single local copy keeps the whole pass on one model even if setViewModel is called
        // meanwhile.
        ConsumptionBalancesViewModel viewModel = this.mViewModel;
        Integer negativeMainBalanceColor = null;
        float rvBalancesMarginTop = 0.0F;
        Balance mainBalance;
        String balanceValueTypeText;
        boolean hasMainBalance;
        boolean displayOptionsButton;
        boolean shouldDisplayMainBalanceValueType;
        boolean isMainBalanceNegative;
        boolean hasBalancesDisplayedOnDetail;
        boolean unlimited;
        String noActiveBalanceText;
        String balanceName;
        boolean shouldDisplayMainBalanceGauge;
        boolean hasNoBalancesDisplayedOnDashboard;

        // 0x1fff covers bits 0-12; with none of them set, the else branch gives every value its
        // default.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // 0x1803 is full rebind, new model, main balance (0x2) or dashboard list (0x1); the
            // list bit is included because the list is read further down only after this block
            // sets 0x10000.
            if ((dirtyFlags & 0x1803L) != 0) {
                LiveData<Balance> viewModelMainBalance = null;
                if (viewModel != null) {
                    // read viewModel.mainBalance
                    viewModelMainBalance = viewModel.getMainBalance();
                }
                // Registers the main balance in slot 1 so its later changes set bit 0x2.
                updateLiveDataRegistration(1, viewModelMainBalance);

                if (viewModelMainBalance != null) {
                    // read viewModel.mainBalance.getValue()
                    mainBalance = viewModelMainBalance.getValue();
                } else {
                    mainBalance = null;
                }

                // Text, name and unlimited flag are recomputed for the balance or model bits only,
                // not for a list-only change (0x1).
                if ((dirtyFlags & 0x1802L) != 0) {
                    BalanceValueType balanceValueType = BalanceExtKt.getValueType(mainBalance, getRoot().getContext());
                    if (mainBalance != null) {
                        unlimited = mainBalance.getUnlimited();
                        balanceName = mainBalance.getName();
                    } else {
                        balanceName = null;
                        unlimited = false;
                    }
                    // CONSUMED picks balance_consumed_value for the chip; every other value type
                    // picks balance_remaining_value.
                    boolean isConsumed = balanceValueType == BalanceValueType.CONSUMED;
                    if (isConsumed) {
                        // These marker bits live only in the local copy and are never written back
                        // to mDirtyFlags.
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                    balanceValueTypeText = chipBalanceValueType.getResources().getString(isConsumed
                            ? ResourceIds.string.balance_consumed_value
                            : ResourceIds.string.balance_remaining_value);
                } else {
                    balanceValueTypeText = null;
                    balanceName = null;
                    unlimited = false;
                }

                // read viewModel.mainBalance.getValue() != null
                hasMainBalance = mainBalance != null;
                if (hasMainBalance) {
                    // 0x10000 (main balance present) is what later allows the dashboard list to be
                    // read; with no main balance the divider is hidden anyway, so the list is
                    // skipped.
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                    if (hasMainBalance) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                    // Example: with a main balance the list gets spacing_xs as its top margin;
                    // without one it gets spacing_no.
                    rvBalancesMarginTop = rvBalances.getResources().getDimension(hasMainBalance
                            ? ResourceIds.dimen.spacing_xs
                            : ResourceIds.dimen.spacing_no);
                }
            } else {
                mainBalance = null;
                balanceValueTypeText = null;
                balanceName = null;
                hasMainBalance = false;
                unlimited = false;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData<Boolean> viewModelDisplayOptionsButton = null;
                if (viewModel != null) {
                    // read viewModel.displayOptionsButton
                    viewModelDisplayOptionsButton = viewModel.getDisplayOptionsButton();
                }
                // Slot 3 ties later changes of this flag to bit 0x8.
                updateLiveDataRegistration(3, viewModelDisplayOptionsButton);

                // safeUnbox turns a missing LiveData or a null value into false, so the button is
                // then bound with false.
                displayOptionsButton = ViewDataBinding.safeUnbox(viewModelDisplayOptionsButton != null
                        ? viewModelDisplayOptionsButton.getValue() : null);
            } else {
                displayOptionsButton = false;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                LiveData<Boolean> viewModelShouldDisplayMainBalanceValueType = null;
                if (viewModel != null) {
                    // read viewModel.shouldDisplayMainBalanceValueType
                    viewModelShouldDisplayMainBalanceValueType = viewModel.getShouldDisplayMainBalanceValueType();
                }
                updateLiveDataRegistration(4, viewModelShouldDisplayMainBalanceValueType);

                shouldDisplayMainBalanceValueType = ViewDataBinding.safeUnbox(viewModelShouldDisplayMainBalanceValueType != null
                        ? viewModelShouldDisplayMainBalanceValueType.getValue() : null);
            } else {
                shouldDisplayMainBalanceValueType = false;
            }
            // 0x1a60 adds the negative flag (0x20) and both colour bits (0x40, 0x200), since the
            // chosen text colour depends on all three.
            if ((dirtyFlags & 0x1a60L) != 0) {
                LiveData<Boolean> viewModelIsMainBalanceNegative = null;
                if (viewModel != null) {
                    // read viewModel.isMainBalanceNegative
                    viewModelIsMainBalanceNegative = viewModel.isMainBalanceNegative();
                }
                updateLiveDataRegistration(5, viewModelIsMainBalanceNegative);

                isMainBalanceNegative = ViewDataBinding.safeUnbox(viewModelIsMainBalanceNegative != null
                        ? viewModelIsMainBalanceNegative.getValue() : null);
                // 0x40000 (negative) later reads only the negative colour, 0x20000 only the
                // positive one.
                if (isMainBalanceNegative) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            } else {
                isMainBalanceNegative = false;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                LiveData viewModelHasBalancesDisplayedOnDashboard = null;
                if (viewModel != null) {
                    // read viewModel.hasBalancesDisplayedOnDashboard
                    viewModelHasBalancesDisplayedOnDashboard = viewModel.getHasBalancesDisplayedOnDashboard();
                }
                updateLiveDataRegistration(7, viewModelHasBalancesDisplayedOnDashboard);

                // Inverts the flag after unboxing, so a null or missing value counts as false and
                // the empty-state views get true; a value of true gives false.
                hasNoBalancesDisplayedOnDashboard = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(
                        viewModelHasBalancesDisplayedOnDashboard != null
                                ? (Boolean) viewModelHasBalancesDisplayedOnDashboard.getValue() : null)));
            } else {
                hasNoBalancesDisplayedOnDashboard = false;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                LiveData<Boolean> viewModelShouldDisplayMainBalanceGauge = null;
                if (viewModel != null) {
                    // read viewModel.shouldDisplayMainBalanceGauge
                    viewModelShouldDisplayMainBalanceGauge = viewModel.getShouldDisplayMainBalanceGauge();
                }
                updateLiveDataRegistration(8, viewModelShouldDisplayMainBalanceGauge);

                shouldDisplayMainBalanceGauge = ViewDataBinding.safeUnbox(viewModelShouldDisplayMainBalanceGauge != null
                        ? viewModelShouldDisplayMainBalanceGauge.getValue() : null);
            } else {
                shouldDisplayMainBalanceGauge = false;
            }
            // 0x1c04 includes the override bit 0x4 because the override is only read after this
            // flag turns out false.
            if ((dirtyFlags & 0x1c04L) != 0) {
                LiveData<Boolean> viewModelHasBalancesDisplayedOnDetail = null;
                if (viewModel != null) {
                    // read viewModel.hasBalancesDisplayedOnDetail
                    viewModelHasBalancesDisplayedOnDetail = viewModel.getHasBalancesDisplayedOnDetail();
                }
                updateLiveDataRegistration(10, viewModelHasBalancesDisplayedOnDetail);

                hasBalancesDisplayedOnDetail = ViewDataBinding.safeUnbox(viewModelHasBalancesDisplayedOnDetail != null
                        ? viewModelHasBalancesDisplayedOnDetail.getValue() : null);
                // 0x2000 (not on detail) is what later allows the override flag to be read; when
                // balances are on detail the details button shows regardless, so the override is
                // skipped.
                if (hasBalancesDisplayedOnDetail) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
                // The text depends only on the detail flag, so an override-only change (0x4) does
                // not reach it.
                if ((dirtyFlags & 0x1c00L) != 0) {
                    if (hasBalancesDisplayedOnDetail) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                    // Example: balances on detail gives consumption_no_featured_balance; none
                    // gives consumption_no_active_balance.
                    noActiveBalanceText = tvNoActiveBalance.getResources().getString(hasBalancesDisplayedOnDetail
                            ? ResourceIds.string.consumption_no_featured_balance
                            : ResourceIds.string.consumption_no_active_balance);
                } else {
                    noActiveBalanceText = null;
                }
            } else {
                hasBalancesDisplayedOnDetail = false;
                noActiveBalanceText = null;
            }
        } else {
            // Nothing relevant changed; with bits 0-12 clear, none of the masks below match and no
            // view is touched.
            balanceName = null;
            mainBalance = null;
            balanceValueTypeText = null;
            rvBalancesMarginTop = 0.0F;
            hasBalancesDisplayedOnDetail = false;
            unlimited = false;
            hasMainBalance = false;
            displayOptionsButton = false;
            shouldDisplayMainBalanceValueType = false;
            hasNoBalancesDisplayedOnDashboard = false;
            isMainBalanceNegative = false;
            shouldDisplayMainBalanceGauge = false;
            noActiveBalanceText = null;
        }

        boolean hasDashboardBalances;
        // Example: a main balance is present, so 0x10000 is set and the list is read and
        // registered in slot 0.
        if ((dirtyFlags & 0x10000L) != 0) {
            LiveData viewModelDashboardBalances = null;
            if (viewModel != null) {
                // read viewModel.dashboardBalances
                viewModelDashboardBalances = viewModel.getDashboardBalances();
            }
            updateLiveDataRegistration(0, viewModelDashboardBalances);

            List<?> dashboardBalances = null;
            if (viewModelDashboardBalances != null) {
                dashboardBalances = (List<?>) viewModelDashboardBalances.getValue();
            }
            // True only for a non-null list with at least one item; a null list counts as size 0.
            hasDashboardBalances = (dashboardBalances != null ? dashboardBalances.size() : 0) > 0;
        } else {
            hasDashboardBalances = false;
        }

        boolean overrideBalanceDisplayDetails;
        // Read only when hasBalancesDisplayedOnDetail came out false in this pass.
        if ((dirtyFlags & 0x2000L) != 0) {
            LiveData<Boolean> viewModelOverrideBalanceDisplayDetails = null;
            if (viewModel != null) {
                // read viewModel.overrideBalanceDisplayDetails
                viewModelOverrideBalanceDisplayDetails = viewModel.getOverrideBalanceDisplayDetails();
            }
            updateLiveDataRegistration(2, viewModelOverrideBalanceDisplayDetails);

            overrideBalanceDisplayDetails = ViewDataBinding.safeUnbox(viewModelOverrideBalanceDisplayDetails != null
                    ? viewModelOverrideBalanceDisplayDetails.getValue() : null);
        } else {
            overrideBalanceDisplayDetails = false;
        }

        Integer positiveMainBalanceColor = null;
        // Only the colour for the current sign is read and registered; the other stays null.
        // Example: negative sets 0x40000, so only slot 9 is read.
        if ((dirtyFlags & 0x20000L) != 0) {
            LiveData viewModelPositiveMainBalanceColor = null;
            if (viewModel != null) {
                // read viewModel.positiveMainBalanceColor
                viewModelPositiveMainBalanceColor = viewModel.getPositiveMainBalanceColor();
            }
            updateLiveDataRegistration(6, viewModelPositiveMainBalanceColor);

            if (viewModelPositiveMainBalanceColor != null) {
                positiveMainBalanceColor = (Integer) viewModelPositiveMainBalanceColor.getValue();
            }
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            LiveData<Integer> viewModelNegativeMainBalanceColor = null;
            if (viewModel != null) {
                // read viewModel.negativeMainBalanceColor
                viewModelNegativeMainBalanceColor = viewModel.getNegativeMainBalanceColor();
            }
            updateLiveDataRegistration(9, viewModelNegativeMainBalanceColor);

            if (viewModelNegativeMainBalanceColor != null) {
                negativeMainBalanceColor = viewModelNegativeMainBalanceColor.getValue();
            }
        }

        long balanceDetailsFlags = dirtyFlags & 0x1c04L;
        // Details button shows when balances are on detail or the override is on; the override is
        // false whenever it was not read.
        boolean showBalanceDetails = balanceDetailsFlags != 0 && (hasBalancesDisplayedOnDetail || overrideBalanceDisplayDetails);
        long dividerFlags = dirtyFlags & 0x1803L;
        // Example: a main balance plus a list of 3 items shows the divider; an empty list or no
        // main balance hides it.
        boolean showDivider = dividerFlags != 0 && hasMainBalance && hasDashboardBalances;
        long balanceColorFlags = dirtyFlags & 0x1a60L;
        int mainBalanceTextColor;
        if (balanceColorFlags != 0) {
            // A null colour unboxes to 0.
            mainBalanceTextColor = ViewDataBinding.safeUnbox(isMainBalanceNegative ? negativeMainBalanceColor : positiveMainBalanceColor);
        } else {
            mainBalanceTextColor = 0;
        }

        // Each view update runs only when its own mask matched, leaving views fed by unchanged
        // values as they are.
        if ((dirtyFlags & 0x1808L) != 0) {
            ViewBindingAdapter.changeVisibility(this.btnAddOption, displayOptionsButton);
        }
        if (balanceDetailsFlags != 0) {
            ViewBindingAdapter.changeVisibility(this.btnBalanceDetails, showBalanceDetails);
        }
        // 0x1802 excludes the list bit, so a list-only change does not touch the main balance
        // views.
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.chipBalanceValueType, balanceValueTypeText);
            BalanceBindingAdapter.setBalanceGaugeColor(this.horizontalMainGauge, mainBalance);
            BalanceBindingAdapter.setGaugeProgress(this.horizontalMainGauge, mainBalance);
            this.horizontalMainGauge.setGaugeUnlimited(unlimited);
            BalanceBindingAdapter.setBalance(this.lMainBalanceValue, mainBalance);
            // Value and name are both shown or hidden by hasMainBalance.
            ViewBindingAdapter.changeVisibility(this.lMainBalanceValue, hasMainBalance);
            ViewBindingAdapter.setLayoutMarginTop(this.rvBalances, rvBalancesMarginTop);
            TextViewBindingAdapter.setText(this.tvMainBalanceName, balanceName);
            ViewBindingAdapter.changeVisibility(this.tvMainBalanceName, hasMainBalance);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            ViewBindingAdapter.changeVisibility(this.chipBalanceValueType, shouldDisplayMainBalanceValueType);
        }
        if (dividerFlags != 0) {
            ViewBindingAdapter.changeVisibility(this.divider, showDivider);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            ViewBindingAdapter.changeVisibility(this.horizontalMainGauge, shouldDisplayMainBalanceGauge);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            ViewBindingAdapter.changeVisibility(this.ivNoActiveBalance, hasNoBalancesDisplayedOnDashboard);
            ViewBindingAdapter.changeVisibility(this.tvNoActiveBalance, hasNoBalancesDisplayedOnDashboard);
        }
        if (balanceColorFlags != 0) {
            this.lMainBalanceValue.setBalanceValueTextColor(mainBalanceTextColor);
        }
        // 0x1c00 rather than 0x1c04, since the override flag does not affect this text.
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.tvNoActiveBalance, noActiveBalanceText);
        }
    }
}
