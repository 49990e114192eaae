/*
 * Holds typed references to the bottom sheet's LinearLayout root and four child views, built by
 * bind after it looks up each child by id under the root. The inflate overloads inflate the
 * layout, add it to a parent only when asked, and then pass the root to bind. bind can also be
 * used alone on a view inflated elsewhere. The distance slider is an included layout, so it is
 * exposed as its own binding object rather than as a plain view.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.storelocator.ui.R;

/**
 * Binding for store_locator_layout_bottomsheet_shops_list: the title, the distance slider, the
 * empty-list label and the list of shops.
 */
public final class StoreLocatorLayoutBottomsheetShopsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StoreLocatorLayoutWidgetDistanceSeekbarBinding layoutStoreLocatorShopsListDistanceSeekbar;

  @NonNull
  public final RecyclerView rvStoreLocatorShopsList;

  @NonNull
  public final TextView tvStoreLocatorShopsListEmpty;

  @NonNull
  public final TextView tvStoreLocatorShopsListTitle;

  private StoreLocatorLayoutBottomsheetShopsListBinding(@NonNull LinearLayout rootView,
      @NonNull StoreLocatorLayoutWidgetDistanceSeekbarBinding layoutStoreLocatorShopsListDistanceSeekbar,
      @NonNull RecyclerView rvStoreLocatorShopsList, @NonNull TextView tvStoreLocatorShopsListEmpty,
      @NonNull TextView tvStoreLocatorShopsListTitle) {
    this.rootView = rootView;
    this.layoutStoreLocatorShopsListDistanceSeekbar = layoutStoreLocatorShopsListDistanceSeekbar;
    this.rvStoreLocatorShopsList = rvStoreLocatorShopsList;
    this.tvStoreLocatorShopsListEmpty = tvStoreLocatorShopsListEmpty;
    this.tvStoreLocatorShopsListTitle = tvStoreLocatorShopsListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLocatorLayoutBottomsheetShopsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorLayoutBottomsheetShopsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when attaching, then adds the root by hand, so the returned
    // root is always the inflated view; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.store_locator_layout_bottomsheet_shops_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorLayoutBottomsheetShopsListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block leaves it naming the
    // first absent view, checked in order: slider, list, empty label, title.
    missingId: {
      id = R.id.layout_store_locator_shops_list_distance_seekbar;
      View distanceSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (distanceSeekbar == null) {
        break missingId;
      }
      // The slider's view is wrapped in its own binding before the remaining lookups run.
      StoreLocatorLayoutWidgetDistanceSeekbarBinding binding_distanceSeekbar = StoreLocatorLayoutWidgetDistanceSeekbarBinding.bind(distanceSeekbar);

      id = R.id.rv_store_locator_shops_list;
      RecyclerView rvStoreLocatorShopsList = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreLocatorShopsList == null) {
        break missingId;
      }

      id = R.id.tv_store_locator_shops_list_empty;
      TextView tvStoreLocatorShopsListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreLocatorShopsListEmpty == null) {
        break missingId;
      }

      id = R.id.tv_store_locator_shops_list_title;
      TextView tvStoreLocatorShopsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreLocatorShopsListTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException, but only after all four lookups succeed.
      return new StoreLocatorLayoutBottomsheetShopsListBinding((LinearLayout) rootView,
          binding_distanceSeekbar, rvStoreLocatorShopsList, tvStoreLocatorShopsListEmpty,
          tvStoreLocatorShopsListTitle);
    }
    // Reached only through break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
