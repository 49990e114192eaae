/*
 * Binds the language bottom sheet. The RadioGroup's checked button is two-way bound to
 * viewModel.selectedLanguageButtonId: executeBindings pushes the value into the group, and an
 * inverse listener writes the user's choice back. The included header has its own binding, and
 * this class forwards invalidation, the pending check and the lifecycle owner to it, and runs its
 * pass at the end of each of its own. The header title and the listener are set only on the
 * initial pass.
 */
package com.orange.omnis.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.orange.omnis.main.ui.R;
import com.orange.omnis.main.ui.BR;

public class SettingsLanguageBottomsheetBindingImpl extends SettingsLanguageBottomsheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. The view at slot 1 (lHeader) holds the included bottomsheet_header, and that
        // include's binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"bottomsheet_header"},
            new int[] {3},
            new int[] {com.orange.omnis.ui.AppResources.layout.bottomsheet_header});
        sViewsWithIds = new SparseIntArray();
        // The two buttons are found by id and put in slots 4 and 5.
        sViewsWithIds.put(R.id.bt_back, 4);
        sViewsWithIds.put(R.id.bt_validate, 5);
    }

    // bit 0: viewModel, bit 1: initial bindings
    private long mDirtyFlags = -1L;

    private final com.orange.omnis.ui.databinding.BottomsheetHeaderBinding mboundView1;

    public SettingsLanguageBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingsLanguageBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            );
        this.lBottomsheet.setTag(null);
        this.lHeader.setTag(null);
        this.mboundView1 = (com.orange.omnis.ui.databinding.BottomsheetHeaderBinding) bindings[3];
        // Marks the header binding as contained in this one, so the header's rebind requests go
        // through this binding.
        setContainedBinding(this.mboundView1);
        this.rgLanguage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Resets the header too, so its own initial pass also runs.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.main.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.orange.omnis.main.ui.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included header binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so changes to selectedLanguageButtonId reach the group
        // only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.main.ui.settings.SettingsViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedLanguageButtonId = 0;
        java.lang.Integer viewModelSelectedLanguageButtonId = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedLanguageButtonId
                    viewModelSelectedLanguageButtonId = viewModel.getSelectedLanguageButtonId();
                }


                // read androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedLanguageButtonId
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedLanguageButtonId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedLanguageButtonId);
        }
        // Bit 2 is never used here; bit 1 comes only from invalidateAll, so the title is set and
        // the inverse listener installed once. The null argument means no user
        // OnCheckedChangeListener is attached.
        if ((dirtyFlags & 0x2L) != 0) {

                this.mboundView1.setHeader(getRoot().getResources().getString(R.string.settings_language_bottomsheet_title));
                androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgLanguage, null, rgLanguageandroidCheckedButtonAttrChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The androidx adapter calls check only when the id differs from the current
                // checked id, so re-applying the same value does not fire the inverse listener
                // again.
                androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.rgLanguage, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedLanguageButtonId);
        }
        // Runs the header binding's pending work after this binding's own.
        executeBindingsOn(mboundView1);
    }
    /**
     * Reverse direction of the two-way binding: it runs when the checked button changes and copies
     * the group's checked id into the view model.
     */
    private androidx.databinding.InverseBindingListener rgLanguageandroidCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedLanguageButtonId
            int rgLanguageCheckedViewModelSelectedLanguageButtonId = rgLanguage.getCheckedRadioButtonId();
            // is 'viewModel' variable readable
            com.orange.omnis.main.ui.settings.SettingsViewModel viewModel = mViewModel;
            // With no view model set, the user's choice is dropped.
            if (viewModel != null) { viewModel.setSelectedLanguageButtonId(rgLanguageCheckedViewModelSelectedLanguageButtonId);
            }
        }
    };
}
