/*
 * Concrete binding for a layout that can have several root views. It maps them into four slots and
 * updates them from three bound values. Each setter sets one bit in mDirtyFlags: 0x1 for the
 * content description, 0x2 for the welcome id and 0x4 for the authentication flag. invalidateAll
 * sets 0x8. executeBindings tests each group of views against a mask made of the bit its value
 * uses plus 0x8, so a single setter refreshes only the views that depend on its value.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.BR;

public class DashboardAccountMergeBindingImpl extends DashboardAccountMergeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so mapBindings finds every view through its own tag rather than by
        // id.
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;
    public DashboardAccountMergeBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View[] roots) {
        // The roots array is mapped as a whole into 4 slots; roots[0] becomes the binding's root
        // view below.
        this(
            bindingComponent,
            roots,
            ViewDataBinding.mapBindings(
                bindingComponent, roots, 4, sIncludes, sViewsWithIds));}
    private DashboardAccountMergeBindingImpl(
        DataBindingComponent bindingComponent,
        View[] roots,
        Object[] bindings) {
              super(bindingComponent, roots[0], 0
                  , (android.widget.Button) bindings[1] //btnSignIn
                  , (android.widget.TextView) bindings[3] //tvAccountLogin
                  , (android.widget.TextView) bindings[2] //tvHello
                  , (android.widget.TextView) bindings[0] //tvWelcome
                  );
        // The tags that located these views during mapping are cleared once the views are held in
        // fields.
        this.btnSignIn.setTag(null);
        this.tvAccountLogin.setTag(null);
        this.tvHello.setTag(null);
        this.tvWelcome.setTag(null);
        // Tags every root with this binding, not just the first one, so the binding can be found
        // from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks in executeBindings (0xc, 0xa and 0x9), so a full
                // invalidation refreshes every view.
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
        // Ids are matched in turn, and an unknown id returns false. The boolean cast unboxes the
        // value, so a null value throws NullPointerException.
        if (BR.loggedUserWelcomeIdContentDesc == variableId) {
            setLoggedUserWelcomeIdContentDesc((java.lang.String) variable);
        }
        else if (BR.loggedUserWelcomeId == variableId) {
            setLoggedUserWelcomeId((java.lang.String) variable);
        }
        else if (BR.isUserAuthenticated == variableId) {
            setIsUserAuthenticated((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUserAuthenticated(boolean IsUserAuthenticated) {
        this.mIsUserAuthenticated = IsUserAuthenticated;
        synchronized(this) {
            // OR keeps other pending bits; for example, setting the flag after the welcome id
            // leaves 0x6 pending.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isUserAuthenticated);
        super.requestRebind();
    }
    @Override
    public void setLoggedUserWelcomeId(@Nullable String LoggedUserWelcomeId) {
        this.mLoggedUserWelcomeId = LoggedUserWelcomeId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loggedUserWelcomeId);
        super.requestRebind();
    }
    @Override
    public void setLoggedUserWelcomeIdContentDesc(@Nullable String LoggedUserWelcomeIdContentDesc) {
        this.mLoggedUserWelcomeIdContentDesc = LoggedUserWelcomeIdContentDesc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loggedUserWelcomeIdContentDesc);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied before use, so a setter that runs while this pass is in progress
        // affects only the next pass.
        java.lang.String loggedUserWelcomeIdContentDesc = mLoggedUserWelcomeIdContentDesc;
        java.lang.String loggedUserWelcomeId = mLoggedUserWelcomeId;
        boolean isUserAuthenticated = mIsUserAuthenticated;
        boolean isUserNotAuthenticated = false;

        // 0xc is the flag bit 0x4 plus the full-invalidation bit 0x8. The negation is computed
        // once and used for the two views that show the opposite state.
        if ((dirtyFlags & 0xcL) != 0) {
            // read !isUserAuthenticated
            isUserNotAuthenticated = !isUserAuthenticated;
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // btnSignIn and tvWelcome get the negated flag while tvAccountLogin and tvHello get
            // the flag itself, so the two pairs always receive opposite values.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.btnSignIn, isUserNotAuthenticated);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvAccountLogin, isUserAuthenticated);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvHello, isUserAuthenticated);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvWelcome, isUserNotAuthenticated);
        }
        // 0xa is the welcome-id bit 0x2 plus 0x8. A call to setLoggedUserWelcomeId alone leaves
        // 0x2, which runs only this block.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountLogin, loggedUserWelcomeId);
        }
        // 0x9 is the content-description bit 0x1 plus 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            // content descriptions need API level 4

            if (getBuildSdkInt() >= 4) {
                this.tvAccountLogin.setContentDescription(loggedUserWelcomeIdContentDesc);
            }
        }
    }
}
