/*
 * Binds the care_widget_balances_right_view layout, inflated into a caller-supplied parent, to its
 * two required children: the LinearLayout for balance items and the no-balance text. inflate
 * attaches the layout to the parent and binds the parent, which then serves as the root. If either
 * child is missing, bind throws a NullPointerException naming its resource.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.widget.ui.R;

public final class CareWidgetBalancesRightViewBinding implements ViewBinding {
  /**
   * Root stored as passed to bind, without a cast; after inflate it is the parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout lBalanceItemsContainer;

  @NonNull
  public final TextView tvNoBalance;

  private CareWidgetBalancesRightViewBinding(@NonNull View rootView,
      @NonNull LinearLayout lBalanceItemsContainer, @NonNull TextView tvNoBalance) {
    this.rootView = rootView;
    this.lBalanceItemsContainer = lBalanceItemsContainer;
    this.tvNoBalance = tvNoBalance;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CareWidgetBalancesRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before inflating anything.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes this inflate call attach the views to parent, so bind can find them
    // under it.
    inflater.inflate(R.layout.care_widget_balances_right_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CareWidgetBalancesRightViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The first lookup that fails breaks out of the block with id holding the missing id, which
    // the error path reports.
    missingId: {
      id = R.id.l_balance_items_container;
      LinearLayout lBalanceItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (lBalanceItemsContainer == null) {
        break missingId;
      }

      id = R.id.tv_no_balance;
      TextView tvNoBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBalance == null) {
        break missingId;
      }

      return new CareWidgetBalancesRightViewBinding(rootView, lBalanceItemsContainer, tvNoBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
