/*
 * Binds the store_locator_layout_item_city layout, whose root is a single CheckedTextView. That
 * view is exposed both through getRoot and as ctvItemServiceName. inflate creates the view and
 * passes it to bind, which null-checks and casts it with no child lookups.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.omnis.storelocator.ui.R;

public final class StoreLocatorLayoutItemCityBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView ctvItemServiceName;

  private StoreLocatorLayoutItemCityBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView ctvItemServiceName) {
    this.rootView = rootView;
    this.ctvItemServiceName = ctvItemServiceName;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLocatorLayoutItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorLayoutItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.store_locator_layout_item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorLayoutItemCityBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a binding from holding null
    // views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckedTextView throws ClassCastException here.
    CheckedTextView ctvItemServiceName = (CheckedTextView) rootView;

    return new StoreLocatorLayoutItemCityBinding((CheckedTextView) rootView, ctvItemServiceName);
  }
}
