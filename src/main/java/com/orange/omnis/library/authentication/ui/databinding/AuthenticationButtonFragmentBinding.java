/*
 * Holds direct references to the views of the authentication button layout: a ConstraintLayout
 * root that contains a start button. A binding comes either from inflate, which always hands the
 * inflated view to bind, or from calling bind on a view that is already inflated. bind looks the
 * button up by id and throws a NullPointerException naming the missing resource when it is absent,
 * so every binding it returns has non-null fields. The root view serves as both getRoot and the
 * lAuthenticationButton field.
 */
package com.orange.omnis.library.authentication.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.library.authentication.ui.AppResources;

public final class AuthenticationButtonFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAuthenticationStart;

  @NonNull
  public final ConstraintLayout lAuthenticationButton;

  private AuthenticationButtonFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAuthenticationStart, @NonNull ConstraintLayout lAuthenticationButton) {
    this.rootView = rootView;
    this.btAuthenticationStart = btAuthenticationStart;
    this.lAuthenticationButton = lAuthenticationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationButtonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationButtonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so inflate returns the layout's own root rather
    // than the parent, and bind receives that root; the parent is still passed so layout params
    // can be resolved.
    View root = inflater.inflate(AppResources.layout.authentication_button_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationButtonFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left through break when a view is missing, and id still holds the
    // failing id for the error message below.
    missingId: {
      id = AppResources.id.bt_authentication_start;
      Button btAuthenticationStart = ViewBindings.findChildViewById(rootView, id);
      if (btAuthenticationStart == null) {
        break missingId;
      }

      // The root itself doubles as this field, so the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      ConstraintLayout lAuthenticationButton = (ConstraintLayout) rootView;

      return new AuthenticationButtonFragmentBinding((ConstraintLayout) rootView, btAuthenticationStart,
          lAuthenticationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
