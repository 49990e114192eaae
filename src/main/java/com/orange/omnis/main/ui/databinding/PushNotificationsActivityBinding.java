/*
 * View binding for push_notifications_activity, with no data binding variables: inflate creates
 * the layout and bind looks up the fragment container, throwing NullPointerException naming the id
 * when it is missing. The root is cast to LinearLayout, so the layout's root must be one.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.main.ui.R;

/**
 * Typed handles to the views of push_notifications_activity: the container of the push
 * notifications fragment.
 */
public final class PushNotificationsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout lFragmentContainer;

  private PushNotificationsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout lFragmentContainer) {
    this.rootView = rootView;
    this.lFragmentContainer = lFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushNotificationsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; attaching happens next,
    // and only if asked.
    View root = inflater.inflate(R.layout.push_notifications_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNotificationsActivityBinding bind(@NonNull View rootView) {
    // Null when no view with this id is found, handled just below.
    FrameLayout lFragmentContainer = ViewBindings.findChildViewById(rootView, R.id.l_fragment_container);
    if (lFragmentContainer == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.l_fragment_container));
    }
    return new PushNotificationsActivityBinding((LinearLayout) rootView, lFragmentContainer);
  }
}
