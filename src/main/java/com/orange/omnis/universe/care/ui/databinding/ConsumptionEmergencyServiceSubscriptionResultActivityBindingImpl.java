/*
 * Pushes the subscription-result view model and quantity formatter into the result screen's views.
 * The constructor maps 20 views from the root, keeps them, clears their tags and invalidates
 * everything. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits under the lock, recomputes only the values
 * whose source bits are set, and applies them. Three LiveData sources (emergency service, error,
 * areDetailsDisplayed) are registered as local fields 0 to 2, so their changes arrive through
 * onFieldChange. Bits above 0x20 are set inside a pass to record which branch the details toggle
 * and validity took.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.domain.DomainUnit;
import com.orange.omnis.domain.OmnisError;
import com.orange.omnis.domain.Quantity;
import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.binding.DateBindingAdapter;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.component.ActionResultLayout;
import com.orange.omnis.ui.component.BalanceValueLayout;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;
import com.orange.omnis.universe.care.domain.EmergencyService;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.emergency.subscription.ConsumptionEmergencyServiceSubscriptionResultViewModel;
import com.orange.omnis.universe.care.ui.utilities.binding.EmergencyBindingAdapter;

import java.util.Date;

public class ConsumptionEmergencyServiceSubscriptionResultActivityBindingImpl extends ConsumptionEmergencyServiceSubscriptionResultActivityBinding  {

    /**
     * Null because this layout declares no includes through this table; the toolbar at slot 11 is
     * bound separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 12 to 19 for views found by id; slots 0 to 11 are
        // filled from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider1, 12);
        sViewsWithIds.put(R.id.tv_details_title, 13);
        sViewsWithIds.put(R.id.barrier_volume, 14);
        sViewsWithIds.put(R.id.divider_fees, 15);
        sViewsWithIds.put(R.id.tv_fees_title, 16);
        sViewsWithIds.put(R.id.barrier_bottom_fees, 17);
        sViewsWithIds.put(R.id.divider_validity, 18);
        sViewsWithIds.put(R.id.tv_validity_title, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Group shown only when details are displayed and the validity is non-null and non-blank.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView10;
    /**
     * Toolbar binding, null when the layout has no view at slot 11.
     */
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;
    /**
     * Groups 8 and 9 follow areDetailsDisplayed directly.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView9;

    public ConsumptionEmergencyServiceSubscriptionResultActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the binding-array size, covering slots 0 to 19 from the tags and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ConsumptionEmergencyServiceSubscriptionResultActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the LiveData ids 0 to 2 used in onFieldChange; each slot feeds the parent
        // constructor in order, for example slot 17 is barrierBottomFees as in the id table.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (com.orange.omnis.ui.component.ActionResultLayout) bindings[1]
            , (com.orange.omnis.ui.component.BalanceValueLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            );
        // Tags are cleared once mapBindings has used them to locate the views.
        this.lResult.setTag(null);
        this.lVolume.setTag(null);
        this.mboundView0 = (bindings[11] != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.rvFees.setTag(null);
        this.tvDetailsDate.setTag(null);
        this.tvDetailsServiceName.setTag(null);
        this.tvNoFees.setTag(null);
        this.tvValidity.setTag(null);
        setRootTag(root);
        // Sets the flags so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x20 falls inside every mask checked in executeBindings
                // (0x3f, 0x3b, 0x35, 0x34, 0x32, 0x31, 0x30), so the next pass recomputes
                // everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports only this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for an id this layout does not declare; a value of
     * the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.quantityFormatter == variableId) {
            setQuantityFormatter((com.orange.omnis.ui.QuantityFormatter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.care.ui.consumption.emergency.subscription.ConsumptionEmergencyServiceSubscriptionResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuantityFormatter(@Nullable com.orange.omnis.ui.QuantityFormatter QuantityFormatter) {
        this.mQuantityFormatter = QuantityFormatter;
        synchronized(this) {
            // Bit 0x8 is only inside mask 0x3b, so a new formatter reruns the service and error
            // reads and the result message.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.quantityFormatter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.orange.omnis.universe.care.ui.consumption.emergency.subscription.ConsumptionEmergencyServiceSubscriptionResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is inside every mask, so swapping the view model re-reads and re-registers
            // all three LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match the ids given to updateLiveDataRegistration; an unknown id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmergencyService((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.EmergencyService>) object, fieldId);
            case 1 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
            case 2 :
                return onChangeViewModelAreDetailsDisplayed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmergencyService(androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.EmergencyService> ViewModelEmergencyService, int fieldId) {
        // Only a BR._all change marks the service dirty; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 drives the name, validity, volume, result message and details
                    // visibility blocks.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 drives the success flag and the result message.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreDetailsDisplayed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAreDetailsDisplayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 drives the button text, groups 8 and 9, and the details visibility
                    // block.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once so the whole pass uses one formatter and one view model.
        QuantityFormatter quantityFormatter = mQuantityFormatter;
        ConsumptionEmergencyServiceSubscriptionResultViewModel viewModel = mViewModel;
        LiveData<EmergencyService> viewModelEmergencyService = null;
        EmergencyService viewModelEmergencyServiceGetValue = null;
        LiveData<OmnisError> viewModelError = null;
        OmnisError viewModelErrorGetValue = null;
        LiveData<Boolean> viewModelAreDetailsDisplayed = null;
        boolean areDetailsDisplayed = false;
        String viewModelButtonString = null;
        String viewModelEmergencyServiceName = null;
        String viewModelEmergencyServiceValidity = null;
        Quantity viewModelEmergencyServiceVolume = null;
        DomainUnit viewModelEmergencyServiceVolumeUnit = null;
        double viewModelEmergencyServiceVolumeValue = 0.0;
        String viewModelEmergencyServiceVolumeUnitValue = null;
        boolean actionResultSuccess = false;
        Date viewModelSubscriptionDate = null;
        boolean viewModelEmergencyServiceHasFees = false;
        boolean noFeesVisible = false;
        boolean hasValidity = false;
        boolean serviceNameVisible = false;
        boolean volumeVisible = false;
        boolean validityNotBlank = false;
        boolean validityGroupVisible = false;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x3b is every source bit except the details toggle 0x4.
            if ((dirtyFlags & 0x3bL) != 0) {
                if (viewModel != null) {
                    viewModelEmergencyService = viewModel.getEmergencyService();
                    viewModelError = viewModel.getError();
                }
                // Registering under ids 0 and 1 routes later changes of these LiveData to
                // onFieldChange cases 0 and 1.
                updateLiveDataRegistration(0, viewModelEmergencyService);
                updateLiveDataRegistration(1, viewModelError);

                if (viewModelEmergencyService != null) {
                    viewModelEmergencyServiceGetValue = viewModelEmergencyService.getValue();
                }
                if (viewModelError != null) {
                    viewModelErrorGetValue = viewModelError.getValue();
                }
                // Each step is null-guarded, so a missing service or volume leaves name and
                // validity null, the volume value 0.0 and the unit null.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelEmergencyServiceGetValue != null) {
                        viewModelEmergencyServiceName = viewModelEmergencyServiceGetValue.getName();
                        viewModelEmergencyServiceValidity = viewModelEmergencyServiceGetValue.getValidity();
                        viewModelEmergencyServiceVolume = viewModelEmergencyServiceGetValue.getVolume();
                    }
                    if (viewModelEmergencyServiceVolume != null) {
                        viewModelEmergencyServiceVolumeUnit = viewModelEmergencyServiceVolume.getUnit();
                        viewModelEmergencyServiceVolumeValue = viewModelEmergencyServiceVolume.getValue();
                    }
                    if (viewModelEmergencyServiceVolumeUnit != null) {
                        viewModelEmergencyServiceVolumeUnitValue = viewModelEmergencyServiceVolumeUnit.getValue();
                    }
                }
                // the subscription succeeded when no error was reported
                actionResultSuccess = (dirtyFlags & 0x32L) != 0 && viewModelErrorGetValue == null;
            }
            // The subscription date is not observed, so it is re-read only when the view model
            // changes or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelSubscriptionDate = viewModel.getSubscriptionDate();
            }
            // 0x35 covers the details toggle, the service and the view model.
            if ((dirtyFlags & 0x35L) != 0) {
                if (viewModel != null) {
                    viewModelAreDetailsDisplayed = viewModel.getAreDetailsDisplayed();
                }
                updateLiveDataRegistration(2, viewModelAreDetailsDisplayed);

                // safeUnbox turns a null Boolean into false, so a missing LiveData or unset value
                // hides the details.
                areDetailsDisplayed = ViewDataBinding.safeUnbox(viewModelAreDetailsDisplayed != null ? viewModelAreDetailsDisplayed.getValue() : null);
                if (areDetailsDisplayed) {
                    // When details are shown, bits 0x80, 0x800, 0x2000, 0x20000 and 0x80000
                    // together form mask 0xa2880, so the service-dependent block below runs; the
                    // hidden-branch bits lie outside that mask and skip it.
                    dirtyFlags |= 0x80L | 0x800L | 0x2000L | 0x20000L | 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40L | 0x400L | 0x1000L | 0x10000L | 0x40000L;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= areDetailsDisplayed ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    // For example, true selects the hide-details string and false the show-details
                    // string.
                    viewModelButtonString = areDetailsDisplayed ? lResult.getResources().getString(R.string.consumption_emergency_subscription_result_hide_details) : lResult.getResources().getString(R.string.consumption_emergency_subscription_result_show_details);
                }
            }
        }

        // Runs only when details are displayed, and re-reads the service because the earlier read
        // may have been skipped.
        if ((dirtyFlags & 0xa2880L) != 0) {
            if (viewModel != null) {
                viewModelEmergencyService = viewModel.getEmergencyService();
            }
            updateLiveDataRegistration(0, viewModelEmergencyService);

            if (viewModelEmergencyService != null) {
                viewModelEmergencyServiceGetValue = viewModelEmergencyService.getValue();
            }
            if ((dirtyFlags & 0x80800L) != 0) {
                if (viewModelEmergencyServiceGetValue != null) {
                    viewModelEmergencyServiceHasFees = viewModelEmergencyServiceGetValue.getHasFees();
                }
                // For example, a service with hasFees false while details are displayed makes the
                // no-fees text visible.
                noFeesVisible = (dirtyFlags & 0x800L) != 0 ? !viewModelEmergencyServiceHasFees : false;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                if (viewModelEmergencyServiceGetValue != null) {
                    viewModelEmergencyServiceValidity = viewModelEmergencyServiceGetValue.getValidity();
                }
                // Only checks for null here; blank text is rejected later, after trimming.
                hasValidity = viewModelEmergencyServiceValidity != null;
            }
            if ((dirtyFlags & 0x2080L) != 0) {
                if (viewModelEmergencyServiceGetValue != null) {
                    viewModelEmergencyServiceVolume = viewModelEmergencyServiceGetValue.getVolume();
                }
                // the service name is shown in place of the volume when there is none
                serviceNameVisible = (dirtyFlags & 0x80L) != 0 && viewModelEmergencyServiceVolume == null;
                // For example, a service without volume shows its name instead, and one with
                // volume shows the volume and hides the name.
                volumeVisible = (dirtyFlags & 0x2000L) != 0 && viewModelEmergencyServiceVolume != null;
            }
        }

        if ((dirtyFlags & 0x35L) != 0) {
            // details are only visible while they are displayed
            if (!areDetailsDisplayed) {
                serviceNameVisible = false;
                noFeesVisible = false;
                volumeVisible = false;
                hasValidity = false;
                viewModelEmergencyServiceHasFees = false;
            }
            // Records whether the validity text still needs its blank check.
            if (hasValidity) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
        }
        else {
            // With none of the 0x35 bits set, the visibility block at the end is skipped, so these
            // defaults are never applied.
            volumeVisible = false;
            serviceNameVisible = false;
            hasValidity = false;
            noFeesVisible = false;
            viewModelEmergencyServiceHasFees = false;
        }

        // Bit 0x8000 is set only when hasValidity is true, so validity here is non-null and gets
        // trimmed.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModel != null) {
                viewModelEmergencyService = viewModel.getEmergencyService();
            }
            updateLiveDataRegistration(0, viewModelEmergencyService);

            if (viewModelEmergencyService != null) {
                viewModelEmergencyServiceGetValue = viewModelEmergencyService.getValue();
            }
            if (viewModelEmergencyServiceGetValue != null) {
                viewModelEmergencyServiceValidity = viewModelEmergencyServiceGetValue.getValidity();
            }
            String viewModelEmergencyServiceValidityTrim = null;
            if (viewModelEmergencyServiceValidity != null) {
                viewModelEmergencyServiceValidityTrim = viewModelEmergencyServiceValidity.trim();
            }
            // For example, validity "   " trims to empty, which makes this false and hides the
            // validity group.
            validityNotBlank = !(viewModelEmergencyServiceValidityTrim != null ? viewModelEmergencyServiceValidityTrim.isEmpty() : false);
        }
        // The group needs all three conditions: details displayed, validity non-null and text
        // non-blank.
        if ((dirtyFlags & 0x35L) != 0 && hasValidity) {
            validityGroupVisible = validityNotBlank;
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // Success is true exactly when the error LiveData holds no value.
            this.lResult.setActionResultSuccess(actionResultSuccess);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The button label and groups 8 and 9 change together with the toggle.
            this.lResult.setActionResultSecondaryButton(viewModelButtonString);
            ViewBindingAdapter.changeVisibility(this.mboundView8, areDetailsDisplayed);
            ViewBindingAdapter.changeVisibility(this.mboundView9, areDetailsDisplayed);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            // Runs on 0x3b, which includes the formatter bit, so replacing the formatter refreshes
            // the message.
            EmergencyBindingAdapter.setEmergencySubscriptionResultMessage(this.lResult, viewModelErrorGetValue, viewModelErrorGetValue, viewModelEmergencyServiceGetValue, quantityFormatter);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Without a volume this shows 0.0 with a null unit, but lVolume is then hidden by the
            // visibility block.
            this.lVolume.setBalanceValue(viewModelEmergencyServiceVolumeValue);
            this.lVolume.setBalanceUnit(viewModelEmergencyServiceVolumeUnitValue);
            TextViewBindingAdapter.setText(this.tvDetailsServiceName, viewModelEmergencyServiceName);
            TextViewBindingAdapter.setText(this.tvValidity, viewModelEmergencyServiceValidity);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            ViewBindingAdapter.changeVisibility(this.lVolume, volumeVisible);
            ViewBindingAdapter.changeVisibility(this.mboundView10, validityGroupVisible);
            // The fee list follows hasFees, which is forced to false while details are hidden.
            ViewBindingAdapter.changeVisibility(this.rvFees, viewModelEmergencyServiceHasFees);
            ViewBindingAdapter.changeVisibility(this.tvDetailsServiceName, serviceNameVisible);
            ViewBindingAdapter.changeVisibility(this.tvNoFees, noFeesVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Formats the date with the screen's label and date-time format resources; it runs
            // only with bits 0x30, matching the earlier date read.
            DateBindingAdapter.displayedFormattedDate(this.tvDetailsDate, viewModelSubscriptionDate, null, this.tvDetailsDate.getResources().getString(R.string.consumption_emergency_subscription_result_date), this.tvDetailsDate.getResources().getString(R.string.date_time_format));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emergencyService
        flag 1 (0x2L): viewModel.error
        flag 2 (0x4L): viewModel.areDetailsDisplayed
        flag 3 (0x8L): quantityFormatter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        higher flags: branches taken on areDetailsDisplayed and validity
    flag mapping end*/
}
