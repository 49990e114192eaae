/*
 * Wraps the payment result item layout, with typed fields for its image, a LinearLayout and two
 * text views, all under a ConstraintLayout root. inflate turns the layout resource into a view and
 * hands it to bind. bind looks up the four children by id in a fixed order and builds the holder
 * only if all are present. The first missing child stops the search and surfaces as a
 * NullPointerException naming that child's resource, so a layout edit that drops or renames an id
 * fails at bind time rather than on first field access.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources;

public final class ItemPaymentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemPaymentResultImage;

  @NonNull
  public final LinearLayout itemPaymentResultLinear;

  @NonNull
  public final TextView itemPaymentResultSubtitle;

  @NonNull
  public final TextView itemPaymentResultTitle;

  @NonNull
  public static ItemPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to work out layout parameters; attachment is done by addView below,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(InvoicesResources.layout.item_payment_result, parent, false);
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

  private ItemPaymentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemPaymentResultImage, @NonNull LinearLayout itemPaymentResultLinear,
      @NonNull TextView itemPaymentResultSubtitle, @NonNull TextView itemPaymentResultTitle) {
    this.rootView = rootView;
    this.itemPaymentResultImage = itemPaymentResultImage;
    this.itemPaymentResultLinear = itemPaymentResultLinear;
    this.itemPaymentResultSubtitle = itemPaymentResultSubtitle;
    this.itemPaymentResultTitle = itemPaymentResultTitle;
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ItemPaymentResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and reports its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported: image first, then the linear layout, the
      // subtitle and the title.
      id = InvoicesResources.id.itemPaymentResultImage;
      ImageView itemPaymentResultImage = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentResultImage == null) {
        break missingId;
      }

      id = InvoicesResources.id.itemPaymentResultLinear;
      // findChildViewById returns the view typed as the declared variable, so a child under this
      // id that is not a LinearLayout fails the assignment with ClassCastException.
      LinearLayout itemPaymentResultLinear = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentResultLinear == null) {
        break missingId;
      }

      id = InvoicesResources.id.itemPaymentResultSubtitle;
      TextView itemPaymentResultSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentResultSubtitle == null) {
        break missingId;
      }

      id = InvoicesResources.id.itemPaymentResultTitle;
      TextView itemPaymentResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentResultTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is done only after all four children were found, so a
      // wrong root type shows up as ClassCastException, not as a missing id.
      return new ItemPaymentResultBinding((ConstraintLayout) rootView, itemPaymentResultImage,
          itemPaymentResultLinear, itemPaymentResultSubtitle, itemPaymentResultTitle);
    }
    // getResourceName turns the integer id that failed into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
