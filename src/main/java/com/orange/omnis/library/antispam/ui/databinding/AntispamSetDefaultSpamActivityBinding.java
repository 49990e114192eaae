/*
 * Binds the antispam_set_default_spam_activity layout: a root ConstraintLayout, one Button, one
 * ImageView and five TextViews. The TextViews hold the title, a description and three numbered
 * instructions. Both inflate overloads produce the root and pass it to bind. bind walks through
 * seven lookups and builds the object only when all succeed, so every exposed field is non-null.
 * The instance keeps no state beyond these final view references.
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

public final class AntispamSetDefaultSpamActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final ImageView ivLandingImage;

  @NonNull
  public final TextView tvAntispamTitle;

  @NonNull
  public final TextView tvInstructionDescription;

  @NonNull
  public final TextView tvInstructionOne;

  @NonNull
  public final TextView tvInstructionThree;

  @NonNull
  public final TextView tvInstructionTwo;

  @NonNull
  public static AntispamSetDefaultSpamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach, leaving placement of the returned
    // root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AntispamSetDefaultSpamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater is turned off, so that attachment happens only in the branch
    // below. That branch calls addView on parent and so needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.antispam_set_default_spam_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is reached whether or not the root was attached. A missing child therefore still throws
    // after addView has run.
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parameters follow bind's lookup order, with tvInstructionThree placed before tvInstructionTwo,
   * so callers of this private constructor must keep that order. bind is the only one.
   */
  private AntispamSetDefaultSpamActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btContinue, @NonNull ImageView ivLandingImage,
      @NonNull TextView tvAntispamTitle, @NonNull TextView tvInstructionDescription,
      @NonNull TextView tvInstructionOne, @NonNull TextView tvInstructionThree,
      @NonNull TextView tvInstructionTwo) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.ivLandingImage = ivLandingImage;
    this.tvAntispamTitle = tvAntispamTitle;
    this.tvInstructionDescription = tvInstructionDescription;
    this.tvInstructionOne = tvInstructionOne;
    this.tvInstructionThree = tvInstructionThree;
    this.tvInstructionTwo = tvInstructionTwo;
  }

  @NonNull
  public static AntispamSetDefaultSpamActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The seven lookups run bt_continue, iv_landing_image, tv_antispam_title,
    // tv_instruction_description, tv_instruction_one, tv_instruction_three, tv_instruction_two. If
    // both tv_instruction_two and tv_instruction_three are missing, the message names
    // tv_instruction_three, because it is checked first.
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

      id = AppResources.id.tv_antispam_title;
      TextView tvAntispamTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAntispamTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_instruction_description;
      TextView tvInstructionDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionDescription == null) {
        break missingId;
      }

      id = AppResources.id.tv_instruction_one;
      TextView tvInstructionOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionOne == null) {
        break missingId;
      }

      // The third instruction is checked before the second, so a layout missing only
      // tv_instruction_two passes six lookups before failing.
      id = AppResources.id.tv_instruction_three;
      TextView tvInstructionThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionThree == null) {
        break missingId;
      }

      id = AppResources.id.tv_instruction_two;
      TextView tvInstructionTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionTwo == null) {
        break missingId;
      }

      // This is reached only after all seven lookups. The root cast still requires the view passed
      // to bind to be a ConstraintLayout, or a ClassCastException follows.
      return new AntispamSetDefaultSpamActivityBinding((ConstraintLayout) rootView, btContinue,
          ivLandingImage, tvAntispamTitle, tvInstructionDescription, tvInstructionOne,
          tvInstructionThree, tvInstructionTwo);
    }
    // id keeps the value from the failed lookup, so the resource name in the message points at the
    // first missing child in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
