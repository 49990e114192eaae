/*
 * Shows the subscribe button of the favourite-numbers info screen only when the view model's
 * masterOfGroups LiveData holds null or an empty list, and hides it for a non-empty list.
 * setViewModel and changes of that LiveData set dirty flags and ask for a rebind. executeBindings
 * consumes the flags, re-registers the observer and updates the button. Description, illustration,
 * subtitle and toolbar are exposed but receive no values here.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.BR;

public class FragmentFavnumInfoBindingImpl extends FragmentFavnumInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps its view to a slot of the bindings array: toolbar 2, illus 3, subtitle 4
        // and description 5. Slot 0 is the root and slot 1 the tagged subscribe button.
        sViewsWithIds.put(com.orange.omnis.feature.favnum.ui.R.id.toolbar, 2);
        sViewsWithIds.put(com.orange.omnis.feature.favnum.ui.R.id.illus, 3);
        sViewsWithIds.put(com.orange.omnis.feature.favnum.ui.R.id.subtitle, 4);
        sViewsWithIds.put(com.orange.omnis.feature.favnum.ui.R.id.description, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFavnumInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFavnumInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: slot 0 holds the masterOfGroups LiveData, matching the single
        // case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (bindings[2] != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((View) bindings[2]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscribe.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first pass runs fully; the all-ones initial value never reaches
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
                setViewModel((com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Flag 0x2 falls in the 0x7 mask, so the next pass reads masterOfGroups from the new model. A
     * null model counts as no list and shows the button.
     */
    @Override
    public void setViewModel(@Nullable com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMasterOfGroups((androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.feature.favnum.domain.Group>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a change of the whole list value, marks flag 0x1.
     */
    private boolean onChangeViewModelMasterOfGroups(androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.feature.favnum.domain.Group>> ViewModelMasterOfGroups, int fieldId) {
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
        // The flags are taken and cleared under the lock, so changes made during the pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.orange.omnis.feature.favnum.domain.Group> viewModelMasterOfGroupsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.feature.favnum.domain.Group>> viewModelMasterOfGroups = null;
        boolean visibleSubscribeCountZero = false;
        boolean visibleSubscribeCountZeroViewGONEVisible = false;
        com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel viewModel = mViewModel;
        int countZero = 0;
        boolean visibleSubscribe = false;

        // 0x7 covers every input flag, so any change recomputes the button.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.masterOfGroups
                    viewModelMasterOfGroups = viewModel.getMasterOfGroups();
                }
            // Points observer slot 0 at the current LiveData, so the old model's list no longer
            // triggers rebinds.
            updateLiveDataRegistration(0, viewModelMasterOfGroups);


                if (viewModelMasterOfGroups != null) {
                    // read viewModel.masterOfGroups.getValue()
                    viewModelMasterOfGroupsGetValue = viewModelMasterOfGroups.getValue();
                }


                // read viewModel.masterOfGroups.getValue() == null
                visibleSubscribeCountZero = (viewModelMasterOfGroupsGetValue) == (null);
            // Branch flags are set on the local copy: 0x10 when the value is null and 0x8
            // otherwise, and only 0x8 leads to the size check below.
            if((dirtyFlags & 0x7L) != 0) {
                if(visibleSubscribeCountZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                // Example: a list of 2 groups gives 2 and hides the button, while an empty list
                // gives 0 and shows it.
                countZero = ((viewModelMasterOfGroupsGetValue) == (null)) ? 0 : viewModelMasterOfGroupsGetValue.size();

                visibleSubscribeCountZeroViewGONEVisible = (countZero) == (0);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // the subscribe button is shown while there is no group
            visibleSubscribe = visibleSubscribeCountZero ? true : visibleSubscribeCountZeroViewGONEVisible;
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.subscribe, visibleSubscribe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.masterOfGroups
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.masterOfGroups.getValue() != null
        flag 4 (0x10L): viewModel.masterOfGroups.getValue() == null
    flag mapping end*/
}
