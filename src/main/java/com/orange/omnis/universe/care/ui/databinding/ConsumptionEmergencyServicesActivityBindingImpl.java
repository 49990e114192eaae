/*
 * Keeps a screen's error layout, tab strip and pager in step with the view model's
 * availableServices LiveData. setViewModel and changes to that LiveData each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * instance lock. It re-reads the LiveData, registers it as local field 0 and sets the visibility
 * of the three views from its current value. The constructor maps five view slots from the root,
 * binds the optional toolbar include in slot 4 and marks the binding dirty, so the first
 * executeBindings runs a full pass.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.consumption.emergency.ConsumptionEmergencyServicesViewModel;

public class ConsumptionEmergencyServicesActivityBindingImpl extends ConsumptionEmergencyServicesActivityBinding  {

    /**
     * Both static tables are null, so mapBindings gets no include table and no id-only view table
     * for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;

    public ConsumptionEmergencyServicesActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 5 must exceed the highest index read in the private constructor (4, the
        // toolbar include); a smaller count would make those reads fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConsumptionEmergencyServicesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observable tracked here, availableServices, which
        // uses field id 0 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (com.orange.omnis.ui.component.error.FullscreenErrorLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.lConfigurationError.setTag(null);
        this.mboundView0 = bindings[4] != null ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tlEmergencyServices.setTag(null);
        this.vpEmergencyServices.setTag(null);
        // invalidateAll comes last so the first rebind it schedules sees every view field already
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (0x4), which lies inside the 0x7 mask tested in executeBindings,
                // so a full pass follows even when neither the view model nor the LiveData
                // changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit means a change has not yet been consumed by executeBindings.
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
        if (BR.viewModel == variableId) {
            setViewModel((ConsumptionEmergencyServicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConsumptionEmergencyServicesViewModel ViewModel) {
        // The field is assigned before the flag is set and the rebind requested, so the next
        // executeBindings reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvailableServices((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.ui.consumption.emergency.ConsumptionEmergencyServicesViewModel.AvailableServices>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvailableServices(androidx.lifecycle.LiveData<com.orange.omnis.universe.care.ui.consumption.emergency.ConsumptionEmergencyServicesViewModel.AvailableServices> ViewModelAvailableServices, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0 dirty and returns true;
        // notifications for a specific field id return false and change nothing.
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
        // Flags are copied and reset under the lock, so a change that arrives during the pass sets
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.orange.omnis.universe.care.ui.consumption.emergency.ConsumptionEmergencyServicesViewModel.AvailableServices> viewModelAvailableServices = null;
        com.orange.omnis.universe.care.ui.consumption.emergency.ConsumptionEmergencyServicesViewModel.AvailableServices viewModelAvailableServicesGetValue = null;
        com.orange.omnis.universe.care.ui.consumption.emergency.ConsumptionEmergencyServicesViewModel viewModel = mViewModel;
        boolean viewModelAvailableServicesNotNone = false;
        boolean viewModelAvailableServicesCreditsAndBundles = false;
        boolean viewModelAvailableServicesNone = false;

        // Mask 0x7 covers the LiveData (0x1), the view model (0x2) and the invalidateAll bit
        // (0x4); any of them recomputes all three booleans.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.availableServices
                    viewModelAvailableServices = viewModel.getAvailableServices();
                }
                // Registration runs on every dirty pass, so after setViewModel replaces the view
                // model, field 0 follows the new view model's LiveData; a null view model passes
                // null here.
                updateLiveDataRegistration(0, viewModelAvailableServices);


                // Example: with a null view model, or a LiveData holding null, the value stays
                // null, so NONE and CREDITS_AND_BUNDLES both compare false and NotNone is true.
                if (viewModelAvailableServices != null) {
                    // read viewModel.availableServices.getValue()
                    viewModelAvailableServicesGetValue = viewModelAvailableServices.getValue();
                }


                // read viewModel.availableServices.getValue() != NONE
                viewModelAvailableServicesNotNone = (viewModelAvailableServicesGetValue) != (com.orange.omnis.universe.care.ui.consumption.emergency.ConsumptionEmergencyServicesViewModel.AvailableServices.NONE);
                // read viewModel.availableServices.getValue() == CREDITS_AND_BUNDLES
                viewModelAvailableServicesCreditsAndBundles = (viewModelAvailableServicesGetValue) == (com.orange.omnis.universe.care.ui.consumption.emergency.ConsumptionEmergencyServicesViewModel.AvailableServices.CREDITS_AND_BUNDLES);
                // read viewModel.availableServices.getValue() == NONE
                viewModelAvailableServicesNone = (viewModelAvailableServicesGetValue) == (com.orange.omnis.universe.care.ui.consumption.emergency.ConsumptionEmergencyServicesViewModel.AvailableServices.NONE);
        }

        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Each view gets its own condition: the error layout is true only for NONE, the tabs
            // only for CREDITS_AND_BUNDLES, and the pager for any value other than NONE, including
            // null.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lConfigurationError, viewModelAvailableServicesNone);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tlEmergencyServices, viewModelAvailableServicesCreditsAndBundles);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.vpEmergencyServices, viewModelAvailableServicesNotNone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.availableServices
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
