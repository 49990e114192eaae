/*
 * Binds the antispam_overlay_card layout, which exposes eleven child views: two LinearLayouts,
 * four ImageViews, four TextViews and one plain View, all under a ConstraintLayout root. Creation
 * always flows through bind. Both inflate overloads call it, and it is the only caller of the
 * private constructor. bind checks each child in a fixed order and throws on the first one it
 * cannot find, so an object exists only when the whole card is present. The fields are final and
 * public, so callers read and change the views directly, and the binding itself holds no other
 * state.
 */
package com.orange.omnis.library.antispam.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.library.antispam.ui.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AntispamOverlayCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This must be a LinearLayout, because bind casts the view found under base_view to that type.
   */
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final LinearLayout flTitle;

  @NonNull
  public final ImageView ivAntispamIcon;

  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final ImageView ivOverlayIcon;

  @NonNull
  public final ImageView ivVerifiedCallerLogo;

  @NonNull
  public final TextView tvIdentifiedBy;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSpamStatusTitle;

  /**
   * This field is typed as a plain View, and bind applies no cast to it, so any view carrying the
   * v_header_color id is accepted.
   */
  @NonNull
  public final View vHeaderColor;

  @NonNull
  public static AntispamOverlayCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the card's root is returned unattached for the
    // caller to place, for example in a window or container of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AntispamOverlayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root's layout params for that container. Attaching
    // is done separately below, and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(AppResources.layout.antispam_overlay_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the root is already attached when the
    // exception is thrown.
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This private constructor takes the root plus eleven children in the order bind found them. It
   * stores them without checks, since bind has already rejected any null.
   */
  private AntispamOverlayCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout baseView, @NonNull LinearLayout flTitle,
      @NonNull ImageView ivAntispamIcon, @NonNull ImageView ivCloseButton,
      @NonNull ImageView ivOverlayIcon, @NonNull ImageView ivVerifiedCallerLogo,
      @NonNull TextView tvIdentifiedBy, @NonNull TextView tvPhoneNumber, @NonNull TextView tvReason,
      @NonNull TextView tvSpamStatusTitle, @NonNull View vHeaderColor) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.flTitle = flTitle;
    this.ivAntispamIcon = ivAntispamIcon;
    this.ivCloseButton = ivCloseButton;
    this.ivOverlayIcon = ivOverlayIcon;
    this.ivVerifiedCallerLogo = ivVerifiedCallerLogo;
    this.tvIdentifiedBy = tvIdentifiedBy;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvReason = tvReason;
    this.tvSpamStatusTitle = tvSpamStatusTitle;
    this.vHeaderColor = vHeaderColor;
  }

  @NonNull
  public static AntispamOverlayCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Eleven lookups run in the order written below, from base_view to v_header_color. If fl_title
    // and tv_reason are both missing, the message names fl_title; if only v_header_color is
    // missing, all ten earlier lookups succeed first.
    missingId: {
      id = AppResources.id.base_view;
      LinearLayout baseView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = AppResources.id.fl_title;
      LinearLayout flTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = AppResources.id.iv_antispam_icon;
      ImageView ivAntispamIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAntispamIcon == null) {
        break missingId;
      }

      id = AppResources.id.iv_close_button;
      ImageView ivCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = AppResources.id.iv_overlay_icon;
      ImageView ivOverlayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOverlayIcon == null) {
        break missingId;
      }

      id = AppResources.id.iv_verified_caller_logo;
      ImageView ivVerifiedCallerLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedCallerLogo == null) {
        break missingId;
      }

      id = AppResources.id.tv_identified_by;
      TextView tvIdentifiedBy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifiedBy == null) {
        break missingId;
      }

      id = AppResources.id.tv_phone_number;
      TextView tvPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = AppResources.id.tv_reason;
      TextView tvReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = AppResources.id.tv_spam_status_title;
      TextView tvSpamStatusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpamStatusTitle == null) {
        break missingId;
      }

      id = AppResources.id.v_header_color;
      // No cast is needed here, since the field type is View; a type mismatch cannot fail at this
      // step.
      View vHeaderColor = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderColor == null) {
        break missingId;
      }

      // This is reached only when all eleven children are found. The root cast still fails with
      // ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new AntispamOverlayCardBinding((ConstraintLayout) rootView, baseView, flTitle,
          ivAntispamIcon, ivCloseButton, ivOverlayIcon, ivVerifiedCallerLogo, tvIdentifiedBy,
          tvPhoneNumber, tvReason, tvSpamStatusTitle, vHeaderColor);
    }
    // id is left at the lookup that broke out, so the resource name identifies the first missing
    // child for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
