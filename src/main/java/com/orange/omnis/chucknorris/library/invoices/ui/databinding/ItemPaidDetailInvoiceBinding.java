/*
 * Wraps an inflated paid-invoice detail row, whose root is a ConstraintLayout, in an object that
 * exposes its child views as final fields. Callers either inflate the row layout through an
 * inflate overload, which ends in bind, or pass an existing view straight to bind. bind looks up
 * each required child by id in a fixed order. It then either builds the binding or throws, naming
 * the first id it could not find. The tag section is not stored as a view but wrapped in its own
 * LayoutInvoiceMasterSnTagBinding, built from its sub-view.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaidDetailInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemPaidDetailInvoice;

  @NonNull
  public final TextView itemPaidDetailInvoiceAmount;

  @NonNull
  public final AppCompatImageView itemPaidDetailInvoiceArrowImage;

  @NonNull
  public final AppCompatImageView itemPaidDetailInvoiceCheckmarkImage;

  @NonNull
  public final View itemPaidDetailInvoiceDummyView;

  @NonNull
  public final LayoutInvoiceMasterSnTagBinding itemPaidDetailInvoiceMasterSnTagLayout;

  @NonNull
  public final Button itemPaidDetailInvoiceShowPdfButton;

  @NonNull
  public final TextView itemPaidDetailInvoiceSubtitle;

  @NonNull
  public final TextView itemPaidDetailInvoiceTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemPaidDetailInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemPaidDetailInvoice,
      @NonNull TextView itemPaidDetailInvoiceAmount,
      @NonNull AppCompatImageView itemPaidDetailInvoiceArrowImage,
      @NonNull AppCompatImageView itemPaidDetailInvoiceCheckmarkImage,
      @NonNull View itemPaidDetailInvoiceDummyView,
      @NonNull LayoutInvoiceMasterSnTagBinding itemPaidDetailInvoiceMasterSnTagLayout,
      @NonNull Button itemPaidDetailInvoiceShowPdfButton,
      @NonNull TextView itemPaidDetailInvoiceSubtitle, @NonNull TextView itemPaidDetailInvoiceTitle) {
    this.rootView = rootView;
    this.itemPaidDetailInvoice = itemPaidDetailInvoice;
    this.itemPaidDetailInvoiceAmount = itemPaidDetailInvoiceAmount;
    this.itemPaidDetailInvoiceArrowImage = itemPaidDetailInvoiceArrowImage;
    this.itemPaidDetailInvoiceCheckmarkImage = itemPaidDetailInvoiceCheckmarkImage;
    this.itemPaidDetailInvoiceDummyView = itemPaidDetailInvoiceDummyView;
    this.itemPaidDetailInvoiceMasterSnTagLayout = itemPaidDetailInvoiceMasterSnTagLayout;
    this.itemPaidDetailInvoiceShowPdfButton = itemPaidDetailInvoiceShowPdfButton;
    this.itemPaidDetailInvoiceSubtitle = itemPaidDetailInvoiceSubtitle;
    this.itemPaidDetailInvoiceTitle = itemPaidDetailInvoiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaidDetailInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is not attached and takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaidDetailInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the parent is still used for inflation
    // while the add is a separate step; attachToParent true needs a non-null parent or addView
    // throws a NullPointerException.
    View root = inflater.inflate(InvoicesResources.layout.item_paid_detail_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs whether or not the view was attached, and throws if the inflated layout lacks a
    // required id.
    return bind(root);
  }

  @NonNull
  public static ItemPaidDetailInvoiceBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is reported when one is missing.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw with id still holding the id being looked up.
    missingId: {
      // Throws ClassCastException before any lookup if the view passed in is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = InvoicesResources.id.itemPaidDetailInvoiceAmount;
      TextView itemPaidDetailInvoiceAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPaidDetailInvoiceAmount == null) {
        break missingId;
      }

      id = InvoicesResources.id.itemPaidDetailInvoiceArrowImage;
      AppCompatImageView itemPaidDetailInvoiceArrowImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemPaidDetailInvoiceArrowImage == null) {
        break missingId;
      }

      id = InvoicesResources.id.itemPaidDetailInvoiceCheckmarkImage;
      AppCompatImageView itemPaidDetailInvoiceCheckmarkImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemPaidDetailInvoiceCheckmarkImage == null) {
        break missingId;
      }

      id = InvoicesResources.id.itemPaidDetailInvoiceDummyView;
      View itemPaidDetailInvoiceDummyView = ViewBindings.findChildViewById(rootView, id);
      if (itemPaidDetailInvoiceDummyView == null) {
        break missingId;
      }

      id = InvoicesResources.id.itemPaidDetailInvoiceMasterSnTagLayout;
      // Kept as a plain View because only the binding wrapped around it, not the view itself,
      // reaches the constructor.
      View itemPaidDetailInvoiceMasterSnTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPaidDetailInvoiceMasterSnTagLayout == null) {
        break missingId;
      }
      // Wraps the found sub-view in the nested binding class, whose fields then give access to
      // that section.
      LayoutInvoiceMasterSnTagBinding binditemPaidDetailInvoiceMasterSnTagLayout = LayoutInvoiceMasterSnTagBinding.bind(itemPaidDetailInvoiceMasterSnTagLayout);

      id = InvoicesResources.id.itemPaidDetailInvoiceShowPdfButton;
      Button itemPaidDetailInvoiceShowPdfButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (itemPaidDetailInvoiceShowPdfButton == null) {
        break missingId;
      }

      id = InvoicesResources.id.itemPaidDetailInvoiceSubtitle;
      TextView itemPaidDetailInvoiceSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPaidDetailInvoiceSubtitle == null) {
        break missingId;
      }

      id = InvoicesResources.id.itemPaidDetailInvoiceTitle;
      TextView itemPaidDetailInvoiceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPaidDetailInvoiceTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; rootView and root are the same view, cast
      // twice.
      return new ItemPaidDetailInvoiceBinding((ConstraintLayout) rootView, root,
          itemPaidDetailInvoiceAmount, itemPaidDetailInvoiceArrowImage,
          itemPaidDetailInvoiceCheckmarkImage, itemPaidDetailInvoiceDummyView,
          binditemPaidDetailInvoiceMasterSnTagLayout, itemPaidDetailInvoiceShowPdfButton,
          itemPaidDetailInvoiceSubtitle, itemPaidDetailInvoiceTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message; for example, a
    // layout without only the title view reports the title's id name, since every earlier lookup
    // passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
