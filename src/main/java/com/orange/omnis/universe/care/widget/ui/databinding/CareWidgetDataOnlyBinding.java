/*
 * Holds typed references to the views of the care_widget_data_only layout, so callers can reach
 * them without repeated id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required child by id, wraps the l_refresh child in its own
 * CareWidgetRefreshViewBinding, and returns a holder whose fields are final. If a required child
 * is absent, bind stops at that id and throws a NullPointerException naming its resource, so a
 * returned holder never has a null field.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.widget.ui.R;

public final class CareWidgetDataOnlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lAuthenticatedLeftView;

  @NonNull
  public final RelativeLayout lCareWidget;

  @NonNull
  public final LinearLayout lMessage;

  /**
   * A nested holder, so the refresh area's inner views are reached through this field's own
   * fields.
   */
  @NonNull
  public final CareWidgetRefreshViewBinding lRefresh;

  @NonNull
  public final FrameLayout lSkeletonContainer;

  private CareWidgetDataOnlyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lAuthenticatedLeftView, @NonNull RelativeLayout lCareWidget,
      @NonNull LinearLayout lMessage, @NonNull CareWidgetRefreshViewBinding lRefresh,
      @NonNull FrameLayout lSkeletonContainer) {
    this.rootView = rootView;
    this.lAuthenticatedLeftView = lAuthenticatedLeftView;
    this.lCareWidget = lCareWidget;
    this.lMessage = lMessage;
    this.lRefresh = lRefresh;
    this.lSkeletonContainer = lSkeletonContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareWidgetDataOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareWidgetDataOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // adding the view; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.care_widget_data_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareWidgetDataOnlyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id still holding the missing view's id, which the two
    // lines after the block turn into the error message.
    missingId: {
      id = R.id.l_authenticated_left_view;
      LinearLayout lAuthenticatedLeftView = ViewBindings.findChildViewById(rootView, id);
      if (lAuthenticatedLeftView == null) {
        break missingId;
      }

      // The root itself carries this id, so it is cast rather than looked up and cannot be
      // missing; a root that is not a RelativeLayout throws ClassCastException here.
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
      // This call can throw on its own, naming an id from the refresh layout rather than one from
      // this layout.
      CareWidgetRefreshViewBinding binding_lRefresh = CareWidgetRefreshViewBinding.bind(lRefresh);

      id = R.id.l_skeleton_container;
      FrameLayout lSkeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (lSkeletonContainer == null) {
        break missingId;
      }

      return new CareWidgetDataOnlyBinding((RelativeLayout) rootView, lAuthenticatedLeftView,
          lCareWidget, lMessage, binding_lRefresh, lSkeletonContainer);
    }
    // Example: with l_message absent, id is R.id.l_message and the message reads "Missing required
    // view with ID: <package>:id/l_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
