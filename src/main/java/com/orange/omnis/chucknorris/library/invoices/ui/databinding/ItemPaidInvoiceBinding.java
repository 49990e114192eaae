/*
 * Wraps an inflated paid-invoice list row, whose root is a LinearLayoutCompat, and exposes a year
 * label and divider plus a content container with a title, a subtitle and an arrow image. The
 * inflate overloads inflate the row layout and hand it to bind. bind finds each child by id in a
 * fixed order and throws on the first one that is missing. The root is exposed twice, through
 * getRoot and as itemPaidInvoice.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaidInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView invoicesPaidInvoiceYearDivider;

  @NonNull
  public final TextView invoicesPaidInvoiceYearLabel;

  /**
   * The root itself, since bind fills it by casting rootView.
   */
  @NonNull
  public final LinearLayoutCompat itemPaidInvoice;

  @NonNull
  public final AppCompatImageView itemPaidInvoiceArrowImage;

  @NonNull
  public final ConstraintLayout itemPaidInvoiceContentContainer;

  @NonNull
  public final TextView itemPaidInvoiceSubtitle;

  @NonNull
  public final TextView itemPaidInvoiceTitle;

  private ItemPaidInvoiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView invoicesPaidInvoiceYearDivider,
      @NonNull TextView invoicesPaidInvoiceYearLabel,
      @NonNull LinearLayoutCompat itemPaidInvoice,
      @NonNull AppCompatImageView itemPaidInvoiceArrowImage,
      @NonNull ConstraintLayout itemPaidInvoiceContentContainer,
      @NonNull TextView itemPaidInvoiceSubtitle, @NonNull TextView itemPaidInvoiceTitle) {
    this.rootView = rootView;
    this.invoicesPaidInvoiceYearDivider = invoicesPaidInvoiceYearDivider;
    this.invoicesPaidInvoiceYearLabel = invoicesPaidInvoiceYearLabel;
    this.itemPaidInvoice = itemPaidInvoice;
    this.itemPaidInvoiceArrowImage = itemPaidInvoiceArrowImage;
    this.itemPaidInvoiceContentContainer = itemPaidInvoiceContentContainer;
    this.itemPaidInvoiceSubtitle = itemPaidInvoiceSubtitle;
    this.itemPaidInvoiceTitle = itemPaidInvoiceTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaidInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaidInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view below only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(InvoicesResources.layout.item_paid_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs for both attached and detached rows; if an id is missing it throws after the view may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemPaidInvoiceBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is reported when one is missing.
    int id;
    missingId: {
      // The year divider and label are looked up first, so a layout lacking both reports the
      // divider's id.
      id = InvoicesResources.id.invoicesPaidInvoiceYearDivider;
      ImageView invoicesPaidInvoiceYearDivider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (invoicesPaidInvoiceYearDivider == null) {
        break missingId;
      }

      id = InvoicesResources.id.invoicesPaidInvoiceYearLabel;
      TextView invoicesPaidInvoiceYearLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invoicesPaidInvoiceYearLabel == null) {
        break missingId;
      }

      // Not an id lookup; this cast runs only after both year views were found, so a root of
      // another type passes those checks and then throws ClassCastException.
      LinearLayoutCompat itemPaidInvoice = (LinearLayoutCompat) rootView;

      id = InvoicesResources.id.itemPaidInvoiceArrowImage;
      AppCompatImageView itemPaidInvoiceArrowImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemPaidInvoiceArrowImage == null) {
        break missingId;
      }

      id = InvoicesResources.id.itemPaidInvoiceContentContainer;
      ConstraintLayout itemPaidInvoiceContentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemPaidInvoiceContentContainer == null) {
        break missingId;
      }

      id = InvoicesResources.id.itemPaidInvoiceSubtitle;
      TextView itemPaidInvoiceSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPaidInvoiceSubtitle == null) {
        break missingId;
      }

      id = InvoicesResources.id.itemPaidInvoiceTitle;
      TextView itemPaidInvoiceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPaidInvoiceTitle == null) {
        break missingId;
      }

      // All six id lookups succeeded by this point; rootView and itemPaidInvoice are the same
      // view.
      return new ItemPaidInvoiceBinding((LinearLayoutCompat) rootView,
          invoicesPaidInvoiceYearDivider, invoicesPaidInvoiceYearLabel, itemPaidInvoice,
          itemPaidInvoiceArrowImage, itemPaidInvoiceContentContainer, itemPaidInvoiceSubtitle,
          itemPaidInvoiceTitle);
    }
    // Turns the last attempted id into its resource name for the exception message; for example, a
    // row without a subtitle view fails here only after the arrow and container lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
