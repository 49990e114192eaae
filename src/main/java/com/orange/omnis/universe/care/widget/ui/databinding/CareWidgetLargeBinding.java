/*
 * Holds typed references to the ten child views of the care_widget_large layout plus its
 * RelativeLayout root. Both inflate overloads build the tree and hand the root to bind. bind looks
 * up each child by id in a fixed order, and takes lCareWidget from the root itself. It throws a
 * NullPointerException naming the first missing id, so a returned holder has every field set. Here
 * the refresh area is a plain FrameLayout, so the views inside it are not bound by this holder,
 * unlike the data-only and medium holders, which wrap it in CareWidgetRefreshViewBinding.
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

public final class CareWidgetLargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNotAuthenticated;

  @NonNull
  public final LinearLayout lAuthenticatedLeftView;

  @NonNull
  public final FrameLayout lAuthenticatedRightView;

  /**
   * Refers to the same object as rootView, because the root view carries this id.
   */
  @NonNull
  public final RelativeLayout lCareWidget;

  @NonNull
  public final LinearLayout lLastInvoice;

  @NonNull
  public final LinearLayout lMessage;

  /**
   * Only the container is exposed; to reach the views inside it, a caller must look them up
   * itself.
   */
  @NonNull
  public final FrameLayout lRefresh;

  @NonNull
  public final FrameLayout lSkeletonContainer;

  @NonNull
  public final FrameLayout lVerticalGuideline;

  private CareWidgetLargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivNotAuthenticated, @NonNull LinearLayout lAuthenticatedLeftView,
      @NonNull FrameLayout lAuthenticatedRightView, @NonNull RelativeLayout lCareWidget,
      @NonNull LinearLayout lLastInvoice, @NonNull LinearLayout lMessage,
      @NonNull FrameLayout lRefresh, @NonNull FrameLayout lSkeletonContainer,
      @NonNull FrameLayout lVerticalGuideline) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivNotAuthenticated = ivNotAuthenticated;
    this.lAuthenticatedLeftView = lAuthenticatedLeftView;
    this.lAuthenticatedRightView = lAuthenticatedRightView;
    this.lCareWidget = lCareWidget;
    this.lLastInvoice = lLastInvoice;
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
  public static CareWidgetLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached; the caller adds getRoot() wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareWidgetLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false makes the inflater use parent to create layout params without adding
    // the view. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.care_widget_large, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; the one-argument overload always passes false here,
      // so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareWidgetLargeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id holding the view that was not
    // found. Execution then falls to the error lines after the block instead of reaching the
    // constructor.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_not_authenticated;
      ImageView ivNotAuthenticated = ViewBindings.findChildViewById(rootView, id);
      if (ivNotAuthenticated == null) {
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

      // No lookup is done for this view, because the root itself has this id; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout lCareWidget = (RelativeLayout) rootView;

      id = R.id.l_last_invoice;
      LinearLayout lLastInvoice = ViewBindings.findChildViewById(rootView, id);
      if (lLastInvoice == null) {
        break missingId;
      }

      id = R.id.l_message;
      LinearLayout lMessage = ViewBindings.findChildViewById(rootView, id);
      if (lMessage == null) {
        break missingId;
      }

      id = R.id.l_refresh;
      FrameLayout lRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lRefresh == null) {
        break missingId;
      }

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

      // rootView is cast a second time for the private field, so rootView and lCareWidget end up
      // as the same instance.
      return new CareWidgetLargeBinding((RelativeLayout) rootView, ivLogo, ivNotAuthenticated,
          lAuthenticatedLeftView, lAuthenticatedRightView, lCareWidget, lLastInvoice, lMessage,
          lRefresh, lSkeletonContainer, lVerticalGuideline);
    }
    // Example: if the layout lacks l_vertical_guideline but has all the others, id is
    // R.id.l_vertical_guideline here and the message ends with ":id/l_vertical_guideline".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
