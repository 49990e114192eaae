/*
 * Keeps the campaign dashboard views in step with CampaignDashboardViewModel. Three events each
 * set a bit in mDirtyFlags and request a rebind: setting the view model, an emission of its
 * gradient or background-URL StateFlow, or a full invalidation. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Both StateFlows are
 * registered as observed local fields 0 and 1 during executeBindings, and onFieldChange turns
 * their emissions back into dirty bits. The padding, fixed-size and divider setup runs only on a
 * full invalidation.
 */
package com.orange.omnis.universe.campaign.ui.databinding;

import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.orange.omnis.universe.campaign.ui.BR;

import androidx.appcompat.content.res.AppCompatResources;

public class FragmentCampaignDashboardBindingImpl extends FragmentCampaignDashboardBinding {

    /**
     * Both are null, so mapBindings is given no included layouts and no id-only views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    /**
     * mapBindings gathers the layout's five bound views into an array indexed 0 to 4, which the
     * private constructor unpacks.
     */
    public FragmentCampaignDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCampaignDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the gradient StateFlow is id 0 and the background-URL StateFlow is id
        // 1. Indexes 2 to 4 feed the public views, while 0 and 1 are the root layout and the
        // background image.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tags mapBindings used to locate each view.
        this.campaignDashboardGradientView.setTag(null);
        this.campaignDashboardScrollView.setTag(null);
        this.campaignItemsRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with just 0x8. That bit still
        // matches every mask tested in executeBindings, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x8 alone is enough because each mask in executeBindings
                // includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set by a flow emission that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel and leaves the binding untouched.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.campaign.ui.dashboard.CampaignDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.orange.omnis.universe.campaign.ui.dashboard.CampaignDashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model itself as replaced. It matches masks 0xc, 0xd and 0xe,
            // so the adapter and both flows are re-read from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateStateFlowRegistration: 0 for gradientData and 1
        // for campaignBackgroundUrl. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGradientData((StateFlow<com.orange.omnis.library.common.utils.data.firebase.RemoteConfigGradient>) object, fieldId);
            case 1 :
                return onChangeViewModelCampaignBackgroundUrl((StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGradientData(StateFlow<com.orange.omnis.library.common.utils.data.firebase.RemoteConfigGradient> ViewModelGradientData, int fieldId) {
        // Only a whole-object change (BR._all) marks the gradient dirty, and returning true tells
        // the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCampaignBackgroundUrl(StateFlow<java.lang.String> ViewModelCampaignBackgroundUrl, int fieldId) {
        // Same rule as for the gradient, but this sets bit 0x2 for the background URL.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving mid-bind sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.universe.campaign.ui.dashboard.adapter.CampaignAdapter viewModelAdapter = null;
        com.orange.omnis.library.common.utils.data.firebase.RemoteConfigGradient viewModelGradientDataGetValue = null;
        StateFlow<com.orange.omnis.library.common.utils.data.firebase.RemoteConfigGradient> viewModelGradientData = null;
        java.lang.String viewModelCampaignBackgroundUrlGetValue = null;
        com.orange.omnis.universe.campaign.ui.dashboard.adapter.CampaignAdapter viewModelAdapter1 = null;
        // Read once so every step in this pass uses the same view model, even if setViewModel runs
        // meanwhile.
        com.orange.omnis.universe.campaign.ui.dashboard.CampaignDashboardViewModel viewModel = mViewModel;
        StateFlow<java.lang.String> viewModelCampaignBackgroundUrl = null;

        // Mask 0xf covers all four bits; if none is set, there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc re-reads the adapter only when the view model changed or on a full
            // invalidation, never on a flow emission.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }

                viewModelAdapter1 = viewModelAdapter;
            }
            // Mask 0xd example: a gradient emission sets 0x1, which matches here but not 0xc or
            // 0xe, so only the gradient view is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.gradientData
                        viewModelGradientData = viewModel.getGradientData();
                    }
                    // Registers the current flow as local field 0, replacing any flow from a
                    // previous view model. A null model passes null and leaves the gradient value
                    // null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelGradientData);
                    if (viewModelGradientData != null) {
                        viewModelGradientDataGetValue = viewModelGradientData.getValue();
                    }

            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.campaignBackgroundUrl
                        viewModelCampaignBackgroundUrl = viewModel.getCampaignBackgroundUrl();
                    }
                    // The same registration for field 1, so a later URL emission reaches
                    // onFieldChange with id 1.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelCampaignBackgroundUrl);
                    if (viewModelCampaignBackgroundUrl != null) {
                        viewModelCampaignBackgroundUrlGetValue = viewModelCampaignBackgroundUrl.getValue();
                    }

            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.orange.omnis.library.common.ui.binding.BindingAdaptersKt.setBackgroundGradient(this.campaignDashboardGradientView, viewModelGradientDataGetValue);
        }
        // Setup that depends on no variable, applied only when invalidateAll has set 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            com.orange.omnis.universe.utilities.binding.DashboardContentBindingAdapter.setDashboardContentTopPadding(this.campaignDashboardScrollView, this.campaignDashboardScrollView.getResources().getDimension(com.orange.omnis.universe.care.R.dimen.dashboard_content_top_margin));
            this.campaignItemsRecyclerView.setHasFixedSize(true);
            com.orange.omnis.library.common.ui.binding.BindingAdaptersKt.setVerticalDivider(this.campaignItemsRecyclerView, AppCompatResources.getDrawable(this.campaignItemsRecyclerView.getContext(), com.orange.omnis.universe.campaign.ui.AppResources.drawable.layer_campaign_items_divider));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.orange.omnis.library.common.ui.binding.BindingAdaptersKt.setImageUrl(this.mboundView1, viewModelCampaignBackgroundUrlGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // If the view model is null, the list gets a null adapter.
            this.campaignItemsRecyclerView.setAdapter(viewModelAdapter1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gradientData
        flag 1 (0x2L): viewModel.campaignBackgroundUrl
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
