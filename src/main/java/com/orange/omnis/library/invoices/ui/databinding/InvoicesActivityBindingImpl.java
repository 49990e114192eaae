/*
 * Binds the invoices screen's views to an InvoicesViewModel and shows or hides a loading skeleton,
 * a fullscreen error, an empty-results layout, a tab layout and a view pager from the model's
 * LiveData values. Pending work is tracked in a bit mask. setViewModel, invalidateAll and the
 * LiveData observers (through onFieldChange) set bits and ask for a rebind. executeBindings then
 * copies and clears the mask under the lock and recomputes only the values whose input bits are
 * set. Bits 7 to 12 are added locally during executeBindings to record which side of a condition
 * was taken, so later steps read only the LiveData they need.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.library.invoices.ui.BR;

public class InvoicesActivityBindingImpl extends InvoicesActivityBinding {

    /**
     * No included layouts are passed to mapBindings; the toolbar is reached through slot 6 of the
     * bindings array instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_invoices_skeleton has an ID but no expression, so it is located by ID into slot 7,
        // which the constructor casts to RecyclerView.
        sViewsWithIds.put(com.orange.omnis.library.invoices.ui.AppResources.id.rv_invoices_skeleton, 7);
    }
    /**
     * Toolbar binding built from bindings[6]; it stays null when that slot is empty.
     */
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView6;

    public InvoicesActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-slot array; each slot index must match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InvoicesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields and matches registration ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.orange.omnis.ui.component.error.FullscreenErrorLayout) bindings[4]
            , (com.orange.omnis.ui.component.NoResultLayout) bindings[5]
            , (com.orange.omnis.ui.component.SkeletonLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.orange.omnis.ui.component.viewpager.CustomViewPager) bindings[2]
            );
        this.lConsumptionInvoices.setTag(null);
        this.lErrorFullscreen.setTag(null);
        this.lNoInvoices.setTag(null);
        this.lSkeletonLoading.setTag(null);
        // the included toolbar is bound from its root view, when present
        this.mboundView6 = (bindings[6] != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((View) bindings[6]) : null;
        this.tlInvoices.setTag(null);
        this.vpInvoices.setTag(null);
        // Associates this binding with the root view so later lookups on that view return this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask tested in executeBindings (0x61, 0x62, 0x64,
                // 0x69, 0x70 and the bare 0x40), so this single bit forces a full rebind,
                // including the constant empty-result title.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell that the layout does not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in each input mask, so a new model re-reads and re-registers every LiveData,
            // but it is not 0x40, so the constant title is left alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateLiveDataRegistration; each case sets
        // one bit from 0x1 to 0x10, and a true result requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState>) object, fieldId);
            case 1 :
                return onChangeViewModelHasInvoices((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorDisplayType((androidx.lifecycle.LiveData<com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel.ErrorDisplayType>) object, fieldId);
            case 3 :
                return onChangeViewModelInvoices((androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.library.invoices.domain.Invoice>>) object, fieldId);
            case 4 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState> ViewModelState, int fieldId) {
        // Only BR._all marks the field dirty; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasInvoices(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasInvoices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorDisplayType(androidx.lifecycle.LiveData<com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel.ErrorDisplayType> ViewModelErrorDisplayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoices(androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.library.invoices.domain.Invoice>> ViewModelInvoices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding sets bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel viewModel = mViewModel;
        com.orange.omnis.ui.RequestState viewModelStateGetValue = null;
        boolean viewModelStateEqualsOnGoing = false;
        boolean viewModelStateEqualsDone = false;
        boolean viewModelHasInvoicesGetValue = false;
        boolean viewModelErrorDisplayTypeEqualsFullscreen = false;
        com.orange.omnis.domain.OmnisError viewModelErrorValue = null;
        boolean viewModelDisplayInvoicesChart = false;
        boolean viewModelStateEqualsFailed = false;
        boolean viewModelStateEqualsDoneOrFailed = false;
        boolean viewModelInvoicesGetValueIsEmpty = false;

        // 0x7f covers bits 0 to 6, the direct inputs; bits 7 and above start at zero in the
        // snapshot because they are only added locally.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x69 is state, invoices, viewModel and invalidate; invoices is in this mask because
            // the empty layout also depends on state.
            if ((dirtyFlags & 0x69L) != 0) {
                    androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState> viewModelState = null;
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Registering on every pass moves the observer to whatever LiveData the
                    // current model returns, or removes it when that is null.
                    updateLiveDataRegistration(0, viewModelState);

                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }

                    // Computed only when a 0x61 bit is set; with only the invoices bit dirty it
                    // stays false, but then the skeleton is not updated either.
                    viewModelStateEqualsOnGoing = (dirtyFlags & 0x61L) != 0 && viewModelStateGetValue == com.orange.omnis.ui.RequestState.ON_GOING;
                    viewModelStateEqualsDone = viewModelStateGetValue == com.orange.omnis.ui.RequestState.DONE;
                // 0x100 or 0x80 records whether state is DONE, so FAILED is tested below only when
                // it is not.
                if(viewModelStateEqualsDone) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            if ((dirtyFlags & 0x62L) != 0) {
                    androidx.lifecycle.LiveData viewModelHasInvoices = null;
                    if (viewModel != null) {
                        // read viewModel.hasInvoices
                        viewModelHasInvoices = viewModel.getHasInvoices();
                    }
                    updateLiveDataRegistration(1, viewModelHasInvoices);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasInvoices.getValue())
                    viewModelHasInvoicesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasInvoices != null ? (java.lang.Boolean) viewModelHasInvoices.getValue() : null);
                // 0x400 gates the read of displayInvoicesChart, so the model is asked only when
                // invoices exist.
                if(viewModelHasInvoicesGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.lifecycle.LiveData<com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel.ErrorDisplayType> viewModelErrorDisplayType = null;
                    if (viewModel != null) {
                        // read viewModel.errorDisplayType
                        viewModelErrorDisplayType = viewModel.getErrorDisplayType();
                    }
                    updateLiveDataRegistration(2, viewModelErrorDisplayType);

                    // read viewModel.errorDisplayType.getValue() == com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel.ErrorDisplayType.FULLSCREEN
                    viewModelErrorDisplayTypeEqualsFullscreen = (viewModelErrorDisplayType != null ? viewModelErrorDisplayType.getValue() : null) == com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel.ErrorDisplayType.FULLSCREEN;
            }

            if ((dirtyFlags & 0x70L) != 0) {
                    androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> viewModelError = null;
                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    updateLiveDataRegistration(4, viewModelError);

                    if (viewModelError != null) {
                        // read viewModel.error.getValue()
                        viewModelErrorValue = viewModelError.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // read viewModel != null?viewModel.displayInvoicesChart:false
                viewModelDisplayInvoicesChart = ((viewModel != null) ? (viewModel.getDisplayInvoicesChart()) : (false));
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // read viewModel.state.getValue() == com.orange.omnis.ui.RequestState.FAILED
                viewModelStateEqualsFailed = viewModelStateGetValue == com.orange.omnis.ui.RequestState.FAILED;
        }
        if ((dirtyFlags & 0x69L) != 0) {
                // read viewModel.state.getValue() == DONE || viewModel.state.getValue() == FAILED
                viewModelStateEqualsDoneOrFailed = viewModelStateEqualsDone ? (true) : (viewModelStateEqualsFailed);
            if(viewModelStateEqualsDoneOrFailed) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x62L) == 0 || !viewModelHasInvoicesGetValue) {
                // the chart tabs are only shown when there are invoices
                viewModelDisplayInvoicesChart = false;
        }
        // Invoices are read and observed only once the request is DONE or FAILED; in other states
        // registration 3 is left as it was.
        if ((dirtyFlags & 0x1000L) != 0) {
                androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.library.invoices.domain.Invoice>> viewModelInvoices = null;
                java.util.List<com.orange.omnis.library.invoices.domain.Invoice> viewModelInvoicesGetValue = null;
                if (viewModel != null) {
                    // read viewModel.invoices
                    viewModelInvoices = viewModel.getInvoices();
                }
                updateLiveDataRegistration(3, viewModelInvoices);

                if (viewModelInvoices != null) {
                    // read viewModel.invoices.getValue()
                    viewModelInvoicesGetValue = viewModelInvoices.getValue();
                }
                // A null list leaves isEmpty false, so the empty layout stays hidden.
                if (viewModelInvoicesGetValue != null) {
                    // read viewModel.invoices.getValue().isEmpty()
                    viewModelInvoicesGetValueIsEmpty = viewModelInvoicesGetValue.isEmpty();
                }
        }
        // Example: state ON_GOING with an empty list gives false here, so the empty layout is
        // shown only after the request has finished.
        if ((dirtyFlags & 0x69L) == 0 || !viewModelStateEqualsDoneOrFailed) {
                viewModelInvoicesGetValueIsEmpty = false;
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The error value is set whenever its inputs change; whether the layout is visible is
            // decided separately from errorDisplayType.
            this.lErrorFullscreen.setError(viewModelErrorValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lErrorFullscreen, viewModelErrorDisplayTypeEqualsFullscreen);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Set only under 0x40, so the title is written once per invalidateAll and not on each
            // model change.
            this.lNoInvoices.setNoResultTitle(this.lNoInvoices.getResources().getString(com.orange.omnis.library.invoices.ui.AppResources.string.consumption_invoices_empty));
        }
        if ((dirtyFlags & 0x69L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lNoInvoices, viewModelInvoicesGetValueIsEmpty);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lSkeletonLoading, viewModelStateEqualsOnGoing);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The tab layout uses displayInvoicesChart combined with hasInvoices, while the pager
            // depends on hasInvoices alone.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tlInvoices, viewModelDisplayInvoicesChart);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.vpInvoices, viewModelHasInvoicesGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.hasInvoices
        flag 2 (0x4L): viewModel.errorDisplayType
        flag 3 (0x8L): viewModel.invoices
        flag 4 (0x10L): viewModel.error
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.state.getValue() == DONE is false
        flag 8 (0x100L): viewModel.state.getValue() == DONE is true
        flag 9 (0x200L): viewModel.hasInvoices.getValue() is false
        flag 10 (0x400L): viewModel.hasInvoices.getValue() is true
        flag 11 (0x800L): viewModel.state.getValue() == DONE || FAILED is false
        flag 12 (0x1000L): viewModel.state.getValue() == DONE || FAILED is true
    flag mapping end*/
}
