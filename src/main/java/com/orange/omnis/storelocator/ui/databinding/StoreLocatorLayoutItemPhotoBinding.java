/*
 * Binds the store_locator_layout_item_photo layout, a ConstraintLayout root holding one ImageView.
 * bind looks up that image by id and returns a holder with the root and the image, or throws
 * naming its id when it is absent. Both inflate overloads supply the view to bind.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.storelocator.ui.R;

public final class StoreLocatorLayoutItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStoreItemIcon;

  private StoreLocatorLayoutItemPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStoreItemIcon) {
    this.rootView = rootView;
    this.ivStoreItemIcon = ivStoreItemIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLocatorLayoutItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorLayoutItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned view is the item itself. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.store_locator_layout_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorLayoutItemPhotoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // With only one lookup, any missing-view failure here reports iv_store_item_icon.
      id = R.id.iv_store_item_icon;
      ImageView ivStoreItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreItemIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the image is found, so a wrong root type
      // surfaces here as ClassCastException.
      return new StoreLocatorLayoutItemPhotoBinding((ConstraintLayout) rootView, ivStoreItemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
