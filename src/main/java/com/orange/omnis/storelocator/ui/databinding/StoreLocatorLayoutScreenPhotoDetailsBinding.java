/*
 * Wraps the photo details screen, which has a LinearLayout root and one required ImageView.
 * inflate creates the view from the layout resource and then calls bind. bind looks up the image
 * view and either returns the binding or throws a NullPointerException naming the missing id.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.storelocator.ui.R;

public final class StoreLocatorLayoutScreenPhotoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStoreItemPhotoDetail;

  private StoreLocatorLayoutScreenPhotoDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStoreItemPhotoDetail) {
    this.rootView = rootView;
    this.ivStoreItemPhotoDetail = ivStoreItemPhotoDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLocatorLayoutScreenPhotoDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorLayoutScreenPhotoDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout params but is attached only through the explicit addView
    // below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.store_locator_layout_screen_photo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorLayoutScreenPhotoDetailsBinding bind(@NonNull View rootView) {
    // With a single view to find, the missing-id check throws inline and needs no labeled block.
    int id = R.id.iv_store_item_photo_detail;
    ImageView ivStoreItemPhotoDetail = ViewBindings.findChildViewById(rootView, id);
    if (ivStoreItemPhotoDetail == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root passed to bind must be a LinearLayout, or this cast throws a ClassCastException.
    return new StoreLocatorLayoutScreenPhotoDetailsBinding((LinearLayout) rootView,
        ivStoreItemPhotoDetail);
  }
}
