/*
 * Binds the antispam_landing_screen_activity layout: two Buttons, one ImageView and three
 * TextViews, each exposed as a final field beside the root ConstraintLayout. Callers either
 * inflate the layout through one of the two inflate overloads or hand an already inflated view to
 * bind. Both paths go through the same lookup in bind, which is the only place an instance is
 * built. Once built, the fields never change and none of them is null.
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

public final class AntispamLandingScreenActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAccept;

  @NonNull
  public final Button btDecline;

  @NonNull
  public final ImageView ivLandingImage;

  @NonNull
  public final TextView tvAntispamDescription;

  @NonNull
  public final TextView tvAntispamTermsConditions;

  @NonNull
  public final TextView tvAntispamTitle;

  @NonNull
  public static AntispamLandingScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller gets a detached root and must place it in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AntispamLandingScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params while attaching stays false. The addView below
    // then attaches at most once, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.antispam_landing_screen_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * All six views arrive already checked by bind, so the constructor just stores them and does no
   * checks of its own.
   */
  private AntispamLandingScreenActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAccept, @NonNull Button btDecline, @NonNull ImageView ivLandingImage,
      @NonNull TextView tvAntispamDescription, @NonNull TextView tvAntispamTermsConditions,
      @NonNull TextView tvAntispamTitle) {
    this.rootView = rootView;
    this.btAccept = btAccept;
    this.btDecline = btDecline;
    this.ivLandingImage = ivLandingImage;
    this.tvAntispamDescription = tvAntispamDescription;
    this.tvAntispamTermsConditions = tvAntispamTermsConditions;
    this.tvAntispamTitle = tvAntispamTitle;
  }

  @NonNull
  public static AntispamLandingScreenActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Six lookups run in the fixed order bt_accept, bt_decline, iv_landing_image,
    // tv_antispam_description, tv_antispam_terms_conditions, tv_antispam_title. For example, a
    // layout lacking both bt_decline and tv_antispam_title reports bt_decline only.
    missingId: {
      id = AppResources.id.bt_accept;
      Button btAccept = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btAccept == null) {
        break missingId;
      }

      id = AppResources.id.bt_decline;
      Button btDecline = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btDecline == null) {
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

      id = AppResources.id.tv_antispam_terms_conditions;
      TextView tvAntispamTermsConditions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAntispamTermsConditions == null) {
        break missingId;
      }

      id = AppResources.id.tv_antispam_title;
      TextView tvAntispamTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAntispamTitle == null) {
        break missingId;
      }

      // The casts here and above assume the matching types. A root that is not a ConstraintLayout,
      // or a child whose id matches but whose type differs, raises ClassCastException instead of
      // the missing-view error.
      return new AntispamLandingScreenActivityBinding((ConstraintLayout) rootView, btAccept,
          btDecline, ivLandingImage, tvAntispamDescription, tvAntispamTermsConditions,
          tvAntispamTitle);
    }
    // id holds the last id tried, which is exactly the one that came back null. It is turned into
    // a resource name so the NullPointerException message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
