/*
 * Binds the antispam settings screen to an AntispamSettingsViewModel. The constructor collects the
 * views from the inflated layout, setViewModel or setVariable stores the model, and
 * executeBindings reads the model's isAntispamEnabled LiveData to set the state chip, the settings
 * icon and the lOptionalSwitch area. Pending work is kept in mDirtyFlags, a bit set guarded by
 * synchronized(this): 0x1 marks a LiveData change, 0x2 a new view model and 0x4 a full
 * invalidation. Each setter or change callback sets its bit and requests a rebind, and
 * executeBindings takes and clears the bits before it updates the views.
 */
package com.orange.omnis.library.antispam.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.antispam.ui.BR;
import com.orange.omnis.library.antispam.ui.R;

import androidx.appcompat.content.res.AppCompatResources;

public class AntispamSettingsActivityBindingImpl extends AntispamSettingsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include layouts are declared here; the toolbar in slot 4 is instead bound by hand in
        // the constructor through ToolbarComponentBinding.bind.
        sIncludes = null;
        // Puts views found by id into slots 5 to 15 of the bindings array that mapBindings fills;
        // slots 0 to 4 come from the layout's other bound views and are cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l_main_switch, 5);
        sViewsWithIds.put(R.id.tv_antispam_calls, 6);
        sViewsWithIds.put(R.id.sw_anti_spam, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.tv_antispam_description, 9);
        sViewsWithIds.put(R.id.l_malicious_switch, 10);
        sViewsWithIds.put(R.id.tv_malicious_calls, 11);
        sViewsWithIds.put(R.id.sw_malicious_calls, 12);
        sViewsWithIds.put(R.id.l_telemarketing_switch, 13);
        sViewsWithIds.put(R.id.tv_telemarketing_calls, 14);
        sViewsWithIds.put(R.id.sw_telemarketing_calls, 15);
    }
    // views
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public AntispamSettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, one slot for each index from 0 to 15 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AntispamSettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only isAntispamEnabled is watched, as field
        // id 0 in onFieldChange and executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.Chip) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // These tags were markers for mapBindings and are cleared once the views have been found.
        this.chipAntispamState.setTag(null);
        this.ivSettingPage.setTag(null);
        this.lOptionalSwitch.setTag(null);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        Object temp = bindings[4];
        // A null slot 4 leaves mboundView0 null instead of failing.
        this.mboundView0 = (temp != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) temp) : null;
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // Field initializers have already run at this point, so this call replaces the all-ones
        // starting value of mDirtyFlags with 0x4 and queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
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
            setViewModel((com.orange.omnis.library.antispam.ui.settings.AntispamSettingsViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel returns false, so the caller learns that this layout
            // has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.library.antispam.ui.settings.AntispamSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so the next pass rereads isAntispamEnabled from the
            // new model and re-registers the LiveData observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the isAntispamEnabled LiveData registered in executeBindings; any
                // other id is ignored.
                return onChangeViewModelIsAntispamEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAntispamEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAntispamEnabled, int fieldId) {
        // Only a whole-value change (BR._all) sets 0x1 and returns true, which lets the base class
        // schedule a rebind; other ids return false.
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
            // Bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStateChipAndroidStringAntispamStatusActivatedChipAntispamStateAndroidStringAntispamStatusDeactivated = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAntispamEnabled = null;
        boolean viewModelIsAntispamEnabledViewModelBooleanTrueViewModelBooleanFalse = false;
        com.orange.omnis.library.antispam.ui.settings.AntispamSettingsViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelSettingsIconVisibilityIvSettingPageAndroidDrawableIcAntispamSettingsIvSettingPageAndroidDrawableIcAntispamSettingsDisabled = null;

        // 0x7 covers all three change bits; when none is set, neither values nor views are
        // touched.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isAntispamEnabled
                    viewModelIsAntispamEnabled = viewModel.isAntispamEnabled();
                }
                // Registers the LiveData as field 0, or drops the previous registration when there
                // is no view model and the value stays null.
                updateLiveDataRegistration(0, viewModelIsAntispamEnabled);


                // safeUnbox turns a null value into false, so with no view model or no value yet
                // the screen shows the deactivated state.
                if (viewModelIsAntispamEnabled != null) {
                    // read viewModel.isAntispamEnabled.getValue()
                    viewModelIsAntispamEnabledViewModelBooleanTrueViewModelBooleanFalse = ViewDataBinding.safeUnbox(viewModelIsAntispamEnabled.getValue());
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsAntispamEnabledViewModelBooleanTrueViewModelBooleanFalse) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewModel.isAntispamEnabled ? R.drawable.ic_antispam_settings : R.drawable.ic_antispam_settings_disabled
                viewModelSettingsIconVisibilityIvSettingPageAndroidDrawableIcAntispamSettingsIvSettingPageAndroidDrawableIcAntispamSettingsDisabled = viewModelIsAntispamEnabledViewModelBooleanTrueViewModelBooleanFalse ? AppCompatResources.getDrawable(ivSettingPage.getContext(), R.drawable.ic_antispam_settings) : AppCompatResources.getDrawable(ivSettingPage.getContext(), R.drawable.ic_antispam_settings_disabled);


                // read ViewModel.isAntispamEnabled ? chipAntispamState.getResources().getString(R.string.antispam_status_activated) : chipAntispamState.getResources().getString(R.string.antispam_status_deactivated)
                viewModelStateChipAndroidStringAntispamStatusActivatedChipAntispamStateAndroidStringAntispamStatusDeactivated = viewModelIsAntispamEnabledViewModelBooleanTrueViewModelBooleanFalse ? chipAntispamState.getResources().getString(R.string.antispam_status_activated) : chipAntispamState.getResources().getString(R.string.antispam_status_deactivated);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: true gives an enabled chip with the antispam_status_activated text, the
            // ic_antispam_settings icon and changeVisibility(lOptionalSwitch, true); false gives a
            // disabled chip, the deactivated text, the _disabled icon and changeVisibility with
            // false.
            this.chipAntispamState.setEnabled(viewModelIsAntispamEnabledViewModelBooleanTrueViewModelBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipAntispamState, viewModelStateChipAndroidStringAntispamStatusActivatedChipAntispamStateAndroidStringAntispamStatusDeactivated);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSettingPage, viewModelSettingsIconVisibilityIvSettingPageAndroidDrawableIcAntispamSettingsIvSettingPageAndroidDrawableIcAntispamSettingsDisabled);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lOptionalSwitch, viewModelIsAntispamEnabledViewModelBooleanTrueViewModelBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
