/*
 * Holds the views of the menu-item skeleton layout. inflate creates the view tree, and bind looks
 * up three required image views by id and returns a holder whose root is the layout's
 * ConstraintLayout. If a lookup fails, bind throws an exception naming the missing id instead of
 * returning a partial holder.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.ui.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChevronSkeleton;

  @NonNull
  public final ImageView ivMenuIconSkeleton;

  @NonNull
  public final ImageView ivMenuLabelSkeleton;

  private MenuItemSkeletonBinding(@NonNull ConstraintLayout rootView,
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
  public static MenuItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the parent supply layout
    // parameters. Attaching stays under the caller's flag and is done by the addView below.
    View root = inflater.inflate(AppResources.layout.menu_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. Breaking out of the labeled block therefore leaves id
    // holding the first view that was not found, and the message below names it.
    missingId: {
      id = AppResources.id.iv_chevron_skeleton;
      ImageView ivChevronSkeleton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChevronSkeleton == null) {
        break missingId;
      }

      id = AppResources.id.iv_menu_icon_skeleton;
      ImageView ivMenuIconSkeleton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIconSkeleton == null) {
        break missingId;
      }

      id = AppResources.id.iv_menu_label_skeleton;
      ImageView ivMenuLabelSkeleton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMenuLabelSkeleton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws ClassCastException.
      return new MenuItemSkeletonBinding((ConstraintLayout) rootView, ivChevronSkeleton,
          ivMenuIconSkeleton, ivMenuLabelSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
