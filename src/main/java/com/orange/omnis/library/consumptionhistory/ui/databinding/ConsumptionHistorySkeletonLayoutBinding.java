/*
 * Wraps the inflated skeleton layout, whose root is a ScrollView, behind the ViewBinding
 * interface. Both inflate overloads end in bind, which only checks for null and casts, because
 * this binding exposes no child views.
 */
package com.orange.omnis.library.consumptionhistory.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.library.consumptionhistory.ui.ConsumptionHistoryUiResources;

import androidx.viewbinding.ViewBinding;

public final class ConsumptionHistorySkeletonLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Private so that every instance comes from bind, after its null check and cast.
   */
  private ConsumptionHistorySkeletonLayoutBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumptionHistorySkeletonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumptionHistorySkeletonLayoutBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(ConsumptionHistoryUiResources.layout.consumption_history_skeleton_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumptionHistorySkeletonLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    return new ConsumptionHistorySkeletonLayoutBinding((ScrollView) rootView);
  }
}
