/*
 * Binds the invoices graph fragment to an InvoicesViewModel and drives the consumption-plan id and
 * visibility of a NextInvoiceDateLayout. A three-bit mask records pending work: bit 0 for the
 * displayNextInvoiceDate LiveData, bit 1 for a new viewModel and bit 2 for invalidateAll.
 * executeBindings copies and clears the mask under the lock. It reads the plan id only when bit 1
 * or 2 is set, and it re-reads and re-registers the LiveData whenever any bit is set.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.library.invoices.ui.BR;

public class InvoicesGraphFragmentBindingImpl extends InvoicesGraphFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These six views are located by ID into slots 2 to 7, matching the casts in the private
        // constructor; slots 0 and 1 are filled from tagged views.
        sViewsWithIds.put(com.orange.omnis.library.invoices.ui.AppResources.id.l_invoices_header, 2);
        sViewsWithIds.put(com.orange.omnis.library.invoices.ui.AppResources.id.graph_invoices, 3);
        sViewsWithIds.put(com.orange.omnis.library.invoices.ui.AppResources.id.l_invoice_graph_legend, 4);
        sViewsWithIds.put(com.orange.omnis.library.invoices.ui.AppResources.id.tv_alert, 5);
        sViewsWithIds.put(com.orange.omnis.library.invoices.ui.AppResources.id.tv_unpaid, 6);
        sViewsWithIds.put(com.orange.omnis.library.invoices.ui.AppResources.id.tv_partially_paid, 7);
    }
    /**
     * Cast straight from bindings[1] and used without a null check, so the layout must provide
     * that view.
     */
    @NonNull
    private final com.orange.omnis.library.invoices.ui.component.NextInvoiceDateLayout mboundView1;

    public InvoicesGraphFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InvoicesGraphFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the displayNextInvoiceDate LiveData, registered with id 0.
        super(bindingComponent, root, 1
            , (com.orange.omnis.library.invoices.ui.component.InvoicesChart) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.lConsumptionInvoices.setTag(null);
        this.mboundView1 = (com.orange.omnis.library.invoices.ui.component.NextInvoiceDateLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x6 and 0x7 masks, so invalidateAll recomputes both
                // the plan id and the visibility.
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
            // 0x2 is also in both masks, so a new model refreshes the plan id and re-registers the
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Registration id 0 is the only one used here; any other id returns false.
                return onChangeViewModelDisplayNextInvoiceDate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayNextInvoiceDate(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayNextInvoiceDate, int fieldId) {
        // Only BR._all sets bit 0; other field ids are ignored.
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
        // Clearing under the lock lets a change made during binding set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayNextInvoiceDate = null;
        java.lang.String viewModelConsumptionPlanId = null;
        boolean viewModelDisplayNextInvoiceDateGetValue = false;
        com.orange.omnis.universe.care.domain.ConsumptionPlan viewModelConsumptionPlan = null;
        com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelDisplayNextInvoiceDateGetValue1 = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // consumptionPlan is a plain getter, not LiveData; for example, when only the LiveData
            // fires (0x1), 0x1 & 0x6 is zero and the plan id is not re-read.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.consumptionPlan
                        viewModelConsumptionPlan = viewModel.getConsumptionPlan();
                    }


                    if (viewModelConsumptionPlan != null) {
                        // read viewModel.consumptionPlan.getId()
                        viewModelConsumptionPlanId = viewModelConsumptionPlan.getId();
                    }
            }

                if (viewModel != null) {
                    // read viewModel.displayNextInvoiceDate
                    viewModelDisplayNextInvoiceDate = viewModel.getDisplayNextInvoiceDate();
                }
                // Observing this LiveData makes a later value change call onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelDisplayNextInvoiceDate);


                if (viewModelDisplayNextInvoiceDate != null) {
                    // read viewModel.displayNextInvoiceDate.getValue()
                    viewModelDisplayNextInvoiceDateGetValue1 = viewModelDisplayNextInvoiceDate.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayNextInvoiceDate.getValue())
                viewModelDisplayNextInvoiceDateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayNextInvoiceDateGetValue1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Receives null when the model or its plan is null.
            this.mboundView1.setConsumptionPlanId(viewModelConsumptionPlanId);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit, so a LiveData change alone updates visibility without
            // touching the plan id.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView1, viewModelDisplayNextInvoiceDateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayNextInvoiceDate
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
