/*
 * Binds an InvoicesOverallViewModel to the unpaid-invoices screen and routes its button clicks
 * back to that view model. The constructor collects the layout's views into a 22-slot array
 * through mapBindings, hands them to the superclass, creates three click callbacks and calls
 * invalidateAll. After that, setViewModel, invalidateAll and the StateFlow change handlers only
 * set bits in mDirtyFlags and request a rebind. executeBindings then reads only the values whose
 * bits are set, re-registers their flows and writes the results to the views. Every access to
 * mDirtyFlags happens while holding the lock on this. The included higher-amount layout is
 * invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import dev.icerock.moko.resources.desc.ResourceStringDesc;
import dev.icerock.moko.resources.desc.StringDesc;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.orange.omnis.chucknorris.library.invoices.ui.BR;
import com.orange.omnis.chucknorris.library.invoices.ui.R;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Implements the click Listener interface so that each OnClickListener built in the constructor
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentInvoicesUnpaidBindingImpl extends FragmentInvoicesUnpaidBinding implements com.orange.omnis.chucknorris.library.invoices.ui.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout. Its parent is the view in slot 1 (the ConstraintLayout
     * mboundView1), and its binding is stored in slot 13 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 through 21 so mapBindings can place these views by id. None of
     * these slots is read again in executeBindings, so these views get no bound values here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 22 matches the slot indices 0 to 21 that the constructor casts from the
        // bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_invoices_unpaid_higher_amount"},
            new int[] {13},
            new int[] {com.orange.omnis.chucknorris.library.invoices.ui.R.layout.layout_invoices_unpaid_higher_amount});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.chucknorris.library.invoices.ui.R.id.invoicesUnpaidScrollView, 14);
        sViewsWithIds.put(com.orange.omnis.chucknorris.library.invoices.ui.R.id.invoicesUnpaidHandImageView, 15);
        sViewsWithIds.put(com.orange.omnis.chucknorris.library.invoices.ui.R.id.invoicesUnpaidTotalToPayLabel, 16);
        sViewsWithIds.put(com.orange.omnis.chucknorris.library.invoices.ui.R.id.invoicesUnpaidButtonsFlow, 17);
        sViewsWithIds.put(com.orange.omnis.chucknorris.library.invoices.ui.R.id.invoicesUnpaidLabelDivider, 18);
        sViewsWithIds.put(com.orange.omnis.chucknorris.library.invoices.ui.R.id.invoicesUnpaidNextBillingLinear, 19);
        sViewsWithIds.put(com.orange.omnis.chucknorris.library.invoices.ui.R.id.invoicesUnpaidNextBillingDateIcon, 20);
        sViewsWithIds.put(com.orange.omnis.chucknorris.library.invoices.ui.R.id.invoicesUnpaidEmptyImage, 21);
    }
    // views
    private final android.widget.ViewAnimator mboundView0;
    /**
     * The ConstraintLayout that hosts the included higher-amount layout (slot 1 in sIncludes).
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the root view and fills a 22-element array using sIncludes and
     * sViewsWithIds, then the private constructor unpacks that array.
     */
    public FragmentInvoicesUnpaidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentInvoicesUnpaidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local fields. It matches ids 0 to 8 handled in
        // onFieldChange. The remaining arguments are array slots cast to the view types the
        // superclass takes, in its parameter order.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (com.orange.omnis.chucknorris.library.invoices.ui.databinding.LayoutInvoicesUnpaidHigherAmountBinding) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.orange.omnis.chucknorris.library.invoices.ui.views.PriceTextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing the tags removes the markers mapBindings used to find each bound view, so they
        // no longer sit on the views.
        this.invoicesUnpaidAllTogetherLabel.setTag(null);
        // Registers the included layout's binding as contained by this one, linking the two
        // bindings.
        setContainedBinding(this.invoicesUnpaidHigherAmountView);
        this.invoicesUnpaidLabel.setTag(null);
        this.invoicesUnpaidMasterArrowImage.setTag(null);
        this.invoicesUnpaidMasterInvoiceBillingPeriod.setTag(null);
        this.invoicesUnpaidMasterInvoiceDueDate.setTag(null);
        this.invoicesUnpaidMasterShowPdfButton.setTag(null);
        this.invoicesUnpaidNextBillingDate.setTag(null);
        this.invoicesUnpaidNextBillingDateTitle.setTag(null);
        this.invoicesUnpaidPayAllButton.setTag(null);
        this.invoicesUnpaidRecyclerView.setTag(null);
        this.invoicesUnpaidTotalToPay.setTag(null);
        this.mboundView0 = (android.widget.ViewAnimator) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.orange.omnis.chucknorris.library.invoices.ui.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.orange.omnis.chucknorris.library.invoices.ui.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.orange.omnis.chucknorris.library.invoices.ui.generated.callback.OnClickListener(this, 1);
        // Leaves bit 0x400 set and requests a rebind, so the first pass writes every value and
        // listener.
        invalidateAll();
    }

    /**
     * Overwrites the flags with only bit 0x400 instead of OR-ing it in. That is enough because
     * every mask tested in executeBindings includes 0x400. For example, 0x400 & 0x601 = 0x400,
     * which is not zero. The included binding is invalidated as well, so both refresh fully.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside synchronized(this) blocks, so concurrent
        // setters and flow callbacks cannot lose bits.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        invoicesUnpaidHigherAmountView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding is still set or if the included binding has
     * work of its own. The lock is released before asking the included binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (invoicesUnpaidHigherAmountView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false and changes nothing. A value of the
     * wrong type fails at the cast with a ClassCastException.
     */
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

    /**
     * A null view model is allowed. The next pass then registers null flows, so observation stops,
     * and writes null, false or 0 values to the views.
     */
    @Override
    public void setViewModel(@Nullable com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every value mask in executeBindings (0x601, 0x604, 0x608 and so
            // on), so a new view model refreshes every bound value. It is not part of the
            // 0x400-only listener block, so the listeners are not reattached. They do not need to
            // be, because they read mViewModel at click time.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout's binding receives the same lifecycle owner as this one.
        invoicesUnpaidHigherAmountView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateStateFlowRegistration (0 and 2 to 8), or 1 for the
     * included binding. Each handler sets bit 1 << localFieldId. For example, id 8 sets 0x100.
     * Returning true tells the caller a rebind is needed. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextBillingDate((MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInvoicesUnpaidHigherAmountView((com.orange.omnis.chucknorris.library.invoices.ui.databinding.LayoutInvoicesUnpaidHigherAmountBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsUnpaidHigherAmountViewVisible((MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMasterInvoiceBillingPeriod((MutableStateFlow<StringDesc>) object, fieldId);
            case 4 :
                return onChangeViewModelIsMasterSnPdfInvoiceVisible((MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsMasterSnHtmlInvoiceVisible((MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMasterInvoiceDueDate((MutableStateFlow<StringDesc>) object, fieldId);
            case 7 :
                return onChangeViewModelInvoiceAmount((MutableStateFlow<com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Amount>) object, fieldId);
            case 8 :
                return onChangeViewModelUnpaidScreenState((MutableStateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks the field dirty. Any other fieldId is ignored and
     * returns false.
     */
    private boolean onChangeViewModelNextBillingDate(MutableStateFlow<java.lang.String> ViewModelNextBillingDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2. This bit lies outside the 0x7fd mask and every other mask tested in
     * executeBindings. The included layout is refreshed through executeBindingsOn at the end of
     * each pass.
     */
    private boolean onChangeInvoicesUnpaidHigherAmountView(com.orange.omnis.chucknorris.library.invoices.ui.databinding.LayoutInvoicesUnpaidHigherAmountBinding InvoicesUnpaidHigherAmountView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the 0x604 block. That block sets the included layout's visibility and the top
     * margins of it and of invoicesUnpaidLabel.
     */
    private boolean onChangeViewModelIsUnpaidHigherAmountViewVisible(MutableStateFlow<java.lang.Boolean> ViewModelIsUnpaidHigherAmountViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMasterInvoiceBillingPeriod(MutableStateFlow<StringDesc> ViewModelMasterInvoiceBillingPeriod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only the PDF button's visibility (mask 0x610).
     */
    private boolean onChangeViewModelIsMasterSnPdfInvoiceVisible(MutableStateFlow<java.lang.Boolean> ViewModelIsMasterSnPdfInvoiceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the 0x620 block, which sets the visibility of four views from a single
     * boolean.
     */
    private boolean onChangeViewModelIsMasterSnHtmlInvoiceVisible(MutableStateFlow<java.lang.Boolean> ViewModelIsMasterSnHtmlInvoiceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMasterInvoiceDueDate(MutableStateFlow<StringDesc> ViewModelMasterInvoiceDueDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the amount passed to the total-to-pay PriceTextView (mask 0x680).
     */
    private boolean onChangeViewModelInvoiceAmount(MutableStateFlow<com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Amount> ViewModelInvoiceAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes the ViewAnimator's displayed child (mask 0x700).
     */
    private boolean onChangeViewModelUnpaidScreenState(MutableStateFlow<java.lang.Integer> ViewModelUnpaidScreenState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId is the id each OnClickListener was built with. The view model is read from
     * mViewModel when the click happens, so clicks follow the current view model and do nothing
     * while it is null. The clicked View argument is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            // Id 1 comes from the master arrow image and triggers onShowMasterHtmlButtonClick.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onShowMasterHtmlButtonClick();
                }
                break;
            }
            // Id 2 comes from the pay-all button.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPayAllButtonClick();
                }
                break;
            }
            // Id 3 comes from the PDF button and triggers onShowMasterPdfButtonClick.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onShowMasterPdfButtonClick();
                }
                break;
            }
        }
    }

    /**
     * The flags are copied and cleared under the lock before any work starts. A change that
     * arrives during this pass sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. When the view model or one of its flows is null,
        // the views receive these defaults. Values in blocks whose bits are clear are neither
        // computed nor written.
        com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel viewModel = mViewModel;
        MutableStateFlow<java.lang.String> viewModelNextBillingDate = null;
        java.lang.String viewModelNextBillingDateGetValue = null;
        com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.adapter.InvoicesUnpaidAdapter viewModelUnpaidAdapter = null;
        MutableStateFlow<java.lang.Boolean> viewModelIsUnpaidHigherAmountViewVisible = null;
        float invoicesUnpaidHigherAmountViewRootResourcesGetDimensionInvoicesUnpaidHigherAmountViewRootBooleanBooleanTrueSpacingXlSpacingM = 0;
        float invoicesUnpaidLabelResourcesGetDimensionInvoicesUnpaidLabelBooleanTrueSpacingSSpacingXl = 0;
        int invoicesUnpaidHigherAmountViewRootIntViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsUnpaidHigherAmountViewVisibleGetValueJavaLangObjectNull = null;
        boolean viewModelIsUnpaidHigherAmountViewVisibleGetValue = false;
        StringDesc viewModelMasterInvoiceBillingPeriodGetValue = null;
        MutableStateFlow<StringDesc> viewModelMasterInvoiceBillingPeriod = null;
        MutableStateFlow<java.lang.Boolean> viewModelIsMasterSnPdfInvoiceVisible = null;
        int invoicesUnpaidMasterShowPdfButtonIntViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsMasterSnPdfInvoiceVisibleGetValueJavaLangObjectNull = null;
        boolean viewModelIsMasterSnPdfInvoiceVisibleGetValue = false;
        MutableStateFlow<java.lang.Boolean> viewModelIsMasterSnHtmlInvoiceVisible = null;
        java.lang.Boolean viewModelIsMasterSnHtmlInvoiceVisibleGetValueJavaLangObjectNull = null;
        boolean viewModelIsMasterSnHtmlInvoiceVisibleGetValue = false;
        int invoicesUnpaidAllTogetherLabelIntViewVISIBLEViewINVISIBLE = 0;
        int invoicesUnpaidMasterArrowImageIntViewVISIBLEViewGONE = 0;
        StringDesc viewModelMasterInvoiceDueDateGetValue = null;
        MutableStateFlow<StringDesc> viewModelMasterInvoiceDueDate = null;
        MutableStateFlow<com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Amount> viewModelInvoiceAmount = null;
        com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Amount viewModelInvoiceAmountGetValue = null;
        ResourceStringDesc viewModelEmptyUnpaidInvoicesLabel = null;
        MutableStateFlow<java.lang.Integer> viewModelUnpaidScreenState = null;
        int viewModelUnpaidScreenStateGetValue = 0;
        // 0x7fd covers bit 0 and bits 2 through 10, which is every view-model-driven bit. It
        // leaves out bit 0x2 of the included binding.
        if ((dirtyFlags & 0x7fdL) != 0) {


            // 0x601 is view model (0x200), full refresh (0x400) and nextBillingDate (0x1). Each
            // flow block below follows the same pattern of these two bits plus the flow's own bit.
            if ((dirtyFlags & 0x601L) != 0) {

                    // read viewModel.nextBillingDate
                    viewModelNextBillingDate = (viewModel != null) ? viewModel.getNextBillingDate() : null;
                    // Replaces whatever flow was observed in slot 0 with this one, or drops
                    // observation when it is null. Later emissions then arrive at onFieldChange
                    // with id 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNextBillingDate);


                    // read viewModel.nextBillingDate.getValue()
                    viewModelNextBillingDateGetValue = (viewModelNextBillingDate != null) ? viewModelNextBillingDate.getValue() : null;
            }
            // The adapter and the empty label are plain properties, not flows. They are re-read
            // only for a new view model or a full refresh (0x600), and nothing observes them
            // between passes.
            if (((dirtyFlags & 0x600L) != 0)) {

                    // read viewModel.unpaidAdapter
                    viewModelUnpaidAdapter = (viewModel != null) ? viewModel.getUnpaidAdapter() : null;

                    // read viewModel.emptyUnpaidInvoicesLabel
                    viewModelEmptyUnpaidInvoicesLabel = (viewModel != null) ? viewModel.getEmptyUnpaidInvoicesLabel() : null;
            }
            // When the flag is true, the included root gets a spacing_xl top margin and VISIBLE,
            // and invoicesUnpaidLabel gets spacing_s. When it is false, the values are spacing_m,
            // GONE and spacing_xl.
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isUnpaidHigherAmountViewVisible
                    viewModelIsUnpaidHigherAmountViewVisible = viewModel.isUnpaidHigherAmountViewVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsUnpaidHigherAmountViewVisible);


                // read viewModel.isUnpaidHigherAmountViewVisible.getValue().booleanValue()
                viewModelIsUnpaidHigherAmountViewVisibleGetValueJavaLangObjectNull = (viewModelIsUnpaidHigherAmountViewVisible) != (null) ? viewModelIsUnpaidHigherAmountViewVisible.getValue() : null;
                // safeUnbox turns a null Boolean into false. So with no view model, or a null
                // value, the higher-amount view is hidden and the false-branch margins apply.
                viewModelIsUnpaidHigherAmountViewVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUnpaidHigherAmountViewVisibleGetValueJavaLangObjectNull);
            // These high bits are set only on the local copy and record which branch was taken. No
            // later mask in this method tests them, so they do not affect what is written.
            if((dirtyFlags &0x604L) != 0) {
                if(viewModelIsUnpaidHigherAmountViewVisibleGetValue) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.isUnpaidHigherAmountViewVisible.getValue() ? @dimen/spacing_xl : @dimen/spacing_m
                invoicesUnpaidHigherAmountViewRootResourcesGetDimensionInvoicesUnpaidHigherAmountViewRootBooleanBooleanTrueSpacingXlSpacingM = ((viewModelIsUnpaidHigherAmountViewVisibleGetValue) ? (getRoot().getResources().getDimension(R.dimen.spacing_xl)) : (getRoot().getResources().getDimension(R.dimen.spacing_m)));
                // read viewModel.isUnpaidHigherAmountViewVisible.getValue() ? @dimen/spacing_s : @dimen/spacing_xl
                invoicesUnpaidLabelResourcesGetDimensionInvoicesUnpaidLabelBooleanTrueSpacingSSpacingXl = ((viewModelIsUnpaidHigherAmountViewVisibleGetValue) ? (invoicesUnpaidLabel.getResources().getDimension(R.dimen.spacing_s)) : (invoicesUnpaidLabel.getResources().getDimension(R.dimen.spacing_xl)));
                // read viewModel.isUnpaidHigherAmountViewVisible.getValue() ? View.VISIBLE : View.GONE
                invoicesUnpaidHigherAmountViewRootIntViewVISIBLEViewGONE = ((viewModelIsUnpaidHigherAmountViewVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The billing period and due date values are StringDesc objects passed straight to
            // setStringStringDescText; null is passed when there is no view model.
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.masterInvoiceBillingPeriod
                    viewModelMasterInvoiceBillingPeriod = viewModel.getMasterInvoiceBillingPeriod();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelMasterInvoiceBillingPeriod);


                // read viewModel.masterInvoiceBillingPeriod.getValue()
                viewModelMasterInvoiceBillingPeriodGetValue = (viewModelMasterInvoiceBillingPeriod) != (null) ? viewModelMasterInvoiceBillingPeriod.getValue() : null;
            }
            // The PDF button is VISIBLE when the flag is true and GONE otherwise. A null flag or
            // view model unboxes to false and hides it.
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isMasterSnPdfInvoiceVisible
                    viewModelIsMasterSnPdfInvoiceVisible = viewModel.isMasterSnPdfInvoiceVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsMasterSnPdfInvoiceVisible);


                // read viewModel.isMasterSnPdfInvoiceVisible.getValue().booleanValue()
                viewModelIsMasterSnPdfInvoiceVisibleGetValueJavaLangObjectNull = (viewModelIsMasterSnPdfInvoiceVisible) != (null) ? viewModelIsMasterSnPdfInvoiceVisible.getValue() : null;
                viewModelIsMasterSnPdfInvoiceVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMasterSnPdfInvoiceVisibleGetValueJavaLangObjectNull);
            if((dirtyFlags &0x610L) != 0) {
                if(viewModelIsMasterSnPdfInvoiceVisibleGetValue) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read viewModel.isMasterSnPdfInvoiceVisible.getValue() ? View.VISIBLE : View.GONE
                invoicesUnpaidMasterShowPdfButtonIntViewVISIBLEViewGONE = ((viewModelIsMasterSnPdfInvoiceVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One boolean drives four views. The all-together label switches between VISIBLE and
            // INVISIBLE, so it keeps its layout space when hidden. The arrow image, billing period
            // and due date switch between VISIBLE and GONE.
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isMasterSnHtmlInvoiceVisible
                    viewModelIsMasterSnHtmlInvoiceVisible = viewModel.isMasterSnHtmlInvoiceVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelIsMasterSnHtmlInvoiceVisible);


                // read viewModel.isMasterSnHtmlInvoiceVisible.getValue().booleanValue()
                viewModelIsMasterSnHtmlInvoiceVisibleGetValueJavaLangObjectNull = (viewModelIsMasterSnHtmlInvoiceVisible) != (null) ? viewModelIsMasterSnHtmlInvoiceVisible.getValue() : null;
                viewModelIsMasterSnHtmlInvoiceVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMasterSnHtmlInvoiceVisibleGetValueJavaLangObjectNull);
            if((dirtyFlags &0x620L) != 0) {
                if(viewModelIsMasterSnHtmlInvoiceVisibleGetValue) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000L;
                }
            }


                // read viewModel.isMasterSnHtmlInvoiceVisible.getValue() ? View.VISIBLE : View.INVISIBLE
                invoicesUnpaidAllTogetherLabelIntViewVISIBLEViewINVISIBLE = ((viewModelIsMasterSnHtmlInvoiceVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModel.isMasterSnHtmlInvoiceVisible.getValue() ? View.VISIBLE : View.GONE
                invoicesUnpaidMasterArrowImageIntViewVISIBLEViewGONE = ((viewModelIsMasterSnHtmlInvoiceVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.masterInvoiceDueDate
                    viewModelMasterInvoiceDueDate = viewModel.getMasterInvoiceDueDate();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelMasterInvoiceDueDate);


                // read viewModel.masterInvoiceDueDate.getValue()
                viewModelMasterInvoiceDueDateGetValue = (viewModelMasterInvoiceDueDate) != (null) ? viewModelMasterInvoiceDueDate.getValue() : null;
            }
            // The Amount may be null, either with no view model or when the flow holds null, and
            // it is passed to setPrice as is.
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.invoiceAmount
                    viewModelInvoiceAmount = viewModel.getInvoiceAmount();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelInvoiceAmount);


                // read viewModel.invoiceAmount.getValue()
                viewModelInvoiceAmountGetValue = (viewModelInvoiceAmount) != (null) ? viewModelInvoiceAmount.getValue() : null;
            }
            // safeUnbox maps a null Integer to 0. With no view model, the ViewAnimator therefore
            // shows child index 0.
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.unpaidScreenState
                    viewModelUnpaidScreenState = viewModel.getUnpaidScreenState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelUnpaidScreenState);


                // read viewModel.unpaidScreenState.getValue()
                viewModelUnpaidScreenStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelUnpaidScreenState) != (null) ? viewModelUnpaidScreenState.getValue() : null);
            }
        }
        // Each write block below uses the same mask as the block that computed its values, so a
        // view is written only in a pass that also recomputed its value.
        if ((dirtyFlags & 0x620L) != 0) {

            this.invoicesUnpaidAllTogetherLabel.setVisibility(invoicesUnpaidAllTogetherLabelIntViewVISIBLEViewINVISIBLE);
            this.invoicesUnpaidMasterArrowImage.setVisibility(invoicesUnpaidMasterArrowImageIntViewVISIBLEViewGONE);
            // The billing period and due date reuse the arrow image's value, so all three appear
            // or disappear together.
            this.invoicesUnpaidMasterInvoiceBillingPeriod.setVisibility(invoicesUnpaidMasterArrowImageIntViewVISIBLEViewGONE);
            this.invoicesUnpaidMasterInvoiceDueDate.setVisibility(invoicesUnpaidMasterArrowImageIntViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // setLayoutMarginTop is given the dimension in pixels, as returned by getDimension.
            com.orange.omnis.ui.binding.ViewBindingAdapter.setLayoutMarginTop(this.invoicesUnpaidHigherAmountView.getRoot(), invoicesUnpaidHigherAmountViewRootResourcesGetDimensionInvoicesUnpaidHigherAmountViewRootBooleanBooleanTrueSpacingXlSpacingM);
            this.invoicesUnpaidHigherAmountView.getRoot().setVisibility(invoicesUnpaidHigherAmountViewRootIntViewVISIBLEViewGONE);
            com.orange.omnis.ui.binding.ViewBindingAdapter.setLayoutMarginTop(this.invoicesUnpaidLabel, invoicesUnpaidLabelResourcesGetDimensionInvoicesUnpaidLabelBooleanTrueSpacingSSpacingXl);
        }
        // Runs only on the first pass or after invalidateAll. It attaches the three click
        // callbacks, fixes the RecyclerView size and installs its divider once.
        if ((dirtyFlags & 0x400L) != 0) {

            this.invoicesUnpaidMasterArrowImage.setOnClickListener(mCallback4);
            this.invoicesUnpaidMasterShowPdfButton.setOnClickListener(mCallback6);
            this.invoicesUnpaidPayAllButton.setOnClickListener(mCallback5);
            this.invoicesUnpaidRecyclerView.setHasFixedSize(true);
            // The divider drawable is loaded through AppCompatResources with the RecyclerView's
            // own context.
            com.orange.omnis.chucknorris.library.invoices.ui.views.binding.BindingAdaptersKt.setVerticalDivider(this.invoicesUnpaidRecyclerView, AppCompatResources.getDrawable(invoicesUnpaidRecyclerView.getContext(), R.drawable.layer_invoices_unpaid_items_divider));
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.orange.omnis.chucknorris.library.invoices.ui.views.binding.BindingAdaptersKt.setStringStringDescText(this.invoicesUnpaidMasterInvoiceBillingPeriod, viewModelMasterInvoiceBillingPeriodGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.orange.omnis.chucknorris.library.invoices.ui.views.binding.BindingAdaptersKt.setStringStringDescText(this.invoicesUnpaidMasterInvoiceDueDate, viewModelMasterInvoiceDueDateGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.invoicesUnpaidMasterShowPdfButton.setVisibility(invoicesUnpaidMasterShowPdfButtonIntViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // nextBillingDate is a plain String flow, so it goes through the standard text adapter
            // rather than setStringStringDescText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoicesUnpaidNextBillingDate, viewModelNextBillingDateGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Both values change only with bit 0x200 or 0x400, so they are swapped only when a new
            // view model is set or a full refresh runs.
            com.orange.omnis.chucknorris.library.invoices.ui.views.binding.BindingAdaptersKt.setStringStringDescText(this.invoicesUnpaidNextBillingDateTitle, viewModelEmptyUnpaidInvoicesLabel);
            this.invoicesUnpaidRecyclerView.setAdapter(viewModelUnpaidAdapter);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.invoicesUnpaidTotalToPay.setPrice(viewModelInvoiceAmountGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The screen-state integer is used directly as the index of the child the ViewAnimator
            // shows.
            this.mboundView0.setDisplayedChild(viewModelUnpaidScreenStateGetValue);
        }
        // The included binding runs its own pending bindings last, after its root's margin and
        // visibility have been set in this pass.
        executeBindingsOn(invoicesUnpaidHigherAmountView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nextBillingDate
        flag 1 (0x2L): invoicesUnpaidHigherAmountView
        flag 2 (0x4L): viewModel.isUnpaidHigherAmountViewVisible
        flag 3 (0x8L): viewModel.masterInvoiceBillingPeriod
        flag 4 (0x10L): viewModel.isMasterSnPdfInvoiceVisible
        flag 5 (0x20L): viewModel.isMasterSnHtmlInvoiceVisible
        flag 6 (0x40L): viewModel.masterInvoiceDueDate
        flag 7 (0x80L): viewModel.invoiceAmount
        flag 8 (0x100L): viewModel.unpaidScreenState
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
