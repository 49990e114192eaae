/*
 * Binds the distance slider widget layout, whose ConstraintLayout root holds a Slider and three
 * TextViews. inflate inflates the layout and passes its root to bind. bind casts the root first,
 * then looks up the four children in a fixed order, and builds the binding only when all of them
 * are present. The first missing child ends the lookup with a NullPointerException naming that
 * child's id, so the children after it are not checked.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.orange.omnis.storelocator.ui.R;

public final class StoreLocatorLayoutWidgetDistanceSeekbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root once and passes it for both fields.
   */
  @NonNull
  public final ConstraintLayout clWidgetDistanceSeekbarRootView;

  @NonNull
  public final Slider slWidgetDistanceSeekbarIndicator;

  @NonNull
  public final TextView tvWidgetDistanceSeekbarBoundMax;

  @NonNull
  public final TextView tvWidgetDistanceSeekbarBoundMin;

  @NonNull
  public final TextView tvWidgetDistanceSeekbarTracker;

  private StoreLocatorLayoutWidgetDistanceSeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWidgetDistanceSeekbarRootView,
      @NonNull Slider slWidgetDistanceSeekbarIndicator,
      @NonNull TextView tvWidgetDistanceSeekbarBoundMax,
      @NonNull TextView tvWidgetDistanceSeekbarBoundMin,
      @NonNull TextView tvWidgetDistanceSeekbarTracker) {
    this.rootView = rootView;
    this.clWidgetDistanceSeekbarRootView = clWidgetDistanceSeekbarRootView;
    this.slWidgetDistanceSeekbarIndicator = slWidgetDistanceSeekbarIndicator;
    this.tvWidgetDistanceSeekbarBoundMax = tvWidgetDistanceSeekbarBoundMax;
    this.tvWidgetDistanceSeekbarBoundMin = tvWidgetDistanceSeekbarBoundMin;
    this.tvWidgetDistanceSeekbarTracker = tvWidgetDistanceSeekbarTracker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLocatorLayoutWidgetDistanceSeekbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorLayoutWidgetDistanceSeekbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching happens below, so inflate returns
    // the layout's root rather than parent. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.store_locator_layout_widget_distance_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorLayoutWidgetDistanceSeekbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout clWidgetDistanceSeekbarRootView = (ConstraintLayout) rootView;

      // Lookup order decides which id is reported: if both the slider and the tracker are missing,
      // only the slider's id appears in the message.
      id = R.id.sl_widget_distance_seekbar_indicator;
      Slider slWidgetDistanceSeekbarIndicator = ViewBindings.findChildViewById(rootView, id);
      if (slWidgetDistanceSeekbarIndicator == null) {
        break missingId;
      }

      id = R.id.tv_widget_distance_seekbar_bound_max;
      TextView tvWidgetDistanceSeekbarBoundMax = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetDistanceSeekbarBoundMax == null) {
        break missingId;
      }

      id = R.id.tv_widget_distance_seekbar_bound_min;
      TextView tvWidgetDistanceSeekbarBoundMin = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetDistanceSeekbarBoundMin == null) {
        break missingId;
      }

      id = R.id.tv_widget_distance_seekbar_tracker;
      TextView tvWidgetDistanceSeekbarTracker = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetDistanceSeekbarTracker == null) {
        break missingId;
      }

      return new StoreLocatorLayoutWidgetDistanceSeekbarBinding((ConstraintLayout) rootView,
          clWidgetDistanceSeekbarRootView, slWidgetDistanceSeekbarIndicator,
          tvWidgetDistanceSeekbarBoundMax, tvWidgetDistanceSeekbarBoundMin,
          tvWidgetDistanceSeekbarTracker);
    }
    // getResourceName returns the full package:type/entry name. If the bound_max TextView is the
    // first one absent, the message ends in id/tv_widget_distance_seekbar_bound_max.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
