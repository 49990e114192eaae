/*
 * Holds the views of the vertical gauge chart layout. bind resolves the background and graph
 * layouts and the daily and monthly text views by id, and uses the root itself as
 * lVerticalGaugeChart. inflate creates the tree and passes its root to bind. A missing view raises
 * an exception that names its id.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.ui.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VerticalGaugeChartComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lBackground;

  @NonNull
  public final ConstraintLayout lGraph;

  @NonNull
  public final ConstraintLayout lVerticalGaugeChart;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvMonthly;

  private VerticalGaugeChartComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lBackground, @NonNull ConstraintLayout lGraph,
      @NonNull ConstraintLayout lVerticalGaugeChart, @NonNull TextView tvDaily,
      @NonNull TextView tvMonthly) {
    this.rootView = rootView;
    this.lBackground = lBackground;
    this.lGraph = lGraph;
    this.lVerticalGaugeChart = lVerticalGaugeChart;
    this.tvDaily = tvDaily;
    this.tvMonthly = tvMonthly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalGaugeChartComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalGaugeChartComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding the view to it is left to the
    // attachToParent flag.
    View root = inflater.inflate(AppResources.layout.vertical_gauge_chart_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalGaugeChartComponentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it on the id of the view that could not
    // be found.
    missingId: {
      id = AppResources.id.l_background;
      ConstraintLayout lBackground = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lBackground == null) {
        break missingId;
      }

      id = AppResources.id.l_graph;
      ConstraintLayout lGraph = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lGraph == null) {
        break missingId;
      }

      // The root doubles as lVerticalGaugeChart, so this step needs no lookup and does not change
      // id.
      ConstraintLayout lVerticalGaugeChart = (ConstraintLayout) rootView;

      id = AppResources.id.tv_daily;
      TextView tvDaily = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = AppResources.id.tv_monthly;
      TextView tvMonthly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      // The rootView and lVerticalGaugeChart arguments are the same ConstraintLayout.
      return new VerticalGaugeChartComponentBinding((ConstraintLayout) rootView, lBackground,
          lGraph, lVerticalGaugeChart, tvDaily, tvMonthly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
