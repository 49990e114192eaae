/*
 * Binds the store_locator_layout_item_phone layout: a LinearLayout root with a call icon ImageView
 * and a label TextView. Control runs from inflate to bind. bind checks the icon, casts the root,
 * checks the label and then builds the holder, throwing on the first id it cannot find.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.storelocator.ui.R;

public final class StoreLocatorLayoutItemPhoneBinding implements ViewBinding {
  @NonNull
  public final ImageView ivItemCallIcon;

  /**
   * llItemCallOption and rootView are one and the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llItemCallOption;

  @NonNull
  public final TextView tvItemCallLabel;

  @NonNull
  private final LinearLayout rootView;

  private StoreLocatorLayoutItemPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemCallIcon, @NonNull LinearLayout llItemCallOption,
      @NonNull TextView tvItemCallLabel) {
    this.rootView = rootView;
    this.ivItemCallIcon = ivItemCallIcon;
    this.llItemCallOption = llItemCallOption;
    this.tvItemCallLabel = tvItemCallLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLocatorLayoutItemPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorLayoutItemPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is attached only by the addView below, never by inflate itself. If
    // attachToParent is true, a null parent makes that call fail.
    View root = inflater.inflate(R.layout.store_locator_layout_item_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorLayoutItemPhoneBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_item_call_icon;
      ImageView ivItemCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCallIcon == null) {
        break missingId;
      }

      // Any root type other than LinearLayout makes this cast throw ClassCastException instead of
      // producing the missing-view error.
      LinearLayout llItemCallOption = (LinearLayout) rootView;

      // The icon has been found by this point, so id names the label when the break below is
      // taken.
      id = R.id.tv_item_call_label;
      TextView tvItemCallLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCallLabel == null) {
        break missingId;
      }

      return new StoreLocatorLayoutItemPhoneBinding((LinearLayout) rootView, ivItemCallIcon,
          llItemCallOption, tvItemCallLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
