/*
 * Binds a loading-placeholder row layout. `inflate` builds the view tree from the layout resource,
 * while `bind` takes an existing tree. Either way, `bind` looks up four ImageView children by id
 * and wraps them, with the ConstraintLayout root, in an immutable holder. Lookups happen once, at
 * bind time, so callers read the public fields directly afterwards. A missing child stops the
 * lookup at the first absent id and raises an exception naming that id.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds;

public final class ConsumptionOptionActiveItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChevronSkeleton;

  @NonNull
  public final ImageView ivIconSkeleton;

  @NonNull
  public final ImageView ivLabelSkeleton;

  @NonNull
  public final ImageView ivStatusSkeleton;

  private ConsumptionOptionActiveItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChevronSkeleton, @NonNull ImageView ivIconSkeleton,
      @NonNull ImageView ivLabelSkeleton, @NonNull ImageView ivStatusSkeleton) {
    this.rootView = rootView;
    this.ivChevronSkeleton = ivChevronSkeleton;
    this.ivIconSkeleton = ivIconSkeleton;
    this.ivLabelSkeleton = ivLabelSkeleton;
    this.ivStatusSkeleton = ivStatusSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumptionOptionActiveItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout params that would come from a parent are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumptionOptionActiveItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand below, so the same bind path runs whether
    // or not the caller asks to attach.
    View root = inflater.inflate(OptionsUiResourceIds.layout.consumption_option_active_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumptionOptionActiveItemSkeletonBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup fails the code after the labeled
    // block knows which view was absent.
    int id;
    // Each null result breaks out of this labeled block; only when all four children are found
    // does the return inside it run.
    missingId: {
      id = OptionsUiResourceIds.id.iv_chevron_skeleton;
      ImageView ivChevronSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronSkeleton == null) {
        break missingId;
      }

      id = OptionsUiResourceIds.id.iv_icon_skeleton;
      ImageView ivIconSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSkeleton == null) {
        break missingId;
      }

      id = OptionsUiResourceIds.id.iv_label_skeleton;
      ImageView ivLabelSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelSkeleton == null) {
        break missingId;
      }

      id = OptionsUiResourceIds.id.iv_status_skeleton;
      ImageView ivStatusSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusSkeleton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ConsumptionOptionActiveItemSkeletonBinding((ConstraintLayout) rootView,
          ivChevronSkeleton, ivIconSkeleton, ivLabelSkeleton, ivStatusSkeleton);
    }
    // Turns the numeric id into its resource name for the message, for example the chevron's id
    // when the very first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
