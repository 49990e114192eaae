/*
 * Binds the next invoice date layout and gives typed access to two skeleton images, a constraint
 * Group, an icon, a SkeletonLayout and a text view under a ConstraintLayout root. inflate turns
 * the layout resource into a view and hands it to bind. bind looks up each child by id in a fixed
 * order and builds the holder only when all six are found. The root is stored both as the private
 * rootView returned by getRoot and as the public layoutInvoicesNextBillingDate field. A child that
 * cannot be found ends bind with a NullPointerException naming its resource, so renaming an id in
 * the layout fails at bind time.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources;
import com.orange.omnis.ui.component.SkeletonLayout;

public final class LayoutInvoicesNextInvoiceDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconSkeleton;

  @NonNull
  public final ImageView ivMessageSkeleton;

  /**
   * Same object as rootView; bind takes it from the root itself, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutInvoicesNextBillingDate;

  /**
   * A ConstraintLayout Group is a helper that applies changes such as visibility to the widgets it
   * references, not a container that holds them.
   */
  @NonNull
  public final Group layoutInvoicesNextBillingDateGroup;

  @NonNull
  public final ImageView layoutInvoicesNextBillingDateIcon;

  /**
   * Typed as the SkeletonLayout component, so the view under this id must be that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SkeletonLayout layoutInvoicesNextBillingDateSkeleton;

  @NonNull
  public final TextView layoutInvoicesNextBillingDateText;

  @NonNull
  public static LayoutInvoicesNextInvoiceDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the inflated root gets default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvoicesNextInvoiceDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; when attachToParent is true, parent must be non-null
    // for addView below.
    View root = inflater.inflate(InvoicesResources.layout.layout_invoices_next_invoice_date, parent, false);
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

  private LayoutInvoicesNextInvoiceDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconSkeleton, @NonNull ImageView ivMessageSkeleton,
      @NonNull ConstraintLayout layoutInvoicesNextBillingDate,
      @NonNull Group layoutInvoicesNextBillingDateGroup,
      @NonNull ImageView layoutInvoicesNextBillingDateIcon,
      @NonNull SkeletonLayout layoutInvoicesNextBillingDateSkeleton,
      @NonNull TextView layoutInvoicesNextBillingDateText) {
    this.rootView = rootView;
    this.ivIconSkeleton = ivIconSkeleton;
    this.ivMessageSkeleton = ivMessageSkeleton;
    this.layoutInvoicesNextBillingDate = layoutInvoicesNextBillingDate;
    this.layoutInvoicesNextBillingDateGroup = layoutInvoicesNextBillingDateGroup;
    this.layoutInvoicesNextBillingDateIcon = layoutInvoicesNextBillingDateIcon;
    this.layoutInvoicesNextBillingDateSkeleton = layoutInvoicesNextBillingDateSkeleton;
    this.layoutInvoicesNextBillingDateText = layoutInvoicesNextBillingDateText;
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static LayoutInvoicesNextInvoiceDateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and reports its id.
    int id;
    missingId: {
      // The two skeleton images are checked first, so a layout missing both reports
      // iv_icon_skeleton before anything else.
      id = InvoicesResources.id.iv_icon_skeleton;
      ImageView ivIconSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSkeleton == null) {
        break missingId;
      }

      id = InvoicesResources.id.iv_message_skeleton;
      ImageView ivMessageSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageSkeleton == null) {
        break missingId;
      }

      // The root cast comes between lookups: a root that is not a ConstraintLayout throws
      // ClassCastException only after both skeleton images were found.
      ConstraintLayout layoutInvoicesNextBillingDate = (ConstraintLayout) rootView;

      id = InvoicesResources.id.layoutInvoicesNextBillingDateGroup;
      // findChildViewById returns the Group typed as declared, so any other view class under this
      // id fails the assignment with ClassCastException.
      Group layoutInvoicesNextBillingDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvoicesNextBillingDateGroup == null) {
        break missingId;
      }

      id = InvoicesResources.id.layoutInvoicesNextBillingDateIcon;
      ImageView layoutInvoicesNextBillingDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvoicesNextBillingDateIcon == null) {
        break missingId;
      }

      id = InvoicesResources.id.layoutInvoicesNextBillingDateSkeleton;
      SkeletonLayout layoutInvoicesNextBillingDateSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvoicesNextBillingDateSkeleton == null) {
        break missingId;
      }

      id = InvoicesResources.id.layoutInvoicesNextBillingDateText;
      TextView layoutInvoicesNextBillingDateText = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvoicesNextBillingDateText == null) {
        break missingId;
      }

      // The root goes in twice, first as rootView and then, after the two skeleton images, as
      // layoutInvoicesNextBillingDate, in the constructor's parameter order.
      return new LayoutInvoicesNextInvoiceDateBinding((ConstraintLayout) rootView, ivIconSkeleton,
          ivMessageSkeleton, layoutInvoicesNextBillingDate, layoutInvoicesNextBillingDateGroup,
          layoutInvoicesNextBillingDateIcon, layoutInvoicesNextBillingDateSkeleton,
          layoutInvoicesNextBillingDateText);
    }
    // id holds the lookup that failed: if the icon is found but the skeleton layout is absent, the
    // message names the skeleton layout and the text view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
