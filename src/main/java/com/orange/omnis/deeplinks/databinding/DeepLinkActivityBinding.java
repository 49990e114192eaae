/*
 * Holds direct references to the views of the deep-link screen layout. inflate inflates
 * deep_link_activity and passes its root to bind, which requires a LoadingLayout child with id
 * l_loading. When that child is absent, bind throws a NullPointerException naming the id; the root
 * FrameLayout itself serves as the lDeepLink field.
 */
package com.orange.omnis.deeplinks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.deeplinks.AppResources;
import com.orange.omnis.ui.component.LoadingLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeepLinkActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout lDeepLink;

  @NonNull
  public final LoadingLayout lLoading;

  private DeepLinkActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout lDeepLink,
      @NonNull LoadingLayout lLoading) {
    this.rootView = rootView;
    this.lDeepLink = lDeepLink;
    this.lLoading = lLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeepLinkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeepLinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.deep_link_activity, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeepLinkActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup: lDeepLink and rootView refer to the same FrameLayout, so this view can never be
      // reported missing, but a non-FrameLayout root throws ClassCastException.
      FrameLayout lDeepLink = (FrameLayout) rootView;

      id = AppResources.id.l_loading;
      LoadingLayout lLoading = (LoadingLayout) ViewBindings.findChildViewById(rootView, id);
      // l_loading is the only required child, so its id is the only one the error can name.
      if (lLoading == null) {
        break missingId;
      }

      return new DeepLinkActivityBinding((FrameLayout) rootView, lDeepLink, lLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
