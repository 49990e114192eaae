/*
 * View binding for the unit_type_icon layout: a FrameLayout root holding two ImageViews. The
 * inflate overloads create the view tree and pass it to bind. bind looks up both children by id
 * and builds the immutable holder, or throws a NullPointerException naming the first child id it
 * cannot find.
 */
package com.orange.omnis.universe.care.ui.utilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.ui.utilities.AppResources;

public final class UnitTypeIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBalanceServiceType;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public static UnitTypeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitTypeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view separately, so that root is the inflated
    // view rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(AppResources.layout.unit_type_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private UnitTypeIconBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBalanceServiceType,
      @NonNull ImageView ivCircle) {
    this.rootView = rootView;
    this.ivBalanceServiceType = ivBalanceServiceType;
    this.ivCircle = ivCircle;
  }

  @NonNull
  public static UnitTypeIconBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.id.iv_balance_service_type;
      ImageView ivBalanceServiceType = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceServiceType == null) {
        break missingId;
      }

      id = AppResources.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the bound root to be a
      // FrameLayout.
      return new UnitTypeIconBinding((FrameLayout) rootView, ivBalanceServiceType, ivCircle);
    }
    // Here id still holds the lookup that failed, for example iv_circle when the first image was
    // found but the second was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
