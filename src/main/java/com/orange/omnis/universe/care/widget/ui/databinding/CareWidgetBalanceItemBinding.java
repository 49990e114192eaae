/*
 * Binds the views of the care_widget_balance_item layout to typed fields. inflate builds the view
 * tree and hands its root to bind, which looks up five required children by id and wraps them
 * together with the LinearLayout root. If a child is missing, bind throws a NullPointerException
 * that names the absent resource, so a caller gets either a complete binding or an exception. The
 * binding keeps references to views and no other state.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.widget.ui.R;

public final class CareWidgetBalanceItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout lBalanceValueContainer;

  @NonNull
  public final FrameLayout lHorizontalGaugeContainer;

  @NonNull
  public final FrameLayout lUnitTypeIconContainer;

  @NonNull
  public final TextView tvBalanceValueType;

  @NonNull
  public final TextView tvUnlimited;

  private CareWidgetBalanceItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout lBalanceValueContainer, @NonNull FrameLayout lHorizontalGaugeContainer,
      @NonNull FrameLayout lUnitTypeIconContainer, @NonNull TextView tvBalanceValueType,
      @NonNull TextView tvUnlimited) {
    this.rootView = rootView;
    this.lBalanceValueContainer = lBalanceValueContainer;
    this.lHorizontalGaugeContainer = lHorizontalGaugeContainer;
    this.lUnitTypeIconContainer = lUnitTypeIconContainer;
    this.tvBalanceValueType = tvBalanceValueType;
    this.tvUnlimited = tvUnlimited;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareWidgetBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout parameters from a parent;
    // the caller has to add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareWidgetBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.care_widget_balance_item, parent, false);
    // Passing attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareWidgetBalanceItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that was not found;
    // only a full set of five children reaches the return.
    missingId: {
      id = R.id.l_balance_value_container;
      FrameLayout lBalanceValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (lBalanceValueContainer == null) {
        break missingId;
      }

      id = R.id.l_horizontal_gauge_container;
      FrameLayout lHorizontalGaugeContainer = ViewBindings.findChildViewById(rootView, id);
      if (lHorizontalGaugeContainer == null) {
        break missingId;
      }

      id = R.id.l_unit_type_icon_container;
      FrameLayout lUnitTypeIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (lUnitTypeIconContainer == null) {
        break missingId;
      }

      id = R.id.tv_balance_value_type;
      TextView tvBalanceValueType = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValueType == null) {
        break missingId;
      }

      id = R.id.tv_unlimited;
      TextView tvUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimited == null) {
        break missingId;
      }

      // The cast is the only check that the root passed to bind is a LinearLayout.
      return new CareWidgetBalanceItemBinding((LinearLayout) rootView, lBalanceValueContainer,
          lHorizontalGaugeContainer, lUnitTypeIconContainer, tvBalanceValueType, tvUnlimited);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
