/*
 * Binds a balances view model onto the home-balances layout. The layout holds two rows, each with
 * two included balance-item bindings. Each included item receives a fixed title and subtitle from
 * string resources, and the add-option button's visibility follows the view model's
 * displayOptionsButton LiveData. Dirty bits are 0x1 for a LiveData change, 0x2 for a new view
 * model and 0x4 for a full refresh. executeBindings copies and clears them under the lock, then
 * updates the affected views. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the same call on to all four included bindings.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.ResourceIds;
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel;

public class ConsumptionMainBalancesHomeComponentBindingImpl extends ConsumptionMainBalancesHomeComponentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 8 slots: the two items included in row slot 1 go to slots 4 and 5, and the two
        // in row slot 2 go to 6 and 7. Both use the same item layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"consumption_balance_home_item", "consumption_balance_home_item"},
            new int[] {4, 5},
            new int[] {ResourceIds.layout.consumption_balance_home_item, ResourceIds.layout.consumption_balance_home_item});
        sIncludes.setIncludes(2, 
            new String[] {"consumption_balance_home_item", "consumption_balance_home_item"},
            new int[] {6, 7},
            new int[] {ResourceIds.layout.consumption_balance_home_item, ResourceIds.layout.consumption_balance_home_item});
        // No view here is mapped by id alone; every bound view comes from an expression or an
        // include.
        sViewsWithIds = null;
    }
    // included bindings
    @NonNull
    private final com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceHomeItemBinding mboundView1;
    @NonNull
    private final com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceHomeItemBinding mboundView11;
    @NonNull
    private final com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceHomeItemBinding mboundView2;
    @NonNull
    private final com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceHomeItemBinding mboundView21;

    public ConsumptionMainBalancesHomeComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 8-slot array, inflating the included layouts into their bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConsumptionMainBalancesHomeComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: slot 0, which observes the view model's displayOptionsButton
        // LiveData.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.btnAddOption.setTag(null);
        this.lConsumptionMainBalancesHome.setTag(null);
        this.lHomeBalancesLine1.setTag(null);
        this.lHomeBalancesLine2.setTag(null);
        this.mboundView1 = (com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceHomeItemBinding) bindings[4];
        // setContainedBinding registers each included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceHomeItemBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceHomeItemBinding) bindings[6];
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceHomeItemBinding) bindings[7];
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x4 also sets the fixed titles and subtitles, which no
                // other bit touches.
                mDirtyFlags = 0x4L;
        }
        // Included bindings keep their own dirty flags, so each one must be invalidated
        // separately.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or any of its four included bindings has unbound
        // changes.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 (new view model) sends executeBindings to fetch the LiveData again and
            // switch the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Observing LiveData needs a lifecycle owner, so the same owner is handed to every
        // included binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the displayOptionsButton LiveData) is observed; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayOptionsButton((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayOptionsButton(LiveData<java.lang.Boolean> ViewModelDisplayOptionsButton, int fieldId) {
        // Only a whole-object change reported as BR._all marks bit 0x1; other field ids return
        // false and trigger no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean booleanTrue = null;
        ConsumptionBalancesViewModel viewModel = mViewModel;
        LiveData<java.lang.Boolean> viewModelDisplayOptionsButton = null;
        boolean viewModelDisplayOptionsButtonBoolean = false;

        // 0x7 means any bit: a new view model, a LiveData change or a full refresh all re-read the
        // button state.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDisplayOptionsButton()
                    viewModelDisplayOptionsButton = viewModel.getDisplayOptionsButton();
                }
            // This moves the slot-0 observer to the current LiveData. When the view model or its
            // LiveData is null, the observer is released.
            updateLiveDataRegistration(0, viewModelDisplayOptionsButton);

                if (viewModelDisplayOptionsButton != null) {
                    // read viewModel.displayOptionsButton.getValue()
                    booleanTrue = viewModelDisplayOptionsButton.getValue();
                }

                // safeUnbox turns a null Boolean into false. So a missing view model, a missing
                // LiveData or a null value all give false for the button's visibility.
                viewModelDisplayOptionsButtonBoolean = androidx.databinding.ViewDataBinding.safeUnbox(booleanTrue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.changeVisibility(this.btnAddOption, viewModelDisplayOptionsButtonBoolean);
        }
        // The titles come from string resources rather than the view model, so they are set only
        // on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setTitle(getRoot().getResources().getString(ResourceIds.string.home_balance1_title));
            this.mboundView1.setSubtitle(getRoot().getResources().getString(ResourceIds.string.home_balance1_subtitle));
            this.mboundView11.setTitle(getRoot().getResources().getString(ResourceIds.string.home_balance2_title));
            this.mboundView11.setSubtitle(getRoot().getResources().getString(ResourceIds.string.home_balance2_subtitle));
            this.mboundView2.setTitle(getRoot().getResources().getString(ResourceIds.string.home_balance3_title));
            this.mboundView2.setSubtitle(getRoot().getResources().getString(ResourceIds.string.home_balance3_subtitle));
            this.mboundView21.setTitle(getRoot().getResources().getString(ResourceIds.string.home_balance4_title));
            this.mboundView21.setSubtitle(getRoot().getResources().getString(ResourceIds.string.home_balance4_subtitle));
        }
        // The included bindings run after their titles are set here, so they show the new text in
        // the same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
