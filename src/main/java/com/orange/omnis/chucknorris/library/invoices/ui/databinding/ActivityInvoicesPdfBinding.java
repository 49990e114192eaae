/*
 * Exposes the activity_invoices_pdf layout's loading layout and PDF renderer view, together with a
 * bindable view model, as a ViewDataBinding. Instances come from the inflate overloads or from
 * bind on an already inflated view. The overloads without a component argument forward
 * DataBindingUtil's default component. The view model is set through the abstract setViewModel,
 * which the concrete subclass implements to store it and schedule a binding pass.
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

import com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources;
import com.orange.omnis.chucknorris.library.invoices.ui.activities.pdf.InvoicesPdfViewerViewModel;
import com.orange.omnis.pdfviewer.PdfRendererView;
import com.orange.omnis.ui.component.LoadingLayout;

public abstract class ActivityInvoicesPdfBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout invoicesPdfActivityLoadingLayout;

  @NonNull
  public final PdfRendererView invoicesPdfActivityRendererView;

  /**
   * Written only by the subclass's setViewModel; it is null until a view model is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected InvoicesPdfViewerViewModel mViewModel;

  public ActivityInvoicesPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingLayout invoicesPdfActivityLoadingLayout,
      PdfRendererView invoicesPdfActivityRendererView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoicesPdfActivityLoadingLayout = invoicesPdfActivityLoadingLayout;
    // The subclass locates both views in the inflated tree; they stay fixed for the binding's
    // lifetime.
    this.invoicesPdfActivityRendererView = invoicesPdfActivityRendererView;
  }

  /**
   * The concrete subclass stores the model and marks it dirty so the next binding pass reads from
   * it.
   */
  public abstract void setViewModel(@Nullable InvoicesPdfViewerViewModel viewModel);

  @Nullable
  public InvoicesPdfViewerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInvoicesPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoicesPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ActivityInvoicesPdfBinding>inflateInternal(inflater, InvoicesResources.layout.activity_invoices_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoicesPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoicesPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoicesPdfBinding>inflateInternal(inflater, InvoicesResources.layout.activity_invoices_pdf, null, false, component);
  }

  public static ActivityInvoicesPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoicesPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInvoicesPdfBinding)bind(component, view, InvoicesResources.layout.activity_invoices_pdf);
  }
}
