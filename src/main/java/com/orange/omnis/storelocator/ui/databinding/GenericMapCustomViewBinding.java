/*
 * Holds typed references to a LinearLayout root and its two map children, a FragmentContainerView
 * and a MapView, so callers reach them without their own lookups. Both inflate overloads inflate
 * the layout detached, optionally add it to the parent, and then hand the root to bind. Only bind
 * resolves and checks the children, and a root that is not a LinearLayout fails with a
 * ClassCastException at the cast.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hms.maps.MapView;
import com.orange.omnis.storelocator.ui.R;

public final class GenericMapCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fcvGoogleMap;

  @NonNull
  public final MapView mvHuaweiMap;

  private GenericMapCustomViewBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fcvGoogleMap, @NonNull MapView mvHuaweiMap) {
    this.rootView = rootView;
    this.fcvGoogleMap = fcvGoogleMap;
    this.mvHuaweiMap = mvHuaweiMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericMapCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericMapCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the inflated root as the value
    // passed to bind; if attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.generic_map_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericMapCustomViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fcv_google_map;
      FragmentContainerView fcvGoogleMap = ViewBindings.findChildViewById(rootView, id);
      if (fcvGoogleMap == null) {
        break missingId;
      }

      id = R.id.mv_huawei_map;
      MapView mvHuaweiMap = ViewBindings.findChildViewById(rootView, id);
      if (mvHuaweiMap == null) {
        break missingId;
      }

      return new GenericMapCustomViewBinding((LinearLayout) rootView, fcvGoogleMap, mvHuaweiMap);
    }
    // Reached only through a break, with id still holding the lookup that failed; the labeled
    // block gives both lookups this single error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
