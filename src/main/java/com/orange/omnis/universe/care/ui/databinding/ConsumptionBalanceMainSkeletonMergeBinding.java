/*
 * Binds the skeleton views of the main balance header, whose layout merges its children directly
 * into a parent instead of wrapping them in its own root. inflate therefore requires the parent,
 * inflates the merged content into it and binds against that parent, so getRoot returns the
 * parent. bind looks up the four images by id and throws with the name of the first one missing.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.ui.ResourceIds;

public final class ConsumptionBalanceMainSkeletonMergeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBalancesDateSkeleton;

  @NonNull
  public final ImageView ivBalancesTitleSkeleton;

  @NonNull
  public final ImageView ivMainBalanceGaugeSkeleton;

  @NonNull
  public final ImageView ivMainBalanceValueSkeleton;

  private ConsumptionBalanceMainSkeletonMergeBinding(@NonNull View rootView,
      @NonNull ImageView ivBalancesDateSkeleton, @NonNull ImageView ivBalancesTitleSkeleton,
      @NonNull ImageView ivMainBalanceGaugeSkeleton,
      @NonNull ImageView ivMainBalanceValueSkeleton) {
    this.rootView = rootView;
    this.ivBalancesDateSkeleton = ivBalancesDateSkeleton;
    this.ivBalancesTitleSkeleton = ivBalancesTitleSkeleton;
    this.ivMainBalanceGaugeSkeleton = ivMainBalanceGaugeSkeleton;
    this.ivMainBalanceValueSkeleton = ivMainBalanceValueSkeleton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumptionBalanceMainSkeletonMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A merge layout cannot be inflated without a parent to receive its children, so null is
    // rejected before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, which merge content requires, and
    // bind then searches that parent.
    inflater.inflate(ResourceIds.layout.consumption_balance_main_skeleton_merge, parent);
    return bind(parent);
  }

  @NonNull
  public static ConsumptionBalanceMainSkeletonMergeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order date, title, gauge, value, and id holds the one currently being
    // looked for, so the first missing view is the one reported.
    missingId: {
      id = ResourceIds.id.iv_balances_date_skeleton;
      ImageView ivBalancesDateSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivBalancesDateSkeleton == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_balances_title_skeleton;
      ImageView ivBalancesTitleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivBalancesTitleSkeleton == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_main_balance_gauge_skeleton;
      ImageView ivMainBalanceGaugeSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBalanceGaugeSkeleton == null) {
        break missingId;
      }

      id = ResourceIds.id.iv_main_balance_value_skeleton;
      ImageView ivMainBalanceValueSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBalanceValueSkeleton == null) {
        break missingId;
      }

      return new ConsumptionBalanceMainSkeletonMergeBinding(rootView, ivBalancesDateSkeleton,
          ivBalancesTitleSkeleton, ivMainBalanceGaugeSkeleton, ivMainBalanceValueSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the resource name of the missing view so the failing id can be
    // read directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
