/*
 * Abstract binding for the invoice payment layout. It exposes the app bar, a CustomWebView and the
 * toolbar, and holds a nullable Boolean withHorizontalPadding variable whose setter a subclass
 * implements. The static factories inflate R.layout.fragment_invoices_payment or bind an already
 * inflated view. The non-deprecated overloads forward to the deprecated ones with
 * DataBindingUtil's default component.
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

public abstract class FragmentInvoicesPaymentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.orange.omnis.ui.component.webview.CustomWebView invoicesPaymentWebView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false; it stays null until the
     * subclass setter runs.
     */
    @Bindable
    protected Boolean mWithHorizontalPadding;

    public FragmentInvoicesPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.orange.omnis.ui.component.webview.CustomWebView invoicesPaymentWebView
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // _localFieldCount is the number of observable fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.invoicesPaymentWebView = invoicesPaymentWebView;
        this.toolbar = toolbar;
    }

    public abstract void setWithHorizontalPadding(@Nullable Boolean withHorizontalPadding);

    @Nullable
    public Boolean getWithHorizontalPadding() {
        return mWithHorizontalPadding;
    }

    @NonNull
    public static FragmentInvoicesPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInvoicesPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInvoicesPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInvoicesPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the payment layout into root, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentInvoicesPaymentBinding>inflateInternal(inflater, R.layout.fragment_invoices_payment, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentInvoicesPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the inflated root gets no layout params from a
        // parent.
        return ViewDataBinding.<FragmentInvoicesPaymentBinding>inflateInternal(inflater, R.layout.fragment_invoices_payment, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentInvoicesPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind finds the binding by this layout id, and the result is cast to this type.
        return (FragmentInvoicesPaymentBinding)bind(component, view, R.layout.fragment_invoices_payment);
    }
}
