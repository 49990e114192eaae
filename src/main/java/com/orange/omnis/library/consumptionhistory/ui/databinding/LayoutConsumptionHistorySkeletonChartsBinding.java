/*
 * Binds the skeleton charts layout. inflate builds the view tree from the layout resource and
 * hands its root to bind, which looks up seven required children by id in a fixed order and stores
 * them in final fields. The first child that cannot be found stops the lookups and is reported in
 * a NullPointerException that names its resource, so a binding exists only when every child was
 * found. The root must be a ConstraintLayout, and no field changes after construction.
 */
package com.orange.omnis.library.consumptionhistory.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.library.consumptionhistory.ui.ConsumptionHistoryUiResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutConsumptionHistorySkeletonChartsBinding implements ViewBinding {
  /**
   * Read only by getRoot; bind casts the bound view to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView consumptionHistoryFirstLegendItemDescription;

  @NonNull
  public final ImageView consumptionHistoryFirstLegendItemPoint;

  @NonNull
  public final ImageView consumptionHistorySecondLegendItemDescription;

  @NonNull
  public final ImageView consumptionHistorySecondLegendItemPoint;

  /**
   * The only bound child that is a LinearLayoutCompat; the other six are ImageViews.
   */
  @NonNull
  public final LinearLayoutCompat consumptionHistorySkeletonCharts;

  @NonNull
  public final ImageView consumptionHistorySkeletonTitle;

  @NonNull
  public final ImageView consumptionHistorySkeletonTitleLogo;

  /**
   * Private so that every instance passes through the lookups in bind; it only stores its
   * arguments.
   */
  private LayoutConsumptionHistorySkeletonChartsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView consumptionHistoryFirstLegendItemDescription,
      @NonNull ImageView consumptionHistoryFirstLegendItemPoint,
      @NonNull ImageView consumptionHistorySecondLegendItemDescription,
      @NonNull ImageView consumptionHistorySecondLegendItemPoint,
      @NonNull LinearLayoutCompat consumptionHistorySkeletonCharts,
      @NonNull ImageView consumptionHistorySkeletonTitle,
      @NonNull ImageView consumptionHistorySkeletonTitleLogo) {
    this.rootView = rootView;
    this.consumptionHistoryFirstLegendItemDescription = consumptionHistoryFirstLegendItemDescription;
    this.consumptionHistoryFirstLegendItemPoint = consumptionHistoryFirstLegendItemPoint;
    this.consumptionHistorySecondLegendItemDescription = consumptionHistorySecondLegendItemDescription;
    this.consumptionHistorySecondLegendItemPoint = consumptionHistorySecondLegendItemPoint;
    this.consumptionHistorySkeletonCharts = consumptionHistorySkeletonCharts;
    this.consumptionHistorySkeletonTitle = consumptionHistorySkeletonTitle;
    this.consumptionHistorySkeletonTitleLogo = consumptionHistorySkeletonTitleLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsumptionHistorySkeletonChartsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent layout parameters
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsumptionHistorySkeletonChartsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so bind always
    // receives the layout's own root; a true flag with a null parent fails there.
    View root = inflater.inflate(ConsumptionHistoryUiResources.layout.layout_consumption_history_skeleton_charts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsumptionHistorySkeletonChartsBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the error report only when a child is missing.
    missingId: {
      id = ConsumptionHistoryUiResources.id.consumptionHistoryFirstLegendItemDescription;
      // Null when no view with this id exists under rootView; once one lookup fails, the later
      // children are not looked up.
      ImageView consumptionHistoryFirstLegendItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (consumptionHistoryFirstLegendItemDescription == null) {
        break missingId;
      }

      id = ConsumptionHistoryUiResources.id.consumptionHistoryFirstLegendItemPoint;
      ImageView consumptionHistoryFirstLegendItemPoint = ViewBindings.findChildViewById(rootView, id);
      if (consumptionHistoryFirstLegendItemPoint == null) {
        break missingId;
      }

      id = ConsumptionHistoryUiResources.id.consumptionHistorySecondLegendItemDescription;
      ImageView consumptionHistorySecondLegendItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (consumptionHistorySecondLegendItemDescription == null) {
        break missingId;
      }

      id = ConsumptionHistoryUiResources.id.consumptionHistorySecondLegendItemPoint;
      ImageView consumptionHistorySecondLegendItemPoint = ViewBindings.findChildViewById(rootView, id);
      if (consumptionHistorySecondLegendItemPoint == null) {
        break missingId;
      }

      // If this lookup fails, id holds the charts container's id, so the error names it even
      // though the four legend views were already found.
      id = ConsumptionHistoryUiResources.id.consumptionHistorySkeletonCharts;
      LinearLayoutCompat consumptionHistorySkeletonCharts = ViewBindings.findChildViewById(rootView, id);
      if (consumptionHistorySkeletonCharts == null) {
        break missingId;
      }

      id = ConsumptionHistoryUiResources.id.consumptionHistorySkeletonTitle;
      ImageView consumptionHistorySkeletonTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumptionHistorySkeletonTitle == null) {
        break missingId;
      }

      id = ConsumptionHistoryUiResources.id.consumptionHistorySkeletonTitleLogo;
      ImageView consumptionHistorySkeletonTitleLogo = ViewBindings.findChildViewById(rootView, id);
      if (consumptionHistorySkeletonTitleLogo == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutConsumptionHistorySkeletonChartsBinding((ConstraintLayout) rootView,
          consumptionHistoryFirstLegendItemDescription, consumptionHistoryFirstLegendItemPoint,
          consumptionHistorySecondLegendItemDescription, consumptionHistorySecondLegendItemPoint,
          consumptionHistorySkeletonCharts, consumptionHistorySkeletonTitle,
          consumptionHistorySkeletonTitleLogo);
    }
    // If only the title logo is absent, the first six lookups pass and id is left at
    // consumptionHistorySkeletonTitleLogo, so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
