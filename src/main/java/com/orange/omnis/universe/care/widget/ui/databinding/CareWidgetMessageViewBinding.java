/*
 * Holds typed references to the message title and action text views of the
 * care_widget_message_view layout. inflate adds that layout's content straight into the given
 * parent, which then serves as the holder's root. bind finds both texts by id and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.widget.ui.R;

public final class CareWidgetMessageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvMessageAction;

  @NonNull
  public final TextView tvMessageTitle;

  private CareWidgetMessageViewBinding(@NonNull View rootView,
      @NonNull TextView tvMessageAction, @NonNull TextView tvMessageTitle) {
    this.rootView = rootView;
    this.tvMessageAction = tvMessageAction;
    this.tvMessageTitle = tvMessageTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CareWidgetMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent", because the content must be placed in a
    // container that then becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the content to parent, so
    // bind(parent) can find the texts among parent's children.
    inflater.inflate(R.layout.care_widget_message_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CareWidgetMessageViewBinding bind(@NonNull View rootView) {
    int id;
    // The action text is checked before the title, so if both are missing the action's id is the
    // one reported.
    missingId: {
      id = R.id.tv_message_action;
      TextView tvMessageAction = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAction == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      return new CareWidgetMessageViewBinding(rootView, tvMessageAction, tvMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
