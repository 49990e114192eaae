/*
 * Binds a layout whose root is a CoordinatorLayout holding an app bar, a toolbar and a
 * CustomWebView, and it is driven by one nullable Boolean variable. Setters and invalidateAll
 * record pending work as bits in mDirtyFlags under the object lock, then request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The padding bit makes the web view's start and end padding follow the Boolean, and a
 * full rebind also sets up the toolbar's navigate-up behaviour.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.chucknorris.library.invoices.ui.BR;

public class FragmentInvoicesPaymentBindingImpl extends FragmentInvoicesPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding tag are found by id; the app bar is found this way and
        // stored in slot 3 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources.id.appBarLayout, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentInvoicesPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a four-slot array: 0 is the root, 1 the
        // web view, 2 the toolbar and 3 the app bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInvoicesPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.orange.omnis.ui.component.webview.CustomWebView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The tags used only to locate views during mapping are cleared once the views are
        // captured.
        this.invoicesPaymentWebView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x2 makes the next pass apply both the padding
                // (mask 0x3) and the toolbar set-up (mask 0x2).
                mDirtyFlags = 0x2L;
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
        if (BR.withHorizontalPadding == variableId) {
            setWithHorizontalPadding((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWithHorizontalPadding(@Nullable java.lang.Boolean WithHorizontalPadding) {
        // The field is written before the dirty bit, so the pass triggered below reads the new
        // value.
        this.mWithHorizontalPadding = WithHorizontalPadding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.withHorizontalPadding);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter that runs during binding sets fresh bits
            // and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean withHorizontalPadding = mWithHorizontalPadding;

            float invoicesPaymentWebViewAndroidDimenScreen_horizontal_marginInvoicesPaymentWebViewAndroidDimenSpacing_no = 0f;
            boolean safeUnbox2 = false;

            // Example: after only setWithHorizontalPadding(true) the snapshot is 0x1, so the
            // padding becomes @dimen/screen_horizontal_margin and the toolbar block is skipped. A
            // null Boolean unboxes to false and selects @dimen/spacing_no.
            if ((dirtyFlags & 0x3L) != 0) {
            // read safeUnbox(withHorizontalPadding)
            safeUnbox2 = androidx.databinding.ViewDataBinding.safeUnbox(withHorizontalPadding);
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnbox2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if(safeUnbox2) {
                    // read @dimen/screen_horizontal_margin
                    invoicesPaymentWebViewAndroidDimenScreen_horizontal_marginInvoicesPaymentWebViewAndroidDimenSpacing_no = invoicesPaymentWebView.getResources().getDimension(com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources.dimen.screen_horizontal_margin);
            }
            else {
                    // read @dimen/spacing_no
                    invoicesPaymentWebViewAndroidDimenScreen_horizontal_marginInvoicesPaymentWebViewAndroidDimenSpacing_no = invoicesPaymentWebView.getResources().getDimension(com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources.dimen.spacing_no);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same value goes to both sides, which keeps the horizontal padding symmetric.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.invoicesPaymentWebView, invoicesPaymentWebViewAndroidDimenScreen_horizontal_marginInvoicesPaymentWebViewAndroidDimenSpacing_no);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.invoicesPaymentWebView, invoicesPaymentWebViewAndroidDimenScreen_horizontal_marginInvoicesPaymentWebViewAndroidDimenSpacing_no);
        }
        // Only a full rebind reaches this block, so the toolbar is configured once per
        // invalidateAll rather than on every padding change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.orange.omnis.chucknorris.library.invoices.ui.views.binding.BindingAdaptersKt.setNavigateUpListenerEnabled(this.toolbar, true);
            com.orange.omnis.chucknorris.library.invoices.ui.views.binding.BindingAdaptersKt.setDisplayHomeAsUpEnabled(this.toolbar, true, true, null, null);
        }
    }
    // dirty flag: 0x1 withHorizontalPadding, 0x2 full rebind, 0x4/0x8 padding branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
