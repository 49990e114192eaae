/*
 * Binds the confirmation screen for updating favorite numbers. It maps the inflated view tree,
 * wires in two nested confirm-item bindings and a toolbar, and drives the update button's loading
 * state from the view model's state LiveData. Changes arrive through setViewModel, the LiveData
 * observer or invalidateAll. Each of these sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the object lock and recomputes only what
 * they cover. The nested bindings are invalidated, given the lifecycle owner and executed together
 * with this one, so they stay in step with it.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import com.orange.omnis.feature.favnum.ui.BR;
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel;
import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.ui.binding.LoadingButtonBindingAdapter;

public class FragmentFavnumMasterUpdateNumberConfirmBindingImpl extends FragmentFavnumMasterUpdateNumberConfirmBinding {

    /**
     * Nine binding slots in all. Slot 1, the ConstraintLayout, holds two includes of the same item
     * layout, which are stored in slots 4 and 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"favnum_master_item_confirm", "favnum_master_item_confirm"},
            new int[] {4, 5},
            new int[] {R.layout.favnum_master_item_confirm,
                        R.layout.favnum_master_item_confirm});
        // Views found by id rather than by binding tag, each with its slot number. Slot 3 is the
        // toolbar view, which the constructor wraps in its own binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_header_to_add_title, 6);
        sViewsWithIds.put(R.id.tv_header_to_remove_title, 7);
        sViewsWithIds.put(R.id.tv_fees, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentFavnumMasterUpdateNumberConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the slot array from mapBindings and passes each slot to the parent fields by index.
     * The 3 is the count of observable local fields, which are ids 0 to 2 in onFieldChange.
     */
    private FragmentFavnumMasterUpdateNumberConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.orange.omnis.ui.component.LoadingButton) bindings[2]
            , (com.orange.omnis.feature.favnum.ui.databinding.FavnumMasterItemConfirmBinding) bindings[4]
            , (com.orange.omnis.feature.favnum.ui.databinding.FavnumMasterItemConfirmBinding) bindings[5]
            , (bindings[3] != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Drops the binding tag from the button now that the view is mapped to its slot.
        this.btUpdate.setTag(null);
        // Registers both included item bindings as contained in this binding.
        setContainedBinding(this.itemToAddConfirm);
        setContainedBinding(this.itemToRemoveConfirm);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit set, so the first executeBindings sets the button
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It lies inside the 0x1c mask, so the next pass
                // recomputes the loading state even if nothing else changed.
                mDirtyFlags = 0x10L;
        }
        // The included items keep their own dirty flags, so they are invalidated separately.
        itemToAddConfirm.invalidateAll();
        itemToRemoveConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in either included item also counts as pending for this screen.
        if (itemToAddConfirm.hasPendingBindings()) {
            return true;
        }
        if (itemToRemoveConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than viewModel returns false, telling the caller this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new view model, which makes executeBindings look up that model's state
            // LiveData again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both included items, since LiveData observation inside a
        // binding needs a lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        itemToAddConfirm.setLifecycleOwner(lifecycleOwner);
        itemToRemoveConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are 0 for the remove item, 1 for the add item and 2 for the view model's
        // state LiveData. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemToRemoveConfirm((com.orange.omnis.feature.favnum.ui.databinding.FavnumMasterItemConfirmBinding) object, fieldId);
            case 1 :
                return onChangeItemToAddConfirm((com.orange.omnis.feature.favnum.ui.databinding.FavnumMasterItemConfirmBinding) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemToRemoveConfirm(com.orange.omnis.feature.favnum.ui.databinding.FavnumMasterItemConfirmBinding ItemToRemoveConfirm, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Finer property ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemToAddConfirm(com.orange.omnis.feature.favnum.ui.databinding.FavnumMasterItemConfirmBinding ItemToAddConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 means the state LiveData emitted a new value.
     */
    private boolean onChangeViewModelState(MutableLiveData<com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset inside the lock. A change that lands during this pass
        // therefore sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoriteNumbersViewModel viewModel = mViewModel;
        FavoriteNumbersViewModel.State viewModelStateGetValue = null;
        boolean viewModelStateOnGoing = false;
        boolean loading = false;

        // 0x1c covers a new state value (0x4), a new view model (0x8) and invalidateAll (0x10). A
        // change in the item flags 0x1 or 0x2 alone skips this block.
        if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<FavoriteNumbersViewModel.State> viewModelState = null;
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                }
                // Moves the field-2 observer to the current state LiveData. When there is no view
                // model, null is passed here.
                updateLiveDataRegistration(2, viewModelState);
                if (viewModelState != null) {
                    viewModelStateGetValue = viewModelState.getValue();
                }
                viewModelStateOnGoing = viewModelStateGetValue == FavoriteNumbersViewModel.State.ON_GOING;

                // 0x40 and 0x20 record which branch the state took: ON_GOING, or anything else
                // including a null state.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelStateOnGoing) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }

        // SUCCESS is tested only on the not-ON_GOING branch. For example, a new view model whose
        // state is SUCCESS gives dirty 0x8, then 0x28, so this is true and the button shows
        // loading.
        boolean viewModelStateSuccess = (dirtyFlags & 0x20L) != 0 && viewModelStateGetValue == FavoriteNumbersViewModel.State.SUCCESS;

        if ((dirtyFlags & 0x1cL) != 0) {
            // the button keeps loading while the update is ongoing and once it succeeded
            loading = viewModelStateOnGoing ? true : viewModelStateSuccess;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            LoadingButtonBindingAdapter.setLoading(this.btUpdate, loading);
        }
        // The included items run their own pending bindings after the button has been set.
        executeBindingsOn(itemToAddConfirm);
        executeBindingsOn(itemToRemoveConfirm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
