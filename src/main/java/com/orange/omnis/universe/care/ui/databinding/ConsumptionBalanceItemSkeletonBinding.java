/*
 * Finds and holds the views of the balance item skeleton layout: gauge, service type and value
 * images inside a ConstraintLayout root. inflate creates the layout and hands its root to bind.
 * bind looks up each required image by id and builds the holder only when all three are found.
 * Nothing changes after construction; the fields only expose the views that were found.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.ui.ResourceIds;

public final class ConsumptionBalanceItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBalanceGaugeSkeleton;

  @NonNull
  public final ImageView ivBalanceServiceTypeSkeleton;

  @NonNull
  public final ImageView ivBalanceValueSkeleton;

  /**
   * Refers to the same object as rootView, because the layout's root plays this role.
   */
  @NonNull
  public final ConstraintLayout lBalanceItemSkeleton;

  private ConsumptionBalanceItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBalanceGaugeSkeleton, @NonNull ImageView ivBalanceServiceTypeSkeleton,
      @NonNull ImageView ivBalanceValueSkeleton,
      @NonNull ConstraintLayout lBalanceItemSkeleton) {
    this.rootView = rootView;
    this.ivBalanceGaugeSkeleton = ivBalanceGaugeSkeleton;
    this.ivBalanceServiceTypeSkeleton = ivBalanceServiceTypeSkeleton;
    this.ivBalanceValueSkeleton = ivBalanceValueSkeleton;
    this.lBalanceItemSkeleton = lBalanceItemSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumptionBalanceItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout parameters apply and the caller must attach the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumptionBalanceItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.consumption_balance_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumptionBalanceItemSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break the id names the first view not found,
    // checked in the order gauge, service type, value.
    missingId: {
      id = ResourceIds.id.iv_balance_gauge_skeleton;
      ImageView ivBalanceGaugeSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceGaugeSkeleton == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_balance_service_type_skeleton;
      ImageView ivBalanceServiceTypeSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceServiceTypeSkeleton == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_balance_value_skeleton;
      ImageView ivBalanceValueSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceValueSkeleton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type fails this cast with
      // ClassCastException.
      ConstraintLayout lBalanceItemSkeleton = (ConstraintLayout) rootView;

      return new ConsumptionBalanceItemSkeletonBinding((ConstraintLayout) rootView,
          ivBalanceGaugeSkeleton, ivBalanceServiceTypeSkeleton, ivBalanceValueSkeleton,
          lBalanceItemSkeleton);
    }
    // Reports the missing view by resource name instead of its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
