/*
 * Declares the data binding for a dashboard campaign card: four view references (card container,
 * image, title, subtitle) and a bindable LocalizedCard. Its static factories resolve the
 * item_dashboard_card_campaign layout and delegate to ViewDataBinding, either with the default
 * binding component or with one passed in. Writing the card's values into the views is left to a
 * subclass such as ItemDashboardCardCampaignBindingImpl.
 */
package com.orange.omnis.universe.campaign.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.campaign.data.model.LocalizedCard;
import com.orange.omnis.universe.campaign.ui.AppResources;

public abstract class ItemDashboardCardCampaignBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView campaignCardImage;

  @NonNull
  public final AppCompatTextView campaignCardSubtitle;

  @NonNull
  public final AppCompatTextView campaignCardTitle;

  @NonNull
  public final CardView campaignCardView;

  /**
   * Null until setCampaignCard is called, and getCampaignCard returns it unchanged.
   */
  @Bindable
  protected LocalizedCard mCampaignCard;

  /**
   * ItemDashboardCardCampaignBindingImpl passes zero for _localFieldCount, because the card's
   * values are read directly and not observed.
   */
  public ItemDashboardCardCampaignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView campaignCardImage,
      AppCompatTextView campaignCardSubtitle, AppCompatTextView campaignCardTitle,
      CardView campaignCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignCardImage = campaignCardImage;
    this.campaignCardSubtitle = campaignCardSubtitle;
    this.campaignCardTitle = campaignCardTitle;
    this.campaignCardView = campaignCardView;
  }

  public abstract void setCampaignCard(@Nullable LocalizedCard campaignCard);

  @Nullable
  public LocalizedCard getCampaignCard() {
    return mCampaignCard;
  }

  /**
   * Uses the default component. When attachToRoot is true, root must be non-null to receive the
   * card.
   */
  @NonNull
  public static ItemDashboardCardCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller adds the root view, for example inside a list item
   * holder.
   */
  @NonNull
  public static ItemDashboardCardCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDashboardCardCampaignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardCardCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking variants do the actual work and supply this layout's id.
    return ViewDataBinding.<ItemDashboardCardCampaignBinding>inflateInternal(inflater, AppResources.layout.item_dashboard_card_campaign, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDashboardCardCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardCardCampaignBinding>inflateInternal(inflater, AppResources.layout.item_dashboard_card_campaign, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemDashboardCardCampaignBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDashboardCardCampaignBinding)bind(component, view, AppResources.layout.item_dashboard_card_campaign);
  }
}
