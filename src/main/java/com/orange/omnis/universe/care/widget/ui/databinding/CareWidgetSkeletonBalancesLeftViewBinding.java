/*
 * Holds typed references to the three image views of the care_widget_skeleton_balances_left_view
 * layout. inflate puts the layout's content directly into the given parent and binds that parent,
 * so the parent is the holder's root. bind finds the three views by id in a fixed order and throws
 * a NullPointerException naming the first one missing, so a holder is only built when all three
 * exist.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.widget.ui.R;

public final class CareWidgetSkeletonBalancesLeftViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSkMainBalanceName;

  @NonNull
  public final ImageView ivSkMainBalanceValue;

  @NonNull
  public final ImageView ivSkMsisdnSkeleton;

  private CareWidgetSkeletonBalancesLeftViewBinding(@NonNull View rootView,
      @NonNull ImageView ivSkMainBalanceName, @NonNull ImageView ivSkMainBalanceValue,
      @NonNull ImageView ivSkMsisdnSkeleton) {
    this.rootView = rootView;
    this.ivSkMainBalanceName = ivSkMainBalanceName;
    this.ivSkMainBalanceValue = ivSkMainBalanceValue;
    this.ivSkMsisdnSkeleton = ivSkMsisdnSkeleton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CareWidgetSkeletonBalancesLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null because it receives the content and becomes the root; a null
    // parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, which is why bind is given parent
    // rather than the value inflate returns.
    inflater.inflate(R.layout.care_widget_skeleton_balances_left_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CareWidgetSkeletonBalancesLeftViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id set to the missing view, so the lines after the
    // block can name it.
    missingId: {
      id = R.id.iv_sk_main_balance_name;
      ImageView ivSkMainBalanceName = ViewBindings.findChildViewById(rootView, id);
      if (ivSkMainBalanceName == null) {
        break missingId;
      }

      id = R.id.iv_sk_main_balance_value;
      ImageView ivSkMainBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (ivSkMainBalanceValue == null) {
        break missingId;
      }

      id = R.id.iv_sk_msisdn_skeleton;
      ImageView ivSkMsisdnSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivSkMsisdnSkeleton == null) {
        break missingId;
      }

      return new CareWidgetSkeletonBalancesLeftViewBinding(rootView, ivSkMainBalanceName,
          ivSkMainBalanceValue, ivSkMsisdnSkeleton);
    }
    // Example: if iv_sk_main_balance_value is missing but iv_sk_main_balance_name is present, id
    // holds R.id.iv_sk_main_balance_value and the message ends with
    // ":id/iv_sk_main_balance_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
