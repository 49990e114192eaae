/*
 * Binds the store_locator_layout_item_contact_medium layout, a LinearLayout with an icon ImageView
 * and a label TextView. bind looks up the icon first, then casts the root, then looks up the
 * label. It returns the holder when both are found and otherwise throws with the resource name of
 * the first missing id. The inflate overloads produce the hierarchy and hand it to bind.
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

public final class StoreLocatorLayoutItemContactMediumBinding implements ViewBinding {
  @NonNull
  public final ImageView ivContactMediumIcon;

  /**
   * This is the same object as the root, with no lookup behind it.
   */
  @NonNull
  public final LinearLayout servicesRootLayout;

  @NonNull
  public final TextView tvContactMediumLabel;

  @NonNull
  private final LinearLayout rootView;

  private StoreLocatorLayoutItemContactMediumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContactMediumIcon, @NonNull LinearLayout servicesRootLayout,
      @NonNull TextView tvContactMediumLabel) {
    this.rootView = rootView;
    this.ivContactMediumIcon = ivContactMediumIcon;
    this.servicesRootLayout = servicesRootLayout;
    this.tvContactMediumLabel = tvContactMediumLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLocatorLayoutItemContactMediumBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorLayoutItemContactMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned value is the item root. It is attached
    // afterwards only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.store_locator_layout_item_contact_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorLayoutItemContactMediumBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_contact_medium_icon;
      ImageView ivContactMediumIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivContactMediumIcon == null) {
        break missingId;
      }

      // The cast comes after the icon lookup, so a missing icon is reported before a wrong root
      // type is detected.
      LinearLayout servicesRootLayout = (LinearLayout) rootView;

      id = R.id.tv_contact_medium_label;
      TextView tvContactMediumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMediumLabel == null) {
        break missingId;
      }

      return new StoreLocatorLayoutItemContactMediumBinding((LinearLayout) rootView,
          ivContactMediumIcon, servicesRootLayout, tvContactMediumLabel);
    }
    // For example, a layout that lacks the label gives a message ending in
    // ":id/tv_contact_medium_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
