/*
 * Binds the search layout to SearchViewModel. Its single expression shows lNoResult when the view
 * model's state LiveData holds EMPTY. Setting the view model or invalidating sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the flags under the lock, re-registers
 * the state LiveData as local field 0 and updates the visibility. A change in that LiveData comes
 * back through onFieldChange and sets its own bit, so the next pass reads the new value.
 */
package com.orange.omnis.library.search.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.orange.omnis.library.search.ui.BR;
import com.orange.omnis.library.search.ui.R;
import com.orange.omnis.library.search.ui.SearchViewModel;

/**
 * Dirty bit 0x1: viewModel.state changed, 0x2: viewModel set, 0x4: full invalidation. The
 * no-result view shows while the state is EMPTY.
 */
public class SearchMainActivityBindingImpl extends SearchMainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views need an id but no expression. The numbers are their slots in the bindings
        // array that the constructor reads; slot 0 is the root and slot 1 the no-result text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rv_results, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the state LiveData watched as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.lNoResult.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This first invalidation sets the full bit, so the first pass evaluates the expression
        // whatever the view model is.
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
            // Any bit counts as pending, including one set by a LiveData change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable handled; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of BR.viewModel are notified before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change on local field 0 marks the state dirty. Any other id returns
        // false, so nothing is rebound.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared together under the lock, so a change that arrives
            // during this pass sets bits for the next pass.
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = mViewModel;
        LiveData<SearchViewModel.State> viewModelState = null;
        boolean isEmpty = false;
        // 0x7 covers all three bits, so a change of any kind re-runs the single expression.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelState = viewModel.getState();
            }
            // With no view model this registers null for field 0 in place of a LiveData.
            updateLiveDataRegistration(0, viewModelState);
            // A null view model, a null LiveData value or any state other than EMPTY makes isEmpty
            // false.
            isEmpty = (viewModelState != null ? viewModelState.getValue() : null) == SearchViewModel.State.EMPTY;
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lNoResult, isEmpty);
        }
    }

    /**
     * Starts at -1 with every bit set, until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = -1L;
}
