/*
 * Holds direct references to the views of one customer-support option item, whose root must be a
 * ConstraintLayout. The inflate overloads inflate item_customer_support_option and pass its root
 * to bind. bind looks up six required child views by id and builds the binding only when all of
 * them are present. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
 */
package com.orange.omnis.customersupport.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.customersupport.ui.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCustomerSupportOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button customerSupportOptionActionButton;

  @NonNull
  public final AppCompatImageView customerSupportOptionCardColorView;

  @NonNull
  public final AppCompatTextView customerSupportOptionDescriptionTextView;

  @NonNull
  public final AppCompatImageView customerSupportOptionLogoImageView;

  @NonNull
  public final AppCompatTextView customerSupportOptionTitleTextView;

  @NonNull
  public final AppCompatTextView customerSupportOptionWorkingHoursTextView;

  private ItemCustomerSupportOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button customerSupportOptionActionButton,
      @NonNull AppCompatImageView customerSupportOptionCardColorView,
      @NonNull AppCompatTextView customerSupportOptionDescriptionTextView,
      @NonNull AppCompatImageView customerSupportOptionLogoImageView,
      @NonNull AppCompatTextView customerSupportOptionTitleTextView,
      @NonNull AppCompatTextView customerSupportOptionWorkingHoursTextView) {
    this.rootView = rootView;
    this.customerSupportOptionActionButton = customerSupportOptionActionButton;
    this.customerSupportOptionCardColorView = customerSupportOptionCardColorView;
    this.customerSupportOptionDescriptionTextView = customerSupportOptionDescriptionTextView;
    this.customerSupportOptionLogoImageView = customerSupportOptionLogoImageView;
    this.customerSupportOptionTitleTextView = customerSupportOptionTitleTextView;
    this.customerSupportOptionWorkingHoursTextView = customerSupportOptionWorkingHoursTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the item's root view, as required by ViewBinding.
    return rootView;
  }

  @NonNull
  public static ItemCustomerSupportOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerSupportOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the item root itself rather
    // than the parent, which bind needs.
    View root = inflater.inflate(AppResources.layout.item_customer_support_option, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here, because there
      // is nothing to add the view to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerSupportOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out leaves id holding the first absent
    // view.
    missingId: {
      id = AppResources.id.customerSupportOptionActionButton;
      // findChildViewById searches within rootView's children by id; a null result means the
      // layout lacks that view.
      Button customerSupportOptionActionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (customerSupportOptionActionButton == null) {
        break missingId;
      }

      id = AppResources.id.customerSupportOptionCardColorView;
      AppCompatImageView customerSupportOptionCardColorView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (customerSupportOptionCardColorView == null) {
        break missingId;
      }

      id = AppResources.id.customerSupportOptionDescriptionTextView;
      AppCompatTextView customerSupportOptionDescriptionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (customerSupportOptionDescriptionTextView == null) {
        break missingId;
      }

      id = AppResources.id.customerSupportOptionLogoImageView;
      AppCompatImageView customerSupportOptionLogoImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (customerSupportOptionLogoImageView == null) {
        break missingId;
      }

      id = AppResources.id.customerSupportOptionTitleTextView;
      AppCompatTextView customerSupportOptionTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (customerSupportOptionTitleTextView == null) {
        break missingId;
      }

      id = AppResources.id.customerSupportOptionWorkingHoursTextView;
      AppCompatTextView customerSupportOptionWorkingHoursTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (customerSupportOptionWorkingHoursTextView == null) {
        break missingId;
      }

      // The casts assume the root is a ConstraintLayout and the views have the declared types; a
      // mismatch throws ClassCastException.
      return new ItemCustomerSupportOptionBinding((ConstraintLayout) rootView,
          customerSupportOptionActionButton, customerSupportOptionCardColorView,
          customerSupportOptionDescriptionTextView, customerSupportOptionLogoImageView,
          customerSupportOptionTitleTextView, customerSupportOptionWorkingHoursTextView);
    }
    // getResourceName turns the id into its resource name for the message; if the title view were
    // the first absent one, the message would name customerSupportOptionTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
