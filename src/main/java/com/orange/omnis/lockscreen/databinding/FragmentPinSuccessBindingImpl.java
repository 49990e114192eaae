/*
 * Binds the PIN success screen to a PinSuccessDelegate, which supplies a title resource, a
 * LiveData of SuccessState and the continue-button action. Setting the delegate, or a change in
 * the observed LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits and updates only the views their masks cover. The state decides
 * which info view and tiles are visible and which string the continue button shows. A button click
 * goes through the generated callback to whichever delegate is current at click time.
 */
package com.orange.omnis.lockscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.lockscreen.R;
import com.orange.omnis.lockscreen.BR;
import com.orange.omnis.lockscreen.SuccessState;

/**
 * Implements the callback Listener so that the one click listener made in the constructor can call
 * back into _internalCallbackOnClick.
 */
public class FragmentPinSuccessBindingImpl extends FragmentPinSuccessBinding implements com.orange.omnis.lockscreen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 6 and 7 belong to views that have ids but no binding expressions, so mapBindings
        // finds them by id. The other indices come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.lockscreen.ResourceIds.id.onboardingSuccessImage, 6);
        sViewsWithIds.put(com.orange.omnis.lockscreen.ResourceIds.id.onboardingSuccessScrollview, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPinSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root layout, 1 to 5 are the bound views, and 6 and 7 are the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPinSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; slot 0 is the success-state LiveData registered
        // in executeBindings. The array casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (com.orange.omnis.lockscreen.ui.views.infotile.InfoTile) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.orange.omnis.lockscreen.ui.views.infotile.InfoTile) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.onboardingPinChangedInfo.setTag(null);
        this.onboardingSuccessContinueButton.setTag(null);
        this.onboardingSuccessFingerPrintTile.setTag(null);
        this.onboardingSuccessPinCodeTile.setTag(null);
        this.onboardingSuccessTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.orange.omnis.lockscreen.generated.callback.OnClickListener(this, 1);
        // Marks a full refresh, so the first pass also attaches the click listener, which only bit
        // 0x4 does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full refresh. Bits 0x1 (LiveData changed) and 0x2 (delegate set)
                // are overwritten because 0x4 already rebinds every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only successDelegate belongs to this layout; any other id returns false and leaves the
        // binding untouched.
        if (BR.successDelegate == variableId) {
            setSuccessDelegate((com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinSuccessDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuccessDelegate(@Nullable com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinSuccessDelegate SuccessDelegate) {
        this.mSuccessDelegate = SuccessDelegate;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both the state LiveData and the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.successDelegate);
        // Schedules a later executeBindings pass instead of binding right away.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the LiveData registered with
        // updateLiveDataRegistration(0, ...); any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSuccessDelegateSuccessStateLiveData((androidx.lifecycle.LiveData<SuccessState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSuccessDelegateSuccessStateLiveData(androidx.lifecycle.LiveData<SuccessState> SuccessDelegateSuccessStateLiveData, int fieldId) {
        // A whole-value LiveData change arrives as BR._all. Setting 0x1 and returning true lets
        // the base class request a rebind.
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
            // The flags are copied and zeroed under the lock. A change that arrives while views
            // are being updated then sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int successDelegateSuccessStateViewModelOnboardingPinChangedInfoAndroidViewViewINVISIBLEViewGONEViewVISIBLE = 0;
        java.lang.String successDelegateSuccessStateViewModelOnboardingSuccessContinueButtonAndroidStringSecuritySettingsCodeChangeSuccessPerfectOnboardingSuccessCodeFingerprintTouchidContinueSuccessDelegateSuccessStateEnumSUCCESSValue4 = null;
        java.lang.String successDelegateSuccessStateViewModelOnboardingSuccessContinueButtonAndroidStringSecuritySettingsCodeChangeSuccessPerfectOnboardingSuccessCodeFingerprintTouchidContinueSuccessDelegateSuccessStateEnumSUCCESSValue4JavaLangObjectNull = null;
        androidx.lifecycle.LiveData<SuccessState> successDelegateSuccessStateLiveData = null;
        int successDelegateSuccessStateViewModelOnboardingSuccessFingerPrintTileAndroidViewViewINVISIBLEViewGONEViewVISIBLE = 0;
        int successDelegateSuccessStateViewModelOnboardingSuccessPinCodeTileAndroidViewViewINVISIBLEViewGONEViewVISIBLE = 0;
        boolean successDelegateSuccessStateEnumPINCHANGEValue = false;
        boolean androidViewViewGONE = false;
        boolean successDelegateSuccessStateEqualsPinChange = false;
        SuccessState successDelegateSuccessState = null;
        com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinSuccessDelegate SuccessDelegate = mSuccessDelegate;
        int successDelegatePinTitle = 0;

        // Mask 0x7 covers every input bit, so any change re-reads the state; only the title read
        // below is limited to 0x6.
        if ((dirtyFlags & 0x7L) != 0) {



                if (SuccessDelegate != null) {
                    // read SuccessDelegate.successStateLiveData
                    successDelegateSuccessStateLiveData = SuccessDelegate.getSuccessStateLiveData();
                }
                // Registering on every pass keeps the observer on whichever LiveData the current
                // delegate returns; passing null drops the old registration.
                updateLiveDataRegistration(0, successDelegateSuccessStateLiveData);


                // A null delegate, a null LiveData or an unset value leaves the state null, which
                // matches none of the enum comparisons below.
                if (successDelegateSuccessStateLiveData != null) {
                    // read SuccessDelegate.successStateLiveData.getValue()
                    successDelegateSuccessState = successDelegateSuccessStateLiveData.getValue();
                }
                // read SuccessDelegate.successState == SuccessState.PIN_CHANGE
                successDelegateSuccessStateEqualsPinChange = (successDelegateSuccessState) == (SuccessState.PIN_CHANGE);
            // These branch bits sit above 0x7, and every view update below tests only masks inside
            // 0x7.
            if((dirtyFlags & 0x7L) != 0) {
                if(successDelegateSuccessStateEqualsPinChange) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }
            // androidViewViewGONE is true for any state other than PIN_CHANGE, null included, and
            // it drives the PIN code tile's visibility.
            if((dirtyFlags & 0x7L) != 0) {
                    // read !(SuccessDelegate.successState == SuccessState.PIN_CHANGE)
                    androidViewViewGONE = (((successDelegateSuccessState) == (SuccessState.PIN_CHANGE))) ? (androidx.databinding.ViewDataBinding.safeUnbox(false)) : (androidx.databinding.ViewDataBinding.safeUnbox(true));
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidViewViewGONE) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // Despite its name, successDelegateSuccessStateEnumPINCHANGEValue holds whether the
            // state is PIN_SETUP_WITH_BIOMETRY, and it drives the fingerprint tile. The three
            // values below use 0 for View.VISIBLE and 4 for View.INVISIBLE. With PIN_CHANGE, the
            // changed-info text gets 0, the PIN tile 4 and the fingerprint tile 4. With
            // PIN_SETUP_WITH_BIOMETRY they get 4, 0 and 0. With a null state they get 4, 0 and 4.
            if((dirtyFlags & 0x7L) != 0) {
                // read SuccessDelegate.successState == SuccessState.PIN_SETUP_WITH_BIOMETRY
                successDelegateSuccessStateEnumPINCHANGEValue = ((successDelegateSuccessState) == (SuccessState.PIN_SETUP_WITH_BIOMETRY));
                if((dirtyFlags & 0x7L) != 0) {
                    if(successDelegateSuccessStateEnumPINCHANGEValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
                // read SuccessDelegate.successState == SuccessState.PIN_CHANGE ? 0 : 4
                successDelegateSuccessStateViewModelOnboardingPinChangedInfoAndroidViewViewINVISIBLEViewGONEViewVISIBLE = ((successDelegateSuccessStateEqualsPinChange) ? (0) : (4));
                // read (SuccessDelegate.successState == SuccessState.PIN_CHANGE) ? (androidx.databinding.ViewDataBinding.safeUnbox(false)) : (androidx.databinding.ViewDataBinding.safeUnbox(true)) ? 0 : 4
                successDelegateSuccessStateViewModelOnboardingSuccessPinCodeTileAndroidViewViewINVISIBLEViewGONEViewVISIBLE = ((androidViewViewGONE) ? (0) : (4));
                // read SuccessDelegate.successState == SuccessState.PIN_SETUP_WITH_BIOMETRY ? 0 : 4
                successDelegateSuccessStateViewModelOnboardingSuccessFingerPrintTileAndroidViewViewINVISIBLEViewGONEViewVISIBLE = ((successDelegateSuccessStateEnumPINCHANGEValue) ? (0) : (4));
                // The title does not come from the LiveData, so it is re-read only when the
                // delegate is set or everything is invalidated, not on a state change alone. With
                // no delegate it stays 0.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (SuccessDelegate != null) {
                            // read SuccessDelegate.pinTitle
                            successDelegatePinTitle = SuccessDelegate.getPinTitle();
                        }
                }
            // The button text depends only on PIN_CHANGE: that state gets the change-success
            // string, and every other state, null included, gets the onboarding continue string,
            // read from the button's own resources.
            if ((dirtyFlags & 0x7L) != 0) {

                                if (successDelegateSuccessStateEqualsPinChange) {
                                        successDelegateSuccessStateViewModelOnboardingSuccessContinueButtonAndroidStringSecuritySettingsCodeChangeSuccessPerfectOnboardingSuccessCodeFingerprintTouchidContinueSuccessDelegateSuccessStateEnumSUCCESSValue4 = onboardingSuccessContinueButton.getResources().getString(R.string.security_settings_code_change_success_perfect);
                                }

                                else {
                                        successDelegateSuccessStateViewModelOnboardingSuccessContinueButtonAndroidStringSecuritySettingsCodeChangeSuccessPerfectOnboardingSuccessCodeFingerprintTouchidContinueSuccessDelegateSuccessStateEnumSUCCESSValue4 = onboardingSuccessContinueButton.getResources().getString(R.string.security_onboarding_success_code_fingerprint_touchid_continue);
                                }
                            // read SuccessDelegate.successState == SuccessState.PIN_CHANGE ? @string/security_settings_code_change_success_perfect : @string/security_onboarding_success_code_fingerprint_touchid_continue
                            successDelegateSuccessStateViewModelOnboardingSuccessContinueButtonAndroidStringSecuritySettingsCodeChangeSuccessPerfectOnboardingSuccessCodeFingerprintTouchidContinueSuccessDelegateSuccessStateEnumSUCCESSValue4JavaLangObjectNull = successDelegateSuccessStateViewModelOnboardingSuccessContinueButtonAndroidStringSecuritySettingsCodeChangeSuccessPerfectOnboardingSuccessCodeFingerprintTouchidContinueSuccessDelegateSuccessStateEnumSUCCESSValue4;

            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All four state-driven views are updated together whenever any input bit is set.
            this.onboardingPinChangedInfo.setVisibility(successDelegateSuccessStateViewModelOnboardingPinChangedInfoAndroidViewViewINVISIBLEViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onboardingSuccessContinueButton, successDelegateSuccessStateViewModelOnboardingSuccessContinueButtonAndroidStringSecuritySettingsCodeChangeSuccessPerfectOnboardingSuccessCodeFingerprintTouchidContinueSuccessDelegateSuccessStateEnumSUCCESSValue4JavaLangObjectNull);
            this.onboardingSuccessFingerPrintTile.setVisibility(successDelegateSuccessStateViewModelOnboardingSuccessFingerPrintTileAndroidViewViewINVISIBLEViewGONEViewVISIBLE);
            this.onboardingSuccessPinCodeTile.setVisibility(successDelegateSuccessStateViewModelOnboardingSuccessPinCodeTileAndroidViewViewINVISIBLEViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback9 never changes, so it is attached only on a full refresh, which the
            // constructor always requests.
            this.onboardingSuccessContinueButton.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The int overload of setText treats the value as a string resource id.
            this.onboardingSuccessTitle.setText(successDelegatePinTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The delegate is read at click time, so a delegate set later gets clicks without the
        // listener being re-attached. With no delegate, the click does nothing.
        com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinSuccessDelegate SuccessDelegate = mSuccessDelegate;
        // SuccessDelegate != null
        boolean successDelegateJavaLangObjectNull = false;
        successDelegateJavaLangObjectNull = (SuccessDelegate) != (null);
        // sourceId is not checked because this binding creates only one callback.
        if (successDelegateJavaLangObjectNull) {


            SuccessDelegate.onSuccessOrUnsecuredContinueClick();
        }
    }
}
