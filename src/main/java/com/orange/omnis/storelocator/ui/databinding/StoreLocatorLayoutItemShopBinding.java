/*
 * Binds the store_locator_layout_item_shop layout: a LinearLayout root with header and footer
 * BannerLayouts, a ConstraintLayout details container, and four TextViews for name, address,
 * distance and open status. inflate creates the hierarchy and passes it to bind. bind looks up the
 * seven children in a fixed order, stops at the first miss and throws with that id's resource
 * name. When all seven are found, it returns a holder whose fields point at those views.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.storelocator.ui.R;
import com.orange.omnis.ui.component.BannerLayout;

public final class StoreLocatorLayoutItemShopBinding implements ViewBinding {
  @NonNull
  public final BannerLayout blServiceMapBannerFooter;

  @NonNull
  public final BannerLayout blServiceMapBannerHeader;

  @NonNull
  public final ConstraintLayout tlShopDetailsContainer;

  @NonNull
  public final TextView tvItemShopAddress;

  @NonNull
  public final TextView tvItemShopDistance;

  @NonNull
  public final TextView tvItemShopName;

  @NonNull
  public final TextView tvItemShopOpenStatus;

  /**
   * Unlike the public fields, the root is not found by id but cast from the view passed to bind,
   * and it is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  private StoreLocatorLayoutItemShopBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayout blServiceMapBannerFooter, @NonNull BannerLayout blServiceMapBannerHeader,
      @NonNull ConstraintLayout tlShopDetailsContainer, @NonNull TextView tvItemShopAddress,
      @NonNull TextView tvItemShopDistance, @NonNull TextView tvItemShopName,
      @NonNull TextView tvItemShopOpenStatus) {
    this.rootView = rootView;
    this.blServiceMapBannerFooter = blServiceMapBannerFooter;
    this.blServiceMapBannerHeader = blServiceMapBannerHeader;
    this.tlShopDetailsContainer = tlShopDetailsContainer;
    this.tvItemShopAddress = tvItemShopAddress;
    this.tvItemShopDistance = tvItemShopDistance;
    this.tvItemShopName = tvItemShopName;
    this.tvItemShopOpenStatus = tvItemShopOpenStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLocatorLayoutItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorLayoutItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, but the view is added to it only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.store_locator_layout_item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorLayoutItemShopBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The footer banner is checked first, so a layout missing every child reports
      // bl_service_map_banner_footer.
      id = R.id.bl_service_map_banner_footer;
      BannerLayout blServiceMapBannerFooter = ViewBindings.findChildViewById(rootView, id);
      if (blServiceMapBannerFooter == null) {
        break missingId;
      }

      id = R.id.bl_service_map_banner_header;
      BannerLayout blServiceMapBannerHeader = ViewBindings.findChildViewById(rootView, id);
      if (blServiceMapBannerHeader == null) {
        break missingId;
      }

      id = R.id.tl_shop_details_container;
      // findChildViewById infers its return type from the assignment. A view with this id that is
      // not a ConstraintLayout therefore fails with ClassCastException here, not through the
      // missing-id path.
      ConstraintLayout tlShopDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tlShopDetailsContainer == null) {
        break missingId;
      }

      id = R.id.tv_item_shop_address;
      TextView tvItemShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_shop_distance;
      TextView tvItemShopDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopDistance == null) {
        break missingId;
      }

      id = R.id.tv_item_shop_name;
      TextView tvItemShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopName == null) {
        break missingId;
      }

      id = R.id.tv_item_shop_open_status;
      TextView tvItemShopOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopOpenStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed.
      return new StoreLocatorLayoutItemShopBinding((LinearLayout) rootView,
          blServiceMapBannerFooter, blServiceMapBannerHeader, tlShopDetailsContainer,
          tvItemShopAddress, tvItemShopDistance, tvItemShopName, tvItemShopOpenStatus);
    }
    // For example, with only tv_item_shop_open_status missing, six lookups pass and the message
    // ends in ":id/tv_item_shop_open_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
