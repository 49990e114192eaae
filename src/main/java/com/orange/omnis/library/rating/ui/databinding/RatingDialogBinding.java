/*
 * View-binding holder for the rating dialog layout. inflate builds the view tree, and bind then
 * resolves the two required children by id, failing with the resource name of the first id it
 * cannot find. The instance keeps the root and both children and exposes the root through getRoot.
 */
package com.orange.omnis.library.rating.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.library.rating.ui.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final TextView tvMessage;

  private RatingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIllustration, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivIllustration = ivIllustration;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so the returned root is the layout's
    // own view, not the parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup jump to the error path while id still holds the
    // id that was not found.
    missingId: {
      id = AppResources.id.iv_illustration;
      ImageView ivIllustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = AppResources.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other view type fails this cast with a
      // ClassCastException.
      return new RatingDialogBinding((ConstraintLayout) rootView, ivIllustration, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_message is missing, the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
