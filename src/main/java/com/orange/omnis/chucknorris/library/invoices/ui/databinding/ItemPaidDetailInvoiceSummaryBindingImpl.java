/*
 * Concrete summary-row binding that records in a bit mask which bindable variables changed, then
 * updates only the affected views on the next executeBindings pass. Each setter stores its value,
 * sets its own bit, notifies observers and requests a rebind; setVariable routes generic BR ids to
 * these setters. executeBindings takes and clears the mask under a lock, then tests combined
 * masks, so each group of views updates when its own variable bit or the invalidate-all bit is
 * set. The constructor maps the layout's views into a seven-slot array, clears their binding tags
 * and forces a full first pass.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import dev.icerock.moko.resources.desc.StringDesc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.chucknorris.library.invoices.ui.BR;
import com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources;

public class ItemPaidDetailInvoiceSummaryBindingImpl extends ItemPaidDetailInvoiceSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(InvoicesResources.id.itemPaidDetailInvoiceSummaryCheckmarkImage, 6);
    }

    public ItemPaidDetailInvoiceSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, indexed as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPaidDetailInvoiceSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable is watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.orange.omnis.chucknorris.library.invoices.ui.views.PriceTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears tags on the views that carry bindings; the checkmark image in slot 6 is found by
        // id and is left out.
        this.itemPaidDetailInvoiceArrowImage.setTag(null);
        this.itemPaidDetailInvoiceSummary.setTag(null);
        this.itemPaidDetailInvoiceSummaryAmount.setTag(null);
        this.itemPaidDetailInvoiceSummaryShowPdfButton.setTag(null);
        this.itemPaidDetailInvoiceSummarySubtitle.setTag(null);
        this.itemPaidDetailInvoiceSummaryTitle.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit, so the first executeBindings updates every view group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x10 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // Returns false for an id that matches none of the four variables, so the caller knows
        // nothing was set.
        boolean variableSet = true;
        if (BR.summarySubtitle == variableId) {
            setSummarySubtitle((java.lang.String) variable);
        }
        else if (BR.summaryInvoice == variableId) {
            setSummaryInvoice((com.orange.omnis.chucknorris.library.invoices.viewmodel.InvoicesListViewModel.InvoicePaidDetailListSummary) variable);
        }
        else if (BR.onPdfInvoiceClick == variableId) {
            setOnPdfInvoiceClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.onHtmlInvoiceClick == variableId) {
            setOnHtmlInvoiceClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummarySubtitle(@Nullable java.lang.String SummarySubtitle) {
        this.mSummarySubtitle = SummarySubtitle;
        synchronized(this) {
            // Bit 0x1 selects only the subtitle branch (mask 0x11) in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.summarySubtitle);
        // requestRebind schedules a binding pass rather than running one here, so several setters
        // called in a row can share one pass.
        super.requestRebind();
    }
    @Override
    public void setSummaryInvoice(@Nullable com.orange.omnis.chucknorris.library.invoices.viewmodel.InvoicesListViewModel.InvoicePaidDetailListSummary SummaryInvoice) {
        this.mSummaryInvoice = SummaryInvoice;
        synchronized(this) {
            // Bit 0x2 drives the amount, title and tag updates (mask 0x12).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.summaryInvoice);
        super.requestRebind();
    }
    @Override
    public void setOnPdfInvoiceClick(@Nullable android.view.View.OnClickListener OnPdfInvoiceClick) {
        this.mOnPdfInvoiceClick = OnPdfInvoiceClick;
        synchronized(this) {
            // Bit 0x4 rebinds only the PDF button's listener (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onPdfInvoiceClick);
        super.requestRebind();
    }
    @Override
    public void setOnHtmlInvoiceClick(@Nullable android.view.View.OnClickListener OnHtmlInvoiceClick) {
        this.mOnHtmlInvoiceClick = OnHtmlInvoiceClick;
        synchronized(this) {
            // Bit 0x8 rebinds the listener on both the arrow image and the root layout (mask
            // 0x18).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onHtmlInvoiceClick);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs after this
            // point sets a fresh bit that the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summarySubtitle = mSummarySubtitle;
        com.orange.omnis.chucknorris.library.invoices.viewmodel.InvoicesListViewModel.InvoicePaidDetailListSummary summaryInvoice = mSummaryInvoice;
        android.view.View.OnClickListener onPdfInvoiceClick = mOnPdfInvoiceClick;
        android.view.View.OnClickListener onHtmlInvoiceClick = mOnHtmlInvoiceClick;
        // Both stay null when summaryInvoice is null, and in that case the amount and title views
        // are handed null.
        com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Amount amount = null;
        StringDesc title = null;

        // Example: after setSummaryInvoice alone the flags are 0x2, so 0x2 & 0x12 is non-zero and
        // the getters are read, while the 0x18, 0x14 and 0x11 branches are skipped.
        if ((dirtyFlags & 0x12L) != 0) {



                if (summaryInvoice != null) {
                    // read summaryInvoice.amount
                    amount = summaryInvoice.getAmount();
                    // read summaryInvoice.title
                    title = summaryInvoice.getTitle();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.itemPaidDetailInvoiceArrowImage.setOnClickListener(onHtmlInvoiceClick);
            this.itemPaidDetailInvoiceSummary.setOnClickListener(onHtmlInvoiceClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Tags the clickable views with the summary, so a listener that receives one of them
            // can read the invoice back with getTag.
            this.itemPaidDetailInvoiceArrowImage.setTag(summaryInvoice);
            this.itemPaidDetailInvoiceSummary.setTag(summaryInvoice);
            this.itemPaidDetailInvoiceSummaryAmount.setPrice(amount);
            this.itemPaidDetailInvoiceSummaryShowPdfButton.setTag(summaryInvoice);
            // The title is a StringDesc, so it goes through a binding adapter function rather than
            // a plain setText.
            com.orange.omnis.chucknorris.library.invoices.ui.views.binding.BindingAdaptersKt.setStringStringDescText(this.itemPaidDetailInvoiceSummaryTitle, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.itemPaidDetailInvoiceSummaryShowPdfButton.setOnClickListener(onPdfInvoiceClick);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Runs on bit 0x1 or the invalidate-all bit and sets the subtitle through the standard
            // TextView adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPaidDetailInvoiceSummarySubtitle, summarySubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summarySubtitle
        flag 1 (0x2L): summaryInvoice
        flag 2 (0x4L): onPdfInvoiceClick
        flag 3 (0x8L): onHtmlInvoiceClick
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
