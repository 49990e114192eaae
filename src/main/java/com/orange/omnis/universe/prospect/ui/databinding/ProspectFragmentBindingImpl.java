/*
 * Applies the prospect view model to the fragment's views using bit flags in mDirtyFlags: 0x2
 * means the prospect model changed and 0x4 means a full rebind is pending. executeBindings takes
 * and clears the flags under the lock. It reapplies the footer image and the eSIM container
 * visibility when either bit is set, and applies the footer crop and the scroll view's top padding
 * only on a full rebind. The dashboard universes model is only stored; setting it marks nothing
 * dirty.
 */
package com.orange.omnis.universe.prospect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.prospect.ui.BR;
import com.orange.omnis.universe.prospect.ui.R;

public class ProspectFragmentBindingImpl extends ProspectFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached by id get slots 3 to 6. Slot 0 is the root scroll view, and slots 1 and 2
        // are the eSIM container and footer image, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.l_prospect, 3);
        sViewsWithIds.put(R.id.tv_not_connected, 4);
        sViewsWithIds.put(R.id.tv_advertising, 5);
        sViewsWithIds.put(R.id.btn_sign_in, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public ProspectFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the array for slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProspectFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.ivProspectFooter.setTag(null);
        this.lESimAccessContainer.setTag(null);
        // The base class exposes no field for the root, so it is kept here for the padding
        // binding.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet it also falls inside the 0x6 mask, so one invalidateAll
                // reapplies both groups of bindings.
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
        if (BR.dashboardUniversesViewModel == variableId) {
            setDashboardUniversesViewModel((com.orange.omnis.universe.DashboardUniversesViewModel) variable);
        }
        else if (BR.prospectViewModel == variableId) {
            setProspectViewModel((com.orange.omnis.universe.prospect.ui.ProspectViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboardUniversesViewModel(@Nullable com.orange.omnis.universe.DashboardUniversesViewModel DashboardUniversesViewModel) {
        this.mDashboardUniversesViewModel = DashboardUniversesViewModel;
    }

    @Override
    public void setProspectViewModel(@Nullable com.orange.omnis.universe.prospect.ui.ProspectViewModel ProspectViewModel) {
        this.mProspectViewModel = ProspectViewModel;
        synchronized(this) {
            // OR keeps a pending 0x4 so a full rebind is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.prospectViewModel);
        // Schedules executeBindings rather than running it now.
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
            // Because the flags are cleared under the lock, a setter that runs during binding sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.universe.prospect.ui.ProspectViewModel prospectViewModel = mProspectViewModel;
        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4. After only
        // setProspectViewModel they are 0x2, and 0x2 & 0x6 = 0x2. Both cases enter this block.
        if ((dirtyFlags & 0x6L) != 0) {
            // read prospectViewModel.prospectResId
            int prospectViewModelProspectResId = 0;
            // read prospectViewModel.displayESimAccess
            boolean prospectViewModelDisplayESimAccess = false;

            // Without a model, resource id 0 and false go to the adapters.
            if (prospectViewModel != null) {
                // read prospectViewModel.prospectResId
                prospectViewModelProspectResId = prospectViewModel.getProspectResId();
                // read prospectViewModel.displayESimAccess
                prospectViewModelDisplayESimAccess = prospectViewModel.getDisplayESimAccess();
            }

            // column set image
            com.orange.omnis.ui.binding.ImageViewBindingAdapter.setImageRes(this.ivProspectFooter, prospectViewModelProspectResId);
            // column set changeVisibility
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lESimAccessContainer, prospectViewModelDisplayESimAccess);
        }
        // Crop and padding depend on no variable, so they run only after invalidateAll, not on
        // each model change.
        if ((dirtyFlags & 0x4L) != 0) {
            // column set crop
            com.orange.omnis.ui.binding.ImageViewBindingAdapter.startCrop(this.ivProspectFooter, true);
            // column set dashboard content top padding
            com.orange.omnis.universe.utilities.binding.DashboardContentBindingAdapter.setDashboardContentTopPadding(this.rootScrollView, this.rootScrollView.getResources().getDimension(R.dimen.dashboard_content_top_margin));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
