/*
 * Finds the fragment layout's root and three child views, the start button and two text views, and
 * holds them in final fields. Both inflate overloads go through bind. bind looks up each view by
 * id and throws a NullPointerException naming the first id not found.
 */
package com.orange.omnis.library.authentication.ui.credentials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CredentialsAuthenticationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAuthenticationStart;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static CredentialsAuthenticationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout's root parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CredentialsAuthenticationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the root is added by hand only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(com.orange.omnis.library.authentication.ui.credentials.AppResources.layout.credentials_authentication_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private CredentialsAuthenticationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btAuthenticationStart, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAuthenticationStart = btAuthenticationStart;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CredentialsAuthenticationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of the labeled block leaves id
    // holding the first view that was not found, and that id is what gets reported below.
    missingId: {
      id = com.orange.omnis.library.authentication.ui.credentials.AppResources.id.bt_authentication_start;
      Button btAuthenticationStart = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btAuthenticationStart == null) {
        break missingId;
      }

      id = com.orange.omnis.library.authentication.ui.credentials.AppResources.id.tv_info;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = com.orange.omnis.library.authentication.ui.credentials.AppResources.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the view passed to bind to be one.
      return new CredentialsAuthenticationFragmentBinding((LinearLayout) rootView,
          btAuthenticationStart, tvInfo, tvTitle);
    }
    // Turns the missing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
