/*
 * Holds typed references into the antispam_notifications_activity layout: the root
 * ConstraintLayout, the Button btContinue, the ImageView ivNotificationsImage and two TextViews.
 * The inflate overloads only produce a root view and then delegate to bind. bind checks the four
 * children one by one and either builds the object or throws. The result is immutable, and all of
 * its fields are non-null.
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

public final class AntispamNotificationsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final ImageView ivNotificationsImage;

  @NonNull
  public final TextView tvNotificationsDescription;

  @NonNull
  public final TextView tvNotificationsTitle;

  @NonNull
  public static AntispamNotificationsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent and no attaching, so the returned root is free-standing until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AntispamNotificationsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It happens in the branch below instead, where a
    // true flag with a null parent throws from addView.
    View root = inflater.inflate(AppResources.layout.antispam_notifications_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after the optional addView, a layout with a missing child can be attached
    // to parent and still make this call throw.
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The constructor is reached only from bind, after every lookup succeeded.
   */
  private AntispamNotificationsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btContinue, @NonNull ImageView ivNotificationsImage,
      @NonNull TextView tvNotificationsDescription, @NonNull TextView tvNotificationsTitle) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.ivNotificationsImage = ivNotificationsImage;
    this.tvNotificationsDescription = tvNotificationsDescription;
    this.tvNotificationsTitle = tvNotificationsTitle;
  }

  @NonNull
  public static AntispamNotificationsActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run bt_continue, iv_notifications_image, tv_notifications_description,
    // tv_notifications_title. With the image and the title both missing, only
    // iv_notifications_image is named, since the block exits at the first break.
    missingId: {
      id = AppResources.id.bt_continue;
      Button btContinue = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = AppResources.id.iv_notifications_image;
      ImageView ivNotificationsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationsImage == null) {
        break missingId;
      }

      id = AppResources.id.tv_notifications_description;
      TextView tvNotificationsDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsDescription == null) {
        break missingId;
      }

      id = AppResources.id.tv_notifications_title;
      TextView tvNotificationsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsTitle == null) {
        break missingId;
      }

      // Casting rootView requires the inflated root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new AntispamNotificationsActivityBinding((ConstraintLayout) rootView, btContinue,
          ivNotificationsImage, tvNotificationsDescription, tvNotificationsTitle);
    }
    // Only a break leads here, so id is the resource of the absent child, and its name goes into
    // the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
