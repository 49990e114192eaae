/*
 * Binds the unpaid invoice item layout and exposes its text views for amount, billing period, due
 * date, info, title and subtitle. It also exposes an arrow image, an info icon, pay and PDF
 * buttons, and a nested binding for an included master tag layout. bind walks the ids one after
 * another, stops at the first absent child and reports it through a NullPointerException. The root
 * view is stored twice, as the private rootView returned by getRoot and as the public
 * itemUnpaidInvoice field. The included layout is passed through
 * LayoutInvoiceMasterSnTagBinding.bind, so binding here also depends on that class's root type.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources;

public final class ItemUnpaidInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it straight from the root instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout itemUnpaidInvoice;

  @NonNull
  public final TextView itemUnpaidInvoiceAmount;

  /**
   * Typed as AppCompatImageView, so the view under this id must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView itemUnpaidInvoiceArrowImage;

  @NonNull
  public final TextView itemUnpaidInvoiceBillingPeriod;

  @NonNull
  public final TextView itemUnpaidInvoiceDueDate;

  @NonNull
  public final ImageView itemUnpaidInvoiceInfoIcon;

  @NonNull
  public final TextView itemUnpaidInvoiceInfoText;

  /**
   * Holds a binding instead of a view because the id points at an included layout; that layout's
   * root is reached through getRoot on this object.
   */
  @NonNull
  public final LayoutInvoiceMasterSnTagBinding itemUnpaidInvoiceMasterSnTagLayout;

  @NonNull
  public final Button itemUnpaidInvoicePayButton;

  @NonNull
  public final Button itemUnpaidInvoiceShowPdfButton;

  @NonNull
  public final TextView itemUnpaidInvoiceSubtitle;

  @NonNull
  public final TextView itemUnpaidInvoiceTitle;

  @NonNull
  public static ItemUnpaidInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnpaidInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(InvoicesResources.layout.item_unpaid_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemUnpaidInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemUnpaidInvoice, @NonNull TextView itemUnpaidInvoiceAmount,
      @NonNull AppCompatImageView itemUnpaidInvoiceArrowImage,
      @NonNull TextView itemUnpaidInvoiceBillingPeriod, @NonNull TextView itemUnpaidInvoiceDueDate,
      @NonNull ImageView itemUnpaidInvoiceInfoIcon, @NonNull TextView itemUnpaidInvoiceInfoText,
      @NonNull LayoutInvoiceMasterSnTagBinding itemUnpaidInvoiceMasterSnTagLayout,
      @NonNull Button itemUnpaidInvoicePayButton, @NonNull Button itemUnpaidInvoiceShowPdfButton,
      @NonNull TextView itemUnpaidInvoiceSubtitle, @NonNull TextView itemUnpaidInvoiceTitle) {
    this.rootView = rootView;
    this.itemUnpaidInvoice = itemUnpaidInvoice;
    this.itemUnpaidInvoiceAmount = itemUnpaidInvoiceAmount;
    this.itemUnpaidInvoiceArrowImage = itemUnpaidInvoiceArrowImage;
    this.itemUnpaidInvoiceBillingPeriod = itemUnpaidInvoiceBillingPeriod;
    this.itemUnpaidInvoiceDueDate = itemUnpaidInvoiceDueDate;
    this.itemUnpaidInvoiceInfoIcon = itemUnpaidInvoiceInfoIcon;
    this.itemUnpaidInvoiceInfoText = itemUnpaidInvoiceInfoText;
    this.itemUnpaidInvoiceMasterSnTagLayout = itemUnpaidInvoiceMasterSnTagLayout;
    this.itemUnpaidInvoicePayButton = itemUnpaidInvoicePayButton;
    this.itemUnpaidInvoiceShowPdfButton = itemUnpaidInvoiceShowPdfButton;
    this.itemUnpaidInvoiceSubtitle = itemUnpaidInvoiceSubtitle;
    this.itemUnpaidInvoiceTitle = itemUnpaidInvoiceTitle;
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ItemUnpaidInvoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and reports its id.
    int id;
    missingId: {
      // The root is taken as the item's own container without a lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException before any child is searched.
      ConstraintLayout itemUnpaidInvoice = (ConstraintLayout) rootView;

      id = InvoicesResources.id.itemUnpaidInvoiceAmount;
      TextView itemUnpaidInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemUnpaidInvoiceAmount == null) {
        break missingId;
      }

      id = InvoicesResources.id.itemUnpaidInvoiceArrowImage;
      AppCompatImageView itemUnpaidInvoiceArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (itemUnpaidInvoiceArrowImage == null) {
        break missingId;
      }

      id = InvoicesResources.id.itemUnpaidInvoiceBillingPeriod;
      TextView itemUnpaidInvoiceBillingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (itemUnpaidInvoiceBillingPeriod == null) {
        break missingId;
      }

      id = InvoicesResources.id.itemUnpaidInvoiceDueDate;
      TextView itemUnpaidInvoiceDueDate = ViewBindings.findChildViewById(rootView, id);
      if (itemUnpaidInvoiceDueDate == null) {
        break missingId;
      }

      id = InvoicesResources.id.itemUnpaidInvoiceInfoIcon;
      ImageView itemUnpaidInvoiceInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemUnpaidInvoiceInfoIcon == null) {
        break missingId;
      }

      id = InvoicesResources.id.itemUnpaidInvoiceInfoText;
      TextView itemUnpaidInvoiceInfoText = ViewBindings.findChildViewById(rootView, id);
      if (itemUnpaidInvoiceInfoText == null) {
        break missingId;
      }

      // The included layout's root is first found as a plain View, so a missing include is
      // reported by id like any other child.
      id = InvoicesResources.id.itemUnpaidInvoiceMasterSnTagLayout;
      View itemUnpaidInvoiceMasterSnTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemUnpaidInvoiceMasterSnTagLayout == null) {
        break missingId;
      }
      // The nested bind casts the found view to LinearLayout, so the included layout must keep a
      // LinearLayout root or binding fails here with ClassCastException.
      LayoutInvoiceMasterSnTagBinding binditemUnpaidInvoiceMasterSnTagLayout = LayoutInvoiceMasterSnTagBinding.bind(itemUnpaidInvoiceMasterSnTagLayout);

      id = InvoicesResources.id.itemUnpaidInvoicePayButton;
      Button itemUnpaidInvoicePayButton = ViewBindings.findChildViewById(rootView, id);
      if (itemUnpaidInvoicePayButton == null) {
        break missingId;
      }

      id = InvoicesResources.id.itemUnpaidInvoiceShowPdfButton;
      Button itemUnpaidInvoiceShowPdfButton = ViewBindings.findChildViewById(rootView, id);
      if (itemUnpaidInvoiceShowPdfButton == null) {
        break missingId;
      }

      id = InvoicesResources.id.itemUnpaidInvoiceSubtitle;
      TextView itemUnpaidInvoiceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemUnpaidInvoiceSubtitle == null) {
        break missingId;
      }

      id = InvoicesResources.id.itemUnpaidInvoiceTitle;
      TextView itemUnpaidInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemUnpaidInvoiceTitle == null) {
        break missingId;
      }

      // The root goes in twice, first as rootView for getRoot and then as itemUnpaidInvoice, in
      // the constructor's parameter order.
      return new ItemUnpaidInvoiceBinding((ConstraintLayout) rootView, itemUnpaidInvoice,
          itemUnpaidInvoiceAmount, itemUnpaidInvoiceArrowImage, itemUnpaidInvoiceBillingPeriod,
          itemUnpaidInvoiceDueDate, itemUnpaidInvoiceInfoIcon, itemUnpaidInvoiceInfoText,
          binditemUnpaidInvoiceMasterSnTagLayout, itemUnpaidInvoicePayButton,
          itemUnpaidInvoiceShowPdfButton, itemUnpaidInvoiceSubtitle, itemUnpaidInvoiceTitle);
    }
    // id holds whichever lookup failed first: if every child down to the PDF button is found but
    // the subtitle is absent, the message names the subtitle and the title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
