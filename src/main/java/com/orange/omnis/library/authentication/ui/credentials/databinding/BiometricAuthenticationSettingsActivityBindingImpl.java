/*
 * Concrete binding for the biometric settings layout: the constructor collects the layout's views
 * into a six-slot array, hands the typed ones to the superclass and binds the included toolbar. A
 * single long of dirty flags, guarded by synchronized(this), records what has changed:
 * setViewModel sets 0x1 and invalidateAll sets 0x2. Each of them then requests a rebind.
 * executeBindings takes a snapshot of the flags, clears them and, when either bit is set, copies
 * the view model's activation state into the switch's checked state.
 */
package com.orange.omnis.library.authentication.ui.credentials.databinding;

import android.view.View;

import com.orange.omnis.library.authentication.ui.credentials.AppResources;
import com.orange.omnis.library.authentication.ui.credentials.BR;
import com.orange.omnis.library.authentication.ui.credentials.biometry.BiometricAuthenticationSettingsViewModel;

public class BiometricAuthenticationSettingsActivityBindingImpl extends BiometricAuthenticationSettingsActivityBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 3, 4 and 5 of the bindings array to views located by id; the other slots, 0 to
     * 2, are filled by the mapping call from the layout itself.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.iv_fingerprint, 3);
        sViewsWithIds.put(AppResources.id.l_balance_on_dashboard, 4);
        sViewsWithIds.put(AppResources.id.tv_display_on_dashboard, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView01;
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;

    public BiometricAuthenticationSettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A size of 6 covers slots 0 through 5, which the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BiometricAuthenticationSettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is consistent
        // with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 2 may be empty, in which case the toolbar binding is left null instead of calling
        // bind on a null view.
        this.mboundView0 = bindings[2] != null ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to locate these views while the bindings were mapped.
        this.mboundView01.setTag(null);
        this.swBiometryPreferences.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the switch is set even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of adding to them; a pending 0x1 bit is lost,
                // but no update is missed, because executeBindings tests both bits with the same
                // mask.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false, so the
        // caller can tell that nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((BiometricAuthenticationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BiometricAuthenticationSettingsViewModel ViewModel) {
        // The model is stored before the flag is raised, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Calls the superclass version directly, which schedules executeBindings to run later
        // instead of running it now.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setViewModel call made during
            // this pass raises new flags for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsBiometricAuthenticationActivated = false;
        com.orange.omnis.library.authentication.ui.credentials.biometry.BiometricAuthenticationSettingsViewModel viewModel = mViewModel;

        // Mask 0x3 matches either bit: after setViewModel the flags are 0x1 and 0x1 & 0x3 = 1, and
        // after invalidateAll they are 0x2 and 0x2 & 0x3 = 2, so both cases read the model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the value stays false, so the switch is shown unchecked.
                if (viewModel != null) {
                    // read viewModel.isBiometricAuthenticationActivated
                    viewModelIsBiometricAuthenticationActivated = viewModel.isBiometricAuthenticationActivated();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swBiometryPreferences, viewModelIsBiometricAuthenticationActivated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel set
        0x2L: full rebind requested by invalidateAll
    flag mapping end*/
}
