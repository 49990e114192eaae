/*
 * Abstract binding for the paid-invoice detail layout. It exposes the app bar, the detail
 * RecyclerView and the toolbar as fields and holds the bindable InvoicesOverallViewModel, whose
 * setter a subclass supplies. The static factories either inflate
 * R.layout.fragment_invoices_paid_detail or bind an already inflated view. The non-deprecated
 * overloads forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.chucknorris.library.invoices.ui.R;

public abstract class FragmentInvoicesPaidDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView invoicesPaidDetailRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    protected com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel mViewModel;

    public FragmentInvoicesPaidDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.recyclerview.widget.RecyclerView invoicesPaidDetailRecyclerView
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.invoicesPaidDetailRecyclerView = invoicesPaidDetailRecyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel viewModel);

    @Nullable
    public com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInvoicesPaidDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInvoicesPaidDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInvoicesPaidDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInvoicesPaidDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the detail layout into root, attaching it only when
        // attachToRoot is true, and returns the binding for its views.
        return ViewDataBinding.<FragmentInvoicesPaidDetailBinding>inflateInternal(inflater, R.layout.fragment_invoices_paid_detail, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentInvoicesPaidDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and nothing is attached, so no parent layout params are applied to
        // the inflated root.
        return ViewDataBinding.<FragmentInvoicesPaidDetailBinding>inflateInternal(inflater, R.layout.fragment_invoices_paid_detail, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentInvoicesPaidDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for the view by this layout id; the result is then
        // cast to this type.
        return (FragmentInvoicesPaidDetailBinding)bind(component, view, R.layout.fragment_invoices_paid_detail);
    }
}
