/*
 * Holds the views of the fragment_invoices_unpaid layout for an InvoicesOverallViewModel. The view
 * references are final and non-null, and one of them is the binding of an included layout. The
 * static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with
 * this layout id. Overloads without a component use DataBindingUtil's default component. Setting
 * the view model is left to a subclass, while getViewModel returns the stored field.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel;

public abstract class FragmentInvoicesUnpaidBinding extends ViewDataBinding {

    @Bindable
    protected InvoicesOverallViewModel mViewModel;

    // views
    @NonNull
    public final android.widget.TextView invoicesUnpaidAllTogetherLabel;
    @NonNull
    public final androidx.constraintlayout.helper.widget.Flow invoicesUnpaidButtonsFlow;
    @NonNull
    public final android.widget.ImageView invoicesUnpaidEmptyImage;
    @NonNull
    public final android.widget.ImageView invoicesUnpaidHandImageView;
    @NonNull
    public final com.orange.omnis.chucknorris.library.invoices.ui.databinding.LayoutInvoicesUnpaidHigherAmountBinding invoicesUnpaidHigherAmountView;
    @NonNull
    public final android.widget.TextView invoicesUnpaidLabel;
    @NonNull
    public final android.widget.ImageView invoicesUnpaidLabelDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView invoicesUnpaidMasterArrowImage;
    @NonNull
    public final android.widget.TextView invoicesUnpaidMasterInvoiceBillingPeriod;
    @NonNull
    public final android.widget.TextView invoicesUnpaidMasterInvoiceDueDate;
    @NonNull
    public final android.widget.Button invoicesUnpaidMasterShowPdfButton;
    @NonNull
    public final android.widget.TextView invoicesUnpaidNextBillingDate;
    @NonNull
    public final android.widget.ImageView invoicesUnpaidNextBillingDateIcon;
    @NonNull
    public final android.widget.TextView invoicesUnpaidNextBillingDateTitle;
    @NonNull
    public final android.widget.LinearLayout invoicesUnpaidNextBillingLinear;
    @NonNull
    public final android.widget.Button invoicesUnpaidPayAllButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView invoicesUnpaidRecyclerView;
    @NonNull
    public final androidx.core.widget.NestedScrollView invoicesUnpaidScrollView;
    @NonNull
    public final com.orange.omnis.chucknorris.library.invoices.ui.views.PriceTextView invoicesUnpaidTotalToPay;
    @NonNull
    public final android.widget.TextView invoicesUnpaidTotalToPayLabel;

    /**
     * The component is typed as Object. The public overloads pass DataBindingUtil's default
     * component to this method or to the one at 554.
     */
    @Deprecated
    public static FragmentInvoicesUnpaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInvoicesUnpaidBinding>inflateInternal(inflater, com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources.layout.fragment_invoices_unpaid, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, through the overload at 552.
     */
    public static FragmentInvoicesUnpaidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInvoicesUnpaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view has no parent and must be
        // attached by the caller.
        return ViewDataBinding.<FragmentInvoicesUnpaidBinding>inflateInternal(inflater, com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources.layout.fragment_invoices_unpaid, null, false, component);
    }
    @Deprecated
    public static FragmentInvoicesUnpaidBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind returns for this layout id. The view is
        // expected to come from fragment_invoices_unpaid.
        return (FragmentInvoicesUnpaidBinding)bind(component, view, com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources.layout.fragment_invoices_unpaid);
    }
    /**
     * Abstract; the subclass decides how a new view model is stored and when views are rebound.
     */
    public abstract void setViewModel(@Nullable InvoicesOverallViewModel ViewModel);
    public InvoicesOverallViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Lets the caller choose the parent and whether to attach, always with the default component.
     */
    public static FragmentInvoicesUnpaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view using the default component.
     */
    public static FragmentInvoicesUnpaidBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * localFieldCount is passed to ViewDataBinding to size its table of observed fields. The views
     * are stored exactly as the subclass passes them.
     */
    public FragmentInvoicesUnpaidBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
, @NonNull android.widget.TextView invoicesUnpaidAllTogetherLabel, @NonNull androidx.constraintlayout.helper.widget.Flow invoicesUnpaidButtonsFlow, @NonNull android.widget.ImageView invoicesUnpaidEmptyImage, @NonNull android.widget.ImageView invoicesUnpaidHandImageView, @NonNull com.orange.omnis.chucknorris.library.invoices.ui.databinding.LayoutInvoicesUnpaidHigherAmountBinding invoicesUnpaidHigherAmountView, @NonNull android.widget.TextView invoicesUnpaidLabel, @NonNull android.widget.ImageView invoicesUnpaidLabelDivider, @NonNull androidx.appcompat.widget.AppCompatImageView invoicesUnpaidMasterArrowImage, @NonNull android.widget.TextView invoicesUnpaidMasterInvoiceBillingPeriod, @NonNull android.widget.TextView invoicesUnpaidMasterInvoiceDueDate, @NonNull android.widget.Button invoicesUnpaidMasterShowPdfButton, @NonNull android.widget.TextView invoicesUnpaidNextBillingDate, @NonNull android.widget.ImageView invoicesUnpaidNextBillingDateIcon, @NonNull android.widget.TextView invoicesUnpaidNextBillingDateTitle, @NonNull android.widget.LinearLayout invoicesUnpaidNextBillingLinear, @NonNull android.widget.Button invoicesUnpaidPayAllButton, @NonNull androidx.recyclerview.widget.RecyclerView invoicesUnpaidRecyclerView, @NonNull androidx.core.widget.NestedScrollView invoicesUnpaidScrollView, @NonNull com.orange.omnis.chucknorris.library.invoices.ui.views.PriceTextView invoicesUnpaidTotalToPay, @NonNull android.widget.TextView invoicesUnpaidTotalToPayLabel) {
        super(bindingComponent, root, localFieldCount);
        this.invoicesUnpaidAllTogetherLabel = invoicesUnpaidAllTogetherLabel;
        this.invoicesUnpaidButtonsFlow = invoicesUnpaidButtonsFlow;
        this.invoicesUnpaidEmptyImage = invoicesUnpaidEmptyImage;
        this.invoicesUnpaidHandImageView = invoicesUnpaidHandImageView;
        this.invoicesUnpaidHigherAmountView = invoicesUnpaidHigherAmountView;
        this.invoicesUnpaidLabel = invoicesUnpaidLabel;
        this.invoicesUnpaidLabelDivider = invoicesUnpaidLabelDivider;
        this.invoicesUnpaidMasterArrowImage = invoicesUnpaidMasterArrowImage;
        this.invoicesUnpaidMasterInvoiceBillingPeriod = invoicesUnpaidMasterInvoiceBillingPeriod;
        this.invoicesUnpaidMasterInvoiceDueDate = invoicesUnpaidMasterInvoiceDueDate;
        this.invoicesUnpaidMasterShowPdfButton = invoicesUnpaidMasterShowPdfButton;
        this.invoicesUnpaidNextBillingDate = invoicesUnpaidNextBillingDate;
        this.invoicesUnpaidNextBillingDateIcon = invoicesUnpaidNextBillingDateIcon;
        this.invoicesUnpaidNextBillingDateTitle = invoicesUnpaidNextBillingDateTitle;
        this.invoicesUnpaidNextBillingLinear = invoicesUnpaidNextBillingLinear;
        this.invoicesUnpaidPayAllButton = invoicesUnpaidPayAllButton;
        this.invoicesUnpaidRecyclerView = invoicesUnpaidRecyclerView;
        this.invoicesUnpaidScrollView = invoicesUnpaidScrollView;
        this.invoicesUnpaidTotalToPay = invoicesUnpaidTotalToPay;
        this.invoicesUnpaidTotalToPayLabel = invoicesUnpaidTotalToPayLabel;
    }
}
