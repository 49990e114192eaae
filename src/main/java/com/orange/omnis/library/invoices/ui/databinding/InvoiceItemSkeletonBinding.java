/*
 * Binds the invoice skeleton placeholder layout with plain view binding and no variables. It
 * inflates invoice_item_skeleton and holds its root ConstraintLayout and five placeholder images.
 * bind looks up each required id in turn and, at the first one not found, throws a
 * NullPointerException that names that resource. Otherwise it returns a holder whose final fields
 * never change and whose getRoot returns the inflated root.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.library.invoices.ui.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InvoiceItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAmountSkeleton;

  @NonNull
  public final ImageView ivChevronSkeleton;

  @NonNull
  public final ImageView ivMonthSkeleton;

  @NonNull
  public final ImageView ivNumberSkeleton;

  @NonNull
  public final ImageView ivStatusSkeleton;

  private InvoiceItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAmountSkeleton, @NonNull ImageView ivChevronSkeleton,
      @NonNull ImageView ivMonthSkeleton, @NonNull ImageView ivNumberSkeleton,
      @NonNull ImageView ivStatusSkeleton) {
    this.rootView = rootView;
    this.ivAmountSkeleton = ivAmountSkeleton;
    this.ivChevronSkeleton = ivChevronSkeleton;
    this.ivMonthSkeleton = ivMonthSkeleton;
    this.ivNumberSkeleton = ivNumberSkeleton;
    this.ivStatusSkeleton = ivStatusSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself, so the root passed to
    // bind is the inflated layout and not the parent. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(AppResources.layout.invoice_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceItemSkeletonBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported
    int id;
    // A labeled block: any missing view breaks out to the code after it, so the throw runs only
    // when a lookup fails and a full match returns from inside.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one missing id is
      // reported even if several are absent.
      id = AppResources.id.iv_amount_skeleton;
      ImageView ivAmountSkeleton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAmountSkeleton == null) {
        break missingId;
      }

      id = AppResources.id.iv_chevron_skeleton;
      ImageView ivChevronSkeleton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChevronSkeleton == null) {
        break missingId;
      }

      id = AppResources.id.iv_month_skeleton;
      ImageView ivMonthSkeleton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMonthSkeleton == null) {
        break missingId;
      }

      id = AppResources.id.iv_number_skeleton;
      ImageView ivNumberSkeleton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNumberSkeleton == null) {
        break missingId;
      }

      id = AppResources.id.iv_status_skeleton;
      ImageView ivStatusSkeleton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatusSkeleton == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of another type fails here with a
      // ClassCastException.
      return new InvoiceItemSkeletonBinding((ConstraintLayout) rootView, ivAmountSkeleton,
          ivChevronSkeleton, ivMonthSkeleton, ivNumberSkeleton, ivStatusSkeleton);
    }
    // getResourceName turns the numeric id held in id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
