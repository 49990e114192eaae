/*
 * Gives typed access to the antispam_protect_data_activity layout: the root ConstraintLayout, the
 * Button btContinue, the ImageView ivLandingImage and three TextViews. Inflation and binding are
 * split. The inflate overloads create the view tree and optionally attach it, then hand the root
 * to bind. bind verifies that all five children exist and have the expected types before anything
 * is constructed. Callers therefore either get a fully populated, unchangeable binding or an
 * exception naming the first child it could not find.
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

public final class AntispamProtectDataActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final ImageView ivLandingImage;

  @NonNull
  public final TextView tvAntispamDescription;

  @NonNull
  public final TextView tvAntispamPermissions;

  @NonNull
  public final TextView tvAntispamTitle;

  @NonNull
  public static AntispamProtectDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is inflated on its own and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AntispamProtectDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. Attachment waits for the explicit
    // addView below, which runs only for a true flag and then dereferences parent.
    View root = inflater.inflate(AppResources.layout.antispam_protect_data_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view can throw while the root
    // already sits in parent.
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The constructor is private and reached solely from bind, so the five child fields and rootView
   * are never null.
   */
  private AntispamProtectDataActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btContinue, @NonNull ImageView ivLandingImage,
      @NonNull TextView tvAntispamDescription, @NonNull TextView tvAntispamPermissions,
      @NonNull TextView tvAntispamTitle) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.ivLandingImage = ivLandingImage;
    this.tvAntispamDescription = tvAntispamDescription;
    this.tvAntispamPermissions = tvAntispamPermissions;
    this.tvAntispamTitle = tvAntispamTitle;
  }

  @NonNull
  public static AntispamProtectDataActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Children are checked as bt_continue, iv_landing_image, tv_antispam_description,
    // tv_antispam_permissions, tv_antispam_title. If tv_antispam_permissions and tv_antispam_title
    // are both missing, tv_antispam_permissions is named and the title is never looked up.
    missingId: {
      id = AppResources.id.bt_continue;
      Button btContinue = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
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

      id = AppResources.id.tv_antispam_permissions;
      TextView tvAntispamPermissions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAntispamPermissions == null) {
        break missingId;
      }

      id = AppResources.id.tv_antispam_title;
      TextView tvAntispamTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAntispamTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. Passing some other view type to bind throws
      // ClassCastException here, not the missing-view exception.
      return new AntispamProtectDataActivityBinding((ConstraintLayout) rootView, btContinue,
          ivLandingImage, tvAntispamDescription, tvAntispamPermissions, tvAntispamTitle);
    }
    // Control reaches this point only by a break, so id names the absent child. Its resource name
    // makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
