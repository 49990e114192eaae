/*
 * Declares the two variables of an invoice item row: its legend and its quantity formatter.
 * InvoiceDetailItemBindingImpl implements the setters and records each change there. The getters
 * here read the fields that those setters write.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.invoices.ui.navigation.InvoiceItemAdapter;
import com.orange.omnis.ui.QuantityFormatter;

/**
 * Abstract binding for the invoice_detail_item layout (one row of the invoice detail's items) and
 * its invoiceItemLegend and quantityFormatter variables.
 */
public abstract class InvoiceDetailItemBinding extends ViewDataBinding {
  @Bindable
  protected InvoiceItemAdapter.InvoiceItemLegend mInvoiceItemLegend;

  @Bindable
  protected QuantityFormatter mQuantityFormatter;

  /**
   * The row exposes no view fields, only the root that ViewDataBinding keeps.
   */
  public InvoiceDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInvoiceItemLegend(@Nullable InvoiceItemAdapter.InvoiceItemLegend invoiceItemLegend);

  @Nullable
  public InvoiceItemAdapter.InvoiceItemLegend getInvoiceItemLegend() {
    return mInvoiceItemLegend;
  }

  public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

  @Nullable
  public QuantityFormatter getQuantityFormatter() {
    return mQuantityFormatter;
  }
}
