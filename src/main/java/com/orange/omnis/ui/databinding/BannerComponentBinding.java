/*
 * Gives typed access to the views of banner_component: a button, an illustration image and a title
 * text under a ConstraintLayout root. inflate builds the tree and defers to bind, which finds the
 * three children by id, reuses the root as lHeader and stores all of them. A missing child makes
 * bind throw NullPointerException naming its id.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.ui.AppResources;

public final class BannerComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBanner;

  @NonNull
  public final ImageView ivBannerIllustration;

  /**
   * Same object as getRoot(); bind casts the root rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout lHeader;

  @NonNull
  public final TextView tvBannerTitle;

  private BannerComponentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btBanner,
      @NonNull ImageView ivBannerIllustration, @NonNull ConstraintLayout lHeader,
      @NonNull TextView tvBannerTitle) {
    this.rootView = rootView;
    this.btBanner = btBanner;
    this.ivBannerIllustration = ivBannerIllustration;
    this.lHeader = lHeader;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. The view is added below
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.banner_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = AppResources.id.bt_banner;
      Button btBanner = ViewBindings.findChildViewById(rootView, id);
      if (btBanner == null) {
        break missingId;
      }

      id = AppResources.id.iv_banner_illustration;
      ImageView ivBannerIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerIllustration == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after bt_banner and
      // iv_banner_illustration have already been found.
      ConstraintLayout lHeader = (ConstraintLayout) rootView;

      id = AppResources.id.tv_banner_title;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      return new BannerComponentBinding((ConstraintLayout) rootView, btBanner, ivBannerIllustration,
          lHeader, tvBannerTitle);
    }
    // id still holds the lookup that failed, so the message names exactly one view, the first
    // absent in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
