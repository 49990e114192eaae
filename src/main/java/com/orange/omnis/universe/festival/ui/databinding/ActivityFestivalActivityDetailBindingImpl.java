/*
 * Concrete binding for the activity detail layout that keeps the description TextView in step with
 * the view model's description, a MutableStateFlow of String. setViewModel and flow emissions each
 * set a dirty bit and lead to a rebind. executeBindings then takes and clears the bits under
 * synchronized(this), registers the current flow as watched field 0, reads its value and hands it
 * to loadHtml. The bits are 0x1 for the description flow, 0x2 for the view model and 0x4 for a
 * full invalidation, so any of them triggers the single update path.
 */
package com.orange.omnis.universe.festival.ui.databinding;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.orange.omnis.universe.festival.ui.BR;

public class ActivityFestivalActivityDetailBindingImpl extends ActivityFestivalActivityDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView01;

    public ActivityFestivalActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: 0 the root ConstraintLayout, 1 the description TextView, 2 the
        // included toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFestivalActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched field, slot 0, which executeBindings fills with the description flow.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.festivalActivityDetailDescription.setTag(null);
        Object mboundView1 = bindings[2];
        // Stays null when no view sits in slot 2.
        this.mboundView01 = (mboundView1 != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) mboundView1) : null;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh; it lies inside the 0x7 mask that executeBindings
                // tests.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.festival.ui.activities.detail.FestivalActivityDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.universe.festival.ui.activities.detail.FestivalActivityDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's viewModel property about the swap; the rebind then
        // rereads the description from the new object.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(MutableStateFlow<java.lang.String> ViewModelDescription, int fieldId) {
        // Only a whole-value change (BR._all) marks flag 0x1; returning true lets the library
        // schedule a rebind, so each newly emitted string reaches the TextView.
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
            // Copy then clear under the lock, so changes arriving during the update set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionGetValue = null;
        com.orange.omnis.universe.festival.ui.activities.detail.FestivalActivityDetailViewModel viewModel = mViewModel;
        MutableStateFlow<java.lang.String> viewModelDescription = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                // Moves the watch at field 0 to the current flow, or drops it when the flow is
                // null, so a replaced view model's old flow stops triggering updates.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no view model or no flow. Example: the flow emits a new
            // string, onChangeViewModelDescription sets 0x1, 0x1 & 0x7 is nonzero, and the new
            // string is read and loaded here.
            com.orange.omnis.library.common.ui.binding.BindingAdaptersKt.loadHtml(this.festivalActivityDetailDescription, viewModelDescriptionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
