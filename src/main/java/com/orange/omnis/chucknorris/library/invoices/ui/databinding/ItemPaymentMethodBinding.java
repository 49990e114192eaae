/*
 * Wraps the inflated payment method item layout in an object that holds typed references to its
 * root ConstraintLayout, an image and a radio button. Callers either inflate the layout through
 * one of the inflate overloads, which both end in bind, or pass an already inflated view straight
 * to bind. bind resolves every child once by id and throws if any is absent. After construction
 * every public field is therefore non-null, and no later lookups are needed.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources;

public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemPaymentMethodImageView;

  @NonNull
  public final RadioButton itemPaymentMethodRadioButton;

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the inflater gives the root default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and addView below does the attaching; a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(InvoicesResources.layout.item_payment_method, parent, false);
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

  private ItemPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemPaymentMethodImageView,
      @NonNull RadioButton itemPaymentMethodRadioButton) {
    this.rootView = rootView;
    this.itemPaymentMethodImageView = itemPaymentMethodImageView;
    this.itemPaymentMethodRadioButton = itemPaymentMethodRadioButton;
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and reports its id.
    int id;
    missingId: {
      id = InvoicesResources.id.itemPaymentMethodImageView;
      ImageView itemPaymentMethodImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentMethodImageView == null) {
        break missingId;
      }

      id = InvoicesResources.id.itemPaymentMethodRadioButton;
      RadioButton itemPaymentMethodRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentMethodRadioButton == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, after both children were already found.
      return new ItemPaymentMethodBinding((ConstraintLayout) rootView, itemPaymentMethodImageView,
          itemPaymentMethodRadioButton);
    }
    // id still holds the last id tried, so if the image is found but the radio button is not, the
    // message names the radio button's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
