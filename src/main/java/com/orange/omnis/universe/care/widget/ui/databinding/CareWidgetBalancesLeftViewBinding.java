/*
 * Binds the six required children of the care_widget_balances_left_view layout, which is inflated
 * into a parent the caller supplies. inflate attaches the layout's views to that parent and then
 * calls bind on the parent, so the parent becomes the binding's root. bind checks the children in
 * a fixed order and throws a NullPointerException naming the first one it cannot find; otherwise
 * it returns a binding that holds references to all six.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.widget.ui.R;

public final class CareWidgetBalancesLeftViewBinding implements ViewBinding {
  /**
   * The view handed to bind, stored uncast; when created through inflate it is the parent
   * container, not a node of the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout lMainBalanceHorizontalGaugeContainer;

  @NonNull
  public final FrameLayout lMainBalanceValueContainer;

  @NonNull
  public final TextView tvBalanceName;

  @NonNull
  public final TextView tvMainBalanceValueType;

  @NonNull
  public final TextView tvNoMainBalance;

  @NonNull
  public final TextView tvPlanMsisdn;

  private CareWidgetBalancesLeftViewBinding(@NonNull View rootView,
      @NonNull FrameLayout lMainBalanceHorizontalGaugeContainer,
      @NonNull FrameLayout lMainBalanceValueContainer, @NonNull TextView tvBalanceName,
      @NonNull TextView tvMainBalanceValueType, @NonNull TextView tvNoMainBalance,
      @NonNull TextView tvPlanMsisdn) {
    this.rootView = rootView;
    this.lMainBalanceHorizontalGaugeContainer = lMainBalanceHorizontalGaugeContainer;
    this.lMainBalanceValueContainer = lMainBalanceValueContainer;
    this.tvBalanceName = tvBalanceName;
    this.tvMainBalanceValueType = tvMainBalanceValueType;
    this.tvNoMainBalance = tvNoMainBalance;
    this.tvPlanMsisdn = tvPlanMsisdn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CareWidgetBalancesLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before inflation, enforcing at runtime what @NonNull only
    // declares.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views are added under
    // parent and the returned parent is ignored.
    inflater.inflate(R.layout.care_widget_balances_left_view, parent);
    // bind then searches the parent's descendants, where the views just inflated now live.
    return bind(parent);
  }

  @NonNull
  public static CareWidgetBalancesLeftViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this block with id set to the id that was not found; a
    // complete set of six reaches the constructor call.
    missingId: {
      id = R.id.l_main_balance_horizontal_gauge_container;
      FrameLayout lMainBalanceHorizontalGaugeContainer = ViewBindings.findChildViewById(rootView, id);
      if (lMainBalanceHorizontalGaugeContainer == null) {
        break missingId;
      }

      id = R.id.l_main_balance_value_container;
      FrameLayout lMainBalanceValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (lMainBalanceValueContainer == null) {
        break missingId;
      }

      id = R.id.tv_balance_name;
      TextView tvBalanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceName == null) {
        break missingId;
      }

      id = R.id.tv_main_balance_value_type;
      TextView tvMainBalanceValueType = ViewBindings.findChildViewById(rootView, id);
      if (tvMainBalanceValueType == null) {
        break missingId;
      }

      id = R.id.tv_no_main_balance;
      TextView tvNoMainBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMainBalance == null) {
        break missingId;
      }

      id = R.id.tv_plan_msisdn;
      TextView tvPlanMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanMsisdn == null) {
        break missingId;
      }

      // The constructor runs only once every field has a non-null view, which keeps the @NonNull
      // annotations on the public fields true.
      return new CareWidgetBalancesLeftViewBinding(rootView, lMainBalanceHorizontalGaugeContainer,
          lMainBalanceValueContainer, tvBalanceName, tvMainBalanceValueType, tvNoMainBalance,
          tvPlanMsisdn);
    }
    // The numeric id is turned into its resource name for the exception message; an id the
    // resources do not know throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
