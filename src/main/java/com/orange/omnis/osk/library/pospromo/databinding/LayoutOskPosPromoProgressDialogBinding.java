/*
 * Wraps a layout whose root view is a ProgressBar and gives typed access to it. Both inflate
 * overloads end in bind, and bind can also wrap a view that is already inflated.
 */
package com.orange.omnis.osk.library.pospromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.omnis.osk.library.pospromo.AppResources;

public final class LayoutOskPosPromoProgressDialogBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private LayoutOskPosPromoProgressDialogBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOskPosPromoProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOskPosPromoProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards, so passing
    // true requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.layout_osk_pos_promo_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOskPosPromoProgressDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root view must be a ProgressBar, otherwise this cast throws ClassCastException.
    return new LayoutOskPosPromoProgressDialogBinding((ProgressBar) rootView);
  }
}
