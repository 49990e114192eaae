/*
 * View binding for the icon layout. Its root FrameLayout is exposed as lIcon next to the ImageView
 * inside it. Inflation never attaches directly: when asked, the root is added to the parent
 * afterwards, then bind looks up the image by id and builds the binding.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.ui.AppResources;

/**
 * View binding for icon_component: the icon's frame, which is the root, and the icon inside it.
 */
public final class IconComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FrameLayout lIcon;

  private IconComponentBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull FrameLayout lIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.lIcon = lIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.icon_component, parent, false);
    // With attachToParent true the parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconComponentBinding bind(@NonNull View rootView) {
    int id;
    // A missing image breaks out to the throw, whose message names its id.
    missingId: {
      id = AppResources.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root itself is the frame, so no lookup is needed; rootView and lIcon hold the same
      // object.
      FrameLayout lIcon = (FrameLayout) rootView;

      // Both casts require the layout root to be a FrameLayout; any other root type throws a
      // ClassCastException.
      return new IconComponentBinding((FrameLayout) rootView, ivIcon, lIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
