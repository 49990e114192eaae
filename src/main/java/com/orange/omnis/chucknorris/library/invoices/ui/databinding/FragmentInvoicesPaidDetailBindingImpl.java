/*
 * Fills the paid-invoice detail screen from an InvoicesOverallViewModel: the toolbar title, the
 * list adapter and divider, and an included summary card with its click listeners and visibility.
 * Three StateFlows are observed (summary subtitle as 0, screen title as 1, summary as 2), and each
 * emission sets its own dirty bit. setViewModel sets 0x8, and invalidateAll sets 0x10.
 * executeBindings takes the bits, reads only the affected values and updates the views. It then
 * runs the included card binding's pending work. Invalidation, pending checks and the lifecycle
 * owner are all forwarded to that card binding so it stays in step with this one.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.orange.omnis.chucknorris.library.invoices.ui.BR;
import com.orange.omnis.chucknorris.library.invoices.ui.R;

public class FragmentInvoicesPaidDetailBindingImpl extends FragmentInvoicesPaidDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. The item_paid_detail_invoice_summary layout is included inside the
        // view in slot 1, the LinearLayout, and its binding takes slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"item_paid_detail_invoice_summary"}
            , new int[] {4}
            , new int[] {R.layout.item_paid_detail_invoice_summary});
        sViewsWithIds = new SparseIntArray();
        // The app bar has an id but no expressions; slot 5 only feeds it to the superclass.
        sViewsWithIds.put(R.id.appBarLayout, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included summary card; this class sets all of the card's variables.
     */
    @Nullable
    private final com.orange.omnis.chucknorris.library.invoices.ui.databinding.ItemPaidDetailInvoiceSummaryBinding mboundView11;

    public FragmentInvoicesPaidDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInvoicesPaidDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed local fields are the subtitle, title and summary flows, matching the ids
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.invoicesPaidDetailRecyclerView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.orange.omnis.chucknorris.library.invoices.ui.databinding.ItemPaidDetailInvoiceSummaryBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every read mask (0x18, 0x19, 0x1a, 0x1c) contains 0x10, so this single bit
                // forces a full recompute.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the card as well, so its own expressions are recomputed along with this
        // binding's.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included card counts too, even when this binding's own bits
        // are clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 belongs to all four read masks, so a new view model refreshes listeners, adapter
            // and all three flows.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 match the slots passed to updateStateFlowRegistration; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaidInvoicesDetailSummarySubtitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPaidInvoiceDetailScreenTitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPaidInvoicesDetailSummary((kotlinx.coroutines.flow.StateFlow<com.orange.omnis.chucknorris.library.invoices.viewmodel.InvoicesListViewModel.InvoicePaidDetailListSummary>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaidInvoicesDetailSummarySubtitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelPaidInvoicesDetailSummarySubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaidInvoiceDetailScreenTitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelPaidInvoiceDetailScreenTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaidInvoicesDetailSummary(kotlinx.coroutines.flow.StateFlow<com.orange.omnis.chucknorris.library.invoices.viewmodel.InvoicesListViewModel.InvoicePaidDetailListSummary> ViewModelPaidInvoicesDetailSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The card gets the same lifecycle owner, so its observations follow the same lifecycle as
        // the parent's.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Bits are taken and cleared under the lock, so an emission during the pass schedules
        // another one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPaidInvoicesDetailSummarySubtitleViewModelPaidInvoicesDetailSummarySubtitleGetValue = null;
        int viewModelPaidInvoicesDetailSummaryInvoicesDetailViewModelPaidInvoicesDetailSummaryGetValueNullViewGONEViewVISIBLE = 0;
        com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnInvoiceSummaryHtmlInvoiceClick = null;
        android.view.View.OnClickListener viewModelOnInvoiceSummaryPdfInvoiceClick = null;
        java.lang.String viewModelPaidInvoiceDetailScreenTitle = null;
        com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.adapter.InvoicesPaidDetailAdapter viewModelPaidDetailAdapter = null;
        kotlinx.coroutines.flow.StateFlow<com.orange.omnis.chucknorris.library.invoices.viewmodel.InvoicesListViewModel.InvoicePaidDetailListSummary> viewModelPaidInvoicesDetailSummary1 = null;
        com.orange.omnis.chucknorris.library.invoices.viewmodel.InvoicesListViewModel.InvoicePaidDetailListSummary viewModelPaidInvoicesDetailSummaryInvoicesDetailViewModelPaidInvoicesDetailSummaryGetValue1 = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelPaidInvoicesDetailSummarySubtitle = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelPaidInvoiceDetailScreenTitle1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x18 is 0x8|0x10: the two click listeners and the adapter depend only on the
                // view model, not on any flow.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onInvoiceSummaryHtmlInvoiceClick
                            viewModelOnInvoiceSummaryHtmlInvoiceClick = viewModel.getOnInvoiceSummaryHtmlInvoiceClick();
                            // read viewModel.onInvoiceSummaryPdfInvoiceClick
                            viewModelOnInvoiceSummaryPdfInvoiceClick = viewModel.getOnInvoiceSummaryPdfInvoiceClick();
                            // read viewModel.paidDetailAdapter
                            viewModelPaidDetailAdapter = viewModel.getPaidDetailAdapter();
                        }
                }
                // 0x19 adds the subtitle bit 0x1. A subtitle emission rereads only the subtitle,
                // not the title or the summary.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.paidInvoicesDetailSummarySubtitle
                            viewModelPaidInvoicesDetailSummarySubtitle = viewModel.getPaidInvoicesDetailSummarySubtitle();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPaidInvoicesDetailSummarySubtitle);


                        if (viewModelPaidInvoicesDetailSummarySubtitle != null) {
                            // read viewModel.paidInvoicesDetailSummarySubtitle.getValue()
                            viewModelPaidInvoicesDetailSummarySubtitleViewModelPaidInvoicesDetailSummarySubtitleGetValue = viewModelPaidInvoicesDetailSummarySubtitle.getValue();
                        }
                }
                // 0x1a adds the title bit 0x2 to the view-model and invalidate bits.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.paidInvoiceDetailScreenTitle
                            viewModelPaidInvoiceDetailScreenTitle1 = viewModel.getPaidInvoiceDetailScreenTitle();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPaidInvoiceDetailScreenTitle1);


                        if (viewModelPaidInvoiceDetailScreenTitle1 != null) {
                            // read viewModel.paidInvoiceDetailScreenTitle.getValue()
                            viewModelPaidInvoiceDetailScreenTitle = viewModelPaidInvoiceDetailScreenTitle1.getValue();
                        }
                }
                // 0x1c adds the summary bit 0x4. Example: the summary flow emits null, giving
                // dirty 0x4, which passes this mask. The value is then null, so the card is set to
                // GONE and its summary to null.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.paidInvoicesDetailSummary
                            viewModelPaidInvoicesDetailSummary1 = viewModel.getPaidInvoicesDetailSummary();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPaidInvoicesDetailSummary1);


                        if (viewModelPaidInvoicesDetailSummary1 != null) {
                            // read viewModel.paidInvoicesDetailSummary.getValue()
                            viewModelPaidInvoicesDetailSummaryInvoicesDetailViewModelPaidInvoicesDetailSummaryGetValue1 = viewModelPaidInvoicesDetailSummary1.getValue();
                        }


                        // read viewModel.paidInvoicesDetailSummary.getValue() != null
                        boolean viewModelPaidInvoicesDetailSummaryInvoicesDetailViewModelPaidInvoicesDetailSummaryGetValueNull = (viewModelPaidInvoicesDetailSummaryInvoicesDetailViewModelPaidInvoicesDetailSummaryGetValue1) != (null);
                        // The branch taken is recorded in the local snapshot only: 0x40 when the
                        // summary is non-null, 0x20 when it is null. These bits are never written
                        // back to mDirtyFlags.
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(viewModelPaidInvoicesDetailSummaryInvoicesDetailViewModelPaidInvoicesDetailSummaryGetValueNull) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                            // read viewModel.paidInvoicesDetailSummary.getValue() != null ? View.VISIBLE : View.GONE
                            viewModelPaidInvoicesDetailSummaryInvoicesDetailViewModelPaidInvoicesDetailSummaryGetValueNullViewGONEViewVISIBLE = ((viewModelPaidInvoicesDetailSummaryInvoicesDetailViewModelPaidInvoicesDetailSummaryGetValueNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
        }
        // With no view model, the adapter and both listeners are null, which clears them on the
        // list and the card.
        if ((dirtyFlags & 0x18L) != 0) {

            this.invoicesPaidDetailRecyclerView.setAdapter(viewModelPaidDetailAdapter);
            this.mboundView11.setOnHtmlInvoiceClick(viewModelOnInvoiceSummaryHtmlInvoiceClick);
            this.mboundView11.setOnPdfInvoiceClick(viewModelOnInvoiceSummaryPdfInvoiceClick);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This one-time setup runs only under 0x10: fixed list size, the divider drawable and
            // the toolbar's navigate-up listener.
            this.invoicesPaidDetailRecyclerView.setHasFixedSize(true);
            com.orange.omnis.chucknorris.library.invoices.ui.views.binding.BindingAdaptersKt.setVerticalDivider(this.invoicesPaidDetailRecyclerView, androidx.appcompat.content.res.AppCompatResources.getDrawable(invoicesPaidDetailRecyclerView.getContext(), R.drawable.layer_invoices_unpaid_items_divider));
            com.orange.omnis.chucknorris.library.invoices.ui.views.binding.BindingAdaptersKt.setNavigateUpListenerEnabled(this.toolbar, true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Visibility is applied to the included card's root, so a null summary hides the whole
            // card.
            this.mboundView11.getRoot().setVisibility(viewModelPaidInvoicesDetailSummaryInvoicesDetailViewModelPaidInvoicesDetailSummaryGetValueNullViewGONEViewVISIBLE);
            this.mboundView11.setSummaryInvoice(viewModelPaidInvoicesDetailSummaryInvoicesDetailViewModelPaidInvoicesDetailSummaryGetValue1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView11.setSummarySubtitle(viewModelPaidInvoicesDetailSummarySubtitleViewModelPaidInvoicesDetailSummarySubtitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The title passed is the screen-title flow's current value, which is null when the
            // view model or the flow is missing.
            com.orange.omnis.chucknorris.library.invoices.ui.views.binding.BindingAdaptersKt.setDisplayHomeAsUpEnabled(this.toolbar, true, true, viewModelPaidInvoiceDetailScreenTitle, null);
        }
        // Runs the card's pending bindings now, so the values just set on it reach its views in
        // this same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.paidInvoicesDetailSummarySubtitle
        flag 1 (0x2L): viewModel.paidInvoiceDetailScreenTitle
        flag 2 (0x4L): viewModel.paidInvoicesDetailSummary
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.paidInvoicesDetailSummary.getValue() != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.paidInvoicesDetailSummary.getValue() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
