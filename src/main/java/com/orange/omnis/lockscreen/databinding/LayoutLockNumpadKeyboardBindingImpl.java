/*
 * Concrete numpad binding: it takes the keyboard's views by position, wires click and long-click
 * callbacks to the PinFragmentDelegate, and mirrors two delegate observables onto the views. A
 * long of dirty bits records what changed: 0x1 for the biometry-button StateFlow, 0x2 for the
 * pin-input LiveData, 0x4 for a new delegate and 0x8 for a full invalidation. executeBindings
 * takes and clears those bits, re-reads only what they cover, re-registers observers on the
 * current delegate's streams, then applies listeners, fingerprint visibility and digit enabled
 * state. Each callback carries a numeric source id that the two _internalCallback methods map back
 * to a delegate call.
 */
package com.orange.omnis.lockscreen.databinding;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import com.orange.omnis.lockscreen.BR;
import com.orange.omnis.lockscreen.ResourceIds;
import com.orange.omnis.lockscreen.ui.binding.BindingAdaptersKt;

public class LayoutLockNumpadKeyboardBindingImpl extends LayoutLockNumpadKeyboardBinding implements com.orange.omnis.lockscreen.generated.callback.OnClickListener.Listener, com.orange.omnis.lockscreen.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id lookups, so every view is taken from the bindings array by
        // index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The image in slot 11 has no public field; it only receives the backspace click and
     * long-click listeners.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    // listeners
    private final View.OnClickListener mCallback17;
    /**
     * Each listener field wraps this binding with a source id equal to its number minus 10, from
     * mCallback11 with id 1 to mCallback23 with id 13, and that id is what the dispatch methods
     * switch on.
     */
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback12;
    private final View.OnLongClickListener mCallback22;
    private final View.OnClickListener mCallback18;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public LayoutLockNumpadKeyboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: root, ten digit buttons, the backspace image and the fingerprint image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutLockNumpadKeyboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: digit 0 is slot 10 after digits 1 to 9 in slots 1
        // to 9, and the fingerprint is slot 12. The 2 is the count of observed local fields,
        // matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            );
        this.buttonFingerprint.setTag(null);
        this.buttonNum0.setTag(null);
        this.buttonNum1.setTag(null);
        this.buttonNum2.setTag(null);
        this.buttonNum3.setTag(null);
        this.buttonNum4.setTag(null);
        this.buttonNum5.setTag(null);
        this.buttonNum6.setTag(null);
        this.buttonNum7.setTag(null);
        this.buttonNum8.setTag(null);
        this.buttonNum9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        // Tags on the bound views are cleared first, and then setRootTag marks root with this
        // binding.
        setRootTag(root);
        // listeners
        mCallback17 = new com.orange.omnis.lockscreen.generated.callback.OnClickListener(this, 7);
        // Listeners are built once and reused by every pass; they read mPinDelegate only when a
        // click arrives, so replacing the delegate needs no new listeners.
        mCallback15 = new com.orange.omnis.lockscreen.generated.callback.OnClickListener(this, 5);
        mCallback23 = new com.orange.omnis.lockscreen.generated.callback.OnClickListener(this, 13);
        mCallback13 = new com.orange.omnis.lockscreen.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.orange.omnis.lockscreen.generated.callback.OnClickListener(this, 11);
        mCallback11 = new com.orange.omnis.lockscreen.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.orange.omnis.lockscreen.generated.callback.OnClickListener(this, 9);
        mCallback20 = new com.orange.omnis.lockscreen.generated.callback.OnClickListener(this, 10);
        mCallback16 = new com.orange.omnis.lockscreen.generated.callback.OnClickListener(this, 6);
        mCallback14 = new com.orange.omnis.lockscreen.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.orange.omnis.lockscreen.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.orange.omnis.lockscreen.generated.callback.OnLongClickListener(this, 12);
        mCallback18 = new com.orange.omnis.lockscreen.generated.callback.OnClickListener(this, 8);
        // Must come after the listeners are created, because it schedules the first pass, and that
        // pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but the 0xd and 0xe masks in executeBindings both contain it,
                // so a full invalidation also refreshes visibility, enabled state and observer
                // registration.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.pinDelegate is accepted; any other id returns false and changes nothing. A value
        // that is not a PinFragmentDelegate makes the cast throw ClassCastException.
        if (BR.pinDelegate == variableId) {
            setPinDelegate((com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPinDelegate(@Nullable com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate PinDelegate) {
        this.mPinDelegate = PinDelegate;
        synchronized(this) {
            // 0x4 is in both the 0xd and 0xe masks, so the next pass reads both of the new
            // delegate's streams and registers them.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells observers of this binding about the new delegate;
        // requestRebind schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.pinDelegate);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the biometry StateFlow and 1 is the pin-input LiveData, the same ids
        // given to the registration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangePinDelegateIsBiometryButtonVisible((MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePinDelegateIsPinInputEnabled((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which only mask 0xd contains, so a new emission recomputes just the fingerprint
     * visibility.
     */
    private boolean onChangePinDelegateIsBiometryButtonVisible(MutableStateFlow<java.lang.Boolean> PinDelegateIsBiometryButtonVisible, int fieldId) {
        // Only a change reported as BR._all dirties the binding; returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only mask 0xe contains, so a LiveData change recomputes just the digit
     * buttons' enabled state.
     */
    private boolean onChangePinDelegateIsPinInputEnabled(LiveData<java.lang.Boolean> PinDelegateIsPinInputEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and reset under the lock, so changes that arrive during this pass
        // set new bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pinDelegateIsPinInputEnabledViewVisibility = 0;
        com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate pinDelegate = mPinDelegate;
        // Locals start at defaults, and each one is used only under the same mask that computes
        // it, so values the masks skip are never applied.
        MutableStateFlow<java.lang.Boolean> pinDelegateIsBiometryButtonVisible = null;
        boolean pinDelegateIsBiometryButtonVisibleGetValue = false;
        boolean pinDelegateIsPinInputEnabledGetValue = false;
        LiveData<java.lang.Boolean> pinDelegateIsPinInputEnabled = null;
        int pinDelegateIsBiometryButtonVisibleViewVisibility = 0;

        // 0xf is the union of all four bits; with none set, no delegate value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8. For example, after setPinDelegate alone the flags are 0x4,
            // 0x4 & 0xd is 4, and this branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With no delegate the flow stays null; safeUnbox then gives false, so the
                    // fingerprint button becomes INVISIBLE, which unlike GONE keeps its space in
                    // the layout.
                    if (pinDelegate != null) {
                        // read pinDelegate.isBiometryButtonVisible
                        pinDelegateIsBiometryButtonVisible = pinDelegate.isBiometryButtonVisible();
                    }
                    // Registration runs even when the flow is null, so id 0 always follows the
                    // current delegate's flow or none.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, pinDelegateIsBiometryButtonVisible);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(pinDelegate.isBiometryButtonVisible.getValue())
                    pinDelegateIsBiometryButtonVisibleGetValue = ViewDataBinding.safeUnbox((pinDelegateIsBiometryButtonVisible != null) ? pinDelegateIsBiometryButtonVisible.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(pinDelegateIsBiometryButtonVisibleGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(pinDelegate.isBiometryButtonVisible.getValue()) ? View.VISIBLE : View.INVISIBLE
                    pinDelegateIsBiometryButtonVisibleViewVisibility = ((pinDelegateIsBiometryButtonVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xe = 0x2 | 0x4 | 0x8: the LiveData changed, the delegate changed, or everything was
            // invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    // With no delegate, or a LiveData that holds no value yet, safeUnbox gives
                    // false, and all ten digit buttons stay disabled until it holds true.
                    if (pinDelegate != null) {
                        // read pinDelegate.isPinInputEnabled
                        pinDelegateIsPinInputEnabled = pinDelegate.isPinInputEnabled();
                    }
                    // Re-registering under id 1 moves observation to the current delegate's
                    // LiveData, or to none when it is null.
                    updateLiveDataRegistration(1, pinDelegateIsPinInputEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(pinDelegate.isPinInputEnabled.getValue())
                    pinDelegateIsPinInputEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox((pinDelegateIsPinInputEnabled != null) ? pinDelegateIsPinInputEnabled.getValue() : null);


                    // 1 when the pin input is enabled, else 0
                    pinDelegateIsPinInputEnabledViewVisibility = (pinDelegateIsPinInputEnabledGetValue) ? 1 : 0;
            }
        }
        // Listeners are set only on a full invalidation, such as the first pass after
        // construction; later delegates still get the clicks because each callback reads
        // mPinDelegate when it fires.
        if ((dirtyFlags & 0x8L) != 0) {
            // The digits and the fingerprint go through the setOnSingleClickListener adapter,
            // while the backspace image gets plain click and long-click listeners.
            BindingAdaptersKt.setOnSingleClickListener(this.buttonFingerprint, mCallback23);
            BindingAdaptersKt.setOnSingleClickListener(this.buttonNum0, mCallback20);
            BindingAdaptersKt.setOnSingleClickListener(this.buttonNum1, mCallback11);
            BindingAdaptersKt.setOnSingleClickListener(this.buttonNum2, mCallback12);
            BindingAdaptersKt.setOnSingleClickListener(this.buttonNum3, mCallback13);
            BindingAdaptersKt.setOnSingleClickListener(this.buttonNum4, mCallback14);
            BindingAdaptersKt.setOnSingleClickListener(this.buttonNum5, mCallback15);
            BindingAdaptersKt.setOnSingleClickListener(this.buttonNum6, mCallback16);
            BindingAdaptersKt.setOnSingleClickListener(this.buttonNum7, mCallback17);
            BindingAdaptersKt.setOnSingleClickListener(this.buttonNum8, mCallback18);
            BindingAdaptersKt.setOnSingleClickListener(this.buttonNum9, mCallback19);
            this.mboundView11.setOnClickListener(mCallback21);
            this.mboundView11.setOnLongClickListener(mCallback22);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When only the pin-input bit 0x2 is dirty, this is skipped and the fingerprint keeps
            // its last visibility.
            this.buttonFingerprint.setVisibility(pinDelegateIsBiometryButtonVisibleViewVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A nonzero value means pin input is enabled; the same flag goes to all ten digit
            // buttons but not to backspace or fingerprint.
            this.buttonNum0.setEnabled(pinDelegateIsPinInputEnabledViewVisibility != 0);
            this.buttonNum1.setEnabled(pinDelegateIsPinInputEnabledViewVisibility != 0);
            this.buttonNum2.setEnabled(pinDelegateIsPinInputEnabledViewVisibility != 0);
            this.buttonNum3.setEnabled(pinDelegateIsPinInputEnabledViewVisibility != 0);
            this.buttonNum4.setEnabled(pinDelegateIsPinInputEnabledViewVisibility != 0);
            this.buttonNum5.setEnabled(pinDelegateIsPinInputEnabledViewVisibility != 0);
            this.buttonNum6.setEnabled(pinDelegateIsPinInputEnabledViewVisibility != 0);
            this.buttonNum7.setEnabled(pinDelegateIsPinInputEnabledViewVisibility != 0);
            this.buttonNum8.setEnabled(pinDelegateIsPinInputEnabledViewVisibility != 0);
            this.buttonNum9.setEnabled(pinDelegateIsPinInputEnabledViewVisibility != 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mPinDelegate at click time and does nothing when it is null. Ids 1 to 9
        // are digits 1 to 9, 10 is digit 0, 11 is backspace and 13 is the fingerprint; for
        // example, a tap on buttonNum0 arrives as id 10 through mCallback20 and sends num_0 to
        // onDigitTyped.
        switch(sourceId) {
            case 10: {
                // pinDelegate
                com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate pinDelegate = mPinDelegate;
                // pinDelegate != null
                boolean pinDelegateJavaLangObjectNull = false;



                pinDelegateJavaLangObjectNull = (pinDelegate) != (null);
                // The digit text comes from a string resource resolved through the button's own
                // resources, not from a character written in this code.
                if (pinDelegateJavaLangObjectNull) {


                    // pinDelegate.onDigitTyped(buttonNum0.getResources().getString(ResourceIds.string.num_0))
                    pinDelegate.onDigitTyped(buttonNum0.getResources().getString(ResourceIds.string.num_0));
                }
                break;
            }
            // Id 11 is the plain click on the backspace image, mboundView11.
            case 11: {
                // pinDelegate
                com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate pinDelegate = mPinDelegate;
                // pinDelegate != null
                boolean pinDelegateJavaLangObjectNull = false;



                pinDelegateJavaLangObjectNull = (pinDelegate) != (null);
                if (pinDelegateJavaLangObjectNull) {


                    // pinDelegate.onBackspaceClick()
                    pinDelegate.onBackspaceClick();
                }
                break;
            }
            case 1: {
                // pinDelegate
                com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate pinDelegate = mPinDelegate;
                // pinDelegate != null
                boolean pinDelegateJavaLangObjectNull = false;



                pinDelegateJavaLangObjectNull = (pinDelegate) != (null);
                if (pinDelegateJavaLangObjectNull) {


                    // pinDelegate.onDigitTyped(buttonNum1.getResources().getString(ResourceIds.string.num_1))
                    pinDelegate.onDigitTyped(buttonNum1.getResources().getString(ResourceIds.string.num_1));
                }
                break;
            }
            case 2: {
                // pinDelegate
                com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate pinDelegate = mPinDelegate;
                // pinDelegate != null
                boolean pinDelegateJavaLangObjectNull = false;



                pinDelegateJavaLangObjectNull = (pinDelegate) != (null);
                if (pinDelegateJavaLangObjectNull) {


                    // pinDelegate.onDigitTyped(buttonNum2.getResources().getString(ResourceIds.string.num_2))
                    pinDelegate.onDigitTyped(buttonNum2.getResources().getString(ResourceIds.string.num_2));
                }
                break;
            }
            case 3: {
                // pinDelegate
                com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate pinDelegate = mPinDelegate;
                // pinDelegate != null
                boolean pinDelegateJavaLangObjectNull = false;



                pinDelegateJavaLangObjectNull = (pinDelegate) != (null);
                if (pinDelegateJavaLangObjectNull) {


                    // pinDelegate.onDigitTyped(buttonNum3.getResources().getString(ResourceIds.string.num_3))
                    pinDelegate.onDigitTyped(buttonNum3.getResources().getString(ResourceIds.string.num_3));
                }
                break;
            }
            case 4: {
                // pinDelegate
                com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate pinDelegate = mPinDelegate;
                // pinDelegate != null
                boolean pinDelegateJavaLangObjectNull = false;



                pinDelegateJavaLangObjectNull = (pinDelegate) != (null);
                if (pinDelegateJavaLangObjectNull) {


                    // pinDelegate.onDigitTyped(buttonNum4.getResources().getString(ResourceIds.string.num_4))
                    pinDelegate.onDigitTyped(buttonNum4.getResources().getString(ResourceIds.string.num_4));
                }
                break;
            }
            case 5: {
                // pinDelegate
                com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate pinDelegate = mPinDelegate;
                // pinDelegate != null
                boolean pinDelegateJavaLangObjectNull = false;



                pinDelegateJavaLangObjectNull = (pinDelegate) != (null);
                if (pinDelegateJavaLangObjectNull) {


                    // pinDelegate.onDigitTyped(buttonNum5.getResources().getString(ResourceIds.string.num_5))
                    pinDelegate.onDigitTyped(buttonNum5.getResources().getString(ResourceIds.string.num_5));
                }
                break;
            }
            case 6: {
                // pinDelegate
                com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate pinDelegate = mPinDelegate;
                // pinDelegate != null
                boolean pinDelegateJavaLangObjectNull = false;



                pinDelegateJavaLangObjectNull = (pinDelegate) != (null);
                if (pinDelegateJavaLangObjectNull) {


                    // pinDelegate.onDigitTyped(buttonNum6.getResources().getString(ResourceIds.string.num_6))
                    pinDelegate.onDigitTyped(buttonNum6.getResources().getString(ResourceIds.string.num_6));
                }
                break;
            }
            case 7: {
                // pinDelegate
                com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate pinDelegate = mPinDelegate;
                // pinDelegate != null
                boolean pinDelegateJavaLangObjectNull = false;



                pinDelegateJavaLangObjectNull = (pinDelegate) != (null);
                if (pinDelegateJavaLangObjectNull) {


                    // pinDelegate.onDigitTyped(buttonNum7.getResources().getString(ResourceIds.string.num_7))
                    pinDelegate.onDigitTyped(buttonNum7.getResources().getString(ResourceIds.string.num_7));
                }
                break;
            }
            case 8: {
                // pinDelegate
                com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate pinDelegate = mPinDelegate;
                // pinDelegate != null
                boolean pinDelegateJavaLangObjectNull = false;



                pinDelegateJavaLangObjectNull = (pinDelegate) != (null);
                if (pinDelegateJavaLangObjectNull) {


                    // pinDelegate.onDigitTyped(buttonNum8.getResources().getString(ResourceIds.string.num_8))
                    pinDelegate.onDigitTyped(buttonNum8.getResources().getString(ResourceIds.string.num_8));
                }
                break;
            }
            case 9: {
                // pinDelegate
                com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate pinDelegate = mPinDelegate;
                // pinDelegate != null
                boolean pinDelegateJavaLangObjectNull = false;



                pinDelegateJavaLangObjectNull = (pinDelegate) != (null);
                if (pinDelegateJavaLangObjectNull) {


                    // pinDelegate.onDigitTyped(buttonNum9.getResources().getString(ResourceIds.string.num_9))
                    pinDelegate.onDigitTyped(buttonNum9.getResources().getString(ResourceIds.string.num_9));
                }
                break;
            }
            // Id 13 is buttonFingerprint's click, set through mCallback23.
            case 13: {
                // pinDelegate
                com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate pinDelegate = mPinDelegate;
                // pinDelegate != null
                boolean pinDelegateJavaLangObjectNull = false;



                pinDelegateJavaLangObjectNull = (pinDelegate) != (null);
                if (pinDelegateJavaLangObjectNull) {


                    // pinDelegate.onBiometryButtonClick()
                    pinDelegate.onBiometryButtonClick();
                }
                break;
            }
        }
    }
    /**
     * Only mCallback22, with id 12 on the backspace image, is a long-click listener, so sourceId
     * is not checked here. The result is onBackspaceTappedLong's return value, or false when no
     * delegate is set.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // pinDelegate
        com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate pinDelegate = mPinDelegate;
        boolean pinDelegateJavaLangBooleanFalseOnLongClickandroidViewView = false;
        // pinDelegate != null
        boolean pinDelegateJavaLangObjectNull = false;


        pinDelegateJavaLangObjectNull = (pinDelegate) != (null);
        if (pinDelegateJavaLangObjectNull) {
            pinDelegateJavaLangBooleanFalseOnLongClickandroidViewView = pinDelegate.onBackspaceTappedLong();
        }        return pinDelegateJavaLangBooleanFalseOnLongClickandroidViewView;
    }
}
