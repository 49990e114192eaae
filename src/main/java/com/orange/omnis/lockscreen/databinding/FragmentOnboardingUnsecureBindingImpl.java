/*
 * Binds the unsecure-onboarding screen to a PinSetupFragmentViewModel. The constructor maps the
 * inflated view tree into six slots, creates two click listeners and marks everything dirty.
 * Setting the view model raises a dirty bit and asks for a rebind. executeBindings then consumes
 * the bits, pushes the model's title resource into the title view and, on a full refresh, attaches
 * the listeners. Clicks return through _internalCallbackOnClick to whatever model is set at that
 * moment. mDirtyFlags is the shared state between these paths and is read and written under the
 * instance lock.
 */
package com.orange.omnis.lockscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.lockscreen.BR;
import com.orange.omnis.lockscreen.R;

public class FragmentOnboardingUnsecureBindingImpl extends FragmentOnboardingUnsecureBinding implements com.orange.omnis.lockscreen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image and info views are looked up by id into slots 4 and 5; the constructor's casts
        // show that slots 0 to 3 hold the root, title, continue button and secure button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onboardingUnsecureImage, 4);
        sViewsWithIds.put(R.id.onboardingUnsecureInfo, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentOnboardingUnsecureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must cover every index the private constructor reads (0 to 5), so adding a
        // view means raising it together with the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingUnsecureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onboardingUnsecureContinueButton.setTag(null);
        this.onboardingUnsecureSecureButton.setTag(null);
        this.onboardingUnsecureTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.orange.omnis.lockscreen.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.orange.omnis.lockscreen.generated.callback.OnClickListener(this, 2);
        // Runs after both listeners exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x2. That bit alone attaches the
                // listeners, and the 0x3 mask in executeBindings still makes it refresh the title.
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
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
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
            // Raises only bit 0x1, so the next pass refreshes the title without reattaching the
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given a local field count of 0, so no observable field can
        // trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setViewModel made during this
            // pass leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pinTitle = 0;
        com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel viewModel = mViewModel;

        // Example: the first pass has flags 0x2 and a later setViewModel gives 0x1; both are
        // nonzero against 0x3, so the title is read. With no model, pinTitle stays 0 before it
        // reaches setText(int), which takes a string resource id.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pinTitle
                    pinTitle = viewModel.getPinTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.onboardingUnsecureContinueButton.setOnClickListener(mCallback1);
            this.onboardingUnsecureSecureButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.onboardingUnsecureTitle.setText(pinTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Continue button: the click is forwarded only when a model is set, otherwise it is
            // dropped.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSuccessOrUnsecuredContinueClick();
                }
                break;
            }
            // Secure button; any other source id matches no case and does nothing.
            case 2: {
                com.orange.omnis.lockscreen.PinOnboardingViewModelInternal viewModel1 = mViewModel;
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel1.onSecureAppButtonClick();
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
