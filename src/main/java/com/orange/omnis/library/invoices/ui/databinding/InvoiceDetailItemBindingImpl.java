/*
 * Tracks which of the row's two variables changed by using bit flags. Each setter stores its
 * value, sets its bit, notifies listeners and asks for a rebind. executeBindings then clears every
 * bit, because no view is bound. setVariable sends BR ids to those same setters.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.library.invoices.ui.BR;
import com.orange.omnis.library.invoices.ui.navigation.InvoiceItemAdapter;
import com.orange.omnis.ui.QuantityFormatter;

/**
 * The invoice_detail_item row's binding: its layout holds no bound views, so a pass only clears
 * the dirty flags that the variables set.
 */
public class InvoiceDetailItemBindingImpl extends InvoiceDetailItemBinding {

  /**
   * The bits are 0x1 for the legend, 0x2 for the formatter and 0x4 for invalidateAll. The
   * constructor's call to invalidateAll replaces the -1 start value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public InvoiceDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 0 local fields means no observable is watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // For example, after a pass the flags are 0. setQuantityFormatter then makes them 0x2, and
        // this returns true until the next executeBindings.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An id other than these two returns false and leaves both fields unchanged. A value of the
    // wrong type for a known id fails at the cast.
    if (BR.invoiceItemLegend == variableId) {
      setInvoiceItemLegend((InvoiceItemAdapter.InvoiceItemLegend) variable);
    } else if (BR.quantityFormatter == variableId) {
      setQuantityFormatter((QuantityFormatter) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setInvoiceItemLegend(@Nullable InvoiceItemAdapter.InvoiceItemLegend invoiceItemLegend) {
    this.mInvoiceItemLegend = invoiceItemLegend;
    // The flags are changed under this object's lock, the same lock that executeBindings and
    // hasPendingBindings take.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.invoiceItemLegend);
    super.requestRebind();
  }

  @Override
  public void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter) {
    this.mQuantityFormatter = quantityFormatter;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.quantityFormatter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Every bit is cleared at once, and no view is written.
        mDirtyFlags = 0;
    }
  }
}
