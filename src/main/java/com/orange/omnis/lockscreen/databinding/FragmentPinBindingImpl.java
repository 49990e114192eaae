/*
 * Binds the PIN entry screen to a PinFragmentDelegate and a PinCodeConfig. Setters and LiveData
 * callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings later reads the
 * delegate's values and pushes them into the title, subtitle, error text, dotted input, progress
 * indicator, toolbar and the two included layouts. The dotted input is also bound in reverse: its
 * listener writes the typed PIN back into the delegate's entered-pin LiveData, which marks bit
 * 0x20 and feeds the value back to the view. mDirtyFlags is read and written only inside
 * synchronized blocks, because change callbacks and binding passes may touch it from different
 * threads.
 */
package com.orange.omnis.lockscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.orange.omnis.lockscreen.BR;
import com.orange.omnis.lockscreen.ResourceIds;
import com.orange.omnis.lockscreen.model.PinCodeConfig;
import com.orange.omnis.lockscreen.ui.binding.BindingAdaptersKt;
import com.orange.omnis.lockscreen.ui.pin.vm.delegate.PinFragmentDelegate;
import com.orange.omnis.lockscreen.ui.views.dottedInput.DottedInputView;
import com.orange.omnis.lockscreen.ui.views.dottedInput.EnteredPinBindingAdapter;
import com.orange.omnis.lockscreen.ui.views.segmentedindicator.SegmentedProgressIndicator;
import com.orange.omnis.ui.binding.ViewBindingAdapter;

public class FragmentPinBindingImpl extends FragmentPinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 14 is the size of the bindings array that mapBindings fills. Slot 0 (the root)
        // includes the contact-support layout, stored at slot 9. Slot 1 includes the numpad
        // keyboard, stored at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_contact_support"},
            new int[] {9},
            new int[] {ResourceIds.layout.layout_contact_support});
        sIncludes.setIncludes(1, 
            new String[] {"layout_lock_numpad_keyboard"},
            new int[] {8},
            new int[] {ResourceIds.layout.layout_lock_numpad_keyboard});
        // Views found by id land in slots 10 to 13. They are handed to the superclass, but
        // executeBindings never writes data to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.pinFragmentScrollView, 10);
        sViewsWithIds.put(ResourceIds.id.lockIcon, 11);
        sViewsWithIds.put(ResourceIds.id.infoContainer, 12);
        sViewsWithIds.put(ResourceIds.id.appBarLayout, 13);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener lockDottedInputViewenteredPinAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the pin entered in the dotted input back to pinDelegate.enteredPinLiveData
            String enteredPin = EnteredPinBindingAdapter.getEnteredPin(lockDottedInputView);
            // localize variables for thread safety
            // pinDelegate
            PinFragmentDelegate pinDelegate = mPinDelegate;
            // pinDelegate != null
            boolean pinDelegateJavaLangObjectNull = false;
            // pinDelegate.enteredPinLiveData
            MutableLiveData<String> pinDelegateEnteredPinLiveData = null;
            // pinDelegate.enteredPinLiveData != null
            boolean pinDelegateEnteredPinLiveDataJavaLangObjectNull = false;

            pinDelegateJavaLangObjectNull = (pinDelegate) != (null);
            if (pinDelegateJavaLangObjectNull) {

                pinDelegateEnteredPinLiveData = pinDelegate.getEnteredPinLiveData();

                pinDelegateEnteredPinLiveDataJavaLangObjectNull = (pinDelegateEnteredPinLiveData) != (null);
                if (pinDelegateEnteredPinLiveDataJavaLangObjectNull) {

                    pinDelegateEnteredPinLiveData.setValue(enteredPin);
                }
            }
        }
    };
    /**
     * One bit per source of change: 0x1 error message, 0x2 wrong-PIN flag, 0x4 numpad include, 0x8
     * contact-support include, 0x10 current step, 0x20 entered PIN, 0x40 contact-support
     * visibility, 0x80 pinDelegate, 0x200 pinCodeConfig, 0x400 full rebind. It starts at -1 (all
     * bits set) until the constructor's invalidateAll narrows it to 0x400.
     */
    private long mDirtyFlags = -1L;

    public FragmentPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 is the count of local observable fields, matching onFieldChange cases 0 to 6. Each
     * slot cast here must agree with the slot layout set up in the static block, or the cast fails
     * at runtime.
     */
    private FragmentPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
                , (AppBarLayout) bindings[13]
                , (FrameLayout) bindings[12]
                , (LayoutContactSupportBinding) bindings[9]
                , (DottedInputView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatImageView) bindings[11]
                , (LayoutLockNumpadKeyboardBinding) bindings[8]
                , (AppCompatTextView) bindings[3]
                , (NestedScrollView) bindings[10]
                , (AppCompatTextView) bindings[6]
                , (SegmentedProgressIndicator) bindings[2]
                , (Toolbar) bindings[7]
        );
        // Links the included layout's binding to this binding as its container, as is also done
        // for the numpad include below.
        setContainedBinding(this.lockContactSupportView);
        // Clears the tags that mapBindings used to locate bound views, so these views are not
        // matched again as unbound tagged views.
        this.lockDottedInputView.setTag(null);
        this.lockError.setTag(null);
        setContainedBinding(this.lockNumpadKeyboardView);
        this.lockPinTitle.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pinSubtitle.setTag(null);
        this.segmentedProgressIndicator.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which is also the pass that attaches the dotted-input
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x400, so
                // this bit alone forces every block to run and any other pending bits are
                // redundant.
                mDirtyFlags = 0x400L;
        }
        // The included layouts are invalidated as well, so their views are refreshed on the same
        // pass.
        lockNumpadKeyboardView.invalidateAll();
        lockContactSupportView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including 0x4 and 0x8 raised on behalf of the includes.
            // Only when this binding is clean are the two children asked in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lockNumpadKeyboardView.hasPendingBindings()) {
            return true;
        }
        if (lockContactSupportView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so the caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.pinDelegate == variableId) {
            setPinDelegate((PinFragmentDelegate) variable);
        }
        else if (BR.isPinEnterState == variableId) {
            setIsPinEnterState((Boolean) variable);
        }
        else if (BR.pinCodeConfig == variableId) {
            setPinCodeConfig((PinCodeConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPinDelegate(@Nullable PinFragmentDelegate PinDelegate) {
        // Replacing the delegate sets 0x80, which is part of every delegate mask. As a result,
        // every delegate-derived value and every LiveData registration is re-read on the next
        // pass, including dropping observers on the old delegate's LiveData.
        this.mPinDelegate = PinDelegate;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.pinDelegate);
        super.requestRebind();
    }
    @Override
    public void setIsPinEnterState(@Nullable Boolean IsPinEnterState) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mIsPinEnterState = IsPinEnterState;
    }
    @Override
    public void setPinCodeConfig(@Nullable PinCodeConfig PinCodeConfig) {
        this.mPinCodeConfig = PinCodeConfig;
        synchronized (this) {
            // 0x200 selects only the 0x600 blocks: the PIN length pushed to the dotted input and
            // the config handed to the contact-support include.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.pinCodeConfig);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so that their LiveData observers follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        lockNumpadKeyboardView.setLifecycleOwner(lifecycleOwner);
        lockContactSupportView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed field changes. localFieldId is the slot given to
        // updateLiveDataRegistration (0, 1, 4, 5 or 6) or one of the include slots (2, 3), and
        // each case sets its own dirty bit. Returning true asks the framework for a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePinDelegateErrorMessageLiveData((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangePinDelegateIsWrongPinLiveData((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeLockNumpadKeyboardView((LayoutLockNumpadKeyboardBinding) object, fieldId);
            case 3 :
                return onChangeLockContactSupportView((LayoutContactSupportBinding) object, fieldId);
            case 4 :
                return onChangePinDelegateCurrentStepLiveData((LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangePinDelegateEnteredPinLiveData((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangePinDelegateContactSupportVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePinDelegateErrorMessageLiveData(LiveData<Integer> PinDelegateErrorMessageLiveData, int fieldId) {
        // Only BR._all, the id sent for a whole-value change such as a LiveData emission, marks
        // the field dirty. Any finer property id is ignored, as in the handlers below.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinDelegateIsWrongPinLiveData(LiveData<Boolean> PinDelegateIsWrongPinLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLockNumpadKeyboardView(LayoutLockNumpadKeyboardBinding LockNumpadKeyboardView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLockContactSupportView(LayoutContactSupportBinding LockContactSupportView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinDelegateCurrentStepLiveData(LiveData<Integer> PinDelegateCurrentStepLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinDelegateEnteredPinLiveData(MutableLiveData<String> PinDelegateEnteredPinLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinDelegateContactSupportVisible(LiveData<Boolean> PinDelegateContactSupportVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock. A change arriving mid-pass therefore sets
        // fresh bits and causes another pass instead of being lost or cleared unseen.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // pinDelegate
        PinFragmentDelegate pinDelegate = mPinDelegate;
        // pinCodeConfig
        PinCodeConfig pinCodeConfig = mPinCodeConfig;
        // pinDelegate.errorMessageLiveData
        LiveData<Integer> pinDelegateErrorMessageLiveData = null;
        // pinDelegate.errorMessageLiveData.getValue()
        int pinDelegateErrorMessageLiveDataGetValue = 0;
        // pinDelegate.isWrongPinLiveData
        LiveData<Boolean> pinDelegateIsWrongPinLiveData = null;
        // pinDelegate.isWrongPinLiveData.getValue()
        boolean pinDelegateIsWrongPinLiveDataGetValue = false;
        // pinDelegate.isBackButtonVisible()
        boolean pinDelegateIsBackButtonVisible = false;
        // pinDelegate.pinTitle
        int pinDelegatePinTitle = 0;
        // pinDelegate.pinSubtitle
        int pinDelegatePinSubtitle = 0;
        // pinDelegate.totalStepsValue
        int pinDelegateTotalStepsValue = 0;
        // pinDelegate.currentStepLiveData
        LiveData<Integer> pinDelegateCurrentStepLiveData = null;
        // pinDelegate.currentStepLiveData.getValue()
        int pinDelegateCurrentStepLiveDataGetValue = 0;
        // pinDelegate.enteredPinLiveData
        MutableLiveData<String> pinDelegateEnteredPinLiveData = null;
        // pinDelegate.enteredPinLiveData.getValue()
        String pinDelegateEnteredPinLiveDataGetValue = null;
        // pinDelegate.contactSupportVisible
        LiveData<Boolean> pinDelegateContactSupportVisible = null;
        // pinDelegate.contactSupportVisible.getValue()
        boolean pinDelegateContactSupportVisibleGetValue = false;
        // pinCodeConfig.getPinCodeLength()
        int pinCodeConfigPinCodeLength = 0;

        // 0x4f3 is the union of all the delegate masks below. When only 0x200 or an include bit is
        // set, the delegate is not touched. Example: after setPinCodeConfig alone the flags are
        // 0x200, and 0x200 & 0x4f3 is 0, so this block is skipped.
        if ((dirtyFlags & 0x4f3L) != 0) {
            if ((dirtyFlags & 0x481L) != 0) {

                if (pinDelegate != null) {
                    // read pinDelegate.errorMessageLiveData
                    pinDelegateErrorMessageLiveData = pinDelegate.getErrorMessageLiveData();
                }
                // Called even when the LiveData is null. This removes an observer left on a
                // previous delegate's LiveData, so a stale source cannot keep marking slot 0
                // dirty.
                updateLiveDataRegistration(0, pinDelegateErrorMessageLiveData);

                if (pinDelegateErrorMessageLiveData != null) {
                    // read pinDelegate.errorMessageLiveData.getValue()
                    pinDelegateErrorMessageLiveDataGetValue = ViewDataBinding.safeUnbox(pinDelegateErrorMessageLiveData.getValue());
                }
            }
            if ((dirtyFlags & 0x482L) != 0) {

                if (pinDelegate != null) {
                    // read pinDelegate.isWrongPinLiveData
                    pinDelegateIsWrongPinLiveData = pinDelegate.isWrongPinLiveData();
                }
                updateLiveDataRegistration(1, pinDelegateIsWrongPinLiveData);

                if (pinDelegateIsWrongPinLiveData != null) {
                    // read pinDelegate.isWrongPinLiveData.getValue()
                    pinDelegateIsWrongPinLiveDataGetValue = ViewDataBinding.safeUnbox(pinDelegateIsWrongPinLiveData.getValue());
                }
            }
            // These are plain getters with no LiveData behind them. They refresh only when the
            // delegate is replaced (0x80) or on a full rebind, never on a LiveData emission.
            if ((dirtyFlags & 0x480L) != 0) {

                if (pinDelegate != null) {
                    // read pinDelegate.isBackButtonVisible()
                    pinDelegateIsBackButtonVisible = pinDelegate.isBackButtonVisible();
                    // read pinDelegate.pinTitle
                    pinDelegatePinTitle = pinDelegate.getPinTitle();
                    // read pinDelegate.pinSubtitle
                    pinDelegatePinSubtitle = pinDelegate.getPinSubtitle();
                    // read pinDelegate.totalStepsValue
                    pinDelegateTotalStepsValue = pinDelegate.getTotalStepsValue();
                }
            }
            if ((dirtyFlags & 0x490L) != 0) {

                if (pinDelegate != null) {
                    // read pinDelegate.currentStepLiveData
                    pinDelegateCurrentStepLiveData = pinDelegate.getCurrentStepLiveData();
                }
                updateLiveDataRegistration(4, pinDelegateCurrentStepLiveData);

                if (pinDelegateCurrentStepLiveData != null) {
                    // read pinDelegate.currentStepLiveData.getValue()
                    pinDelegateCurrentStepLiveDataGetValue = ViewDataBinding.safeUnbox(pinDelegateCurrentStepLiveData.getValue());
                }
            }
            if ((dirtyFlags & 0x4a0L) != 0) {

                if (pinDelegate != null) {
                    // read pinDelegate.enteredPinLiveData
                    pinDelegateEnteredPinLiveData = pinDelegate.getEnteredPinLiveData();
                }
                updateLiveDataRegistration(5, pinDelegateEnteredPinLiveData);

                // Not unboxed: a null entered PIN is passed through to setEnteredPin as null.
                if (pinDelegateEnteredPinLiveData != null) {
                    // read pinDelegate.enteredPinLiveData.getValue()
                    pinDelegateEnteredPinLiveDataGetValue = pinDelegateEnteredPinLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x4c0L) != 0) {

                if (pinDelegate != null) {
                    // read pinDelegate.contactSupportVisible
                    pinDelegateContactSupportVisible = pinDelegate.isContactSupportVisible();
                }
                updateLiveDataRegistration(6, pinDelegateContactSupportVisible);

                if (pinDelegateContactSupportVisible != null) {
                    // read pinDelegate.contactSupportVisible.getValue()
                    pinDelegateContactSupportVisibleGetValue = ViewDataBinding.safeUnbox(pinDelegateContactSupportVisible.getValue());
                }
            }
        }
        // With a null pinCodeConfig the length stays 0 and is still pushed to the dotted input,
        // along with the null config for the include.
        if ((dirtyFlags & 0x600L) != 0) {

            if (pinCodeConfig != null) {
                // read pinCodeConfig.getPinCodeLength()
                pinCodeConfigPinCodeLength = pinCodeConfig.getPinCodeLength();
            }
        }

        if ((dirtyFlags & 0x4c0L) != 0) {

            // Visibility of the whole included contact-support layout. A null LiveData or null
            // value unboxes to false.
            ViewBindingAdapter.changeVisibility(this.lockContactSupportView.getRoot(), pinDelegateContactSupportVisibleGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.lockContactSupportView.setPinCodeConfig(pinCodeConfig);
            this.lockDottedInputView.setPinLength(pinCodeConfigPinCodeLength);
        }
        // The delegate is handed to both includes before executeBindingsOn runs them at the end of
        // this method, so they bind against the same delegate in the same pass.
        if ((dirtyFlags & 0x480L) != 0) {

            this.lockContactSupportView.setPinDelegate(pinDelegate);
            this.lockNumpadKeyboardView.setPinDelegate(pinDelegate);
            this.lockPinTitle.setText(pinDelegatePinTitle);
            this.pinSubtitle.setText(pinDelegatePinSubtitle);
            this.segmentedProgressIndicator.setMaxSegments(pinDelegateTotalStepsValue);
            // Shows the toolbar's up arrow only when the delegate reports a back button; a null
            // delegate leaves it false.
            BindingAdaptersKt.setDisplayHomeAsUpEnabled(this.toolbar, pinDelegateIsBackButtonVisible, false, null);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

            EnteredPinBindingAdapter.setEnteredPin(this.lockDottedInputView, pinDelegateEnteredPinLiveDataGetValue);
        }
        // Listeners are attached only on a full rebind (0x400), which means after construction or
        // a later invalidateAll. They are not attached when just the delegate changes.
        if ((dirtyFlags & 0x400L) != 0) {

            EnteredPinBindingAdapter.setListeners(this.lockDottedInputView, lockDottedInputViewenteredPinAttrChanged);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            this.lockDottedInputView.setIsWrongPin(pinDelegateIsWrongPinLiveDataGetValue);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            this.lockError.setText(pinDelegateErrorMessageLiveDataGetValue);
        }
        if ((dirtyFlags & 0x490L) != 0) {

            this.segmentedProgressIndicator.setCurrentSegmentLevel(pinDelegateCurrentStepLiveDataGetValue);
        }
        // Runs the includes' pending bindings last, after their variables were set above.
        executeBindingsOn(lockNumpadKeyboardView);
        executeBindingsOn(lockContactSupportView);
    }
}
