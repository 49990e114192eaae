/*
 * Wraps the shops-around map screen and holds typed references to its ConstraintLayout root, the
 * map custom view, the display-list button, the filter chip group with its horizontal scroll
 * container, the cancel-all-filters button, the target-location button and its container, and two
 * included bottom sheet layouts. inflate builds the layout and calls bind. bind looks up each
 * child by id in order. Each included layout is wrapped by calling its own binding's bind on the
 * view found. Binding succeeds only if every lookup, including those inside the nested bindings,
 * succeeds. Otherwise a NullPointerException names the first missing view.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orange.omnis.storelocator.ui.R;
import com.orange.omnis.storelocator.ui.customviews.GenericMapCustomView;

public final class StoreLocatorLayoutScreenShopsAroundBinding implements ViewBinding {
  /**
   * The bound root, cast from the view given to bind. getRoot returns it without change.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStoreLocatorShopsAroundBtnDisplayList;

  @NonNull
  public final ChipGroup chgStoreLocatorShopsAroundFiltersList;

  @NonNull
  public final FloatingActionButton fabStoreLocatorShopsAroundBtnTargetLocation;

  @NonNull
  public final GenericMapCustomView gmcvStoreLocatorShopsAroundView;

  @NonNull
  public final HorizontalScrollView hsvStoreLocatorShopsAroundFiltersContainer;

  @NonNull
  public final ImageButton ivStoreLocatorShopsAroundBtnCancelAllFilters;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. Views inside the
   * included shop-details sheet are reached through its fields, and its own getRoot gives the
   * included view.
   */
  @NonNull
  public final StoreLocatorLayoutBottomsheetShopDetailsBinding layoutStoreLocatorBottomsheetShopDetails;

  @NonNull
  public final StoreLocatorLayoutBottomsheetShopsListBinding layoutStoreLocatorBottomsheetShopsList;

  @NonNull
  public final RelativeLayout rlTargetLocationBtnContainer;

  private StoreLocatorLayoutScreenShopsAroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStoreLocatorShopsAroundBtnDisplayList,
      @NonNull ChipGroup chgStoreLocatorShopsAroundFiltersList,
      @NonNull FloatingActionButton fabStoreLocatorShopsAroundBtnTargetLocation,
      @NonNull GenericMapCustomView gmcvStoreLocatorShopsAroundView,
      @NonNull HorizontalScrollView hsvStoreLocatorShopsAroundFiltersContainer,
      @NonNull ImageButton ivStoreLocatorShopsAroundBtnCancelAllFilters,
      @NonNull StoreLocatorLayoutBottomsheetShopDetailsBinding layoutStoreLocatorBottomsheetShopDetails,
      @NonNull StoreLocatorLayoutBottomsheetShopsListBinding layoutStoreLocatorBottomsheetShopsList,
      @NonNull RelativeLayout rlTargetLocationBtnContainer) {
    this.rootView = rootView;
    this.btnStoreLocatorShopsAroundBtnDisplayList = btnStoreLocatorShopsAroundBtnDisplayList;
    this.chgStoreLocatorShopsAroundFiltersList = chgStoreLocatorShopsAroundFiltersList;
    this.fabStoreLocatorShopsAroundBtnTargetLocation = fabStoreLocatorShopsAroundBtnTargetLocation;
    this.gmcvStoreLocatorShopsAroundView = gmcvStoreLocatorShopsAroundView;
    this.hsvStoreLocatorShopsAroundFiltersContainer = hsvStoreLocatorShopsAroundFiltersContainer;
    this.ivStoreLocatorShopsAroundBtnCancelAllFilters = ivStoreLocatorShopsAroundBtnCancelAllFilters;
    this.layoutStoreLocatorBottomsheetShopDetails = layoutStoreLocatorBottomsheetShopDetails;
    this.layoutStoreLocatorBottomsheetShopsList = layoutStoreLocatorBottomsheetShopsList;
    this.rlTargetLocationBtnContainer = rlTargetLocationBtnContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLocatorLayoutScreenShopsAroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorLayoutScreenShopsAroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params but never attaches. addView does that
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.store_locator_layout_screen_shops_around, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorLayoutScreenShopsAroundBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id holding the missing view. The lookups run in
    // the order shown, so the error names the first absent id, and views looked up later are not
    // checked.
    missingId: {
      id = R.id.btn_store_locator_shops_around_btn_display_list;
      Button btnStoreLocatorShopsAroundBtnDisplayList = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreLocatorShopsAroundBtnDisplayList == null) {
        break missingId;
      }

      id = R.id.chg_store_locator_shops_around_filters_list;
      ChipGroup chgStoreLocatorShopsAroundFiltersList = ViewBindings.findChildViewById(rootView, id);
      if (chgStoreLocatorShopsAroundFiltersList == null) {
        break missingId;
      }

      id = R.id.fab_store_locator_shops_around_btn_target_location;
      FloatingActionButton fabStoreLocatorShopsAroundBtnTargetLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabStoreLocatorShopsAroundBtnTargetLocation == null) {
        break missingId;
      }

      id = R.id.gmcv_store_locator_shops_around_view;
      GenericMapCustomView gmcvStoreLocatorShopsAroundView = ViewBindings.findChildViewById(rootView, id);
      if (gmcvStoreLocatorShopsAroundView == null) {
        break missingId;
      }

      id = R.id.hsv_store_locator_shops_around_filters_container;
      HorizontalScrollView hsvStoreLocatorShopsAroundFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (hsvStoreLocatorShopsAroundFiltersContainer == null) {
        break missingId;
      }

      id = R.id.iv_store_locator_shops_around_btn_cancel_all_filters;
      ImageButton ivStoreLocatorShopsAroundBtnCancelAllFilters = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLocatorShopsAroundBtnCancelAllFilters == null) {
        break missingId;
      }

      id = R.id.layout_store_locator_bottomsheet_shop_details;
      // The included layout is first found as a plain View by its include id. Only after the null
      // check is it bound to its typed binding.
      View layoutStoreLocatorBottomsheetShopDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreLocatorBottomsheetShopDetails == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and performs its own checks. If a view
      // inside the included layout is missing, that bind throws with its own message, and the
      // outer lookups below never run.
      StoreLocatorLayoutBottomsheetShopDetailsBinding binding_layoutStoreLocatorBottomsheetShopDetails = StoreLocatorLayoutBottomsheetShopDetailsBinding.bind(layoutStoreLocatorBottomsheetShopDetails);

      id = R.id.layout_store_locator_bottomsheet_shops_list;
      View layoutStoreLocatorBottomsheetShopsList = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreLocatorBottomsheetShopsList == null) {
        break missingId;
      }
      // Same two-step pattern as the details sheet. A failure inside the shops-list binding
      // likewise stops bind before the target-location container is looked up.
      StoreLocatorLayoutBottomsheetShopsListBinding binding_layoutStoreLocatorBottomsheetShopsList = StoreLocatorLayoutBottomsheetShopsListBinding.bind(layoutStoreLocatorBottomsheetShopsList);

      id = R.id.rl_target_location_btn_container;
      // The container is the last lookup, so its absence is reported only when every earlier view
      // and both nested bindings have succeeded.
      RelativeLayout rlTargetLocationBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTargetLocationBtnContainer == null) {
        break missingId;
      }

      // Reached only when all nine members are available. The constructor receives the nested
      // bindings, not the raw included views, and the root is cast to ConstraintLayout here.
      return new StoreLocatorLayoutScreenShopsAroundBinding((ConstraintLayout) rootView,
          btnStoreLocatorShopsAroundBtnDisplayList, chgStoreLocatorShopsAroundFiltersList,
          fabStoreLocatorShopsAroundBtnTargetLocation, gmcvStoreLocatorShopsAroundView,
          hsvStoreLocatorShopsAroundFiltersContainer, ivStoreLocatorShopsAroundBtnCancelAllFilters,
          binding_layoutStoreLocatorBottomsheetShopDetails,
          binding_layoutStoreLocatorBottomsheetShopsList, rlTargetLocationBtnContainer);
    }
    // Reports only failures found directly by this class's lookups. Failures inside the nested
    // bindings have already thrown from their own bind calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
