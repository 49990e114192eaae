/*
 * Wraps the shop-item skeleton layout and keeps typed references to its ConstraintLayout root and
 * its four image views, so callers reach them without repeated lookups. Either inflate overload
 * builds the layout from its resource and then passes the new root to bind. bind looks up each
 * view by id in a fixed order and builds the binding only when all four are found. If one is
 * missing, bind throws a NullPointerException whose message holds that view's resource name.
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

public final class StoreLocatorLayoutItemShopSkeletonBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so binding any other
   * root type fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tvItemShopSkeletonLabel1;

  @NonNull
  public final ImageView tvItemShopSkeletonLabel2;

  @NonNull
  public final ImageView tvItemShopSkeletonLabel3;

  @NonNull
  public final ImageView tvItemShopSkeletonLabel4;

  private StoreLocatorLayoutItemShopSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tvItemShopSkeletonLabel1, @NonNull ImageView tvItemShopSkeletonLabel2,
      @NonNull ImageView tvItemShopSkeletonLabel3, @NonNull ImageView tvItemShopSkeletonLabel4) {
    this.rootView = rootView;
    this.tvItemShopSkeletonLabel1 = tvItemShopSkeletonLabel1;
    this.tvItemShopSkeletonLabel2 = tvItemShopSkeletonLabel2;
    this.tvItemShopSkeletonLabel3 = tvItemShopSkeletonLabel3;
    this.tvItemShopSkeletonLabel4 = tvItemShopSkeletonLabel4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The caller must then add the root to a
   * hierarchy, and no container supplies layout params during inflation.
   */
  @NonNull
  public static StoreLocatorLayoutItemShopSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorLayoutItemShopSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is told not to attach, so the root still takes layout
    // params from that parent. The root is attached by addView only when attachToParent is true,
    // and in that case parent must not be null.
    View root = inflater.inflate(R.layout.store_locator_layout_item_shop_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorLayoutItemShopSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block with id still holding the
    // view that was not found. The code after the block therefore reports that exact view. The
    // lookups run in the order shown, so when several views are missing, only the first one is
    // named.
    missingId: {
      id = R.id.tv_item_shop_skeleton_label_1;
      ImageView tvItemShopSkeletonLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopSkeletonLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_item_shop_skeleton_label_2;
      ImageView tvItemShopSkeletonLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopSkeletonLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_item_shop_skeleton_label_3;
      ImageView tvItemShopSkeletonLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopSkeletonLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_item_shop_skeleton_label_4;
      ImageView tvItemShopSkeletonLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopSkeletonLabel4 == null) {
        break missingId;
      }

      return new StoreLocatorLayoutItemShopSkeletonBinding((ConstraintLayout) rootView,
          tvItemShopSkeletonLabel1, tvItemShopSkeletonLabel2, tvItemShopSkeletonLabel3,
          tvItemShopSkeletonLabel4);
    }
    // getResourceName turns the numeric id into a readable resource name for the message. The
    // failure is reported as a NullPointerException rather than as a resources error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
