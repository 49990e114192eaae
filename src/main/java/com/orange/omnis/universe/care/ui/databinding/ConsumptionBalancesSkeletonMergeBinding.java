/*
 * Finds the three skeleton FrameLayouts in the consumption_balances_skeleton_merge layout. inflate
 * adds that layout straight into the given parent and then calls bind on the parent. bind looks up
 * each child id in turn and throws if any one is absent, so a returned instance always holds all
 * three views.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.ui.R;

public final class ConsumptionBalancesSkeletonMergeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout lSkeleton1;

  @NonNull
  public final FrameLayout lSkeleton2;

  @NonNull
  public final FrameLayout lSkeleton3;

  private ConsumptionBalancesSkeletonMergeBinding(@NonNull View rootView,
      @NonNull FrameLayout lSkeleton1, @NonNull FrameLayout lSkeleton2,
      @NonNull FrameLayout lSkeleton3) {
    this.rootView = rootView;
    this.lSkeleton1 = lSkeleton1;
    this.lSkeleton2 = lSkeleton2;
    this.lSkeleton3 = lSkeleton3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumptionBalancesSkeletonMergeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated directly into parent, which then serves as the binding's root, so a
    // parent is required.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.consumption_balances_skeleton_merge, parent);
    return bind(parent);
  }

  @NonNull
  public static ConsumptionBalancesSkeletonMergeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the search, so after a break the error message names the
    // first view not found.
    missingId: {
      id = R.id.l_skeleton_1;
      FrameLayout lSkeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (lSkeleton1 == null) {
        break missingId;
      }

      id = R.id.l_skeleton_2;
      FrameLayout lSkeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (lSkeleton2 == null) {
        break missingId;
      }

      id = R.id.l_skeleton_3;
      FrameLayout lSkeleton3 = ViewBindings.findChildViewById(rootView, id);
      if (lSkeleton3 == null) {
        break missingId;
      }

      return new ConsumptionBalancesSkeletonMergeBinding(rootView, lSkeleton1, lSkeleton2,
          lSkeleton3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
