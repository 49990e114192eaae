/*
 * Gives typed access to the three views of the dashboard_card_prospect_item layout: the card, its
 * background image and the inner constraint layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The data binding library then
 * builds the concrete subclass, which passes the views to the constructor to be kept as final
 * fields. Overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.orange.omnis.universe.prospect.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.prospect.ui.R;

public abstract class DashboardCardProspectItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCard;

  @NonNull
  public final ImageView ivCardBackground;

  @NonNull
  public final ConstraintLayout lProspectCard;

  /**
   * Views arrive already located by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged, and the card binding passes 0.
   */
  public DashboardCardProspectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCard, ImageView ivCardBackground, ConstraintLayout lProspectCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCard = cvCard;
    this.ivCardBackground = ivCardBackground;
    this.lProspectCard = lProspectCard;
  }

  @NonNull
  public static DashboardCardProspectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardCardProspectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardCardProspectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardCardProspectItemBinding>inflateInternal(inflater, R.layout.dashboard_card_prospect_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DashboardCardProspectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the root view gets
    // no layout parameters from a container.
    return ViewDataBinding.<DashboardCardProspectItemBinding>inflateInternal(inflater, R.layout.dashboard_card_prospect_item, null, false, component);
  }

  public static DashboardCardProspectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardCardProspectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dashboard_card_prospect_item.
    return (DashboardCardProspectItemBinding)bind(component, view, R.layout.dashboard_card_prospect_item);
  }
}
