/*
 * Wraps the fragment_carousels layout. Its root LinearLayout also serves as contentBlocksLayout,
 * so both fields refer to the same view. inflate always inflates without attaching, adds the root
 * to the parent itself when asked, and then passes the root to bind.
 */
package com.orange.omnis.osk.library.bloomreach.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.omnis.osk.library.bloomreach.sdk.R;

/**
 * A view Binding to inflate the R.layout.fragment_carousels
 */
public final class FragmentCarouselsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentBlocksLayout;

  private FragmentCarouselsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentBlocksLayout) {
    this.rootView = rootView;
    this.contentBlocksLayout = contentBlocksLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarouselsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarouselsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_carousels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarouselsBinding bind(@NonNull View rootView) {
    // The explicit check still rejects null, because the annotation alone does not stop a caller
    // from passing it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    LinearLayout contentBlocksLayout = (LinearLayout) rootView;

    return new FragmentCarouselsBinding((LinearLayout) rootView, contentBlocksLayout);
  }
}
