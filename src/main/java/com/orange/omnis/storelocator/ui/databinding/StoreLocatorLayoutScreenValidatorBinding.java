/*
 * Binds a skeleton placeholder layout whose root is a SkeletonLayout with an ImageView and a
 * RecyclerView beneath it. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each required child by id, casts the root, and either builds the binding or throws
 * with the first missing id. The root SkeletonLayout is exposed twice, through getRoot and through
 * sklTransactionsHistoryOmListSkeleton.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.storelocator.ui.R;
import com.orange.omnis.ui.component.SkeletonLayout;

public final class StoreLocatorLayoutScreenValidatorBinding implements ViewBinding {
  @NonNull
  private final SkeletonLayout rootView;

  @NonNull
  public final ImageView ivItemSkeletonIcon;

  @NonNull
  public final RecyclerView rvStoreLocatorShopsListSkeleton;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final SkeletonLayout sklTransactionsHistoryOmListSkeleton;

  private StoreLocatorLayoutScreenValidatorBinding(@NonNull SkeletonLayout rootView,
      @NonNull ImageView ivItemSkeletonIcon,
      @NonNull RecyclerView rvStoreLocatorShopsListSkeleton,
      @NonNull SkeletonLayout sklTransactionsHistoryOmListSkeleton) {
    this.rootView = rootView;
    this.ivItemSkeletonIcon = ivItemSkeletonIcon;
    this.rvStoreLocatorShopsListSkeleton = rvStoreLocatorShopsListSkeleton;
    this.sklTransactionsHistoryOmListSkeleton = sklTransactionsHistoryOmListSkeleton;
  }

  @Override
  @NonNull
  public SkeletonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLocatorLayoutScreenValidatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorLayoutScreenValidatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, so bind receives the right view while parent still supplies layout params. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.store_locator_layout_screen_validator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorLayoutScreenValidatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_item_skeleton_icon;
      ImageView ivItemSkeletonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSkeletonIcon == null) {
        break missingId;
      }

      id = R.id.rv_store_locator_shops_list_skeleton;
      RecyclerView rvStoreLocatorShopsListSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreLocatorShopsListSkeleton == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a SkeletonLayout, and it runs only
      // after both children have been found.
      SkeletonLayout sklTransactionsHistoryOmListSkeleton = (SkeletonLayout) rootView;

      return new StoreLocatorLayoutScreenValidatorBinding((SkeletonLayout) rootView,
          ivItemSkeletonIcon, rvStoreLocatorShopsListSkeleton, sklTransactionsHistoryOmListSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
