/*
 * Wraps the antispam_authorize_access_activity layout so callers reach its root ConstraintLayout,
 * one Button, one ImageView and two TextViews through typed final fields instead of repeated id
 * lookups. Both inflate overloads end in bind. bind finds every child under the root and throws if
 * any is absent. Only then does it call the private constructor, so an instance never holds a null
 * view.
 */
package com.orange.omnis.library.antispam.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.library.antispam.ui.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AntispamAuthorizeAccessActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btFinish;

  @NonNull
  public final ImageView ivLandingImage;

  @NonNull
  public final TextView tvAntispamDescription;

  @NonNull
  public final TextView tvAntispamTitle;

  @NonNull
  public static AntispamAuthorizeAccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AntispamAuthorizeAccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params suited to it. Attaching
    // is left to the check below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.antispam_authorize_access_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so a missing child throws only after
    // addView has already run.
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private AntispamAuthorizeAccessActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btFinish, @NonNull ImageView ivLandingImage,
      @NonNull TextView tvAntispamDescription, @NonNull TextView tvAntispamTitle) {
    this.rootView = rootView;
    this.btFinish = btFinish;
    this.ivLandingImage = ivLandingImage;
    this.tvAntispamDescription = tvAntispamDescription;
    this.tvAntispamTitle = tvAntispamTitle;
  }

  @NonNull
  public static AntispamAuthorizeAccessActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookup order fixes which id is reported. If both bt_finish and tv_antispam_title are absent,
    // the exception names bt_finish, because the block is left at the first break.
    missingId: {
      id = AppResources.id.bt_finish;
      Button btFinish = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btFinish == null) {
        break missingId;
      }

      id = AppResources.id.iv_landing_image;
      ImageView ivLandingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLandingImage == null) {
        break missingId;
      }

      id = AppResources.id.tv_antispam_description;
      TextView tvAntispamDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAntispamDescription == null) {
        break missingId;
      }

      id = AppResources.id.tv_antispam_title;
      TextView tvAntispamTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAntispamTitle == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a ConstraintLayout. Any other root type fails
      // here with ClassCastException, after all four children were found.
      return new AntispamAuthorizeAccessActivityBinding((ConstraintLayout) rootView, btFinish,
          ivLandingImage, tvAntispamDescription, tvAntispamTitle);
    }
    // This line is reached only through a break, so id still holds the resource id of the child
    // that was not found; getResourceName turns it into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
