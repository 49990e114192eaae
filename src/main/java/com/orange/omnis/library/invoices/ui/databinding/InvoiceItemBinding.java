/*
 * Defines the binding for one invoice row. It holds the row layout's six views and four bindable
 * variables: formatter, custom name, clickability and invoice. A subclass must supply the setters
 * that store each value and schedule a rebind. Callers get an instance from inflate, which builds
 * a new row from the invoice_item layout, or from bind, which wraps a view already inflated from
 * that layout. The overloads that take no component pass the data-binding default component.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.invoices.domain.Invoice;
import com.orange.omnis.library.invoices.ui.AppResources;
import com.orange.omnis.ui.QuantityFormatter;

/**
 * Abstract so the getters can read the protected fields directly, while each setter lives in the
 * subclass and must also mark its own dirty bit there.
 */
public abstract class InvoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ConstraintLayout lConsumptionInvoiceItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNumber;

  /**
   * Only the subclass setters write these fields; each getter returns the last value set, which is
   * null until then.
   */
  @Bindable
  protected QuantityFormatter mQuantityFormatter;

  @Bindable
  protected String mInvoiceCustomName;

  /**
   * As a primitive it reads false until setIsClickable is called, so a fresh row counts as not
   * clickable.
   */
  @Bindable
  protected boolean mIsClickable;

  @Bindable
  protected Invoice mInvoice;

  /**
   * The view arguments must match the order in which the subclass picks them out of its bindings
   * array; _localFieldCount is the number of observable fields the base class tracks.
   */
  public InvoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChevron, ImageView ivStatus, ConstraintLayout lConsumptionInvoiceItem,
      TextView tvAmount, TextView tvMonth, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChevron = ivChevron;
    this.ivStatus = ivStatus;
    this.lConsumptionInvoiceItem = lConsumptionInvoiceItem;
    this.tvAmount = tvAmount;
    this.tvMonth = tvMonth;
    this.tvNumber = tvNumber;
  }

  public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

  @Nullable
  public QuantityFormatter getQuantityFormatter() {
    return mQuantityFormatter;
  }

  public abstract void setInvoiceCustomName(@Nullable String invoiceCustomName);

  @Nullable
  public String getInvoiceCustomName() {
    return mInvoiceCustomName;
  }

  public abstract void setIsClickable(boolean isClickable);

  public boolean getIsClickable() {
    return mIsClickable;
  }

  public abstract void setInvoice(@Nullable Invoice invoice);

  @Nullable
  public Invoice getInvoice() {
    return mInvoice;
  }

  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths inflate the same invoice_item layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvoiceItemBinding>inflateInternal(inflater, AppResources.layout.invoice_item, root, attachToRoot, component);
  }

  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the row comes back detached, and the caller must add it to a
    // parent itself.
    return ViewDataBinding.<InvoiceItemBinding>inflateInternal(inflater, AppResources.layout.invoice_item, null, false, component);
  }

  public static InvoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from invoice_item, because the layout id passed here
    // selects which binding class is created.
    return (InvoiceItemBinding)bind(component, view, AppResources.layout.invoice_item);
  }
}
