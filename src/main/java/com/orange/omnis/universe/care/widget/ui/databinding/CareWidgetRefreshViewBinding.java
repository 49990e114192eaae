/*
 * Holds typed references to the seven views of the care_widget_refresh_view layout, whose root is
 * a RelativeLayout. A holder comes either from inflate or from bind on an existing view. The
 * data-only and medium holders use bind on their l_refresh child, so this class's failures also
 * surface through their bind calls. bind looks up each child in a fixed order. It throws a
 * NullPointerException naming the first missing id, so a holder exists only with all seven views
 * present.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.widget.ui.R;

public final class CareWidgetRefreshViewBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout because bind casts the given root to that type; getRoot returns it with
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRefreshButton;

  @NonNull
  public final ProgressBar lLoading;

  @NonNull
  public final FrameLayout lRefreshDivider;

  @NonNull
  public final FrameLayout lRefreshDividerGuide;

  @NonNull
  public final FrameLayout lRefreshMessage;

  @NonNull
  public final TextView tvRefreshDate;

  @NonNull
  public final TextView tvRefreshError;

  private CareWidgetRefreshViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRefreshButton, @NonNull ProgressBar lLoading,
      @NonNull FrameLayout lRefreshDivider, @NonNull FrameLayout lRefreshDividerGuide,
      @NonNull FrameLayout lRefreshMessage, @NonNull TextView tvRefreshDate,
      @NonNull TextView tvRefreshError) {
    this.rootView = rootView;
    this.ivRefreshButton = ivRefreshButton;
    this.lLoading = lLoading;
    this.lRefreshDivider = lRefreshDivider;
    this.lRefreshDividerGuide = lRefreshDividerGuide;
    this.lRefreshMessage = lRefreshMessage;
    this.tvRefreshDate = tvRefreshDate;
    this.tvRefreshError = tvRefreshError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareWidgetRefreshViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned tree stands alone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareWidgetRefreshViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout params suited to parent without attaching. The
    // addView below attaches only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.care_widget_refresh_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareWidgetRefreshViewBinding bind(@NonNull View rootView) {
    int id;
    // Every missing view exits this block early with id naming it, skipping the constructor.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing; for
      // example, with both tv_refresh_date and tv_refresh_error absent, only tv_refresh_date is
      // named.
      id = R.id.iv_refresh_button;
      ImageView ivRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshButton == null) {
        break missingId;
      }

      id = R.id.l_loading;
      ProgressBar lLoading = ViewBindings.findChildViewById(rootView, id);
      if (lLoading == null) {
        break missingId;
      }

      id = R.id.l_refresh_divider;
      FrameLayout lRefreshDivider = ViewBindings.findChildViewById(rootView, id);
      if (lRefreshDivider == null) {
        break missingId;
      }

      id = R.id.l_refresh_divider_guide;
      FrameLayout lRefreshDividerGuide = ViewBindings.findChildViewById(rootView, id);
      if (lRefreshDividerGuide == null) {
        break missingId;
      }

      id = R.id.l_refresh_message;
      FrameLayout lRefreshMessage = ViewBindings.findChildViewById(rootView, id);
      if (lRefreshMessage == null) {
        break missingId;
      }

      id = R.id.tv_refresh_date;
      TextView tvRefreshDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshDate == null) {
        break missingId;
      }

      id = R.id.tv_refresh_error;
      TextView tvRefreshError = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshError == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a RelativeLayout.
      // This also applies when another holder passes in its l_refresh child.
      return new CareWidgetRefreshViewBinding((RelativeLayout) rootView, ivRefreshButton, lLoading,
          lRefreshDivider, lRefreshDividerGuide, lRefreshMessage, tvRefreshDate, tvRefreshError);
    }
    // getResourceName gives the "package:type/entry" form of the id, for example
    // "<package>:id/l_loading" when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
