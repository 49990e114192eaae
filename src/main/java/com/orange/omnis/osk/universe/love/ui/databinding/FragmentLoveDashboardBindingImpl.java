/*
 * Builds the concrete dashboard binding. The constructor maps the inflated layout into four slots,
 * passes slots 1 to 3 to the base class and keeps slot 0, the root `ConstraintLayout`, then marks
 * the binding dirty. Dirty state lives in `mDirtyFlags`, always read and written inside
 * `synchronized(this)`. `invalidateAll` sets bit 0x2 and schedules a rebind; `executeBindings`
 * takes and clears the flags, then applies the content top padding to the scroll view when that
 * bit is set.
 */
package com.orange.omnis.osk.universe.love.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.osk.universe.love.ui.BR;
import com.orange.omnis.osk.universe.love.ui.ResourceIds;

public class FragmentLoveDashboardBindingImpl extends FragmentLoveDashboardBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the two Compose views by id, at slots 2 and 3; slots 0 and 1 are not listed
        // here, and the constructor clears their tags once mapping is done.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.loveUniverseDashboardScrollableComposeView, 2);
        sViewsWithIds.put(ResourceIds.id.loveUniverseDashboardStaticButtons, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoveDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, so `bindings` has indices 0 to 3, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoveDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            );
        // Clearing the tags on slots 1 and 0 after mapping leaves them free, while `setRootTag`
        // records this binding on the root view.
        this.loveUniverseDashboardScrollView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once all fields are set, so the first `executeBindings` sees bit 0x2 and
        // applies the padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any earlier bits are replaced; 0x2 is the
                // only bit `executeBindings` tests.
                mDirtyFlags = 0x2L;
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
        // Any id other than `BR.viewModel` returns false, telling the caller this binding has no
        // such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.osk.universe.love.ui.dashboard.LoveDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.osk.universe.love.ui.dashboard.LoveDashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a flag set while bindings run is kept for
            // the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, and 0x2 & 0x2 is nonzero, so the padding is
        // applied; a later call with no new `invalidateAll` sees 0 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {
                    // `getDimension` returns the dimension in pixels as a float, so the padding
                    // follows the current screen density.
                    com.orange.omnis.universe.utilities.binding.DashboardContentBindingAdapter.setDashboardContentTopPadding(this.loveUniverseDashboardScrollView, this.loveUniverseDashboardScrollView.getResources().getDimension(com.orange.omnis.core.R.dimen.dashboard_content_top_margin));
        }
    }
    // 0x2L is set by invalidateAll and triggers the top padding binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
