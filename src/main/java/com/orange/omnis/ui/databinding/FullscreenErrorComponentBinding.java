/*
 * Holds the four views of the fullscreen error layout under a ConstraintLayout root, so callers
 * reach them as fields instead of looking them up. Both inflate methods inflate the layout without
 * attaching it, add it to the parent if asked, then hand the root to bind. bind finds each view by
 * id and builds the binding through the private constructor. When a view is not found it throws a
 * NullPointerException that names the missing id, so the layout file and this class must keep the
 * same ids.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.orange.omnis.ui.AppResources;

/**
 * View binding for fullscreen_error_component: the error's animation, message, detailed info and
 * retry button.
 */
public final class FullscreenErrorComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btError;

  @NonNull
  public final LottieAnimationView laError;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorInfo;

  private FullscreenErrorComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btError, @NonNull LottieAnimationView laError, @NonNull TextView tvError,
      @NonNull TextView tvErrorInfo) {
    this.rootView = rootView;
    this.btError = btError;
    this.laError = laError;
    this.tvError = tvError;
    this.tvErrorInfo = tvErrorInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenErrorComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the parent's layout params are not applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenErrorComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the addView below does, so with attachToParent true the
    // parent must be non-null or the call fails.
    View root = inflater.inflate(AppResources.layout.fullscreen_error_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenErrorComponentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the message names the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; reaching the return
    // means all four views were found.
    missingId: {
      id = AppResources.id.bt_error;
      Button btError = ViewBindings.findChildViewById(rootView, id);
      if (btError == null) {
        break missingId;
      }

      id = AppResources.id.la_error;
      LottieAnimationView laError = ViewBindings.findChildViewById(rootView, id);
      if (laError == null) {
        break missingId;
      }

      id = AppResources.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = AppResources.id.tv_error_info;
      TextView tvErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // with a ClassCastException.
      return new FullscreenErrorComponentBinding((ConstraintLayout) rootView, btError, laError,
          tvError, tvErrorInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
