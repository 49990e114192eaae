/*
 * Gives typed access to the small care widget layout: a RelativeLayout root with a logo, an
 * authenticated left view, a message area, a skeleton container and an included refresh view.
 * Inflating builds the tree and hands the root to bind. bind resolves the children in a fixed
 * order, stops at the first missing one, and wraps the refresh view in its own
 * CareWidgetRefreshViewBinding. The private constructor runs only after every lookup succeeds; a
 * failure becomes a NullPointerException carrying the resource name of the id last tried.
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

public final class CareWidgetSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout lAuthenticatedLeftView;

  @NonNull
  public final RelativeLayout lCareWidget;

  @NonNull
  public final LinearLayout lMessage;

  /**
   * Nested binding for the included refresh layout, so its children are reached through lRefresh
   * rather than through fields of this class.
   */
  @NonNull
  public final CareWidgetRefreshViewBinding lRefresh;

  @NonNull
  public final FrameLayout lSkeletonContainer;

  @NonNull
  public static CareWidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareWidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.care_widget_small, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private CareWidgetSmallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout lAuthenticatedLeftView, @NonNull RelativeLayout lCareWidget,
      @NonNull LinearLayout lMessage, @NonNull CareWidgetRefreshViewBinding lRefresh,
      @NonNull FrameLayout lSkeletonContainer) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.lAuthenticatedLeftView = lAuthenticatedLeftView;
    this.lCareWidget = lCareWidget;
    this.lMessage = lMessage;
    this.lRefresh = lRefresh;
    this.lSkeletonContainer = lSkeletonContainer;
  }

  @NonNull
  public static CareWidgetSmallBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure path can report the missing view.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.l_authenticated_left_view;
      LinearLayout lAuthenticatedLeftView = ViewBindings.findChildViewById(rootView, id);
      if (lAuthenticatedLeftView == null) {
        break missingId;
      }

      // No lookup here: the root doubles as lCareWidget, so this step never reaches the failure
      // path and leaves id unchanged.
      RelativeLayout lCareWidget = (RelativeLayout) rootView;

      id = R.id.l_message;
      LinearLayout lMessage = ViewBindings.findChildViewById(rootView, id);
      if (lMessage == null) {
        break missingId;
      }

      id = R.id.l_refresh;
      View lRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lRefresh == null) {
        break missingId;
      }
      // The raw view found under l_refresh is handed to the nested binding, which the constructor
      // stores in place of the view.
      CareWidgetRefreshViewBinding binding_lRefresh = CareWidgetRefreshViewBinding.bind(lRefresh);

      id = R.id.l_skeleton_container;
      FrameLayout lSkeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (lSkeletonContainer == null) {
        break missingId;
      }

      return new CareWidgetSmallBinding((RelativeLayout) rootView, ivLogo, lAuthenticatedLeftView,
          lCareWidget, lMessage, binding_lRefresh, lSkeletonContainer);
    }
    // Example: if l_message is absent, id is R.id.l_message here, so the message names that
    // resource rather than the logo or left view checked before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
