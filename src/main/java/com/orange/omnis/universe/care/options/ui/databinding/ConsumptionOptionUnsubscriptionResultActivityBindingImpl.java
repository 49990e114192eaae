package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.care.options.ui.BR;

public class ConsumptionOptionUnsubscriptionResultActivityBindingImpl extends ConsumptionOptionUnsubscriptionResultActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;

    public ConsumptionOptionUnsubscriptionResultActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: 0 is the root LinearLayout, 1 is the result view and 2 is the
        // included toolbar. No ids are mapped, so slots come only from tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConsumptionOptionUnsubscriptionResultActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has a field to report and always returns
        // false.
        super(bindingComponent, root, 0
            , (com.orange.omnis.ui.component.ActionResultLayout) bindings[1]
            );
        // Clears the tag used to find this view during mapping, so the view's tag is left free.
        this.lResult.setTag(null);
        // The included toolbar may be absent from the mapped views, so it stays null instead of
        // failing.
        this.mboundView0 = bindings[2] != null ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((View) bindings[2]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, which is in both masks of executeBindings, so the first pass
                // runs every block. It also discards any bits set earlier.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change not yet drawn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id, so callers can tell that this layout has no such
        // variable.
        if (BR.successMessage == variableId) {
            setSuccessMessage((String) variable);
        }
        else if (BR.displayErrorMessageFromBackend == variableId) {
            setDisplayErrorMessageFromBackend((Boolean) variable);
        }
        else if (BR.error == variableId) {
            setError((com.orange.omnis.domain.OmnisError) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuccessMessage(@Nullable String SuccessMessage) {
        this.mSuccessMessage = SuccessMessage;
        synchronized(this) {
            // Flag 0 only reaches the message call (mask 0xf), not the success state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.successMessage);
        super.requestRebind();
    }
    @Override
    public void setDisplayErrorMessageFromBackend(@Nullable Boolean DisplayErrorMessageFromBackend) {
        this.mDisplayErrorMessageFromBackend = DisplayErrorMessageFromBackend;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.displayErrorMessageFromBackend);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable com.orange.omnis.domain.OmnisError Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // sets its bit again for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String successMessage = mSuccessMessage;
        java.lang.Boolean DisplayErrorMessageFromBackend = mDisplayErrorMessageFromBackend;
        com.orange.omnis.domain.OmnisError error = mError;
        boolean actionResultSuccess = false;

        // 0xc is error (0x4) plus the initial flag (0x8). Only a change of error can flip success.
        // For example, setSuccessMessage alone gives flags 0x1, which skips
        // setActionResultSuccess.
        if ((dirtyFlags & 0xcL) != 0) {
            // the action succeeded when no error is set
            actionResultSuccess = error == null;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.lResult.setActionResultSuccess(actionResultSuccess);
        }
        // 0xf covers all three variables and the initial flag. Any change passes all three current
        // values to the message adapter together.
        if (((dirtyFlags & 0xfL) != 0)) {

            com.orange.omnis.universe.care.options.ui.binding.OptionBindingAdapter.setOptionUnsubscriptionResultMessage(this.lResult, error, successMessage, DisplayErrorMessageFromBackend);
        }
    }
    /**
     * Nonzero from the start, so a pass is always pending. The constructor's invalidateAll then
     * narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): successMessage
        flag 1 (0x2L): displayErrorMessageFromBackend
        flag 2 (0x4L): error
        flag 3 (0x8L): null
    flag mapping end*/
}
