/*
 * Holds typed references to the views of the care_widget_medium layout and its RelativeLayout
 * root. Both inflate overloads build the tree and then call bind. bind resolves each child by id
 * in a fixed order and takes lCareWidget from the root itself. It also binds the l_refresh child
 * through CareWidgetRefreshViewBinding.bind, so the refresh area's inner views come with this
 * holder. A missing view, whether in this layout or inside the refresh area, ends in a
 * NullPointerException naming that view's resource.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.widget.ui.R;

public final class CareWidgetMediumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Looked up by iv_not_authenticated_medium, an id distinct from the iv_not_authenticated used by
   * the large layout's holder.
   */
  @NonNull
  public final ImageView ivNotAuthenticatedMedium;

  @NonNull
  public final LinearLayout lAuthenticatedLeftView;

  @NonNull
  public final FrameLayout lAuthenticatedRightView;

  @NonNull
  public final RelativeLayout lCareWidget;

  @NonNull
  public final LinearLayout lMessage;

  /**
   * Nested holder built from the l_refresh child; its own fields give the refresh button, loading
   * indicator and texts.
   */
  @NonNull
  public final CareWidgetRefreshViewBinding lRefresh;

  @NonNull
  public final FrameLayout lSkeletonContainer;

  @NonNull
  public final FrameLayout lVerticalGuideline;

  private CareWidgetMediumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivNotAuthenticatedMedium,
      @NonNull LinearLayout lAuthenticatedLeftView,
      @NonNull FrameLayout lAuthenticatedRightView, @NonNull RelativeLayout lCareWidget,
      @NonNull LinearLayout lMessage, @NonNull CareWidgetRefreshViewBinding lRefresh,
      @NonNull FrameLayout lSkeletonContainer, @NonNull FrameLayout lVerticalGuideline) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivNotAuthenticatedMedium = ivNotAuthenticatedMedium;
    this.lAuthenticatedLeftView = lAuthenticatedLeftView;
    this.lAuthenticatedRightView = lAuthenticatedRightView;
    this.lCareWidget = lCareWidget;
    this.lMessage = lMessage;
    this.lRefresh = lRefresh;
    this.lSkeletonContainer = lSkeletonContainer;
    this.lVerticalGuideline = lVerticalGuideline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareWidgetMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is returned detached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareWidgetMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; false keeps the
    // view unattached until the addView below.
    View root = inflater.inflate(R.layout.care_widget_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareWidgetMediumBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block with id already set to that view's id. That keeps
    // the reporting code after the block in one place for all lookups.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_not_authenticated_medium;
      ImageView ivNotAuthenticatedMedium = ViewBindings.findChildViewById(rootView, id);
      if (ivNotAuthenticatedMedium == null) {
        break missingId;
      }

      id = R.id.l_authenticated_left_view;
      LinearLayout lAuthenticatedLeftView = ViewBindings.findChildViewById(rootView, id);
      if (lAuthenticatedLeftView == null) {
        break missingId;
      }

      id = R.id.l_authenticated_right_view;
      FrameLayout lAuthenticatedRightView = ViewBindings.findChildViewById(rootView, id);
      if (lAuthenticatedRightView == null) {
        break missingId;
      }

      // The root holds this id itself, so it is cast, not searched for, and never triggers the
      // missing-view path.
      RelativeLayout lCareWidget = (RelativeLayout) rootView;

      id = R.id.l_message;
      LinearLayout lMessage = ViewBindings.findChildViewById(rootView, id);
      if (lMessage == null) {
        break missingId;
      }

      id = R.id.l_refresh;
      // Looked up as a plain View, because it is only passed on to the nested bind.
      View lRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lRefresh == null) {
        break missingId;
      }
      // If a view inside the refresh area is missing, this call throws first. Its message names
      // that inner id, and the lookups below never run.
      CareWidgetRefreshViewBinding binding_lRefresh = CareWidgetRefreshViewBinding.bind(lRefresh);

      id = R.id.l_skeleton_container;
      FrameLayout lSkeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (lSkeletonContainer == null) {
        break missingId;
      }

      id = R.id.l_vertical_guideline;
      FrameLayout lVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (lVerticalGuideline == null) {
        break missingId;
      }

      return new CareWidgetMediumBinding((RelativeLayout) rootView, ivLogo, ivNotAuthenticatedMedium,
          lAuthenticatedLeftView, lAuthenticatedRightView, lCareWidget, lMessage, binding_lRefresh,
          lSkeletonContainer, lVerticalGuideline);
    }
    // Example: with l_skeleton_container absent, id is R.id.l_skeleton_container, and
    // getResourceName yields "<package>:id/l_skeleton_container" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
