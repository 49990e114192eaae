/*
 * Binds the payment method picker screen. A ViewAnimator's visible child follows the view model's
 * loading-state StateFlow, a full-screen error layout's button calls the view model's refresh, and
 * the toolbar is set up on a full rebind. An included skeleton binding is invalidated, observed
 * and executed together with this one. Changes arrive through setViewModel, the observed StateFlow
 * (local field 1) and the skeleton (local field 0); each sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings snapshots those bits, reads only the inputs they call for, applies them
 * to the views and runs the skeleton's bindings last.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.orange.omnis.chucknorris.library.invoices.ui.BR;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentInvoicesPaymentMethodPickerBindingImpl extends FragmentInvoicesPaymentMethodPickerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the skeleton layout included inside slot 1, the ViewAnimator, is
        // placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_invoices_payment_method_skeleton"},
            new int[] {4},
            new int[] {com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources.layout.layout_invoices_payment_method_skeleton});
        sViewsWithIds = new android.util.SparseIntArray();
        // The success ComposeView and the app bar carry no binding tags, so they are found by id
        // and put in slots 5 and 6.
        sViewsWithIds.put(com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources.id.invoicesPaymentMethodSuccessLayout, 5);
        sViewsWithIds.put(com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources.id.appBarLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.ViewAnimator mboundView1;
    // listeners
    @Nullable
    private Function0Impl mViewModelOnRefreshClickKotlinJvmFunctionsFunction0;

    public FragmentInvoicesPaymentMethodPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInvoicesPaymentMethodPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the skeleton binding and slot 1 the loading-state flow,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.orange.omnis.ui.component.error.FullscreenErrorLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.orange.omnis.chucknorris.library.invoices.ui.databinding.LayoutInvoicesPaymentMethodSkeletonBinding) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.invoicesPaymentMethodErrorLayout.setTag(null);
        this.invoicesPaymentMethodPickerContainer.setTag(null);
        // Marks the skeleton as contained in this binding, so a rebind it requests goes through
        // this binding.
        setContainedBinding(this.invoicesPaymentMethodSkeletonContent);
        this.mboundView1 = (android.widget.ViewAnimator) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x8, which falls inside every mask executeBindings
                // tests (0x8, 0xc and 0xe), so one pass refreshes all views.
                mDirtyFlags = 0x8L;
        }
        // The skeleton is invalidated too, so its views are rebound in the same executeBindings
        // pass.
        invoicesPaymentMethodSkeletonContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the skeleton counts as pending here because executeBindings runs it.
        if (invoicesPaymentMethodSkeletonContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.chucknorris.library.invoices.ui.fragments.paymentmethod.vm.InvoicesPaymentMethodPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.orange.omnis.chucknorris.library.invoices.ui.fragments.paymentmethod.vm.InvoicesPaymentMethodPickerViewModel ViewModel) {
        // The field is set first, then bit 0x4. Because 0x4 is in masks 0xc and 0xe, the next pass
        // re-reads the flow and rebuilds the error-button listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the skeleton observes with the same lifecycle owner as this binding.
        invoicesPaymentMethodSkeletonContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInvoicesPaymentMethodSkeletonContent((com.orange.omnis.chucknorris.library.invoices.ui.databinding.LayoutInvoicesPaymentMethodSkeletonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentMethodsLoadingState((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInvoicesPaymentMethodSkeletonContent(com.orange.omnis.chucknorris.library.invoices.ui.databinding.LayoutInvoicesPaymentMethodSkeletonBinding InvoicesPaymentMethodSkeletonContent, int fieldId) {
        // Only whole-object changes (BR._all) mark the binding dirty; any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMethodsLoadingState(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> ViewModelPaymentMethodsLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0xe, so a new flow value updates the ViewAnimator
                    // without touching the error-layout listener.
                    mDirtyFlags |= 0x2L;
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
        com.orange.omnis.chucknorris.library.invoices.ui.fragments.paymentmethod.vm.InvoicesPaymentMethodPickerViewModel viewModel = mViewModel;
        java.lang.Integer viewModelGetPaymentMethodsLoadingStateGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> viewModelPaymentMethodsLoadingState = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetPaymentMethodsLoadingStateGetValue = 0;
        Function0Impl viewModelOnRefreshClickKotlinJvmFunctionsFunction0 = null;
        // Holds a string resource id, not text; setErrorButton receives the id.
        int invoicesInvoiceOskPaymentFailedFromInvoicesTryAgain = 0;

        // Bit 0x8 is set only by invalidateAll, so the static resources and the toolbar set-up are
        // applied only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            // read InvoicesResources.string.invoices_invoice_osk_payment_failed_from_invoices_try_again
            invoicesInvoiceOskPaymentFailedFromInvoicesTryAgain = com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources.string.invoices_invoice_osk_payment_failed_from_invoices_try_again;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.getPaymentMethodsLoadingState()
                viewModelPaymentMethodsLoadingState = viewModel.getPaymentMethodsLoadingState();
            }
            // Re-registers slot 1 against the current flow, or clears it when the view model or
            // flow is null, so a replaced view model stops driving this binding.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPaymentMethodsLoadingState);


            if (viewModelPaymentMethodsLoadingState != null) {
                // read viewModel.getPaymentMethodsLoadingState().getValue()
                viewModelGetPaymentMethodsLoadingStateGetValue = viewModelPaymentMethodsLoadingState.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPaymentMethodsLoadingState().getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelGetPaymentMethodsLoadingStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetPaymentMethodsLoadingStateGetValue);
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read (viewModel::onRefreshClick)::KotlinJvmFunctionsFunction0
                viewModelOnRefreshClickKotlinJvmFunctionsFunction0 = mViewModelOnRefreshClickKotlinJvmFunctionsFunction0;
                if (viewModelOnRefreshClickKotlinJvmFunctionsFunction0 == null) {
                    viewModelOnRefreshClickKotlinJvmFunctionsFunction0 = new Function0Impl();
                    mViewModelOnRefreshClickKotlinJvmFunctionsFunction0 = viewModelOnRefreshClickKotlinJvmFunctionsFunction0;
                }
                // The same stub is retargeted on each pass, so the error layout keeps one listener
                // object across view-model changes.
                viewModelOnRefreshClickKotlinJvmFunctionsFunction0 = viewModelOnRefreshClickKotlinJvmFunctionsFunction0.setValue(viewModel);
            }
        }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // When the view model is null the local stays null, so the error button gets a null
            // click handler.
            this.invoicesPaymentMethodErrorLayout.setOnErrorButtonClick(viewModelOnRefreshClickKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.invoicesPaymentMethodErrorLayout.setErrorButton(invoicesInvoiceOskPaymentFailedFromInvoicesTryAgain);
            // The message comes from the common module's resource ids and is passed through
            // String.format with no arguments.
            this.invoicesPaymentMethodErrorLayout.setErrorMessage(String.format(this.invoicesPaymentMethodErrorLayout.getResources().getString(com.orange.omnis.chucknorris.library.invoices.common.InvoicesResourceIds.string.invoice_osk_unpaid_section_empty_error)));
            com.orange.omnis.chucknorris.library.invoices.ui.views.binding.BindingAdaptersKt.setNavigateUpListenerEnabled(this.toolbar, true);
            com.orange.omnis.chucknorris.library.invoices.ui.views.binding.BindingAdaptersKt.setDisplayHomeAsUpEnabled(this.toolbar, true, true, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // ViewAnimator children are indexed from 0, so the unboxed loading state is used
            // directly as the child position.
            this.mboundView1.setDisplayedChild(androidxDatabindingViewDataBindingSafeUnboxViewModelGetPaymentMethodsLoadingStateGetValue);
        }
        // Runs after this binding's own views, so the skeleton's pending changes are applied in
        // the same pass.
        executeBindingsOn(invoicesPaymentMethodSkeletonContent);
    }
    // Listener Stub Implementations
    public static class Function0Impl implements Function0<Unit> {
        private com.orange.omnis.chucknorris.library.invoices.ui.fragments.paymentmethod.vm.InvoicesPaymentMethodPickerViewModel value;
        @Override
        public Unit invoke() {
            this.value.onRefreshClick(); 
            return null;
        }
        public Function0Impl setValue(com.orange.omnis.chucknorris.library.invoices.ui.fragments.paymentmethod.vm.InvoicesPaymentMethodPickerViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass no listener at all.
            return this.value == null ? null : this;
        }
    }
    // dirty flag: 0x1 skeleton content, 0x2 loading state, 0x4 viewModel, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
