/*
 * Wraps the views of the action_result_component layout so callers get typed references instead of
 * searching by id. Either inflate overload builds the view tree and hands it to bind, which looks
 * up each required child once and passes them all to the private constructor. The resulting object
 * only keeps those references and changes nothing on screen. A root that is not a
 * ConstraintLayout, or a tree lacking any looked-up id, cannot be bound: bind throws instead of
 * returning a partial result.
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

public final class ActionResultComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btError;

  @NonNull
  public final Button btPrimary;

  @NonNull
  public final Button btSecondary;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTickResult;

  /**
   * Refers to the same ConstraintLayout as getRoot(), since bind casts the root itself into this
   * field rather than finding a child.
   */
  @NonNull
  public final ConstraintLayout lNoResult;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMessage;

  private ActionResultComponentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btError,
      @NonNull Button btPrimary, @NonNull Button btSecondary, @NonNull ImageView ivIcon,
      @NonNull ImageView ivTickResult, @NonNull ConstraintLayout lNoResult,
      @NonNull TextView tvInfo, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btError = btError;
    this.btPrimary = btPrimary;
    this.btSecondary = btSecondary;
    this.ivIcon = ivIcon;
    this.ivTickResult = ivTickResult;
    this.lNoResult = lNoResult;
    this.tvInfo = tvInfo;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionResultComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionResultComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params for the root. The root is then added explicitly when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.action_result_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionResultComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = AppResources.id.bt_error;
      Button btError = ViewBindings.findChildViewById(rootView, id);
      if (btError == null) {
        break missingId;
      }

      id = AppResources.id.bt_primary;
      Button btPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btPrimary == null) {
        break missingId;
      }

      id = AppResources.id.bt_secondary;
      Button btSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btSecondary == null) {
        break missingId;
      }

      id = AppResources.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = AppResources.id.iv_tick_result;
      ImageView ivTickResult = ViewBindings.findChildViewById(rootView, id);
      if (ivTickResult == null) {
        break missingId;
      }

      // No lookup for lNoResult: the root is reused. If the root is not a ConstraintLayout, this
      // cast throws ClassCastException rather than the missing-view error.
      ConstraintLayout lNoResult = (ConstraintLayout) rootView;

      id = AppResources.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = AppResources.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ActionResultComponentBinding((ConstraintLayout) rootView, btError, btPrimary,
          btSecondary, ivIcon, ivTickResult, lNoResult, tvInfo, tvMessage);
    }
    // Reached only through break, with id holding the lookup that failed; getResourceName turns it
    // into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
