/*
 * Concrete binding for the PDF viewer layout; it keeps the loading layout's visibility in step
 * with the view model's isLoadingVisible state flow. A change arrives through setViewModel or
 * through the registered flow. Each change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags, re-reads the flow and applies its value. The
 * included toolbar layout is bound separately through its own binding.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.orange.omnis.chucknorris.library.invoices.ui.BR;
import com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public class ActivityInvoicesPdfBindingImpl extends ActivityInvoicesPdfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the renderer view is found by id, and it lands in slot 3; the other slots are
        // filled from layout tags.
        sViewsWithIds.put(InvoicesResources.id.invoicesPdfActivityRendererView, 3);
    }
    /**
     * Bits: 0x1 means isLoadingVisible changed, 0x2 means the view model was replaced, and 0x4
     * means full invalidation. All bits start set until invalidateAll leaves only 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final ToolbarComponentBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public ActivityInvoicesPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the loading layout, 2 the included toolbar
        // root, and 3 the renderer view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInvoicesPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the isLoadingVisible flow.
        super(bindingComponent, root, 1
            , (com.orange.omnis.ui.component.LoadingLayout) bindings[1]
            , (com.orange.omnis.pdfviewer.PdfRendererView) bindings[3]
            );
        this.invoicesPdfActivityLoadingLayout.setTag(null);
        // The toolbar is bound only when its view was found; otherwise mboundView0 stays null.
        this.mboundView0 = (bindings[2] != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the state
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.chucknorris.library.invoices.ui.activities.pdf.InvoicesPdfViewerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.chucknorris.library.invoices.ui.activities.pdf.InvoicesPdfViewerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The flag is set before the rebind request so the scheduled pass sees the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadingVisible((MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingVisible(MutableStateFlow<java.lang.Boolean> ViewModelIsLoadingVisible, int fieldId) {
        // Only whole-object changes mark the flow dirty; any other field id is ignored and returns
        // false, which requests no rebind.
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
            // Takes a snapshot and clears it under the lock, so changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableStateFlow<java.lang.Boolean> viewModelIsLoadingVisible = null;
        boolean viewModelIsLoadingVisibleBoolean0 = false;
        com.orange.omnis.chucknorris.library.invoices.ui.activities.pdf.InvoicesPdfViewerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoadingVisible
                    viewModelIsLoadingVisible = viewModel.isLoadingVisible();
                }
                // Re-registers slot 0 on each pass so the observer follows the flow of the current
                // view model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsLoadingVisible);


                if (viewModelIsLoadingVisible != null) {
                    // read viewModel.isLoadingVisible.getValue()
                    viewModelIsLoadingVisibleBoolean0 = ViewDataBinding.safeUnbox(viewModelIsLoadingVisible.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.invoicesPdfActivityLoadingLayout, viewModelIsLoadingVisibleBoolean0);
        }
    }

}
