/*
 * Binds the two placeholder image views of the next invoice date skeleton layout under a
 * ConstraintLayout root. inflate inflates without attaching, optionally adds the root to the given
 * parent, and delegates to bind. bind finds both images by id and throws a NullPointerException
 * naming the first one missing.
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

public final class InvoicesNextInvoiceDateSkeletonMergeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconSkeleton;

  @NonNull
  public final ImageView ivMessageSkeleton;

  private InvoicesNextInvoiceDateSkeletonMergeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconSkeleton, @NonNull ImageView ivMessageSkeleton) {
    this.rootView = rootView;
    this.ivIconSkeleton = ivIconSkeleton;
    this.ivMessageSkeleton = ivMessageSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicesNextInvoiceDateSkeletonMergeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicesNextInvoiceDateSkeletonMergeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.invoices_next_invoice_date_skeleton_merge, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicesNextInvoiceDateSkeletonMergeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon first, then message; a failure breaks out with id holding the id that was
    // not found.
    missingId: {
      id = AppResources.id.iv_icon_skeleton;
      ImageView ivIconSkeleton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIconSkeleton == null) {
        break missingId;
      }

      id = AppResources.id.iv_message_skeleton;
      ImageView ivMessageSkeleton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMessageSkeleton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding a root of another type
      // throws ClassCastException.
      return new InvoicesNextInvoiceDateSkeletonMergeBinding((ConstraintLayout) rootView,
          ivIconSkeleton, ivMessageSkeleton);
    }
    // Builds the exception message from the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
