/*
 * Connects the onboarding welcome screen to a PinSetupFragmentViewModel. The constructor places
 * the layout's eight views into slots, creates two click listeners and requests a full bind. Each
 * executeBindings pass takes and clears the dirty bits. It then reads the model's title resource
 * and, through its PinCodeManager, whether biometry is supported, which drives the fingerprint
 * tile. Listeners are attached only on a full refresh, and clicks return through
 * _internalCallbackOnClick. mDirtyFlags is shared between setViewModel and executeBindings and is
 * guarded by the instance lock.
 */
package com.orange.omnis.lockscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.lockscreen.BR;
import com.orange.omnis.lockscreen.R;

public class FragmentOnboardingWelcomeBindingImpl extends FragmentOnboardingWelcomeBinding implements com.orange.omnis.lockscreen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 are found by id. The constructor's casts put the root at 0, the title at 1,
        // the fingerprint tile at 2, the start button at 3 and the skip button at 4.
        sViewsWithIds.put(R.id.onboardingImage, 5);
        sViewsWithIds.put(R.id.onboardingWelcomeScrollview, 6);
        sViewsWithIds.put(R.id.setSecurityCodeTile, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public FragmentOnboardingWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slots 0 to 7 read by the private constructor; it must grow with any
        // added view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.orange.omnis.lockscreen.ui.views.infotile.InfoTile) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.orange.omnis.lockscreen.ui.views.infotile.InfoTile) bindings[7]
            );
        // Tags are reset on the views this class updates or listens to; the image, scroll view and
        // security tile are not touched here.
        this.enableFingerprintTile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onboardingWelcomeSkipButton.setTag(null);
        this.onboardingWelcomeStartButton.setTag(null);
        this.onboardingWelcomeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.orange.omnis.lockscreen.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.orange.omnis.lockscreen.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 remains, which is the bit that attaches listeners; the 0x3 mask
                // makes it refresh the title and tile too.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone refreshes the title and fingerprint tile without reattaching
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Clearing while holding the lock means a model set during this pass leaves a fresh
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel viewModel = mViewModel;
        int pinTitle = 0;
        boolean changeVisibilityViewModelIsBiometrySupported = false;
        com.orange.omnis.lockscreen.managers.PinCodeManager viewModelPinCodeManager = null;
        boolean viewModelIsBiometrySupported = false;

        // Each read is null-guarded: with no model, pinTitle stays 0 and there is no manager, and
        // with no manager, biometry stays false. Example: a manager that reports biometry support
        // yields true for the tile, while a null manager yields false.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pinTitle
                    pinTitle = viewModel.getPinTitle();
                    // read viewModel.pinCodeManager
                    viewModelPinCodeManager = viewModel.getPinCodeManager();
                }


                if (viewModelPinCodeManager != null) {
                    // read viewModel.pinCodeManager.biometrySupported
                    viewModelIsBiometrySupported = viewModelPinCodeManager.isBiometrySupported();
                }
            // viewModel.pinCodeManager.biometrySupported
            changeVisibilityViewModelIsBiometrySupported = viewModelIsBiometrySupported;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The fingerprint tile's visibility follows biometry support through the shared
            // changeVisibility adapter, and pinTitle goes to setText(int) as a string resource id.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.enableFingerprintTile, changeVisibilityViewModelIsBiometrySupported);
            this.onboardingWelcomeTitle.setText(pinTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Skip gets source 2 and start gets source 1, so the case numbers below map to these
            // buttons.
            this.onboardingWelcomeSkipButton.setOnClickListener(mCallback6);
            this.onboardingWelcomeStartButton.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Start button: forwards to onSetupContinueButtonClick when a model is set, otherwise
            // the click is dropped.
            case 1: {
                com.orange.omnis.lockscreen.PinOnboardingViewModel viewModel1 = mViewModel;
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel1.onSetupContinueButtonClick();
                }
                break;
            }
            // Skip button, forwarded to onSetupSkipClick; any other source id does nothing.
            case 2: {
                com.orange.omnis.lockscreen.PinOnboardingViewModel viewModel2 = mViewModel;
                viewModelJavaLangObjectNull = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel2.onSetupSkipClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
