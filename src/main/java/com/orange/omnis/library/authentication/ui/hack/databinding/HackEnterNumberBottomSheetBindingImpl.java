/*
 * Keeps a bottom sheet with one number field, its input layout and a validate button in two-way
 * sync with a view model that exposes three LiveData values. Setting the view model, or a change
 * in any watched LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits, re-reads only the values whose bits are set, and pushes them to the
 * views. Typing in the field runs etNumberAttrChangedListener, which writes the text back into the
 * msisdn LiveData; that write sets bit 0x1 and refreshes the field. Every read and write of
 * mDirtyFlags happens while holding the binding's own lock.
 */
package com.orange.omnis.library.authentication.ui.hack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.authentication.ui.hack.BR;

public class HackEnterNumberBottomSheetBindingImpl extends HackEnterNumberBottomSheetBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so mapBindings finds every view from its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Runs from the text watcher installed in executeBindings whenever the user edits etNumber,
     * and stores the current text in viewModel.msisdn. When the view model or its msisdn LiveData
     * is null, the text is dropped and nothing is stored.
     */
    private InverseBindingListener etNumberAttrChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.msisdn.getValue()
            java.lang.String etNumberGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNumber);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.msisdn
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMsisdn = null;
            // viewModel.msisdn != null
            boolean viewModelMsisdnJavaLangObjectNull = false;
            // viewModel
            com.orange.omnis.library.authentication.ui.hack.HackAuthenticationViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMsisdn = viewModel.getMsisdn();

                viewModelMsisdnJavaLangObjectNull = (viewModelMsisdn) != (null);
                if (viewModelMsisdnJavaLangObjectNull) {




                    viewModelMsisdn.setValue(((java.lang.String) (etNumberGetTextString)));
                }
            }
        }
    };

    public HackEnterNumberBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of tagged views: index 0 is the root LinearLayout, 1 is tilNumber, 2
        // is etNumber and 3 is btValidate, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HackEnterNumberBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes, ids 0 to 2, as switched on
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clearing the tags that were used to find the views keeps them from being mapped again,
        // and setRootTag ties the root view to this binding.
        this.btValidate.setTag(null);
        this.etNumber.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tilNumber.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty, so the first executeBindings fills every view and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x10 alone is enough, because every mask in executeBindings includes
                // 0x10; for example 0x10 & 0x19 is nonzero, so all four view updates run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no nested bindings, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the state untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.library.authentication.ui.hack.HackAuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.orange.omnis.library.authentication.ui.hack.HackAuthenticationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model makes the next
            // rebind fetch and re-register all three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 is msisdn, 1 is
        // invalidMsisdnMessage and 2 is isMsisdnValid. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMsisdn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInvalidMsisdnMessage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMsisdnValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMsisdn(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMsisdn, int fieldId) {
        // LiveData observers report with BR._all, so any emission sets bit 0x1, and returning true
        // makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvalidMsisdnMessage(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelInvalidMsisdnMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMsisdnValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMsisdnValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means that changes arriving during
            // the update set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelInvalidMsisdnMessage1OldJavaLangIntegerViewModelInvalidMsisdnMessageGetValue = null;
        java.lang.String viewModelMsisdnGetValue = null;
        java.lang.Boolean viewModelIsMsisdnValidGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMsisdn = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMsisdnValid = null;
        boolean viewModelJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelInvalidMsisdnMessage = null;
        boolean viewModelIsMsisdnValidBoolean = false;
        com.orange.omnis.library.authentication.ui.hack.HackAuthenticationViewModel viewModel = mViewModel;



        // 0x1f is the union of all five bits; when none of them is set, nothing needs to be read.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is msisdn (0x1) plus viewModel (0x8) plus the full-refresh bit (0x10), so
                // any of these means the text must be read again.
                if ((dirtyFlags & 0x19L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.msisdn
                        viewModelMsisdn = viewModel.getMsisdn();
                    }
                    // Registering slot 0 replaces the LiveData observed before, and a null
                    // argument stops observing, so the field always follows the current view
                    // model.
                    updateLiveDataRegistration(0, viewModelMsisdn);


                    if (viewModelMsisdn != null) {
                        // read viewModel.msisdn.getValue()
                        viewModelMsisdnGetValue = viewModelMsisdn.getValue();
                    }
                }
                // 0x1a adds bit 0x2 for invalidMsisdnMessage to the viewModel and full-refresh
                // bits.
                if ((dirtyFlags & 0x1aL) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.invalidMsisdnMessage
                        viewModelInvalidMsisdnMessage = viewModel.getInvalidMsisdnMessage();
                    }
                    updateLiveDataRegistration(1, viewModelInvalidMsisdnMessage);


                    if (viewModelInvalidMsisdnMessage != null) {
                        // read viewModel.invalidMsisdnMessage.getValue()
                        viewModelInvalidMsisdnMessage1OldJavaLangIntegerViewModelInvalidMsisdnMessageGetValue = viewModelInvalidMsisdnMessage.getValue();
                    }
                }
                // 0x1c covers isMsisdnValid (0x4) plus the viewModel and full-refresh bits.
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.isMsisdnValid
                        viewModelIsMsisdnValid = viewModel.isMsisdnValid();
                    }
                    updateLiveDataRegistration(2, viewModelIsMsisdnValid);


                    // safeUnbox below turns a null value into false, so the button stays disabled
                    // while the view model, the LiveData or its value is missing.
                    if (viewModelIsMsisdnValid != null) {
                        // read viewModel.isMsisdnValid.getValue()
                        viewModelIsMsisdnValidGetValue = viewModelIsMsisdnValid.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMsisdnValid.getValue())
                    viewModelIsMsisdnValidBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMsisdnValidGetValue);
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.btValidate.setEnabled(viewModelIsMsisdnValidBoolean);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both adapters receive the same string; with no view model, that string is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumber, viewModelMsisdnGetValue);
            com.orange.omnis.ui.binding.TextInputEditTextBindingAdapter.setTypefaceStyle(this.etNumber, viewModelMsisdnGetValue);
        }
        // Only bit 0x10, which invalidateAll sets, installs the watcher, so it is attached on a
        // full refresh and not on each text change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumberAttrChangedListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The Integer is null when the view model or the LiveData is absent, and the adapter
            // receives it unchanged.
            com.orange.omnis.ui.binding.TextInputLayoutBindingAdapter.setErrorMessage(this.tilNumber, viewModelInvalidMsisdnMessage1OldJavaLangIntegerViewModelInvalidMsisdnMessageGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.msisdn
        flag 1 (0x2L): viewModel.invalidMsisdnMessage
        flag 2 (0x4L): viewModel.isMsisdnValid
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
