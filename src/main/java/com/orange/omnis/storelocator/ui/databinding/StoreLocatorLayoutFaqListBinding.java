/*
 * Wraps the store_locator_layout_faq_list layout, whose root LinearLayout is also its only bound
 * view. Each inflate overload builds the hierarchy and hands it to bind. bind can also wrap a view
 * that was inflated elsewhere.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.omnis.storelocator.ui.R;

public final class StoreLocatorLayoutFaqListBinding implements ViewBinding {
  /**
   * This is the same object as rootView, because bind passes the one cast view to both parameters.
   */
  @NonNull
  public final LinearLayout llStoreLocatorFaqListRootLayout;

  @NonNull
  private final LinearLayout rootView;

  private StoreLocatorLayoutFaqListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStoreLocatorFaqListRootLayout) {
    this.rootView = rootView;
    this.llStoreLocatorFaqListRootLayout = llStoreLocatorFaqListRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLocatorLayoutFaqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorLayoutFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the value returned is the layout root and not parent.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.store_locator_layout_faq_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorLayoutFaqListBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would build a binding that holds
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llStoreLocatorFaqListRootLayout = (LinearLayout) rootView;

    return new StoreLocatorLayoutFaqListBinding((LinearLayout) rootView,
        llStoreLocatorFaqListRootLayout);
  }
}
