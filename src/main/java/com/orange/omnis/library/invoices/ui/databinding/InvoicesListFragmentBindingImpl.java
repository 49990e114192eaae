/*
 * Maps the four views of the invoices list layout and watches three LiveData values of the view
 * model, pushing them into the error banner and next-invoice-date views. Changes are tracked as
 * bits in mDirtyFlags. setViewModel, invalidateAll and the onFieldChange handlers set bits, and
 * executeBindings snapshots and clears them, then reads and applies only the values whose bits
 * were set. Each LiveData is registered under a fixed slot (0, 1, 2) that matches the
 * onFieldChange cases and the low flag bits, so slot numbers, switch cases and masks must stay in
 * step.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.domain.OmnisError;
import com.orange.omnis.library.invoices.ui.BR;
import com.orange.omnis.library.invoices.ui.AppResources;
import com.orange.omnis.library.invoices.ui.component.NextInvoiceDateLayout;
import com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel;
import com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel.ErrorDisplayType;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.component.error.ErrorLayout;
import com.orange.omnis.universe.care.domain.ConsumptionPlan;

public class InvoicesListFragmentBindingImpl extends InvoicesListFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the RecyclerView into bindings slot 3 by id even though no expression uses it;
        // slots 0 to 2 come from views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.rv_invoices, 3);
    }

    public InvoicesListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 4 views, one past the highest slot
        // index used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InvoicesListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots observed, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[1]
            , (com.orange.omnis.library.invoices.ui.component.NextInvoiceDateLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The markers used to find these views during mapping are cleared once the views are
        // captured.
        this.lConsumptionInvoices.setTag(null);
        this.lErrorBanner.setTag(null);
        this.lNextInvoiceDate.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views are set even before any view model is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which every mask in executeBindings contains (0x18, 0x19, 0x1a,
                // 0x1c), so all four view updates run on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because flags are also changed by setters and LiveData callbacks.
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
        // Only the viewModel variable is recognised; any other id returns false so the caller
        // knows nothing was applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InvoicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is flag 3, contained in all four masks, so a new model rereads every property
            // and re-registers all three LiveData observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true asks the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayNextInvoiceDate((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelError((LiveData<OmnisError>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorDisplayType((LiveData<ErrorDisplayType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayNextInvoiceDate(LiveData<Boolean> ViewModelDisplayNextInvoiceDate, int fieldId) {
        // LiveData changes are reported with BR._all; any other field id is ignored and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(LiveData<OmnisError> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorDisplayType(LiveData<ErrorDisplayType> ViewModelErrorDisplayType, int fieldId) {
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
        // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits
        // and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean displayNextInvoiceDateGetValue = false;
        ErrorDisplayType displayType = null;
        com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel viewModel = mViewModel;
        java.lang.String viewModelConsumptionPlanId = null;
        boolean errorBanner = false;
        LiveData<java.lang.Boolean> viewModelDisplayNextInvoiceDate = null;
        com.orange.omnis.domain.OmnisError viewModelErrorGetValue = null;
        LiveData<com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel.ErrorDisplayType> viewModelErrorDisplayType = null;
        com.orange.omnis.universe.care.domain.ConsumptionPlan viewModelConsumptionPlan = null;
        LiveData<com.orange.omnis.domain.OmnisError> viewModelError = null;

        // 0x1f covers flags 0 to 4; if none is set nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The consumption plan is read through a plain getter, not LiveData, so it is reread
            // only on a model change or full invalidation. Example: a displayNextInvoiceDate
            // change sets 0x1, and 0x1 & 0x18 is 0, so the plan is skipped.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.consumptionPlan
                        viewModelConsumptionPlan = viewModel.getConsumptionPlan();
                    }

                if (viewModelConsumptionPlan != null) {
                    // read viewModel.consumptionPlan.id
                    viewModelConsumptionPlanId = viewModelConsumptionPlan.getId();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayNextInvoiceDate
                        viewModelDisplayNextInvoiceDate = viewModel.getDisplayNextInvoiceDate();
                    }
                // Registering even a null value replaces the slot's previous observer, so LiveData
                // from an earlier model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelDisplayNextInvoiceDate);


                if (viewModelDisplayNextInvoiceDate != null) {
                    // read viewModel.displayNextInvoiceDate.getValue()
                    displayNextInvoiceDateGetValue = ViewDataBinding.safeUnbox(viewModelDisplayNextInvoiceDate.getValue());
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                updateLiveDataRegistration(1, viewModelError);


                if (viewModelError != null) {
                    // read viewModel.error.getValue()
                    viewModelErrorGetValue = viewModelError.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorDisplayType
                        viewModelErrorDisplayType = viewModel.getErrorDisplayType();
                    }
                updateLiveDataRegistration(2, viewModelErrorDisplayType);


                if (viewModelErrorDisplayType != null) {
                    // read viewModel.errorDisplayType.getValue()
                    displayType = viewModelErrorDisplayType.getValue();
                }


                // read viewModel.errorDisplayType.getValue() == BANNER
                errorBanner = (displayType) == (ErrorDisplayType.BANNER);
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when its source or the
        // model changed. Example: an error notification sets 0x2; 0x2 & 0x1a is nonzero but 0x2 &
        // 0x1c is 0, so only setError runs.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.lErrorBanner.setError(viewModelErrorGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lErrorBanner, errorBanner);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.lNextInvoiceDate.setConsumptionPlanId(viewModelConsumptionPlanId);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lNextInvoiceDate, displayNextInvoiceDateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayNextInvoiceDate
        flag 1 (0x2L): viewModel.error
        flag 2 (0x4L): viewModel.errorDisplayType
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
