/*
 * Binds the login screen to its two view models. The constructor maps the layout into a nine-slot
 * array, stores the named views, binds the toolbar include when present and registers the platform
 * info include as a contained binding. Setters and LiveData callbacks OR bits into mDirtyFlags
 * under the object lock and request a rebind. executeBindings takes and clears the flags, then
 * re-reads and re-applies only the values whose bits are set. The bits are 0x1 for the in-progress
 * LiveData, 0x2 for the login error LiveData, 0x4 for a new authentication view model, 0x8 for a
 * new login view model and 0x10 for full invalidation.
 */
package com.orange.omnis.library.authentication.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.library.authentication.ui.BR;

public class LoginActivityBindingImpl extends LoginActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // In the nine slots, slot 3 is the view that contains the platform info include, whose
        // binding lands in slot 5; the ids below fill slots 6 to 8, and the remaining slots are
        // found by tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"login_platform_info_layout"},
            new int[] {5},
            new int[] {com.orange.omnis.library.authentication.ui.AppResources.layout.login_platform_info_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.library.authentication.ui.AppResources.id.sv_login_main, 6);
        sViewsWithIds.put(com.orange.omnis.library.authentication.ui.AppResources.id.iv_orange_logo, 7);
        sViewsWithIds.put(com.orange.omnis.library.authentication.ui.AppResources.id.l_login_scrollview_content, 8);
    }
    /**
     * This is null when slot 4 holds no view.
     */
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView01;
    @NonNull
    private final com.orange.omnis.library.authentication.ui.databinding.LoginPlatformInfoLayoutBinding mboundView3;

    public LoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: index 0 tracks the in-progress LiveData and index 1 the login error
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[1]
            , (com.orange.omnis.ui.component.LoadingLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            );
        // mapBindings used these tags to locate the views; clearing them frees the tags for other
        // uses.
        this.lError.setTag(null);
        this.lLoading.setTag(null);
        this.lLogin.setTag(null);
        this.lLoginPlatformInfo.setTag(null);
        // the included toolbar view may be absent
        java.lang.Object toolbarView = bindings[4];
        this.mboundView01 = (toolbarView != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) toolbarView) : null;
        this.mboundView3 = (com.orange.omnis.library.authentication.ui.databinding.LoginPlatformInfoLayoutBinding) bindings[5];
        // Registering the include as contained ties it to this binding, and executeBindingsOn at
        // the end of each pass flushes it.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only 0x10, which the masks 0x15, 0x1a, 0x10 and 0x18 in
                // executeBindings all contain, so every view is refreshed. The include keeps its
                // own flags, so it is invalidated separately.
                mDirtyFlags = 0x10L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because this binding executes it.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR id selects the setter; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.authenticationViewModel == variableId) {
            setAuthenticationViewModel((com.orange.omnis.library.authentication.ui.contract.AuthenticationViewModel) variable);
        }
        else if (BR.loginViewModel == variableId) {
            setLoginViewModel((com.orange.omnis.library.authentication.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthenticationViewModel(@Nullable com.orange.omnis.library.authentication.ui.contract.AuthenticationViewModel AuthenticationViewModel) {
        this.mAuthenticationViewModel = AuthenticationViewModel;
        synchronized(this) {
            // Bit 0x4 is part of mask 0x15, so the loading layout is re-evaluated on the next
            // rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.authenticationViewModel);
        super.requestRebind();
    }
    @Override
    public void setLoginViewModel(@Nullable com.orange.omnis.library.authentication.ui.login.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x1a and 0x18, so the error layout and the include's view
            // model are refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthenticationViewModelIsAuthenticationInProgressOrDone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelLoginError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthenticationViewModelIsAuthenticationInProgressOrDone(androidx.lifecycle.LiveData<java.lang.Boolean> AuthenticationViewModelIsAuthenticationInProgressOrDone, int fieldId) {
        // Only a change reported as BR._all marks the binding dirty; returning true tells the
        // caller that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelLoginError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> LoginViewModelLoginError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a flag set while the views update
            // below triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean AuthenticationViewModelIsAuthenticationInProgressOrDone = null;
        androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> loginViewModelLoginError = null;
        com.orange.omnis.library.authentication.ui.contract.AuthenticationViewModel authenticationViewModel = mAuthenticationViewModel;
        boolean loginViewModelLoginErrorGetValueIsNotNull = false;
        java.lang.String lLoadingGetResourcesGetStringLoginLoading = null;
        com.orange.omnis.library.authentication.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
        com.orange.omnis.domain.OmnisError loginViewModelLoginErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> authenticationViewModelIsAuthenticationInProgressOrDone = null;

        // 0x15 = 0x1 | 0x4 | 0x10: the in-progress value changed, the authentication view model
        // was replaced, or everything was invalidated.
        if ((dirtyFlags & 0x15L) != 0) {


                if (authenticationViewModel != null) {
                    // read authenticationViewModel.isAuthenticationInProgressOrDone
                    authenticationViewModelIsAuthenticationInProgressOrDone = authenticationViewModel.isAuthenticationInProgressOrDone();
                }
                // Re-registering slot 0 moves the observer to the current LiveData, or drops it
                // when the view model or its LiveData is null.
                updateLiveDataRegistration(0, authenticationViewModelIsAuthenticationInProgressOrDone);


                if (authenticationViewModelIsAuthenticationInProgressOrDone != null) {
                    // read authenticationViewModel.isAuthenticationInProgressOrDone.getValue()
                    AuthenticationViewModelIsAuthenticationInProgressOrDone = authenticationViewModelIsAuthenticationInProgressOrDone.getValue();
                }
        }
        // 0x1a = 0x2 | 0x8 | 0x10. For example, setting only the login view model leaves 0x8, and
        // 0x8 & 0x1a = 0x8, so this block runs while the 0x15 block is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (loginViewModel != null) {
                    // read loginViewModel.loginError
                    loginViewModelLoginError = loginViewModel.getLoginError();
                }
                updateLiveDataRegistration(1, loginViewModelLoginError);


                if (loginViewModelLoginError != null) {
                    // read loginViewModel.loginError.getValue()
                    loginViewModelLoginErrorGetValue = loginViewModelLoginError.getValue();
                }


                // read loginViewModel.loginError.getValue() != null
                loginViewModelLoginErrorGetValueIsNotNull = (loginViewModelLoginErrorGetValue) != (null);
        }
        // This runs only on full invalidation, because the string resource does not depend on
        // either view model.
        if ((dirtyFlags & 0x10L) != 0) {

                // read @string/login_loading
                lLoadingGetResourcesGetStringLoginLoading = lLoading.getResources().getString(com.orange.omnis.library.authentication.ui.AppResources.string.login_loading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null error value also makes the visibility flag computed above false, so the error
            // layout is hidden.
            this.lError.setError(loginViewModelLoginErrorGetValue);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lError, loginViewModelLoginErrorGetValueIsNotNull);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // safeUnbox turns a null Boolean into false, so the loading layout shows only while
            // the LiveData holds true.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lLoading, safeUnbox(AuthenticationViewModelIsAuthenticationInProgressOrDone));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.lLoading.setLoadingMessage(lLoadingGetResourcesGetStringLoginLoading);
        }
        // 0x18 = 0x8 | 0x10: the include receives the view model only when it is replaced or on
        // full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView3.setViewModel(loginViewModel);
        }
        // The include's pending bindings run right after its variable is set, so both layouts
        // update in the same pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
