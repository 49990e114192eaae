/*
 * Holds only the root LinearLayout of the master tag layout, because bind looks up no children.
 * The class is used on its own through inflate. ItemUnpaidInvoiceBinding also builds it as a
 * nested binding from the view it finds under its included-layout id.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources;

public final class LayoutInvoiceMasterSnTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static LayoutInvoiceMasterSnTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvoiceMasterSnTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attachment happens in addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(InvoicesResources.layout.layout_invoice_master_sn_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutInvoiceMasterSnTagBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutInvoiceMasterSnTagBinding bind(@NonNull View rootView) {
    // Explicit check despite the NonNull annotation, so a null view fails at once with the message
    // rootView instead of yielding a holder with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException here.
    return new LayoutInvoiceMasterSnTagBinding((LinearLayout) rootView);
  }
}
