/*
 * Inflates the activity_favnum_main layout and keeps typed references to its root LinearLayout and
 * its nav_host_fragment child. Both inflate overloads go through bind, which finds the child by id
 * and throws if it is absent, so any instance built holds both views.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.favnum.ui.R;

public final class ActivityFavnumMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public static ActivityFavnumMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavnumMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own view rather than the
    // parent, so bind receives the LinearLayout; passing attachToParent as true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_favnum_main, parent, false);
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

  private ActivityFavnumMainBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityFavnumMainBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, a missing view breaks out to the error path below, and id still
    // holds the id that was not found.
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityFavnumMainBinding((LinearLayout) rootView, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
