/*
 * Binds the price layout, a LinearLayoutCompat root holding an amount TextView and a currency
 * TextView, to typed fields. Both inflate overloads end in bind. bind looks up each child by id
 * and only then calls the private constructor, so an instance exists only when both children were
 * found.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources;

public final class ViewPriceTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView priceViewAmount;

  @NonNull
  public final TextView priceViewCurrency;

  private ViewPriceTextviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView priceViewAmount, @NonNull TextView priceViewCurrency) {
    this.rootView = rootView;
    this.priceViewAmount = priceViewAmount;
    this.priceViewCurrency = priceViewCurrency;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards, so root is the layout's
    // own root and never the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(InvoicesResources.layout.view_price_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceTextviewBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message
    int id;
    // The labeled block lets each failed lookup break out with id still holding the missing view's
    // id, which skips the return. The amount is checked first, so if both views are missing the
    // error names priceViewAmount.
    missingId: {
      id = InvoicesResources.id.priceViewAmount;
      TextView priceViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (priceViewAmount == null) {
        break missingId;
      }

      id = InvoicesResources.id.priceViewCurrency;
      TextView priceViewCurrency = ViewBindings.findChildViewById(rootView, id);
      if (priceViewCurrency == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ViewPriceTextviewBinding((LinearLayoutCompat) rootView, priceViewAmount,
          priceViewCurrency);
    }
    // Turns the numeric id into its full resource name so the exception is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
