/*
 * Wraps the info screen, whose root is a ScrollView holding a single required child of type
 * StoreLocatorFaqListLayout. inflate builds the layout and delegates to bind. bind finds the FAQ
 * list by id, or throws a NullPointerException naming the missing id.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.storelocator.ui.R;
import com.orange.omnis.storelocator.ui.customviews.StoreLocatorFaqListLayout;

public final class StoreLocatorLayoutScreenInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final StoreLocatorFaqListLayout slilStoreLocatorScreenInfoFaqList;

  private StoreLocatorLayoutScreenInfoBinding(@NonNull ScrollView rootView,
      @NonNull StoreLocatorFaqListLayout slilStoreLocatorScreenInfoFaqList) {
    this.rootView = rootView;
    this.slilStoreLocatorScreenInfoFaqList = slilStoreLocatorScreenInfoFaqList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLocatorLayoutScreenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorLayoutScreenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached by addView when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.store_locator_layout_screen_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorLayoutScreenInfoBinding bind(@NonNull View rootView) {
    int id;
    // Uses a labeled block even though there is only one lookup. A null result breaks out with id
    // set so the resource name can be reported below.
    missingId: {
      id = R.id.slil_store_locator_screen_info_faq_list;
      StoreLocatorFaqListLayout slilStoreLocatorScreenInfoFaqList = ViewBindings.findChildViewById(rootView, id);
      if (slilStoreLocatorScreenInfoFaqList == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ScrollView. Any other root type throws a
      // ClassCastException.
      return new StoreLocatorLayoutScreenInfoBinding((ScrollView) rootView,
          slilStoreLocatorScreenInfoFaqList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
