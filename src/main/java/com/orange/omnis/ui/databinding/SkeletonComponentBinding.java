/*
 * Binds to the skeleton component's views after they have been inflated straight into a parent.
 * The parent becomes the root, and bind finds the container and shimmer layouts inside it by id.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.orange.omnis.ui.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkeletonComponentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout lSkeletonContainer;

  @NonNull
  public final ShimmerFrameLayout lSkeletonShimmer;

  private SkeletonComponentBinding(@NonNull View rootView,
      @NonNull LinearLayout lSkeletonContainer,
      @NonNull ShimmerFrameLayout lSkeletonShimmer) {
    this.rootView = rootView;
    this.lSkeletonContainer = lSkeletonContainer;
    this.lSkeletonShimmer = lSkeletonShimmer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added into it rather than into a new
    // root of their own.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this LayoutInflater overload adds the inflated views to that parent,
    // so the parent is what bind receives as its root.
    inflater.inflate(AppResources.layout.skeleton_component, parent);
    return bind(parent);
  }

  @NonNull
  public static SkeletonComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.l_skeleton_container;
      LinearLayout lSkeletonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lSkeletonContainer == null) {
        break missingId;
      }

      id = AppResources.id.l_skeleton_shimmer;
      ShimmerFrameLayout lSkeletonShimmer =
          (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lSkeletonShimmer == null) {
        break missingId;
      }

      // rootView stays a plain View because it is whatever view was passed in, for instance the
      // parent from inflate.
      return new SkeletonComponentBinding(rootView, lSkeletonContainer, lSkeletonShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
