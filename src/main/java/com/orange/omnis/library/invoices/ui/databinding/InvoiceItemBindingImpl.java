/*
 * Implements the invoice row binding by recording changed variables in a dirty-flag bit mask and
 * refreshing only the views that depend on them. Each setter stores its value, sets its bit under
 * the object lock, notifies observers and requests a rebind. executeBindings later snapshots and
 * clears the mask. It then derives the number text, price, background and chevron visibility and
 * pushes them through binding adapters. The constructor calls invalidateAll so the first pass
 * writes every view, and setVariable routes generic variable ids to the typed setters.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.library.invoices.domain.Invoice;
import com.orange.omnis.library.invoices.ui.AppResources;
import com.orange.omnis.library.invoices.ui.BR;
import com.orange.omnis.ui.QuantityFormatter;

import androidx.appcompat.content.res.AppCompatResources;

public class InvoiceItemBindingImpl extends InvoiceItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Both are null: the layout has no included layouts and no extra views looked up only by id.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // bit per variable (0x1 quantityFormatter, 0x2 invoiceCustomName, 0x4 isClickable, 0x8 invoice), 0x10 for all
  private long mDirtyFlags = -1L;

  /**
   * mapBindings fills a six-slot array with the row's views, and the private constructor then
   * takes them out by index.
   */
  public InvoiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private InvoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 5 is the chevron, 1 the status icon, 0 the root ConstraintLayout, 4 the amount, 2 the
    // month and 3 the number. The leading 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.ivChevron.setTag(null);
    this.ivStatus.setTag(null);
    this.lConsumptionInvoiceItem.setTag(null);
    this.tvAmount.setTag(null);
    this.tvMonth.setTag(null);
    this.tvNumber.setTag(null);
    setRootTag(root);
    // Marks every variable dirty, so the first executeBindings writes all views even if no setter
    // has been called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x10 alone passes every mask tested in executeBindings (0x19,
        // 0x18, 0x14, 0x12), because each of those masks includes that bit.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A set bit means a setter or invalidateAll has run since executeBindings last cleared the
        // mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids this layout does not declare, so the caller can tell the variable was
    // not taken.
    boolean variableSet = true;
    if (BR.quantityFormatter == variableId) {
      setQuantityFormatter((com.orange.omnis.ui.QuantityFormatter) variable);
    }
    else if (BR.invoiceCustomName == variableId) {
      setInvoiceCustomName((java.lang.String) variable);
    }
    else if (BR.isClickable == variableId) {
      // The cast unboxes a Boolean, so the argument must be a non-null Boolean.
      setIsClickable((boolean) variable);
    }
    else if (BR.invoice == variableId) {
      setInvoice((com.orange.omnis.library.invoices.domain.Invoice) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setQuantityFormatter(@Nullable QuantityFormatter QuantityFormatter) {
    // All four setters follow the same order: store the field, set the bit under the lock, notify
    // observers, then request a rebind. Only the bit differs: 0x1 here, then 0x2, 0x4 and 0x8.
    this.mQuantityFormatter = QuantityFormatter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.quantityFormatter);
    super.requestRebind();
  }
  @Override
  public void setInvoiceCustomName(@Nullable String InvoiceCustomName) {
    this.mInvoiceCustomName = InvoiceCustomName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.invoiceCustomName);
    super.requestRebind();
  }
  @Override
  public void setIsClickable(boolean IsClickable) {
    this.mIsClickable = IsClickable;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isClickable);
    super.requestRebind();
  }
  @Override
  public void setInvoice(@Nullable Invoice Invoice) {
    this.mInvoice = Invoice;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.invoice);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable is registered, so there is never a field change
    // to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    // The mask is copied and cleared under the lock, so a setter running during this pass sets a
    // bit for the next pass instead of losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    java.lang.String invoiceTvNumberAndroidStringConsumptionInvoiceNumberInvoiceGetNumber = null;
    java.lang.String invoiceTvNumberAndroidStringConsumptionInvoiceNumberInvoiceGetNumberTvNumberResourcesGetStringAppResourcesStringConsumptionInvoiceNumber = null;
    com.orange.omnis.ui.QuantityFormatter quantityFormatter = mQuantityFormatter;
    java.lang.String invoiceCustomName = mInvoiceCustomName;
    boolean isClickable = mIsClickable;
    android.graphics.drawable.Drawable lConsumptionInvoiceItemIsClickableLConsumptionInvoiceItemContextGetDrawableAppResourcesDrawableRippleItemBgLConsumptionInvoiceItemContextGetDrawableAppResourcesDrawableRippleItemBgNull = null;
    com.orange.omnis.library.invoices.domain.Invoice invoice = mInvoice;
    com.orange.omnis.domain.Quantity invoicePrice = null;

    // 0x19 covers the invoice (0x8), the formatter (0x1) or full invalidation (0x10). The amount
    // text needs the price, and it depends on both variables.
    if ((dirtyFlags & 0x19L) != 0) {
        // 0x18 narrows the test to an invoice change or full invalidation. For example, a
        // formatter-only change gives dirtyFlags 0x1, which skips this block, so the number text
        // stays as it is while the price is still read below.
        if ((dirtyFlags & 0x18L) != 0) {
            if (invoice != null) {
                // read invoice.getNumber()
                invoiceTvNumberAndroidStringConsumptionInvoiceNumberInvoiceGetNumber = invoice.getNumber();
            }

            // Runs even when invoice is null, formatting the consumption_invoice_number string
            // with a null argument.
            invoiceTvNumberAndroidStringConsumptionInvoiceNumberInvoiceGetNumberTvNumberResourcesGetStringAppResourcesStringConsumptionInvoiceNumber = java.lang.String.format(tvNumber.getResources().getString(AppResources.string.consumption_invoice_number), invoiceTvNumberAndroidStringConsumptionInvoiceNumberInvoiceGetNumber);
        }

        if (invoice != null) {
            // read invoice.getPrice()
            invoicePrice = invoice.getPrice();
        }
    }
    // 0x14 means isClickable changed or everything was invalidated.
    if ((dirtyFlags & 0x14L) != 0) {

        if (isClickable) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }

        // ripple background only when the item is clickable
        lConsumptionInvoiceItemIsClickableLConsumptionInvoiceItemContextGetDrawableAppResourcesDrawableRippleItemBgLConsumptionInvoiceItemContextGetDrawableAppResourcesDrawableRippleItemBgNull = ((isClickable) ? (AppCompatResources.getDrawable(lConsumptionInvoiceItem.getContext(), AppResources.drawable.ripple_item_bg)) : (null));
    }
    // Chevron visibility and the ripple background both follow isClickable alone, and a
    // non-clickable row gets a null background.
    if ((dirtyFlags & 0x14L) != 0) {
        com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.ivChevron, isClickable);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lConsumptionInvoiceItem, lConsumptionInvoiceItemIsClickableLConsumptionInvoiceItemContextGetDrawableAppResourcesDrawableRippleItemBgLConsumptionInvoiceItemContextGetDrawableAppResourcesDrawableRippleItemBgNull);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // The status icon and the amount colour depend only on the invoice, so a formatter change
        // does not redraw them.
        com.orange.omnis.library.invoices.ui.binding.InvoiceBindingAdapter.setInvoiceListStatus(this.ivStatus, invoice);
        com.orange.omnis.library.invoices.ui.binding.InvoiceBindingAdapter.setInvoiceAmountColor(this.tvAmount, invoice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, invoiceTvNumberAndroidStringConsumptionInvoiceNumberInvoiceGetNumberTvNumberResourcesGetStringAppResourcesStringConsumptionInvoiceNumber);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // The amount text needs both the price and the formatter, hence mask 0x19; the last three
        // adapter arguments are passed as null.
        com.orange.omnis.ui.binding.TextViewBindingAdapter.setQuantity(this.tvAmount, invoicePrice, quantityFormatter, null, null, null);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // The month view shows invoiceCustomName, not a value read from the invoice; 0x12 means a
        // custom-name change or full invalidation.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, invoiceCustomName);
    }
  }
}
