/*
 * Gives typed access to the views of the small care widget skeleton layout, whose root is a
 * RelativeLayout holding two required LinearLayouts. Either inflate overload builds the tree from
 * the layout resource and passes its root to bind. bind looks up each child by id and calls the
 * private constructor only after both lookups succeed, so a returned binding has every field set.
 * A missing child ends bind with a NullPointerException naming that child's resource.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.widget.ui.R;

public final class CareWidgetSkeletonSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lCareWidget;

  @NonNull
  public final LinearLayout lSkBalancesLeftView;

  @NonNull
  public final LinearLayout lSkRefresh;

  @NonNull
  public static CareWidgetSkeletonSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's own layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareWidgetSkeletonSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards; a true attachToParent with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.care_widget_skeleton_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private CareWidgetSkeletonSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lCareWidget, @NonNull LinearLayout lSkBalancesLeftView,
      @NonNull LinearLayout lSkRefresh) {
    this.rootView = rootView;
    this.lCareWidget = lCareWidget;
    this.lSkBalancesLeftView = lSkBalancesLeftView;
    this.lSkRefresh = lSkRefresh;
  }

  @NonNull
  public static CareWidgetSkeletonSmallBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure path can report the missing view.
    int id;
    missingId: {
      // The root itself is the lCareWidget view, so a root that is not a RelativeLayout fails here
      // with a ClassCastException.
      RelativeLayout lCareWidget = (RelativeLayout) rootView;

      id = R.id.l_sk_balances_left_view;
      LinearLayout lSkBalancesLeftView = ViewBindings.findChildViewById(rootView, id);
      if (lSkBalancesLeftView == null) {
        break missingId;
      }

      id = R.id.l_sk_refresh;
      LinearLayout lSkRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lSkRefresh == null) {
        break missingId;
      }

      return new CareWidgetSkeletonSmallBinding((RelativeLayout) rootView, lCareWidget,
          lSkBalancesLeftView, lSkRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
