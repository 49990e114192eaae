/*
 * Gives typed access to the views of one campaign list item without data binding. inflate creates
 * the layout and passes its root to bind. bind looks up the six child views by id and throws as
 * soon as one is missing. The resulting object only holds those references and the root.
 */
package com.orange.omnis.universe.campaign.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.universe.campaign.ui.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView campaignItemArrowImage;

  @NonNull
  public final AppCompatTextView campaignItemDescription;

  @NonNull
  public final AppCompatImageView campaignItemLogoImage;

  @NonNull
  public final FrameLayout campaignItemTagLayout;

  @NonNull
  public final AppCompatTextView campaignItemTagTitle;

  @NonNull
  public final AppCompatTextView campaignItemTitle;

  /**
   * Private, so instances come only from bind, which has already found every view passed in.
   */
  private ItemCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView campaignItemArrowImage,
      @NonNull AppCompatTextView campaignItemDescription,
      @NonNull AppCompatImageView campaignItemLogoImage, @NonNull FrameLayout campaignItemTagLayout,
      @NonNull AppCompatTextView campaignItemTagTitle,
      @NonNull AppCompatTextView campaignItemTitle) {
    this.rootView = rootView;
    this.campaignItemArrowImage = campaignItemArrowImage;
    this.campaignItemDescription = campaignItemDescription;
    this.campaignItemLogoImage = campaignItemLogoImage;
    this.campaignItemTagLayout = campaignItemTagLayout;
    this.campaignItemTagTitle = campaignItemTagTitle;
    this.campaignItemTitle = campaignItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the parent only supplies layout params. When
    // attachToParent is true, the root is added on the next lines, so parent must then be
    // non-null.
    View root = inflater.inflate(AppResources.layout.item_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the error names the first view
    // that was not found.
    int id;
    // Each lookup breaks out of this block on null. Only when all six views are found does the
    // method return from inside it.
    missingId: {
      id = AppResources.id.campaignItemArrowImage;
      AppCompatImageView campaignItemArrowImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (campaignItemArrowImage == null) {
        break missingId;
      }

      id = AppResources.id.campaignItemDescription;
      AppCompatTextView campaignItemDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (campaignItemDescription == null) {
        break missingId;
      }

      id = AppResources.id.campaignItemLogoImage;
      AppCompatImageView campaignItemLogoImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (campaignItemLogoImage == null) {
        break missingId;
      }

      id = AppResources.id.campaignItemTagLayout;
      FrameLayout campaignItemTagLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (campaignItemTagLayout == null) {
        break missingId;
      }

      id = AppResources.id.campaignItemTagTitle;
      AppCompatTextView campaignItemTagTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (campaignItemTagTitle == null) {
        break missingId;
      }

      id = AppResources.id.campaignItemTitle;
      AppCompatTextView campaignItemTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (campaignItemTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind expects a root of that type.
      return new ItemCampaignBinding((ConstraintLayout) rootView, campaignItemArrowImage,
          campaignItemDescription, campaignItemLogoImage, campaignItemTagLayout,
          campaignItemTagTitle, campaignItemTitle);
    }
    // Reached only after a break. For example, if campaignItemLogoImage is absent, id still holds
    // its id and the message gives that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
