/*
 * Holds direct references to the three placeholder images of a skeleton row and its
 * ConstraintLayout root, with no data binding. inflate loads consumption_option_item_skeleton,
 * optionally adds it to the parent, then passes the root to bind. bind looks up each image by id
 * in a fixed order and throws on the first one that is missing, naming its resource.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The binding class for the skeleton placeholder of a consumption option item
 */
public final class ConsumptionOptionItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChevronSkeleton;

  @NonNull
  public final ImageView ivMenuIconSkeleton;

  @NonNull
  public final ImageView ivMenuLabelSkeleton;

  /**
   * Private, so bind is the only way to build one, and only after all three lookups succeeded.
   */
  private ConsumptionOptionItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChevronSkeleton, @NonNull ImageView ivMenuIconSkeleton,
      @NonNull ImageView ivMenuLabelSkeleton) {
    this.rootView = rootView;
    this.ivChevronSkeleton = ivChevronSkeleton;
    this.ivMenuIconSkeleton = ivMenuIconSkeleton;
    this.ivMenuLabelSkeleton = ivMenuLabelSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumptionOptionItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumptionOptionItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent still supplies layout params, while adding to the
    // parent happens explicitly below.
    View root = inflater.inflate(OptionsUiResourceIds.layout.consumption_option_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumptionOptionItemSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor; id keeps the last id tried,
    // so the error names exactly the missing view.
    missingId: {
      id = OptionsUiResourceIds.id.iv_chevron_skeleton;
      ImageView ivChevronSkeleton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChevronSkeleton == null) {
        break missingId;
      }

      id = OptionsUiResourceIds.id.iv_menu_icon_skeleton;
      ImageView ivMenuIconSkeleton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIconSkeleton == null) {
        break missingId;
      }

      id = OptionsUiResourceIds.id.iv_menu_label_skeleton;
      ImageView ivMenuLabelSkeleton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMenuLabelSkeleton == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout.
      return new ConsumptionOptionItemSkeletonBinding((ConstraintLayout) rootView, ivChevronSkeleton, ivMenuIconSkeleton, ivMenuLabelSkeleton);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
