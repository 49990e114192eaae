/*
 * Binds the children of the care_widget_balances_data_left_view layout, which is inflated directly
 * into a parent the caller supplies. inflate adds the layout's views to that parent and passes the
 * parent itself to bind. bind finds seven required children under the view it is given and keeps
 * that view as the root, so after inflate, getRoot returns the caller's parent and not a view from
 * the layout. If a child is missing, bind throws a NullPointerException that names the resource.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.widget.ui.R;

public final class CareWidgetBalancesDataLeftViewBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind; it is never cast, so any View type works, and after inflate
   * it is the parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final FrameLayout lDataBalanceHorizontalGaugeContainer;

  @NonNull
  public final FrameLayout lDataBalanceValueContainer;

  @NonNull
  public final FrameLayout lDataIconContainer;

  @NonNull
  public final TextView tvDataBalanceValueType;

  @NonNull
  public final TextView tvNoDataBalance;

  @NonNull
  public final TextView tvPlanMsisdnDataOnly;

  private CareWidgetBalancesDataLeftViewBinding(@NonNull View rootView, @NonNull ImageView ivLogo,
      @NonNull FrameLayout lDataBalanceHorizontalGaugeContainer,
      @NonNull FrameLayout lDataBalanceValueContainer, @NonNull FrameLayout lDataIconContainer,
      @NonNull TextView tvDataBalanceValueType, @NonNull TextView tvNoDataBalance,
      @NonNull TextView tvPlanMsisdnDataOnly) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.lDataBalanceHorizontalGaugeContainer = lDataBalanceHorizontalGaugeContainer;
    this.lDataBalanceValueContainer = lDataBalanceValueContainer;
    this.lDataIconContainer = lDataIconContainer;
    this.tvDataBalanceValueType = tvDataBalanceValueType;
    this.tvNoDataBalance = tvNoDataBalance;
    this.tvPlanMsisdnDataOnly = tvPlanMsisdnDataOnly;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CareWidgetBalancesDataLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This runtime check backs up the @NonNull annotation and fails with the message "parent"
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument LayoutInflater.inflate attaches the layout, so its
    // views become children of parent; the return value is the parent and is not needed.
    inflater.inflate(R.layout.care_widget_balances_data_left_view, parent);
    // Binding the parent works because findChildViewById searches below the view it is given, and
    // that now includes the views just inflated.
    return bind(parent);
  }

  @NonNull
  public static CareWidgetBalancesDataLeftViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup leaves id holding the missing id and jumps past the return to the error
    // path; the order of the lookups decides which missing id is reported when several are absent.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.l_data_balance_horizontal_gauge_container;
      FrameLayout lDataBalanceHorizontalGaugeContainer = ViewBindings.findChildViewById(rootView, id);
      if (lDataBalanceHorizontalGaugeContainer == null) {
        break missingId;
      }

      id = R.id.l_data_balance_value_container;
      FrameLayout lDataBalanceValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (lDataBalanceValueContainer == null) {
        break missingId;
      }

      id = R.id.l_data_icon_container;
      FrameLayout lDataIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (lDataIconContainer == null) {
        break missingId;
      }

      id = R.id.tv_data_balance_value_type;
      TextView tvDataBalanceValueType = ViewBindings.findChildViewById(rootView, id);
      if (tvDataBalanceValueType == null) {
        break missingId;
      }

      id = R.id.tv_no_data_balance;
      TextView tvNoDataBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataBalance == null) {
        break missingId;
      }

      id = R.id.tv_plan_msisdn_data_only;
      TextView tvPlanMsisdnDataOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanMsisdnDataOnly == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root is stored exactly as it was passed
      // in.
      return new CareWidgetBalancesDataLeftViewBinding(rootView, ivLogo,
          lDataBalanceHorizontalGaugeContainer, lDataBalanceValueContainer, lDataIconContainer,
          tvDataBalanceValueType, tvNoDataBalance, tvPlanMsisdnDataOnly);
    }
    // The resource name, not the raw integer, goes into the exception message; an id unknown to
    // the resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
