/*
 * Holds the views of the no-result layout. bind resolves by id an image, the title and message
 * texts, a Lottie animation view and a plain container view. inflate creates the tree and hands
 * its root to bind. The root itself serves as lNoResult, so getRoot and lNoResult return the same
 * ConstraintLayout.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.orange.omnis.ui.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NoResultComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoResultImage;

  @NonNull
  public final ConstraintLayout lNoResult;

  @NonNull
  public final TextView tvNoResultMessage;

  @NonNull
  public final TextView tvNoResultTitle;

  @NonNull
  public final LottieAnimationView vNoResultAnimation;

  @NonNull
  public final View vNoResultMediumContainer;

  private NoResultComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoResultImage, @NonNull ConstraintLayout lNoResult,
      @NonNull TextView tvNoResultMessage, @NonNull TextView tvNoResultTitle,
      @NonNull LottieAnimationView vNoResultAnimation, @NonNull View vNoResultMediumContainer) {
    this.rootView = rootView;
    this.ivNoResultImage = ivNoResultImage;
    this.lNoResult = lNoResult;
    this.tvNoResultMessage = tvNoResultMessage;
    this.tvNoResultTitle = tvNoResultTitle;
    this.vNoResultAnimation = vNoResultAnimation;
    this.vNoResultMediumContainer = vNoResultMediumContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoResultComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoResultComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.no_result_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoResultComponentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the id of the view that was
    // missing.
    missingId: {
      id = AppResources.id.iv_no_result_image;
      ImageView ivNoResultImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoResultImage == null) {
        break missingId;
      }

      // There is no lookup here because the root view is the lNoResult layout; it cannot be
      // missing, and id is left unchanged.
      ConstraintLayout lNoResult = (ConstraintLayout) rootView;

      id = AppResources.id.tv_no_result_message;
      TextView tvNoResultMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultMessage == null) {
        break missingId;
      }

      id = AppResources.id.tv_no_result_title;
      TextView tvNoResultTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultTitle == null) {
        break missingId;
      }

      id = AppResources.id.v_no_result_animation;
      LottieAnimationView vNoResultAnimation =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (vNoResultAnimation == null) {
        break missingId;
      }

      id = AppResources.id.v_no_result_medium_container;
      // The view is kept as a plain View, so a view of any type with this id is accepted.
      View vNoResultMediumContainer = ViewBindings.findChildViewById(rootView, id);
      if (vNoResultMediumContainer == null) {
        break missingId;
      }

      return new NoResultComponentBinding((ConstraintLayout) rootView, ivNoResultImage, lNoResult,
          tvNoResultMessage, tvNoResultTitle, vNoResultAnimation, vNoResultMediumContainer);
    }
    // Reached only by a break from the block above. The numeric id is turned into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
