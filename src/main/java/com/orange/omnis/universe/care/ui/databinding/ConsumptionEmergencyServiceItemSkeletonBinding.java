/*
 * Wraps one inflated skeleton row, a ConstraintLayout holding five placeholder images, and exposes
 * those images as fields. Both inflate overloads end in bind, which finds every child by resource
 * ID in a fixed order. It either returns a complete binding or throws, so a caller never holds a
 * binding with a null view. The root and the five references are fixed at construction and never
 * change.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.universe.care.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConsumptionEmergencyServiceItemSkeletonBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to this type, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChevronSkeleton;

  @NonNull
  public final ImageView ivEmergencyDateSkeleton;

  @NonNull
  public final ImageView ivEmergencyPriceSkeleton;

  @NonNull
  public final ImageView ivEmergencyVolumeSkeleton;

  @NonNull
  public final ImageView ivIconSkeleton;

  /**
   * Private so that bind is the only way to build an instance, which means every argument was
   * found in the view tree.
   */
  private ConsumptionEmergencyServiceItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChevronSkeleton, @NonNull ImageView ivEmergencyDateSkeleton,
      @NonNull ImageView ivEmergencyPriceSkeleton, @NonNull ImageView ivEmergencyVolumeSkeleton,
      @NonNull ImageView ivIconSkeleton) {
    this.rootView = rootView;
    this.ivChevronSkeleton = ivChevronSkeleton;
    this.ivEmergencyDateSkeleton = ivEmergencyDateSkeleton;
    this.ivEmergencyPriceSkeleton = ivEmergencyPriceSkeleton;
    this.ivEmergencyVolumeSkeleton = ivEmergencyVolumeSkeleton;
    this.ivIconSkeleton = ivIconSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumptionEmergencyServiceItemSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumptionEmergencyServiceItemSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout's own root rather
    // than the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.consumption_emergency_service_item_skeleton, parent, false);
    // Attaching is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumptionEmergencyServiceItemSkeletonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID being
    // searched, so the code after the block can report that view; reaching the return means all
    // five were found.
    missingId: {
      id = R.id.iv_chevron_skeleton;
      ImageView ivChevronSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_emergency_date_skeleton;
      ImageView ivEmergencyDateSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivEmergencyDateSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_emergency_price_skeleton;
      ImageView ivEmergencyPriceSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivEmergencyPriceSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_emergency_volume_skeleton;
      ImageView ivEmergencyVolumeSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivEmergencyVolumeSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_icon_skeleton;
      ImageView ivIconSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSkeleton == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ConsumptionEmergencyServiceItemSkeletonBinding((ConstraintLayout) rootView,
          ivChevronSkeleton, ivEmergencyDateSkeleton, ivEmergencyPriceSkeleton,
          ivEmergencyVolumeSkeleton, ivIconSkeleton);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
