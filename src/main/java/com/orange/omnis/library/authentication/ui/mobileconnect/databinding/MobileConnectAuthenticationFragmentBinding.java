/*
 * Holds typed references to the start button and two text views of the mobile connect
 * authentication layout, found by id under a LinearLayout root. Both inflate overloads end in
 * bind. bind looks up the three views in a fixed order and either returns the binding or throws an
 * error naming the first id it could not find.
 */
package com.orange.omnis.library.authentication.ui.mobileconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.library.authentication.ui.mobileconnect.AppResources;

public final class MobileConnectAuthenticationFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btAuthenticationStart;

  public final TextView tvInfo;

  public final TextView tvTitle;

  private MobileConnectAuthenticationFragmentBinding(LinearLayout rootView,
      Button btAuthenticationStart, TextView tvInfo, TextView tvTitle) {
    this.rootView = rootView;
    this.btAuthenticationStart = btAuthenticationStart;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MobileConnectAuthenticationFragmentBinding inflate(
      LayoutInflater inflater) {
    // Same as a call with a null parent and attachToParent false, so the new root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  public static MobileConnectAuthenticationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root by hand, so parent must not be null when
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(AppResources.layout.mobile_connect_authentication_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MobileConnectAuthenticationFragmentBinding bind(View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block leaves it on the missing
    // view for the message below.
    missingId: {
      id = AppResources.id.bt_authentication_start;
      Button btAuthenticationStart = ViewBindings.findChildViewById(rootView, id);
      if (btAuthenticationStart == null) {
        break missingId;
      }

      id = AppResources.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails this cast.
      return new MobileConnectAuthenticationFragmentBinding((LinearLayout) rootView,
          btAuthenticationStart, tvInfo, tvTitle);
    }
    // getResourceName gives the full name in the form package:id/tv_info, so the message names the
    // exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
