/*
 * Abstract binding base for the paid-invoices fragment layout: it holds the five views found in
 * that layout plus the bindable view model. Its static inflate and bind methods create the binding
 * for fragment_invoices_paid through ViewDataBinding, and a concrete subclass must implement
 * setViewModel.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources;
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel;

public abstract class FragmentInvoicesPaidBinding extends ViewDataBinding {
  public final ImageView invoicesPaidEmptyImage;

  public final TextView invoicesPaidEmptyTextView;

  public final ImageView invoicesPaidHandImageView;

  public final RecyclerView invoicesPaidRecyclerView;

  public final NestedScrollView invoicesPaidScrollView;

  @Bindable
  protected InvoicesOverallViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view references
   * are stored exactly as given.
   */
  public FragmentInvoicesPaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView invoicesPaidEmptyImage, TextView invoicesPaidEmptyTextView,
      ImageView invoicesPaidHandImageView, RecyclerView invoicesPaidRecyclerView,
      NestedScrollView invoicesPaidScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoicesPaidEmptyImage = invoicesPaidEmptyImage;
    this.invoicesPaidEmptyTextView = invoicesPaidEmptyTextView;
    this.invoicesPaidHandImageView = invoicesPaidHandImageView;
    this.invoicesPaidRecyclerView = invoicesPaidRecyclerView;
    this.invoicesPaidScrollView = invoicesPaidScrollView;
  }

  public abstract void setViewModel(InvoicesOverallViewModel viewModel);

  public InvoicesOverallViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  public static FragmentInvoicesPaidBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoicesPaidBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_invoices_paid and returns the binding made for it; the result type relies
    // on that layout mapping to this binding class.
    return ViewDataBinding.<FragmentInvoicesPaidBinding>inflateInternal(inflater, InvoicesResources.layout.fragment_invoices_paid, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static FragmentInvoicesPaidBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoicesPaidBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentInvoicesPaidBinding>inflateInternal(inflater, InvoicesResources.layout.fragment_invoices_paid, null, false, component);
  }

  public static FragmentInvoicesPaidBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoicesPaidBinding bind(View view, Object component) {
    // Binds an already inflated view, which must come from fragment_invoices_paid.
    return (FragmentInvoicesPaidBinding)bind(component, view, InvoicesResources.layout.fragment_invoices_paid);
  }
}
