package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.care.options.ui.BR;
import com.orange.omnis.universe.care.options.ui.R;

/**
 * Binds a ConsumptionOptionsViewModel to the options screen. lNoOptions gets its visibility from
 * whether the filtered list is empty, and its title from the options filter.
 */
public class ConsumptionOptionsFragmentBindingImpl extends ConsumptionOptionsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 of the bindings array is the RecyclerView. Slot 0 is the root and slot 1 is
        // lNoOptions, so mapBindings is sized 3.
        sViewsWithIds.put(R.id.rv_options, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConsumptionOptionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConsumptionOptionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: viewModel.filteredOptions under id 0, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (com.orange.omnis.ui.component.NoResultLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.lNoOptions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no source. Setting only it still hits both the 0x7 and 0x6 masks,
                // so the next pass rebinds every view.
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
            setViewModel((com.orange.omnis.universe.care.options.ui.ConsumptionOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.orange.omnis.universe.care.options.ui.ConsumptionOptionsViewModel ViewModel) {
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
                return onChangeViewModelFilteredOptions((androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.universe.care.options.domain.Option>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilteredOptions(androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.universe.care.options.domain.Option>> ViewModelFilteredOptions, int fieldId) {
        // Only a whole-value change of the LiveData marks the list dirty. Any other field id is
        // ignored and reports no change.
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
            // Flags are copied and cleared under the lock, so a change that arrives while binding
            // runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.universe.care.options.ui.ConsumptionOptionsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.universe.care.options.domain.Option>> viewModelFilteredOptions = null;
        java.util.List<com.orange.omnis.universe.care.options.domain.Option> viewModelFilteredOptionsGetValue = null;
        boolean viewModelFilteredOptionsIsEmpty = false;
        com.orange.omnis.universe.care.options.domain.OptionsFilter viewModelOptionsFilter = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.filteredOptions
                    viewModelFilteredOptions = viewModel.getFilteredOptions();
                }
            // Registration is redone on every pass, so a new view model moves the observer to its
            // LiveData. Passing null drops the old observer.
            updateLiveDataRegistration(0, viewModelFilteredOptions);


            if (viewModelFilteredOptions != null) {
                // read viewModel.filteredOptions.getValue()
                viewModelFilteredOptionsGetValue = viewModelFilteredOptions.getValue();
            }
            // With no view model or a null list, the empty flag stays false, as for a non-empty
            // list.
            if (viewModelFilteredOptionsGetValue != null) {
                // read viewModel.filteredOptions.getValue().empty
                viewModelFilteredOptionsIsEmpty = viewModelFilteredOptionsGetValue.isEmpty();
            }
        }
        // The title depends only on the view model, not on the list. When only the list changed
        // (0x1), this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.optionsFilter
                    viewModelOptionsFilter = viewModel.getOptionsFilter();
                }


                com.orange.omnis.universe.care.options.ui.binding.OptionBindingAdapter.setNoOptionsTitle(this.lNoOptions, viewModelOptionsFilter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lNoOptions, viewModelFilteredOptionsIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filteredOptions
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
