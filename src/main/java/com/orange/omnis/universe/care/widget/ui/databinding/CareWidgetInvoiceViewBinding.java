/*
 * Holds typed references to the five views of the care_widget_invoice_view layout. This class has
 * no inflate overload that returns a detached tree: inflate adds the layout's content straight
 * into the given parent and then binds that parent, so getRoot returns the container the caller
 * supplied. bind resolves every child by id in a fixed order. It throws a NullPointerException
 * naming the first id it cannot find, so a holder is only ever built with all five views present.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.widget.ui.R;

public final class CareWidgetInvoiceViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout lLastInvoiceNameValue;

  @NonNull
  public final FrameLayout lLastInvoiceValueContainer;

  @NonNull
  public final TextView tvLastInvoice;

  @NonNull
  public final TextView tvLastInvoiceName;

  @NonNull
  public final TextView tvNoLastInvoice;

  private CareWidgetInvoiceViewBinding(@NonNull View rootView,
      @NonNull RelativeLayout lLastInvoiceNameValue,
      @NonNull FrameLayout lLastInvoiceValueContainer, @NonNull TextView tvLastInvoice,
      @NonNull TextView tvLastInvoiceName, @NonNull TextView tvNoLastInvoice) {
    this.rootView = rootView;
    this.lLastInvoiceNameValue = lLastInvoiceNameValue;
    this.lLastInvoiceValueContainer = lLastInvoiceValueContainer;
    this.tvLastInvoice = tvLastInvoice;
    this.tvLastInvoiceName = tvLastInvoiceName;
    this.tvNoLastInvoice = tvNoLastInvoice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CareWidgetInvoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the content goes into it and it becomes the root; a null
    // parent fails here with the message "parent" instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent. The
    // lookups in bind then search parent's children, including any it already held.
    inflater.inflate(R.layout.care_widget_invoice_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CareWidgetInvoiceViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and each failure breaks out with id set. If both
    // tv_last_invoice and tv_no_last_invoice are absent, only tv_last_invoice is reported.
    missingId: {
      id = R.id.l_last_invoice_name_value;
      RelativeLayout lLastInvoiceNameValue = ViewBindings.findChildViewById(rootView, id);
      if (lLastInvoiceNameValue == null) {
        break missingId;
      }

      id = R.id.l_last_invoice_value_container;
      FrameLayout lLastInvoiceValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (lLastInvoiceValueContainer == null) {
        break missingId;
      }

      id = R.id.tv_last_invoice;
      TextView tvLastInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastInvoice == null) {
        break missingId;
      }

      id = R.id.tv_last_invoice_name;
      TextView tvLastInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastInvoiceName == null) {
        break missingId;
      }

      id = R.id.tv_no_last_invoice;
      TextView tvNoLastInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLastInvoice == null) {
        break missingId;
      }

      // The root stored here is whatever view was passed to bind, not a fixed layout type, which
      // is why getRoot returns a plain View.
      return new CareWidgetInvoiceViewBinding(rootView, lLastInvoiceNameValue,
          lLastInvoiceValueContainer, tvLastInvoice, tvLastInvoiceName, tvNoLastInvoice);
    }
    // getResourceName turns the numeric id into a "package:type/entry" name, so the message shows
    // a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
