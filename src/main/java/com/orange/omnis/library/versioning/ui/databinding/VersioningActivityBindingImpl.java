/*
 * Concrete binding that pushes a VersioningState into the versioning_activity views. mDirtyFlags
 * tracks pending work: setState sets bit 0x1 and invalidateAll sets 0x2, and executeBindings takes
 * and clears both under the object lock before reading mState. When either bit is set, the
 * continue and never-ask buttons get their visibility from whether the state equals
 * OPTIONAL_UPDATE, and VersioningBindingAdapter fills the main button label, illustration,
 * description and title from the state. setVariable routes only the BR.state id to setState.
 */
package com.orange.omnis.library.versioning.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.versioning.ui.BR;

public class VersioningActivityBindingImpl extends VersioningActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds every view by its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public VersioningActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of bound views; indexes 0 to 6 are read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VersioningActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout: 5 continue, 4 main action, 6 never ask, 3 description and
        // 2 title, then 0 for the scroll view root and 1 for the image.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags are cleared once the views are captured; setRootTag then attaches this
        // binding to the root view.
        this.btContinue.setTag(null);
        this.btMainAction.setTag(null);
        this.btNeverAsk.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvVersioningDesc.setTag(null);
        this.tvVersioningTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, but nothing is lost because
                // executeBindings tests both bits with the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the -1 starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returning false for any other id tells the caller that this layout has no such variable.
        if (BR.state == variableId) {
            setState((com.orange.omnis.library.versioning.domain.VersioningState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.orange.omnis.library.versioning.domain.VersioningState State) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since 0 local fields were passed to the base class,
        // so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setState that arrives during the binding
            // pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.orange.omnis.library.versioning.domain.VersioningState state = mState;
        // read state == VersioningState.OPTIONAL_UPDATE
        boolean stateOPTIONAL_UPDATEJavaLangObjectJavaLangObjectNullSafe = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // Identity comparison on the enum; a null state gives false. For example,
            // OPTIONAL_UPDATE gives true, and any other value or null gives false.
            stateOPTIONAL_UPDATEJavaLangObjectJavaLangObjectNullSafe = (state) == (com.orange.omnis.library.versioning.domain.VersioningState.OPTIONAL_UPDATE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.btContinue, stateOPTIONAL_UPDATEJavaLangObjectJavaLangObjectNullSafe);
            com.orange.omnis.library.versioning.ui.utilities.binding.VersioningBindingAdapter.setVersioningMainButtonLabel(this.btMainAction, state);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.btNeverAsk, stateOPTIONAL_UPDATEJavaLangObjectJavaLangObjectNullSafe);
            com.orange.omnis.library.versioning.ui.utilities.binding.VersioningBindingAdapter.setVersioningIllustration(this.mboundView1, state);
            com.orange.omnis.library.versioning.ui.utilities.binding.VersioningBindingAdapter.setVersioningDesc(this.tvVersioningDesc, state);
            com.orange.omnis.library.versioning.ui.utilities.binding.VersioningBindingAdapter.setVersioningTitle(this.tvVersioningTitle, state);
        }
    }
    /**
     * Starts at -1 with every bit set; the constructor's invalidateAll then sets it to 0x2.
     */
    private  long mDirtyFlags = -1L;
}
