/*
 * Holds typed references to the three required children of the invoices chart component layout,
 * whose root is a FrameLayout. inflate creates the layout without attaching it, adds it to the
 * parent only when asked, and then calls bind. bind looks up each child by ID and stops at the
 * first one that is absent, throwing NullPointerException with that view's resource name.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.library.invoices.ui.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InvoicesChartComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvGraph;

  @NonNull
  public final ConstraintLayout lBackground;

  @NonNull
  public final ConstraintLayout lGraph;

  private InvoicesChartComponentBinding(@NonNull FrameLayout rootView,
      @NonNull HorizontalScrollView hsvGraph, @NonNull ConstraintLayout lBackground,
      @NonNull ConstraintLayout lGraph) {
    this.rootView = rootView;
    this.hsvGraph = hsvGraph;
    this.lBackground = lBackground;
    this.lGraph = lGraph;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicesChartComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicesChartComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the return value as the inflated
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.invoices_chart_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicesChartComponentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block before the constructor runs, with id still holding the ID
    // of the view that was not found.
    missingId: {
      id = AppResources.id.hsv_graph;
      HorizontalScrollView hsvGraph = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (hsvGraph == null) {
        break missingId;
      }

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

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException.
      return new InvoicesChartComponentBinding((FrameLayout) rootView, hsvGraph, lBackground,
          lGraph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
