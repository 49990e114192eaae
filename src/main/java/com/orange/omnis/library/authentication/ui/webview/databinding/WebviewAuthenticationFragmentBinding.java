/*
 * Holds typed references to the root LinearLayout of the webview_authentication_fragment layout
 * and to its button and two text views. inflate creates the view tree and passes it to bind. bind
 * looks up each child by id and builds the holder only when all three are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.orange.omnis.library.authentication.ui.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.library.authentication.ui.webview.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebviewAuthenticationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAuthenticationStart;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static WebviewAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. A true attachToParent then needs a non-null parent for the addView call below.
    View root = inflater.inflate(AppResources.layout.webview_authentication_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private WebviewAuthenticationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btAuthenticationStart, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAuthenticationStart = btAuthenticationStart;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WebviewAuthenticationFragmentBinding bind(@NonNull View rootView) {
    // id holds the first child that could not be found when the block is left early.
    int id;
    missingId: {
      id = AppResources.id.bt_authentication_start;
      // Lookups run in order: button, then info text, then title text. For example, a missing
      // tv_info leaves id set to tv_info and skips the title lookup.
      Button btAuthenticationStart = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btAuthenticationStart == null) {
        break missingId;
      }

      id = AppResources.id.tv_info;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new WebviewAuthenticationFragmentBinding((LinearLayout) rootView, btAuthenticationStart,
          tvInfo, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
