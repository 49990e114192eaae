/*
 * Looks up the views of the loading_component layout once and keeps them in final fields, so
 * callers reach the placeholder, the two Lottie animations and the loading text without further
 * lookups. inflate builds the layout and hands its root to bind. bind finds each required child by
 * id and either returns a complete binding or throws, naming the first id it could not find.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.orange.omnis.ui.AppResources;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LoadingComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lIconPlaceholder;

  /**
   * This is the same object as the root view, because bind casts rootView instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout lLoading;

  @NonNull
  public final LottieAnimationView loadingSpinnerAnimation;

  @NonNull
  public final LottieAnimationView loadingSquareAnimation;

  @NonNull
  public final TextView tvLoading;

  private LoadingComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lIconPlaceholder, @NonNull ConstraintLayout lLoading,
      @NonNull LottieAnimationView loadingSpinnerAnimation,
      @NonNull LottieAnimationView loadingSquareAnimation, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.lIconPlaceholder = lIconPlaceholder;
    this.lLoading = lLoading;
    this.loadingSpinnerAnimation = loadingSpinnerAnimation;
    this.loadingSquareAnimation = loadingSquareAnimation;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params. Attaching
    // separately below means bind receives the layout's own root, not the parent.
    View root = inflater.inflate(AppResources.layout.loading_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingComponentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id that was missing.
      id = AppResources.id.l_icon_placeholder;
      View lIconPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (lIconPlaceholder == null) {
        break missingId;
      }

      ConstraintLayout lLoading = (ConstraintLayout) rootView;

      id = AppResources.id.loading_spinner_animation;
      LottieAnimationView loadingSpinnerAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerAnimation == null) {
        break missingId;
      }

      id = AppResources.id.loading_square_animation;
      LottieAnimationView loadingSquareAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingSquareAnimation == null) {
        break missingId;
      }

      id = AppResources.id.tv_loading;
      TextView tvLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new LoadingComponentBinding((ConstraintLayout) rootView, lIconPlaceholder, lLoading,
          loadingSpinnerAnimation, loadingSquareAnimation, tvLoading);
    }
    // getResourceName returns the full package:type/name form, so the message identifies exactly
    // which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
