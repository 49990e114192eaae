/*
 * Declares the binding for the campaign dashboard layout. It holds the layout's gradient view,
 * scroll view and item list, plus the dashboard view model as a bindable variable. The static
 * inflate and bind methods resolve the fragment_campaign_dashboard layout and hand the work to
 * ViewDataBinding. Applying the view model to the views is left to a subclass such as
 * FragmentCampaignDashboardBindingImpl.
 */
package com.orange.omnis.universe.campaign.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.universe.campaign.ui.AppResources;
import com.orange.omnis.universe.campaign.ui.dashboard.CampaignDashboardViewModel;

public abstract class FragmentCampaignDashboardBinding extends ViewDataBinding {
  @NonNull
  public final View campaignDashboardGradientView;

  @NonNull
  public final NestedScrollView campaignDashboardScrollView;

  @NonNull
  public final RecyclerView campaignItemsRecyclerView;

  /**
   * Written only by the subclass setter, and getViewModel returns it as is, so it stays null until
   * a view model is set.
   */
  @Bindable
  protected CampaignDashboardViewModel mViewModel;

  /**
   * The three views are stored as given. _localFieldCount is the number of observed fields the
   * subclass tracks; FragmentCampaignDashboardBindingImpl passes two.
   */
  public FragmentCampaignDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View campaignDashboardGradientView, NestedScrollView campaignDashboardScrollView,
      RecyclerView campaignItemsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignDashboardGradientView = campaignDashboardGradientView;
    this.campaignDashboardScrollView = campaignDashboardScrollView;
    this.campaignItemsRecyclerView = campaignItemsRecyclerView;
  }

  public abstract void setViewModel(@Nullable CampaignDashboardViewModel viewModel);

  @Nullable
  public CampaignDashboardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root, so root must then be non-null.
   */
  @NonNull
  public static FragmentCampaignDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentCampaignDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentCampaignDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking variants are the ones the shorter factories delegate to, each supplying
    // this layout's id.
    return ViewDataBinding.<FragmentCampaignDashboardBinding>inflateInternal(inflater, AppResources.layout.fragment_campaign_dashboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCampaignDashboardBinding>inflateInternal(inflater, AppResources.layout.fragment_campaign_dashboard, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCampaignDashboardBinding)bind(component, view, AppResources.layout.fragment_campaign_dashboard);
  }
}
