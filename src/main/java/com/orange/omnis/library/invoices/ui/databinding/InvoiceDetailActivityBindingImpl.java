/*
 * Binds an invoice detail screen to an InvoiceDetailViewModel and a QuantityFormatter, keeping
 * buttons, texts, a header, a skeleton, an error layout and two visibility groups in step with ten
 * observed LiveData values. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, re-reads only the LiveData
 * whose groups are dirty, derives booleans, and writes only to views whose masks meet the bits.
 * Bits up to 0x1000 are shared state guarded by synchronized(this), while higher bits live only in
 * a local copy and record which side of a condition needs extra inputs. The included list header
 * binding is invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.orange.omnis.config.InvoicesConfiguration;
import com.orange.omnis.domain.DomainUnit;
import com.orange.omnis.domain.OmnisError;
import com.orange.omnis.domain.Quantity;
import com.orange.omnis.library.invoices.domain.Invoice;
import com.orange.omnis.library.invoices.domain.InvoiceItem;
import com.orange.omnis.library.invoices.ui.BR;
import com.orange.omnis.library.invoices.ui.R;
import com.orange.omnis.library.invoices.ui.binding.InvoiceBindingAdapter;
import com.orange.omnis.library.invoices.ui.navigation.InvoiceDetailViewModel;
import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.binding.DateBindingAdapter;
import com.orange.omnis.ui.binding.LoadingButtonBindingAdapter;
import com.orange.omnis.ui.binding.ViewBindingAdapter;

import java.util.Date;
import java.util.List;

/**
 * Each view field comes from the slot array that mapBindings fills from the inflated hierarchy:
 * slots 0 to 16 hold views tagged for binding, slot 17 holds the included header binding, and
 * slots 18 to 24 hold the id-only views registered below.
 */
public class InvoiceDetailActivityBindingImpl extends InvoiceDetailActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-five slots match the count passed to mapBindings. Slot 10, the billing header
        // frame, hosts the list_header layout, and its binding lands in slot 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(10, 
            new String[] {"list_header"},
            new int[] {17},
            new int[] {com.orange.omnis.ui.AppResources.layout.list_header});
        // Views that carry an id but no binding expression are listed here, so mapBindings still
        // places them in slots 18 to 24 and the base class can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_main, 18);
        sViewsWithIds.put(R.id.l_invoice_detail_content, 19);
        sViewsWithIds.put(R.id.barrier_bottom_button, 20);
        sViewsWithIds.put(R.id.cc_billing, 21);
        sViewsWithIds.put(R.id.rv_items, 22);
        sViewsWithIds.put(R.id.v_total_divider, 23);
        sViewsWithIds.put(R.id.tv_total, 24);
    }
    // views
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;
    /**
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings use this include
     * without a null check, so slot 17 must be filled.
     */
    @Nullable
    private final com.orange.omnis.ui.databinding.ListHeaderBinding mboundView10;
    @Nullable
    private final com.orange.omnis.library.invoices.ui.databinding.InvoiceDetailSkeletonMergeBinding mboundView11;
    /**
     * mboundView13 shows or hides the billing item rows together with showBillingItems, and
     * mboundView14 shows or hides the total row with showTotal.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView14;

    /**
     * Collects the 25 view slots from root first, so the private constructor can cast each slot to
     * its field.
     */
    public InvoiceDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private InvoiceDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to the base class is the number of LiveData slots. It matches the local
        // field ids 0 to 9 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (com.orange.omnis.ui.component.LoadingButton) bindings[9]
            , (android.widget.Button) bindings[8]
            , (com.orange.omnis.ui.component.chart.CircularChart) bindings[21]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.orange.omnis.ui.component.SkeletonLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (com.orange.omnis.ui.component.BalanceValueLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[23]
            );
        // Clears the tags that mapBindings used to find these views. The root gets its own binding
        // tag through setRootTag below.
        this.btnDownload.setTag(null);
        this.btnPay.setTag(null);
        this.lBillingHeader.setTag(null);
        this.lConsumptionInvoiceDetail.setTag(null);
        this.lError.setTag(null);
        this.lInvoiceDetailSkeleton.setTag(null);
        Object temp;
        // Slots 15 and 16 are plain views that are wrapped in their own bindings only when
        // present, so mboundView0 and mboundView11 may be null.
        temp = bindings[15];
        this.mboundView0 = (temp != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) temp) : null;
        this.mboundView10 = (com.orange.omnis.ui.databinding.ListHeaderBinding) bindings[17];
        setContainedBinding(this.mboundView10);
        temp = bindings[16];
        this.mboundView11 = (temp != null) ? com.orange.omnis.library.invoices.ui.databinding.InvoiceDetailSkeletonMergeBinding.bind((android.view.View) temp) : null;
        this.mboundView13 = (androidx.constraintlayout.widget.Group) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.Group) bindings[14];
        this.mboundView14.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDueDate.setTag(null);
        this.tvMonth.setTag(null);
        this.tvMsisdn.setTag(null);
        this.tvNumber.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTotalValue.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so that the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit is assigned rather than ORed in, because it alone is enough:
                // every view-update mask in executeBindings includes 0x1000.
                mDirtyFlags = 0x1000L;
        }
        // The included header keeps its own dirty state, which mDirtyFlags does not cover, so it
        // is invalidated separately.
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit is set here or if the included header still has unbound
        // changes. The read is locked because setters and field callbacks write mDirtyFlags from
        // other paths.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so callers can tell an
        // unused variable from a set one. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.quantityFormatter == variableId) {
            setQuantityFormatter((com.orange.omnis.ui.QuantityFormatter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.library.invoices.ui.navigation.InvoiceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400, which only the total-amount read and the tvTotalValue text check. A new
     * formatter therefore reformats the total without touching other views.
     */
    @Override
    public void setQuantityFormatter(@Nullable com.orange.omnis.ui.QuantityFormatter QuantityFormatter) {
        this.mQuantityFormatter = QuantityFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.quantityFormatter);
        super.requestRebind();
    }
    /**
     * Sets bit 0x800, which appears in every read and update mask, so a new view model re-reads
     * and re-registers all ten LiveData values. With null, every value falls back to null, false
     * or 0.0.
     */
    @Override
    public void setViewModel(@Nullable com.orange.omnis.library.invoices.ui.navigation.InvoiceDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the header so that its LiveData bindings observe under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvoice((androidx.lifecycle.LiveData<com.orange.omnis.library.invoices.domain.Invoice>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.orange.omnis.library.invoices.ui.navigation.InvoiceDetailViewModel.State>) object, fieldId);
            case 2 :
                return onChangeViewModelMsisdn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInvoicesConfiguration((androidx.lifecycle.LiveData<com.orange.omnis.config.InvoicesConfiguration>) object, fieldId);
            case 4 :
                return onChangeViewModelTallbackMsisdn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
            case 6 :
                return onChangeViewModelShouldInvoiceBePaid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelInvoiceCustomName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsInvoiceDownloadable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelTotalAmount((androidx.lifecycle.LiveData<com.orange.omnis.domain.Quantity>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all, so each handler only sets its own bit and leaves view
     * work to executeBindings. Other field ids are ignored.
     */
    private boolean onChangeViewModelInvoice(androidx.lifecycle.LiveData<com.orange.omnis.library.invoices.domain.Invoice> ViewModelInvoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the download button's enabled and loading states.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.orange.omnis.library.invoices.ui.navigation.InvoiceDetailViewModel.State> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only refreshes tvMsisdn's text.
     */
    private boolean onChangeViewModelMsisdn(androidx.lifecycle.LiveData<java.lang.String> ViewModelMsisdn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 only decides whether btnDownload is visible.
     */
    private boolean onChangeViewModelInvoicesConfiguration(androidx.lifecycle.LiveData<com.orange.omnis.config.InvoicesConfiguration> ViewModelInvoicesConfiguration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 only refreshes tvMsisdn's content description.
     */
    private boolean onChangeViewModelTallbackMsisdn(androidx.lifecycle.LiveData<java.lang.String> ViewModelTallbackMsisdn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 also falls inside the invoice mask 0x1821, because header and skeleton visibility
     * mix the error with the price and item count.
     */
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is read together with the invoice, because the pay button also needs a payment URL.
     */
    private boolean onChangeViewModelShouldInvoiceBePaid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldInvoiceBePaid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 only refreshes tvMonth.
     */
    private boolean onChangeViewModelInvoiceCustomName(androidx.lifecycle.LiveData<java.lang.String> ViewModelInvoiceCustomName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds btnDownload's enabled state.
     */
    private boolean onChangeViewModelIsInvoiceDownloadable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsInvoiceDownloadable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes both the total row visibility and the formatted tvTotalValue.
     */
    private boolean onChangeViewModelTotalAmount(androidx.lifecycle.LiveData<com.orange.omnis.domain.Quantity> ViewModelTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuantityFormatter quantityFormatter = mQuantityFormatter;
        InvoiceDetailViewModel viewModel = mViewModel;
        // Each derived value starts at a neutral default (false, 0 or null). A view receives that
        // default when its LiveData or the view model is null.
        boolean shouldInvoiceBePaid = false;
        boolean hasTotalAmount = false;
        Quantity totalAmountValue = null;
        boolean isInvoiceDownloadable = false;
        boolean hasError = false;
        boolean isInvoiceLoading = false;
        DomainUnit priceUnit = null;
        LiveData<OmnisError> viewModelError = null;
        boolean hasInvoiceStatus = false;
        boolean hasDueDate = false;
        boolean hasItems = false;
        int itemsSize = 0;
        boolean areInvoicesDownloadable = false;
        Invoice.Status invoiceStatus = null;
        boolean hasNoItems = false;
        boolean hasPositivePrice = false;
        double priceValue = 0.0;
        Quantity invoicePrice = null;
        List<InvoiceItem> invoiceItems = null;
        String tallbackMsisdn = null;
        LiveData<Invoice> viewModelInvoice = null;
        LiveData<InvoiceDetailViewModel.State> viewModelState = null;
        InvoiceDetailViewModel.State state = null;
        String msisdn = null;
        String invoiceCustomName = null;
        OmnisError error = null;
        String invoiceNumberText = null;
        Invoice invoice = null;
        Date invoiceDueDate = null;

        // The first phase reads each dirty LiveData and computes first-level facts. When a fact
        // picks a branch, a bit above 0x1000 records which branch was taken, so later code knows
        // which extra inputs to fetch.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Mask 0x1821 covers the invoice, error, view model and full-rebind bits.
            long invoiceFlags = dirtyFlags & 0x1821L;
            if (invoiceFlags != 0) {
                viewModelInvoice = (viewModel != null) ? viewModel.getInvoice() : null;
                // Registering slot 0 again on each read keeps the observer on whichever LiveData
                // instance the current view model returns.
                updateLiveDataRegistration(0, viewModelInvoice);
                invoice = (viewModelInvoice != null) ? viewModelInvoice.getValue() : null;
                if (invoice != null) {
                    invoicePrice = invoice.getPrice();
                    invoiceItems = invoice.getItems();
                }
                // The price unit is only needed by tvAmount, which updates under 0x1801, so an
                // error-only change skips it.
                priceUnit = ((dirtyFlags & 0x1801L) != 0 && invoicePrice != null) ? invoicePrice.getUnit() : null;
                // A missing invoice or price counts as 0.0 and is never positive. For example, a
                // price of 19.99 with an empty item list gives hasPositivePrice true and
                // hasNoItems true.
                priceValue = (invoicePrice != null) ? invoicePrice.getValue() : 0.0;
                itemsSize = (invoiceItems != null) ? invoiceItems.size() : 0;
                hasPositivePrice = priceValue > 0.0;
                hasNoItems = itemsSize == 0;
                if (invoiceFlags != 0) {
                    // Bit 0x4000000 marks a positive price and 0x2000000 a non-positive one. The
                    // positive branch later pulls in the error value.
                    if (hasPositivePrice) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x1821L) != 0) {
                    // Bit 0x10000000 marks an empty item list, which later requires the price
                    // sign; 0x8000000 marks a non-empty list.
                    dirtyFlags |= hasNoItems ? 0x10000000L : 0x8000000L;
                }
                long invoiceDetailFlags = dirtyFlags & 0x1801L;
                // These values feed only views updated under 0x1801, so they stay at their
                // defaults on an error-only change.
                if (invoiceDetailFlags != 0) {
                    hasItems = itemsSize > 0;
                    if (invoiceDetailFlags != 0) {
                        if (hasItems) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }
                invoiceDetailFlags = dirtyFlags & 0x1801L;
                if (invoiceDetailFlags != 0) {
                    String number = null;
                    if (invoice != null) {
                        invoiceDueDate = invoice.getDueDate();
                        number = invoice.getNumber();
                        invoiceStatus = invoice.getStatus();
                    }
                    hasDueDate = invoiceDueDate != null;
                    // The number is inserted into the consumption_invoice_number string resource
                    // via String.format, and the resource is looked up through tvNumber's
                    // resources.
                    invoiceNumberText = String.format(tvNumber.getResources().getString(R.string.consumption_invoice_number), number);
                    hasInvoiceStatus = invoiceStatus != null;
                    if (invoiceDetailFlags != 0) {
                        // Bit 0x40000000 marks a present status, which isStatusKnown later
                        // compares against UNKNOWN; 0x20000000 marks no status.
                        if (hasInvoiceStatus) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                }
            }
            // Mask 0x1802 covers the state, view model and full-rebind bits.
            long stateFlags = dirtyFlags & 0x1802L;
            if (stateFlags != 0) {
                viewModelState = (viewModel != null) ? viewModel.getState() : null;
                updateLiveDataRegistration(1, viewModelState);
                state = (viewModelState != null) ? viewModelState.getValue() : null;
                // Only INVOICE_LOADING counts as loading. Bit 0x400000 marks loading, and the
                // not-loading bit 0x200000 later leads to a check for INVOICE_DOWNLOADING.
                isInvoiceLoading = state == InvoiceDetailViewModel.State.INVOICE_LOADING;
                if (stateFlags != 0) {
                    if (isInvoiceLoading) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                LiveData<String> viewModelMsisdn = (viewModel != null) ? viewModel.getMsisdn() : null;
                updateLiveDataRegistration(2, viewModelMsisdn);
                msisdn = (viewModelMsisdn != null) ? viewModelMsisdn.getValue() : null;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData<InvoicesConfiguration> viewModelInvoicesConfiguration = (viewModel != null) ? viewModel.getInvoicesConfiguration() : null;
                updateLiveDataRegistration(3, viewModelInvoicesConfiguration);
                InvoicesConfiguration invoicesConfiguration = (viewModelInvoicesConfiguration != null) ? viewModelInvoicesConfiguration.getValue() : null;
                // A missing configuration yields false, which hides the download button.
                areInvoicesDownloadable = (invoicesConfiguration != null) ? invoicesConfiguration.getAreInvoicesDownloadable() : false;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                LiveData<String> viewModelTallbackMsisdn = (viewModel != null) ? viewModel.getTallbackMsisdn() : null;
                updateLiveDataRegistration(4, viewModelTallbackMsisdn);
                tallbackMsisdn = (viewModelTallbackMsisdn != null) ? viewModelTallbackMsisdn.getValue() : null;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                viewModelError = (viewModel != null) ? viewModel.getError() : null;
                updateLiveDataRegistration(5, viewModelError);
                error = (viewModelError != null) ? viewModelError.getValue() : null;
                hasError = error != null;
            }
            long payFlags = dirtyFlags & 0x1841L;
            // Mask 0x1841 includes the invoice bit, because showing the pay button also depends on
            // the invoice's payment URL.
            if (payFlags != 0) {
                LiveData<Boolean> viewModelShouldInvoiceBePaid = (viewModel != null) ? viewModel.getShouldInvoiceBePaid() : null;
                updateLiveDataRegistration(6, viewModelShouldInvoiceBePaid);
                // safeUnbox turns a null Boolean into false, so an unset value keeps the pay
                // button hidden.
                shouldInvoiceBePaid = ViewDataBinding.safeUnbox((viewModelShouldInvoiceBePaid != null) ? viewModelShouldInvoiceBePaid.getValue() : null);
                if (payFlags != 0) {
                    dirtyFlags |= shouldInvoiceBePaid ? 0x40000L : 0x20000L;
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                LiveData<String> viewModelInvoiceCustomName = (viewModel != null) ? viewModel.getInvoiceCustomName() : null;
                updateLiveDataRegistration(7, viewModelInvoiceCustomName);
                invoiceCustomName = (viewModelInvoiceCustomName != null) ? viewModelInvoiceCustomName.getValue() : null;
            }
            // Mask 0x1902 joins this LiveData with the state bit, because the enabled state
            // combines both values.
            long downloadFlags = dirtyFlags & 0x1902L;
            if (downloadFlags != 0) {
                LiveData<Boolean> viewModelIsInvoiceDownloadable = (viewModel != null) ? viewModel.isInvoiceDownloadable() : null;
                updateLiveDataRegistration(8, viewModelIsInvoiceDownloadable);
                isInvoiceDownloadable = ViewDataBinding.safeUnbox((viewModelIsInvoiceDownloadable != null) ? viewModelIsInvoiceDownloadable.getValue() : null);
                if (downloadFlags != 0) {
                    // Bit 0x800000 (not downloadable) means the enabled state must fall back to
                    // isInvoiceLoading; 0x1000000 marks downloadable.
                    dirtyFlags |= isInvoiceDownloadable ? 0x1000000L : 0x800000L;
                }
            }
            // The total is read for two uses: the total row (mask 0x1a01, which ignores the
            // formatter) and the formatted text (mask 0x1e00, which ignores the invoice).
            if ((dirtyFlags & 0x1e01L) != 0) {
                LiveData<Quantity> viewModelTotalAmount = (viewModel != null) ? viewModel.getTotalAmount() : null;
                updateLiveDataRegistration(9, viewModelTotalAmount);
                totalAmountValue = (viewModelTotalAmount != null) ? viewModelTotalAmount.getValue() : null;
                long totalFlags = dirtyFlags & 0x1a01L;
                if (totalFlags != 0) {
                    hasTotalAmount = totalAmountValue != null;
                    if (totalFlags != 0) {
                        // Bit 0x100000000 marks a present total, which later needs the price sign.
                        dirtyFlags |= hasTotalAmount ? 0x100000000L : 0x80000000L;
                    }
                }
            }
        }
        // This value is only meaningful on the status-present branch. For example, status UNKNOWN
        // gives false and hides tvStatus.
        boolean isStatusKnown = (dirtyFlags & 0x40000000L) != 0 && invoiceStatus != Invoice.Status.UNKNOWN;
        boolean showPayButton = false;
        // The second phase fetches inputs that only some branches need. Bits 0x100000000 (total
        // present), 0x10000000 (no items) and 0x40000 (should pay) need the invoice; 0x800000 (not
        // downloadable) needs the state. For example, this covers a pass where only
        // shouldInvoiceBePaid changed and the invoice was not read above.
        if ((dirtyFlags & 0x110840000L) != 0) {
            if ((dirtyFlags & 0x110040000L) != 0) {
                if (viewModel != null) {
                    viewModelInvoice = viewModel.getInvoice();
                }
                updateLiveDataRegistration(0, viewModelInvoice);
                if (viewModelInvoice != null) {
                    invoice = viewModelInvoice.getValue();
                }
                // The price sign is recomputed for the total and empty-items branches. A missing
                // price leaves priceValue as it was, which is 0.0 when it was not read above.
                if ((dirtyFlags & 0x110000000L) != 0) {
                    if (invoice != null) {
                        invoicePrice = invoice.getPrice();
                    }
                    if (invoicePrice != null) {
                        priceValue = invoicePrice.getValue();
                    }
                    hasPositivePrice = priceValue > 0.0;
                    if ((dirtyFlags & 0x1821L) != 0) {
                        if (hasPositivePrice) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                }
                // The pay button needs both the should-pay branch and a non-null payment URL on
                // the invoice.
                showPayButton = (dirtyFlags & 0x40000L) != 0 && ((invoice != null) ? invoice.getPaymentUrl() : null) != null;
            }
            // When isInvoiceDownloadable is false, enabling depends on the loading state, so the
            // state is read here even if only 0x100 was dirty.
            if ((dirtyFlags & 0x800000L) != 0) {
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                }
                updateLiveDataRegistration(1, viewModelState);
                if (viewModelState != null) {
                    state = viewModelState.getValue();
                }
                isInvoiceLoading = state == InvoiceDetailViewModel.State.INVOICE_LOADING;
                if ((dirtyFlags & 0x1802L) != 0) {
                    if (isInvoiceLoading) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
        }
        // Resets showPayButton unless the pay group is dirty and shouldInvoiceBePaid is true in
        // this pass.
        if ((dirtyFlags & 0x1841L) == 0 || !shouldInvoiceBePaid) {
            showPayButton = false;
        }
        // The button is enabled when the invoice is downloadable or still loading. For example,
        // false with INVOICE_LOADING gives true, while false with INVOICE_DOWNLOADING gives false.
        boolean isDownloadEnabled = ((dirtyFlags & 0x1902L) != 0) ? (isInvoiceDownloadable ? true : isInvoiceLoading) : false;
        long skeletonFlags = dirtyFlags & 0x1821L;
        boolean hasPricedEmptyInvoice = false;
        if (skeletonFlags != 0) {
            // This identifies an invoice with a positive price but no items. Bit 0x4000 marks it,
            // which brings in the error value.
            hasPricedEmptyInvoice = hasNoItems ? hasPositivePrice : false;
            if (skeletonFlags != 0) {
                dirtyFlags |= hasPricedEmptyInvoice ? 0x4000L : 0x2000L;
            }
        }
        // The status is shown only when it is present and not UNKNOWN.
        boolean showStatus = ((dirtyFlags & 0x1801L) != 0) ? (hasInvoiceStatus ? isStatusKnown : false) : false;
        // The total row shows only with a present total and a positive price. For example, a
        // present total with a price of 0.0 hides it.
        boolean showTotal = ((dirtyFlags & 0x1a01L) != 0) ? (hasTotalAmount ? hasPositivePrice : false) : false;
        // This check runs only on the not-loading branch, because a loading state already makes
        // the button show progress.
        boolean isInvoiceDownloading = (dirtyFlags & 0x200000L) != 0 && state == InvoiceDetailViewModel.State.INVOICE_DOWNLOADING;
        boolean hasNoError = false;
        // Both the positive-price bit 0x4000000 and the priced-empty bit 0x4000 need the error.
        // Without a view model, the earlier viewModelError, which is then null, is used.
        if ((dirtyFlags & 0x4004000L) != 0) {
            LiveData<OmnisError> errorLiveData = (viewModel != null) ? viewModel.getError() : viewModelError;
            updateLiveDataRegistration(5, errorLiveData);
            if (errorLiveData != null) {
                error = errorLiveData.getValue();
            }
            hasNoError = error == null;
            if ((dirtyFlags & 0x4000000L) != 0) {
                // Bit 0x8000 marks a positive price with an error present, the only case where
                // item presence decides whether the header shows.
                dirtyFlags |= hasNoError ? 0x10000L : 0x8000L;
            }
        }
        // The skeleton shows for a priced invoice with no items and no error. For example, price
        // 30.0, 0 items and no error gives true.
        boolean showSkeleton = ((dirtyFlags & 0x1821L) != 0) ? (hasPricedEmptyInvoice ? hasNoError : false) : false;
        // The download button shows progress while the invoice is loading or downloading.
        boolean isDownloadLoading = ((dirtyFlags & 0x1802L) != 0) ? (isInvoiceLoading ? true : isInvoiceDownloading) : false;
        boolean showBillingHeader = false;
        // Item presence is read for the positive-price-with-error case. If the invoice has no item
        // list, the size found in the first phase is reused.
        if ((dirtyFlags & 0x8000L) != 0) {
            LiveData<Invoice> invoiceLiveData = (viewModel != null) ? viewModel.getInvoice() : viewModelInvoice;
            updateLiveDataRegistration(0, invoiceLiveData);
            if (invoiceLiveData != null) {
                invoice = invoiceLiveData.getValue();
            }
            if (invoice != null) {
                invoiceItems = invoice.getItems();
            }
            hasItems = ((invoiceItems != null) ? invoiceItems.size() : itemsSize) > 0;
            if ((dirtyFlags & 0x1801L) != 0) {
                if (hasItems) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // This value only applies on the positive-price branch.
        boolean hasNoErrorOrItems = ((dirtyFlags & 0x4000000L) != 0) ? (hasNoError ? true : hasItems) : false;
        long billingHeaderFlags = dirtyFlags & 0x1821L;
        if (billingHeaderFlags != 0) {
            // The header shows for a positive price unless there is an error and no items. For
            // example, price 12.5 with an error and 3 items shows it, while the same with 0 items
            // hides it.
            showBillingHeader = !hasPositivePrice ? false : hasNoErrorOrItems;
        }
        long invoiceDetailFlags = dirtyFlags & 0x1801L;
        boolean showBillingItems = false;
        if (invoiceDetailFlags != 0) {
            // The billing item rows need both items and a positive price.
            showBillingItems = !hasItems ? false : hasPositivePrice;
        }

        // From here on, each view is written only when its mask meets the dirty bits, using the
        // values computed above.
        if ((dirtyFlags & 0x1902L) != 0) {
            this.btnDownload.setEnabled(isDownloadEnabled);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            LoadingButtonBindingAdapter.setLoading(this.btnDownload, isDownloadLoading);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            ViewBindingAdapter.changeVisibility(this.btnDownload, areInvoicesDownloadable);
        }
        if ((dirtyFlags & 0x1841L) != 0) {
            ViewBindingAdapter.changeVisibility(this.btnPay, showPayButton);
        }
        // Header and skeleton share the invoice-and-error mask, because both depend on price,
        // items and error.
        if (billingHeaderFlags != 0) {
            ViewBindingAdapter.changeVisibility(this.lBillingHeader, showBillingHeader);
            ViewBindingAdapter.changeVisibility(this.lInvoiceDetailSkeleton, showSkeleton);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // The error object is handed to the layout before its visibility is toggled on
            // hasError.
            this.lError.setError(error);
            ViewBindingAdapter.changeVisibility(this.lError, hasError);
        }
        // The header title and divider never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mboundView10.setHeaderTitle(getRoot().getResources().getString(R.string.consumption_invoice_billing_detail_header));
            this.mboundView10.setWithDivider(java.lang.Boolean.TRUE);
        }
        if (invoiceDetailFlags != 0) {
            ViewBindingAdapter.changeVisibility(this.mboundView13, showBillingItems);
            // The amount view receives 0.0 and a null unit when the invoice or its price is
            // missing.
            this.tvAmount.setBalanceValue(priceValue);
            this.tvAmount.setBalanceUnit(priceUnit);
            ViewBindingAdapter.changeVisibility(this.tvDueDate, hasDueDate);
            // The due date is formatted with the consumption_invoice_detail_due_date string, and
            // the view is hidden when the invoice has no due date.
            DateBindingAdapter.displayedFormattedDate(this.tvDueDate, invoiceDueDate, null, this.tvDueDate.getResources().getString(R.string.consumption_invoice_detail_due_date), null);
            TextViewBindingAdapter.setText(this.tvNumber, invoiceNumberText);
            // The status text is derived from the whole invoice, while its visibility comes from
            // showStatus.
            InvoiceBindingAdapter.setInvoiceStatus(this.tvStatus, invoice);
            ViewBindingAdapter.changeVisibility(this.tvStatus, showStatus);
        }
        if ((dirtyFlags & 0x1a01L) != 0) {
            ViewBindingAdapter.changeVisibility(this.mboundView14, showTotal);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.tvMonth, invoiceCustomName);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.tvMsisdn, msisdn);
        }
        // View.setContentDescription exists from API level 4, which is why the SDK level is
        // checked.
        if ((dirtyFlags & 0x1810L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.tvMsisdn.setContentDescription(tallbackMsisdn);
        }
        if ((dirtyFlags & 0x1e00L) != 0) {
            // Formats the total with the current formatter. A null total or formatter is passed to
            // the adapter as is.
            com.orange.omnis.ui.binding.TextViewBindingAdapter.setQuantity(this.tvTotalValue, totalAmountValue, quantityFormatter, null, null, null);
        }
        // Runs the included header's pending bindings in the same pass, so its title and divider
        // appear together with the rest of the screen.
        ViewDataBinding.executeBindingsOn(this.mboundView10);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.invoice
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.msisdn
        flag 3 (0x8L): viewModel.invoicesConfiguration
        flag 4 (0x10L): viewModel.tallbackMsisdn
        flag 5 (0x20L): viewModel.error
        flag 6 (0x40L): viewModel.shouldInvoiceBePaid
        flag 7 (0x80L): viewModel.invoiceCustomName
        flag 8 (0x100L): viewModel.isInvoiceDownloadable
        flag 9 (0x200L): viewModel.totalAmount
        flag 10 (0x400L): quantityFormatter
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): full rebind
    flag mapping end*/
}
