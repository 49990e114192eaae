/*
 * Implements the fragment binding by turning input changes into bits of a dirty mask and applying
 * them in executeBindings. setServiceType sets 0x4 and setViewModel sets 0x8. LiveData callbacks
 * set 0x1 for the view model state and 0x2 for its error. invalidateAll sets 0x10, which every
 * mask includes. executeBindings takes and clears the mask under the lock on this object,
 * recomputes only the values whose masks match, and pushes them to the header, the error layout,
 * the scroll container and the skeleton.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.orange.omnis.domain.OmnisError;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.universe.care.domain.EmergencyServiceType;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.emergency.ConsumptionEmergencyServiceViewModel;

public class ConsumptionEmergencyServiceFragmentBindingImpl extends ConsumptionEmergencyServiceFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two lists are located by id, into slots 5 and 6 of the bindings array. The
        // expression-bound views fill slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_emergency_services, 5);
        sViewsWithIds.put(R.id.rv_emergency_services_skeleton, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;

    public ConsumptionEmergencyServiceFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
         // mapBindings fills an array of 7 slots, one for each view that the private constructor
         // casts.
         this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConsumptionEmergencyServiceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two LiveData slots: 0 for the state and 1 for the error. These match the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.orange.omnis.ui.component.error.FullscreenErrorLayout) bindings[4]
            , (com.orange.omnis.ui.component.BannerLayout) bindings[2]
            , (com.orange.omnis.ui.component.SkeletonLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // The tags are cleared once the views have been located through the bindings array.
        this.lError.setTag(null);
        this.lHeader.setTag(null);
        this.lSkeletonLoading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views reflect whatever inputs are set before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 overlaps every mask in executeBindings (0x14, 0x19, 0x1a and 0x1b), so the
                // next pass recomputes everything. Replacing the mask instead of OR-ing into it
                // loses nothing, because every other bit is covered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true right after construction, since invalidateAll leaves 0x10 set
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id. Any other id returns false and leaves the mask untouched. A value
     * of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.serviceType == variableId) {
            setServiceType((EmergencyServiceType) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ConsumptionEmergencyServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 matches mask 0x14 but neither 0x19 nor 0x1a, so a new service type only refreshes
     * the header title and illustration.
     */
    public void setServiceType(@Nullable EmergencyServiceType ServiceType) {
        this.mServiceType = ServiceType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.serviceType);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches 0x19 and 0x1a but not 0x14. A new view model therefore re-reads and
     * re-registers both LiveData values, while the header stays as it is.
     */
    public void setViewModel(@Nullable ConsumptionEmergencyServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<ConsumptionEmergencyServiceViewModel.LoadingState>) object, fieldId);
            case 1 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<ConsumptionEmergencyServiceViewModel.LoadingState> ViewModelState, int fieldId) {
        // Only whole-value changes (BR._all) mark the state dirty. Returning true tells the base
        // class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches only the 0x1a path, so an error emission updates the error
                    // layout and the container without touching the skeleton.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and then zeroed under the lock. Changes that arrive while this
            // pass runs set fresh bits and are handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStateEnumVisibleBoolean = false;
        EmergencyServiceType serviceType = mServiceType;
        ConsumptionEmergencyServiceViewModel viewModel = mViewModel;
        boolean viewModelErrorVisible = false;
        Drawable lHeaderIllustrationDrawableValue = null;
        boolean viewModelErrorVisibleBooleanVisible = false;
        OmnisError viewModelError = null;
        java.lang.String serviceTypeCREDITLHeaderAndroidStringConsumptionEmergencyCreditShortDescriptionLHeaderAndroidStringConsumptionEmergencyBundleShortDescription = null;
        ConsumptionEmergencyServiceViewModel.LoadingState viewModelStateEnum = null;
        LiveData<OmnisError> viewModelError1 = null;
        LiveData<ConsumptionEmergencyServiceViewModel.LoadingState> viewModelState = null;

        // Runs on a service type change or a full invalidation (0x4 | 0x10). Only CREDIT selects
        // the credit description and il_sos_credit. DATA, any other value and null all fall
        // through to the bundle description and il_sos_data.
        if ((dirtyFlags & 0x14L) != 0) {

                // read serviceType == EmergencyServiceType.CREDIT
                boolean serviceTypeCREDITBoolean = serviceType == EmergencyServiceType.CREDIT;
            if((dirtyFlags & 0x14L) != 0) {
                if(serviceTypeCREDITBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read serviceType == EmergencyServiceType.CREDIT ? @string/consumption_emergency_credit_short_description : @string/consumption_emergency_bundle_short_description
                serviceTypeCREDITLHeaderAndroidStringConsumptionEmergencyCreditShortDescriptionLHeaderAndroidStringConsumptionEmergencyBundleShortDescription = ((serviceTypeCREDITBoolean) ? (lHeader.getResources().getString(R.string.consumption_emergency_credit_short_description)) : (lHeader.getResources().getString(R.string.consumption_emergency_bundle_short_description)));

                // read serviceType == EmergencyServiceType.CREDIT ? @drawable/il_sos_credit : @drawable/il_sos_data
                lHeaderIllustrationDrawableValue = (serviceTypeCREDITBoolean) ? (AppCompatResources.getDrawable(lHeader.getContext(), R.drawable.il_sos_credit)) : (AppCompatResources.getDrawable(lHeader.getContext(), R.drawable.il_sos_data));
        }

        // 0x1b is the union of the state path (0x19) and the error path (0x1a). A null view model
        // leaves both LiveData references null.
        if ((dirtyFlags & 0x1bL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getState()
                            viewModelState = viewModel.getState();
                        }
                        // The registration runs even when viewModelState is null, which keeps slot
                        // 0 in step with the current view model. A later state emission returns
                        // through onFieldChange as slot 0.
                        updateLiveDataRegistration(0, viewModelState);

                        // A null LiveData or a null value compares unequal to LOADING, so the
                        // skeleton stays hidden unless the state is exactly LOADING.
                        if (viewModelState != null) {
                            // read viewModel.getState().getValue()
                            viewModelStateEnum = viewModelState.getValue();
                        }

                        // read viewModel.getState().getValue() == LoadingState.LOADING
                        viewModelStateEnumVisibleBoolean = (viewModelStateEnum) == (ConsumptionEmergencyServiceViewModel.LoadingState.LOADING);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getError()
                        viewModelError1 = viewModel.getError();
                    }
                    // Slot 1 is registered before its value is read, so any later error emission
                    // comes back here through onFieldChange.
                    updateLiveDataRegistration(1, viewModelError1);

                    if (viewModelError1 != null) {
                        // read viewModel.getError().getValue()
                        viewModelError = viewModelError1.getValue();
                    }

                    // read viewModel.getError().getValue() != null
                    viewModelErrorVisible = (viewModelError) != (null);
                    // read !(viewModel.getError().getValue() != null)
                    viewModelErrorVisibleBooleanVisible = !viewModelErrorVisible;
                }
        }
        // A present error shows lError and hides the scrolling content (mboundView1). No error
        // does the reverse, because the two always receive opposite booleans.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.lError.setError(viewModelError);
            ViewBindingAdapter.changeVisibility(this.lError, viewModelErrorVisible);
            ViewBindingAdapter.changeVisibility(this.mboundView1, viewModelErrorVisibleBooleanVisible);
        }
        // The header is written only when its values were recomputed above. An unconditional write
        // would replace its text and illustration with the null defaults.
        if ((dirtyFlags & 0x14L) != 0) {

            this.lHeader.setTitleText(serviceTypeCREDITLHeaderAndroidStringConsumptionEmergencyCreditShortDescriptionLHeaderAndroidStringConsumptionEmergencyBundleShortDescription);
            this.lHeader.setIllustrationDrawable(lHeaderIllustrationDrawableValue);
        }
        // Example: a state emission leaves only 0x1. Since 0x1 & 0x19 is nonzero while 0x1 & 0x1a
        // and 0x1 & 0x14 are zero, only the skeleton visibility is updated.
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapter.changeVisibility(this.lSkeletonLoading, viewModelStateEnumVisibleBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.error
        flag 2 (0x4L): serviceType
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): serviceType is not EmergencyServiceType.CREDIT
        flag 6 (0x40L): serviceType is EmergencyServiceType.CREDIT
        flag 7 (0x80L): serviceType is not EmergencyServiceType.CREDIT
        flag 8 (0x100L): serviceType is EmergencyServiceType.CREDIT
    flag mapping end*/
}
