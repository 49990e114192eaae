/*
 * Concrete binding for about_activity that finds its views by slot index and copies AboutViewModel
 * values into them. The public constructor has mapBindings walk the root into a 12-slot array, and
 * the private constructor picks each slot out into a typed field, binds the included toolbar and
 * calls invalidateAll. Pending work is kept as bits in mDirtyFlags, guarded by a lock on this:
 * setViewModel sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears those bits,
 * then refreshes only the views that depend on the bits that were set.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.BR;
import com.orange.omnis.main.ui.R;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public class AboutActivityBindingImpl extends AboutActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array for views that are found by id alone;
        // for example R.id.iv_logo goes to slot 11, which the constructor casts to ivLogo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_app_copyright, 6);
        sViewsWithIds.put(R.id.iv_space_below_copyright, 7);
        sViewsWithIds.put(R.id.l_menu_third_party_software, 8);
        sViewsWithIds.put(R.id.l_menu_trustbadge, 9);
        sViewsWithIds.put(R.id.l_about_footer_container, 10);
        sViewsWithIds.put(R.id.iv_logo, 11);
    }

    /**
     * Nullable because slot 5 may hold no view, in which case no toolbar binding is created.
     */
    @Nullable
    private final ToolbarComponentBinding toolbarBinding;

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before invalidateAll
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    public AboutActivityBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 12 is the size of the bindings array; the private constructor reads slots 0 through 11.
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent, root, 12, sIncludes, sViewsWithIds));}
    private AboutActivityBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
              // A local field count of 0 means no observable fields are watched, which is why
              // onFieldChange always returns false.
              super(bindingComponent, root, 0
                  , (android.widget.ImageView) bindings[4] //ivAboutFooter
                  , (android.widget.ImageView) bindings[11] //ivLogo
                  , (android.widget.ImageView) bindings[7] //ivSpaceBelowCopyright
                  , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0] //lAbout
                  , (android.widget.FrameLayout) bindings[10] //lAboutFooterContainer
                  , (com.orange.omnis.ui.component.MenuLayout) bindings[3] //lMenuLegalInfo
                  , (com.orange.omnis.ui.component.MenuLayout) bindings[8] //lMenuThirdPartySoftware
                  , (com.orange.omnis.ui.component.MenuLayout) bindings[9] //lMenuTrustbadge
                  , (android.widget.TextView) bindings[6] //tvAppCopyright
                  , (android.widget.TextView) bindings[1] //tvAppName
                  , (android.widget.TextView) bindings[2] //tvAppVersion
                  );
        // These views were located through their tags during mapping, and the tags are cleared
        // once the views are held in fields.
        this.ivAboutFooter.setTag(null);
        this.lAbout.setTag(null);
        this.lMenuLegalInfo.setTag(null);
        this.toolbarBinding = bindings[5] != null ? ToolbarComponentBinding.bind((android.view.View) bindings[5]) : null;
        this.tvAppName.setTag(null);
        this.tvAppVersion.setTag(null);
        // Stores this binding on the root view, so it can be looked up again from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings fills both the
        // model-driven views and the fixed ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is harmless here: executeBindings tests 0x2 inside
                // the 0x3 mask as well, so a full invalidation also re-reads the view model.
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
        // Only BR.viewModel is accepted; any other id returns false, so the caller learns the
        // layout has no such variable. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.main.ui.settings.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.main.ui.settings.about.AboutViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any other pending bit, such as a 0x2 from invalidateAll that has not yet
            // been handled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a setter called during this pass sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelApplicationName = null;
        com.orange.omnis.main.ui.settings.about.AboutViewModel viewModel = mViewModel;
        boolean viewModelHasLegalInfo = false;
        int viewModelAboutResId = 0;

        // A model change (0x1) or a full invalidation (0x2) triggers the reads. With a null model
        // the defaults are pushed instead: a null name, hasLegalInfo false and a resource id of 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.applicationName
                    viewModelApplicationName = viewModel.getApplicationName();
                    // read viewModel.hasLegalInfo
                    viewModelHasLegalInfo = viewModel.getHasLegalInfo();
                    // read viewModel.aboutResId
                    viewModelAboutResId = viewModel.getAboutResId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.orange.omnis.ui.binding.ImageViewBindingAdapter.setImageRes(this.ivAboutFooter, viewModelAboutResId);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lMenuLegalInfo, viewModelHasLegalInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppName, viewModelApplicationName);
        }
        // Only a full invalidation reaches this block. After setViewModel alone the flags are 0x1,
        // and 0x1 & 0x2 is 0, so the fixed crop and version text are not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            com.orange.omnis.ui.binding.ImageViewBindingAdapter.endCrop(this.ivAboutFooter, true);
            com.orange.omnis.main.ui.utilities.binding.VersionBindingAdapter.displayVersion(this.tvAppVersion, this.tvAppVersion.getResources().getString(R.string.about_app_version));
        }
    }
}
