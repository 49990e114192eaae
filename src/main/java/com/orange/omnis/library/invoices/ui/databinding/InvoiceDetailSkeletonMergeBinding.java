package com.orange.omnis.library.invoices.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the invoice detail's loading placeholder, merged into l_invoice_detail_skeleton. It
 * holds no child views of its own.
 */
public final class InvoiceDetailSkeletonMergeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private InvoiceDetailSkeletonMergeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceDetailSkeletonMergeBinding bind(@NonNull View rootView) {
    return new InvoiceDetailSkeletonMergeBinding(rootView);
  }
}
