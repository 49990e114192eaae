/*
 * Keeps the credentials sign-in screen in step with two view models and an optional features
 * contract: the login and password fields, the start button, the error and loading views and the
 * toolbar include. Each variable setter and each observed LiveData change sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object lock, and reads and updates only the values whose masks match. LiveData slots 0 to 7
 * passed to updateLiveDataRegistration match cases 0 to 7 of onFieldChange, so a change in a slot
 * sets that slot's bit. Text typed into the two fields flows back to the view model through the
 * inverse listeners, which are attached only on a full invalidate.
 */
package com.orange.omnis.library.authentication.ui.credentials.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.library.authentication.ui.credentials.BR;

/**
 * The view fields (etLogin, tilLogin, btnStart and the rest) and the three m-prefixed variable
 * fields are not declared here; they are filled through the superclass constructor or assigned
 * through `this`.
 */
public class CredentialsAuthenticationActivityBindingImpl extends CredentialsAuthenticationActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here with a fixed slot, so
        // mapBindings puts the barrier at index 11, where the constructor reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.library.authentication.ui.credentials.AppResources.id.barrier_bottom_pwd, 11);
    }
    // views
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etLoginandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etLogin's text changes. It reads the current text and writes it into
        // viewModel.login. It does nothing when the view model, or its login LiveData, is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.login.value
            //         is viewModel.login.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLogin);
            // viewModel.login
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLogin = null;
            // viewModel
            com.orange.omnis.library.authentication.ui.credentials.CredentialsAuthenticationViewModel viewModel = mCredentialsAuthenticationViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.login.setValue((java.lang.String) callbackArg_0)
            boolean viewModelLoginJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLogin = viewModel.getLogin();

                viewModelLoginJavaLangObjectNull = (viewModelLogin) != (null);
                if (viewModelLoginJavaLangObjectNull) {




                    // setValue must run on the main thread, which is where text watchers report
                    // edits. The new value comes back through LiveData slot 7 and marks 0x80
                    // dirty, so executeBindings sets the same text on etLogin again.
                    // TextViewBindingAdapter.setText skips text that equals what is already shown,
                    // so the round trip stops there.
                    viewModelLogin.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the login listener for etPassword and viewModel.password, with the same null
        // checks. Accepted values return through slot 4, which sets bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.value
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password.setValue((java.lang.String) callbackArg_0)
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.orange.omnis.library.authentication.ui.credentials.CredentialsAuthenticationViewModel viewModel = mCredentialsAuthenticationViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view tree and fills a 12-entry array. Tagged views go to their
     * tag index, and the barrier goes to index 11 from sViewsWithIds.
     */
    public CredentialsAuthenticationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CredentialsAuthenticationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData slots this binding can observe, matching cases 0 to 7 in
        // onFieldChange. The array indices passed after it must match the layout's tags.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[1]
            , (com.orange.omnis.ui.component.LoadingLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag each view carried so that mapBindings could find it.
        this.btnAccount.setTag(null);
        this.btnStart.setTag(null);
        this.etLogin.setTag(null);
        this.etPassword.setTag(null);
        this.lError.setTag(null);
        this.lLoading.setTag(null);
        Object toolbarView = bindings[10];
        // The toolbar include may be absent from the inflated tree. In that case mboundView0 stays
        // null instead of failing the cast.
        this.mboundView0 = toolbarView != null ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((View) toolbarView) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tilLogin.setTag(null);
        this.tilPassword.setTag(null);
        this.tvForgotPassword.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this
        // binding.
        setRootTag(root);
        // Without this call nothing would be bound until some variable or LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-invalidate bit, and every top-level mask in executeBindings
                // includes it, so the next pass updates every view. It replaces the flags instead
                // of OR-ing them, because all bits are covered anyway.
                mDirtyFlags = 0x800L;
        }
        // Schedules a binding pass rather than running executeBindings right away, so several
        // changes made in a row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from changes that arrived after the
            // last pass started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell that
        // nothing was set. A value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.credentialsAuthenticationViewModel == variableId) {
            setCredentialsAuthenticationViewModel((com.orange.omnis.library.authentication.ui.credentials.CredentialsAuthenticationViewModel) variable);
        }
        else if (BR.authenticationViewModel == variableId) {
            setAuthenticationViewModel((com.orange.omnis.library.authentication.ui.contract.AuthenticationViewModel) variable);
        }
        else if (BR.credentialsAuthenticationAdditionalFeaturesUiContract == variableId) {
            setCredentialsAuthenticationAdditionalFeaturesUiContract((com.orange.omnis.library.authentication.ui.credentials.contract.CredentialsAuthenticationAdditionalFeaturesUiContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCredentialsAuthenticationViewModel(@Nullable com.orange.omnis.library.authentication.ui.credentials.CredentialsAuthenticationViewModel CredentialsAuthenticationViewModel) {
        // The field is assigned before the dirty bit is set, so the pass triggered below reads the
        // new view model. Bit 0x100 is part of every credentials-view-model mask, so all of its
        // values are read again.
        this.mCredentialsAuthenticationViewModel = CredentialsAuthenticationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.credentialsAuthenticationViewModel);
        super.requestRebind();
    }
    @Override
    public void setAuthenticationViewModel(@Nullable com.orange.omnis.library.authentication.ui.contract.AuthenticationViewModel AuthenticationViewModel) {
        // Bit 0x200 belongs only to mask 0xa02, so a new authentication view model refreshes only
        // the loading view.
        this.mAuthenticationViewModel = AuthenticationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.authenticationViewModel);
        super.requestRebind();
    }
    @Override
    public void setCredentialsAuthenticationAdditionalFeaturesUiContract(@Nullable com.orange.omnis.library.authentication.ui.credentials.contract.CredentialsAuthenticationAdditionalFeaturesUiContract CredentialsAuthenticationAdditionalFeaturesUiContract) {
        // Bit 0x400 belongs only to mask 0xc00, which drives the visibility of the account button
        // and the forgot-password link.
        this.mCredentialsAuthenticationAdditionalFeaturesUiContract = CredentialsAuthenticationAdditionalFeaturesUiContract;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.credentialsAuthenticationAdditionalFeaturesUiContract);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Returning true
        // tells the caller a rebind is needed. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCredentialsAuthenticationViewModelIsBiometricAuthentication((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAuthenticationViewModelIsAuthenticationInProgressOrDone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCredentialsAuthenticationViewModelLoginError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
            case 3 :
                return onChangeCredentialsAuthenticationViewModelIsLoginValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeCredentialsAuthenticationViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCredentialsAuthenticationViewModelDisplayLoginError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeCredentialsAuthenticationViewModelIsPasswordValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeCredentialsAuthenticationViewModelLogin((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCredentialsAuthenticationViewModelIsBiometricAuthentication(androidx.lifecycle.LiveData<java.lang.Boolean> CredentialsAuthenticationViewModelIsBiometricAuthentication, int fieldId) {
        // LiveData changes are reported with BR._all, so any other field id is ignored and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthenticationViewModelIsAuthenticationInProgressOrDone(androidx.lifecycle.LiveData<java.lang.Boolean> AuthenticationViewModelIsAuthenticationInProgressOrDone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCredentialsAuthenticationViewModelLoginError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> CredentialsAuthenticationViewModelLoginError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCredentialsAuthenticationViewModelIsLoginValid(androidx.lifecycle.LiveData<java.lang.Boolean> CredentialsAuthenticationViewModelIsLoginValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCredentialsAuthenticationViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> CredentialsAuthenticationViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCredentialsAuthenticationViewModelDisplayLoginError(androidx.lifecycle.LiveData<java.lang.Boolean> CredentialsAuthenticationViewModelDisplayLoginError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCredentialsAuthenticationViewModelIsPasswordValid(androidx.lifecycle.LiveData<java.lang.Boolean> CredentialsAuthenticationViewModelIsPasswordValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCredentialsAuthenticationViewModelLogin(androidx.lifecycle.LiveData<java.lang.String> CredentialsAuthenticationViewModelLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.isBiometricAuthentication()
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBiometricAuthentication = null;
        // viewModel.login.getValue()
        java.lang.String viewModelLoginGetValue = null;
        // viewModel.loginError
        androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> viewModelLoginError = null;
        // viewModel.password
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        // viewModel.isLoginValid().getValue()
        boolean viewModelIsLoginValidGetValue = false;
        // viewModel.password.getValue()
        java.lang.String viewModelPasswordGetValue = null;
        // viewModel.isPasswordValid()
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPasswordValid = null;
        // authenticationViewModel.isAuthenticationInProgressOrDone()
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAuthenticationInProgressOrDone = null;
        // authenticationViewModel.isAuthenticationInProgressOrDone().getValue()
        boolean viewModelIsAuthenticationInProgressOrDoneGetValue = false;
        // viewModel.loginError != null
        boolean viewModelLoginErrorJavaLangObjectNull = false;
        // viewModel.loginError.getValue()
        com.orange.omnis.domain.OmnisError viewModelLoginErrorGetValue = null;
        // viewModel.login
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLogin = null;
        // viewModel.displayLoginError.getValue()
        boolean viewModelDisplayLoginErrorGetValue = false;
        // viewModel.displayLoginError
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayLoginError = null;
        // viewModel.isLoginValid()
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoginValid = null;
        // viewModel.isPasswordValid().getValue()
        boolean viewModelIsPasswordValidGetValue = false;
        // viewModel
        com.orange.omnis.library.authentication.ui.credentials.CredentialsAuthenticationViewModel viewModel = mCredentialsAuthenticationViewModel;
        // viewModel.isBiometricAuthentication().getValue()
        boolean viewModelIsBiometricAuthenticationGetValue = false;
        // Holds the error text for tilLogin. It is set only when bit 0x920 matches, and stays null
        // otherwise.
        java.lang.String viewModelDisplayLoginErrorLetviewModelLoginInvalidIdentifier = null;
        // authenticationViewModel
        com.orange.omnis.library.authentication.ui.contract.AuthenticationViewModel authenticationViewModel = mAuthenticationViewModel;
        // contractActions
        com.orange.omnis.library.authentication.ui.credentials.contract.CredentialsAuthenticationAdditionalFeaturesUiContract contractActions = mCredentialsAuthenticationAdditionalFeaturesUiContract;

        // Bit map: 0x1 biometric, 0x2 authentication in progress, 0x4 loginError, 0x8
        // isLoginValid, 0x10 password, 0x20 displayLoginError, 0x40 isPasswordValid, 0x80 login,
        // 0x100 credentials view model, 0x200 authentication view model, 0x400 contract, 0x800
        // full invalidate. 0x9fd groups every bit tied to the credentials view model; 0x2, 0x200
        // and 0x400 are handled outside this block.
        if ((dirtyFlags & 0x9fdL) != 0) {


            if ((dirtyFlags & 0x901L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBiometricAuthentication()
                        viewModelIsBiometricAuthentication = viewModel.isBiometricAuthentication();
                    }
                    // Registering in slot 0 makes later changes of this LiveData call
                    // onFieldChange case 0. Passing null, as happens with no view model, drops the
                    // previous observer.
                    updateLiveDataRegistration(0, viewModelIsBiometricAuthentication);


                    // safeUnbox turns a null Boolean into false, so a LiveData with no value yet
                    // leaves the flag off.
                    if (viewModelIsBiometricAuthentication != null) {
                        // read viewModel.isBiometricAuthentication().getValue()
                        viewModelIsBiometricAuthenticationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBiometricAuthentication.getValue());
                    }
            }
            // Outer gate for the loginError and login reads, using the bits 0x4 and 0x80 plus the
            // view model and invalidate bits.
            if ((dirtyFlags & 0x984L) != 0) {

                if ((dirtyFlags & 0x904L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginError
                        viewModelLoginError = viewModel.getLoginError();
                    }
                    updateLiveDataRegistration(2, viewModelLoginError);
                    if (viewModelLoginError != null) {
                        // read viewModel.loginError.getValue()
                        viewModelLoginErrorGetValue = viewModelLoginError.getValue();

                    }

                        // The error layout is shown only when loginError holds a non-null value. A
                        // null LiveData or a null value both hide it.
                        viewModelLoginErrorJavaLangObjectNull = (viewModelLoginErrorGetValue) != (null);
                }
                if ((dirtyFlags & 0x980L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.login
                            viewModelLogin = viewModel.getLogin();
                        }
                        // Slot 7 is the same login LiveData that the inverse listener writes to,
                        // so user edits come back here as 0x80.
                        updateLiveDataRegistration(7, viewModelLogin);


                        if (viewModelLogin != null) {
                            // read viewModel.login.getValue()
                            viewModelLoginGetValue = viewModelLogin.getValue();
                        }
                }
            }
            if ((dirtyFlags & 0x920L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayLoginError
                        viewModelDisplayLoginError = viewModel.getDisplayLoginError();
                    }
                    updateLiveDataRegistration(5, viewModelDisplayLoginError);


                    if (viewModelDisplayLoginError != null) {
                        // read viewModel.displayLoginError.getValue()
                        viewModelDisplayLoginErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayLoginError.getValue());
                    }
                    // Records which branch of the conditional below was taken, as 0x2000 when the
                    // error shows and 0x1000 when it does not.
                    if (viewModelDisplayLoginErrorGetValue) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }


                    // read viewModel.displayLoginError.getValue() ? @string/authentication_credentials_invalid_identifier : null
                    viewModelDisplayLoginErrorLetviewModelLoginInvalidIdentifier = ((viewModelDisplayLoginErrorGetValue) ? (tilLogin.getResources().getString(com.orange.omnis.library.authentication.ui.credentials.AppResources.string.authentication_credentials_invalid_identifier)) : (null));
            }
            // Runs when either validity flag changes (0x8 or 0x40). A true login validity sets
            // 0x8000, and that bit is what makes the password validity read at the 0x8000 check.
            if ((dirtyFlags & 0x948L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoginValid()
                        viewModelIsLoginValid = viewModel.isLoginValid();
                    }
                    updateLiveDataRegistration(3, viewModelIsLoginValid);


                    if (viewModelIsLoginValid != null) {
                        // read viewModel.isLoginValid().getValue()
                        viewModelIsLoginValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoginValid.getValue());
                    }
                    // the password validity is only read when the login is valid
                    if (viewModelIsLoginValidGetValue) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
            }
            if ((dirtyFlags & 0x910L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Slot 4 is observed here, and the inverse password listener writes to this
                    // same LiveData.
                    updateLiveDataRegistration(4, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            // Slot 6 is registered only while the login is valid. Example: isLoginValid is false,
            // so 0x4000 is set, 0x8000 is not, isPasswordValid is not read, and its value stays
            // false.
            if ((dirtyFlags & 0x8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPasswordValid()
                        viewModelIsPasswordValid = viewModel.isPasswordValid();
                    }
                    updateLiveDataRegistration(6, viewModelIsPasswordValid);


                    if (viewModelIsPasswordValid != null) {
                        // read viewModel.isPasswordValid().getValue()
                        viewModelIsPasswordValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPasswordValid.getValue());
                    }
            }
        }
        // Separate from the 0x9fd block because it depends only on the authentication view model
        // (0x200), its LiveData (0x2) and the invalidate bit.
        if ((dirtyFlags & 0xa02L) != 0) {



                if (authenticationViewModel != null) {
                    // read authenticationViewModel.isAuthenticationInProgressOrDone()
                    viewModelIsAuthenticationInProgressOrDone = authenticationViewModel.isAuthenticationInProgressOrDone();
                }
                // Slot 1 observes the authentication view model's in-progress LiveData. Its
                // changes set 0x2, which this mask picks up.
                updateLiveDataRegistration(1, viewModelIsAuthenticationInProgressOrDone);


                if (viewModelIsAuthenticationInProgressOrDone != null) {
                    // read authenticationViewModel.isAuthenticationInProgressOrDone().getValue()
                    viewModelIsAuthenticationInProgressOrDoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAuthenticationInProgressOrDone.getValue());
                }
        }

        // viewModel.isLoginValid().getValue() && viewModel.isPasswordValid().getValue()
        if ((dirtyFlags & 0x948L) == 0 || !viewModelIsLoginValidGetValue) {
            // The start button's state is the logical AND of both flags. Example: isLoginValid
            // true and isPasswordValid true gives enabled. isLoginValid false forces false here
            // whatever was read before. When 0x948 is not dirty the value is cleared too, but the
            // button is then left untouched.
            viewModelIsPasswordValidGetValue = false;
        }

        // batch finished
        if ((dirtyFlags & 0xc00L) != 0) {

            // The account button and the forgot-password link are both shown only while a features
            // contract is set.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.btnAccount, contractActions != null);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvForgotPassword, contractActions != null);
        }
        if ((dirtyFlags & 0x948L) != 0) {

            // The start button is enabled only when both the login and the password are valid, as
            // computed above.
            this.btnStart.setEnabled(viewModelIsPasswordValidGetValue);
        }
        if ((dirtyFlags & 0x980L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLogin, viewModelLoginGetValue);
            // The login text and the typeface style are refreshed together whenever login (0x80),
            // the view model or a full invalidate changes.
            com.orange.omnis.ui.binding.TextInputEditTextBindingAdapter.setTypefaceStyle(this.etLogin, viewModelLoginGetValue);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // The text watchers and the loading message depend on no variable. They are applied
            // only on the 0x800 pass that invalidateAll sets, so the listeners are attached once
            // per full invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLogin, null, null, null, etLoginandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
            this.lLoading.setLoadingMessage(lLoading.getResources().getString(com.orange.omnis.library.authentication.ui.credentials.AppResources.string.login_loading));
        }
        if ((dirtyFlags & 0x910L) != 0) {

            // The password text drives both its typeface style and the end-icon visibility of
            // tilPassword, so all three update together on 0x10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
            com.orange.omnis.ui.binding.TextInputEditTextBindingAdapter.setTypefaceStyle(this.etPassword, viewModelPasswordGetValue);
            com.orange.omnis.ui.binding.TextInputLayoutBindingAdapter.setEndIconVisibility(this.tilPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            // Passes the biometric flag to setDefaultFocus for the password field. With no view
            // model or no value, the flag is false.
            com.orange.omnis.ui.binding.ViewBindingAdapter.setDefaultFocus(this.etPassword, viewModelIsBiometricAuthenticationGetValue);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            // The error value is passed even when it is null, and the layout's visibility follows
            // whether that value is null.
            this.lError.setError(viewModelLoginErrorGetValue);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lError, viewModelLoginErrorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            // The loading view is shown while isAuthenticationInProgressOrDone is true. Without an
            // authentication view model it is false and the view is hidden.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lLoading, viewModelIsAuthenticationInProgressOrDoneGetValue);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            // Passes the invalid-identifier text when displayLoginError is true, or null when it
            // is false.
            com.orange.omnis.ui.binding.TextInputLayoutBindingAdapter.setErrorMessage(this.tilLogin, viewModelDisplayLoginErrorLetviewModelLoginInvalidIdentifier);
        }
    }
}
