/*
 * Holds direct references to the views of the next invoice date component layout, whose root is a
 * ConstraintLayout. inflate always inflates without attaching, adds the root to the parent itself
 * when asked, then hands the root to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first id it cannot find. The root view also serves as
 * lNextInvoiceDate, so the same view is stored in two fields.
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
import androidx.constraintlayout.widget.Group;

import com.orange.omnis.library.invoices.ui.AppResources;
import com.orange.omnis.ui.component.SkeletonLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InvoicesNextInvoiceDateComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupNextInvoiceDate;

  @NonNull
  public final ImageView icNextInvoiceDate;

  @NonNull
  public final ConstraintLayout lNextInvoiceDate;

  @NonNull
  public final SkeletonLayout lNextInvoiceDateSkeleton;

  @NonNull
  public final TextView tvNextInvoiceDate;

  /**
   * Private so instances come only from bind, after every required view has been found.
   */
  private InvoicesNextInvoiceDateComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNextInvoiceDate, @NonNull ImageView icNextInvoiceDate,
      @NonNull ConstraintLayout lNextInvoiceDate,
      @NonNull SkeletonLayout lNextInvoiceDateSkeleton, @NonNull TextView tvNextInvoiceDate) {
    this.rootView = rootView;
    this.groupNextInvoiceDate = groupNextInvoiceDate;
    this.icNextInvoiceDate = icNextInvoiceDate;
    this.lNextInvoiceDate = lNextInvoiceDate;
    this.lNextInvoiceDateSkeleton = lNextInvoiceDateSkeleton;
    this.tvNextInvoiceDate = tvNextInvoiceDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicesNextInvoiceDateComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicesNextInvoiceDateComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which is what bind expects; a non-null parent still supplies layout params.
    View root = inflater.inflate(AppResources.layout.invoices_next_invoice_date_component, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicesNextInvoiceDateComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // one error path below reports whichever lookup failed.
    missingId: {
      id = AppResources.id.group_next_invoice_date;
      Group groupNextInvoiceDate = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupNextInvoiceDate == null) {
        break missingId;
      }

      id = AppResources.id.ic_next_invoice_date;
      ImageView icNextInvoiceDate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icNextInvoiceDate == null) {
        break missingId;
      }

      // No lookup: the root itself is this view, and the cast assumes the layout root is a
      // ConstraintLayout.
      ConstraintLayout lNextInvoiceDate = (ConstraintLayout) rootView;

      id = AppResources.id.l_next_invoice_date_skeleton;
      SkeletonLayout lNextInvoiceDateSkeleton = (SkeletonLayout) ViewBindings.findChildViewById(rootView, id);
      if (lNextInvoiceDateSkeleton == null) {
        break missingId;
      }

      id = AppResources.id.tv_next_invoice_date;
      TextView tvNextInvoiceDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextInvoiceDate == null) {
        break missingId;
      }

      return new InvoicesNextInvoiceDateComponentBinding((ConstraintLayout) rootView,
          groupNextInvoiceDate, icNextInvoiceDate, lNextInvoiceDate, lNextInvoiceDateSkeleton,
          tvNextInvoiceDate);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
