/*
 * Gives typed, final references to the twenty-one views of the shop details bottom sheet layout,
 * rooted at a LinearLayout, so callers can fill and wire them without their own lookups. Both
 * inflate overloads inflate the layout detached, optionally add the root to the parent, and pass
 * it to bind. bind resolves every view by ID in a fixed order, then either builds the instance
 * through the private constructor or throws for the first ID it cannot find. Nothing is cached or
 * changed after construction, so each binding reflects the view tree it was bound to.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orange.omnis.storelocator.ui.R;
import com.orange.omnis.storelocator.ui.customviews.ContactInfoExpandableLayout;
import com.orange.omnis.storelocator.ui.customviews.PhotosExpandableLayout;
import com.orange.omnis.storelocator.ui.customviews.ServicesExpandableLayout;
import com.orange.omnis.storelocator.ui.customviews.WorkingHoursExpandableLayout;
import com.orange.omnis.ui.component.BannerLayout;

public final class StoreLocatorLayoutBottomsheetShopDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout there; getRoot returns it, and inflate adds it
   * to the parent when asked.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked first in bind, so when several IDs are absent the error names this one.
   */
  @NonNull
  public final AppBarLayout abStoreLocatorAppBarLayout;

  /**
   * Both action buttons share the FloatingActionButton type, so swapping their IDs in the layout
   * would still bind without error; only the ID tells them apart.
   */
  @NonNull
  public final FloatingActionButton fabShopDetailsBtnCall;

  @NonNull
  public final FloatingActionButton fabShopDetailsBtnItinerary;

  /**
   * bind casts whatever view holds this ID to BannerLayout, so a view of another type there fails
   * with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final BannerLayout layoutShopDetailsBannerPrepareVisit;

  /**
   * Each of the four expandable sections has its own layout class, so each ID must hold that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final ContactInfoExpandableLayout layoutShopDetailsExpandableViewContactInfo;

  @NonNull
  public final PhotosExpandableLayout layoutShopDetailsExpandableViewPhotos;

  @NonNull
  public final ServicesExpandableLayout layoutShopDetailsExpandableViewServices;

  @NonNull
  public final WorkingHoursExpandableLayout layoutShopDetailsExpandableViewWorkingHours;

  /**
   * The call and itinerary containers are bound separately from their buttons, and bind requires
   * both the container and the button for each.
   */
  @NonNull
  public final LinearLayout llShopDetailsCallLayout;

  /**
   * findViewById-style lookups ignore visibility, so hidden containers such as this one must still
   * exist in the layout or bind throws.
   */
  @NonNull
  public final LinearLayout llShopDetailsExceptionContainer;

  @NonNull
  public final LinearLayout llShopDetailsItineraryLayout;

  @NonNull
  public final LinearLayout llStoreMinimalAddressContainer;

  /**
   * Children inside the scroll view are still found from the root, because the lookup searches the
   * whole subtree and not only direct children.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView tvShopDetailsDistance;

  @NonNull
  public final TextView tvShopDetailsExceptionMsg;

  @NonNull
  public final TextView tvShopDetailsExceptionTitle;

  @NonNull
  public final TextView tvShopDetailsFullAddress;

  @NonNull
  public final TextView tvShopDetailsLocationCity;

  @NonNull
  public final TextView tvShopDetailsName;

  @NonNull
  public final TextView tvShopDetailsOpeningStatus;

  /**
   * Declared as plain View, so any view class may carry this ID.
   */
  @NonNull
  public final View vStoreLocatorBottomSheetFullViewDragLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private StoreLocatorLayoutBottomsheetShopDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout abStoreLocatorAppBarLayout,
      @NonNull FloatingActionButton fabShopDetailsBtnCall,
      @NonNull FloatingActionButton fabShopDetailsBtnItinerary,
      @NonNull BannerLayout layoutShopDetailsBannerPrepareVisit,
      @NonNull ContactInfoExpandableLayout layoutShopDetailsExpandableViewContactInfo,
      @NonNull PhotosExpandableLayout layoutShopDetailsExpandableViewPhotos,
      @NonNull ServicesExpandableLayout layoutShopDetailsExpandableViewServices,
      @NonNull WorkingHoursExpandableLayout layoutShopDetailsExpandableViewWorkingHours,
      @NonNull LinearLayout llShopDetailsCallLayout,
      @NonNull LinearLayout llShopDetailsExceptionContainer,
      @NonNull LinearLayout llShopDetailsItineraryLayout,
      @NonNull LinearLayout llStoreMinimalAddressContainer, @NonNull NestedScrollView nsvContent,
      @NonNull TextView tvShopDetailsDistance, @NonNull TextView tvShopDetailsExceptionMsg,
      @NonNull TextView tvShopDetailsExceptionTitle, @NonNull TextView tvShopDetailsFullAddress,
      @NonNull TextView tvShopDetailsLocationCity, @NonNull TextView tvShopDetailsName,
      @NonNull TextView tvShopDetailsOpeningStatus,
      @NonNull View vStoreLocatorBottomSheetFullViewDragLine) {
    this.rootView = rootView;
    this.abStoreLocatorAppBarLayout = abStoreLocatorAppBarLayout;
    this.fabShopDetailsBtnCall = fabShopDetailsBtnCall;
    this.fabShopDetailsBtnItinerary = fabShopDetailsBtnItinerary;
    this.layoutShopDetailsBannerPrepareVisit = layoutShopDetailsBannerPrepareVisit;
    this.layoutShopDetailsExpandableViewContactInfo = layoutShopDetailsExpandableViewContactInfo;
    this.layoutShopDetailsExpandableViewPhotos = layoutShopDetailsExpandableViewPhotos;
    this.layoutShopDetailsExpandableViewServices = layoutShopDetailsExpandableViewServices;
    this.layoutShopDetailsExpandableViewWorkingHours = layoutShopDetailsExpandableViewWorkingHours;
    this.llShopDetailsCallLayout = llShopDetailsCallLayout;
    this.llShopDetailsExceptionContainer = llShopDetailsExceptionContainer;
    this.llShopDetailsItineraryLayout = llShopDetailsItineraryLayout;
    this.llStoreMinimalAddressContainer = llStoreMinimalAddressContainer;
    this.nsvContent = nsvContent;
    this.tvShopDetailsDistance = tvShopDetailsDistance;
    this.tvShopDetailsExceptionMsg = tvShopDetailsExceptionMsg;
    this.tvShopDetailsExceptionTitle = tvShopDetailsExceptionTitle;
    this.tvShopDetailsFullAddress = tvShopDetailsFullAddress;
    this.tvShopDetailsLocationCity = tvShopDetailsLocationCity;
    this.tvShopDetailsName = tvShopDetailsName;
    this.tvShopDetailsOpeningStatus = tvShopDetailsOpeningStatus;
    this.vStoreLocatorBottomSheetFullViewDragLine = vStoreLocatorBottomSheetFullViewDragLine;
  }

  /**
   * Returns the root typed as LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLocatorLayoutBottomsheetShopDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root unattached and without the parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorLayoutBottomsheetShopDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated view itself, whereas true would return the parent;
    // if attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.store_locator_layout_bottomsheet_shop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorLayoutBottomsheetShopDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // IDs are checked in alphabetical order of their names, from ab_store_locator_app_bar_layout
      // to v_store_locator_bottom_sheet_full_view_drag_line. id is set before each search, so a
      // failed branch leaves it pointing at the absent view.
      id = R.id.ab_store_locator_app_bar_layout;
      AppBarLayout abStoreLocatorAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (abStoreLocatorAppBarLayout == null) {
        break missingId;
      }

      id = R.id.fab_shop_details_btn_call;
      FloatingActionButton fabShopDetailsBtnCall = ViewBindings.findChildViewById(rootView, id);
      if (fabShopDetailsBtnCall == null) {
        break missingId;
      }

      id = R.id.fab_shop_details_btn_itinerary;
      FloatingActionButton fabShopDetailsBtnItinerary = ViewBindings.findChildViewById(rootView, id);
      if (fabShopDetailsBtnItinerary == null) {
        break missingId;
      }

      id = R.id.layout_shop_details_banner_prepare_visit;
      BannerLayout layoutShopDetailsBannerPrepareVisit = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopDetailsBannerPrepareVisit == null) {
        break missingId;
      }

      id = R.id.layout_shop_details_expandable_view_contact_info;
      // findChildViewById takes its return type from this declaration, so a view of another class
      // under this ID throws a ClassCastException here and never reaches the missing-view path.
      ContactInfoExpandableLayout layoutShopDetailsExpandableViewContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopDetailsExpandableViewContactInfo == null) {
        break missingId;
      }

      id = R.id.layout_shop_details_expandable_view_photos;
      PhotosExpandableLayout layoutShopDetailsExpandableViewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopDetailsExpandableViewPhotos == null) {
        break missingId;
      }

      id = R.id.layout_shop_details_expandable_view_services;
      ServicesExpandableLayout layoutShopDetailsExpandableViewServices = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopDetailsExpandableViewServices == null) {
        break missingId;
      }

      id = R.id.layout_shop_details_expandable_view_working_hours;
      WorkingHoursExpandableLayout layoutShopDetailsExpandableViewWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopDetailsExpandableViewWorkingHours == null) {
        break missingId;
      }

      id = R.id.ll_shop_details_call_layout;
      LinearLayout llShopDetailsCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (llShopDetailsCallLayout == null) {
        break missingId;
      }

      id = R.id.ll_shop_details_exception_container;
      LinearLayout llShopDetailsExceptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llShopDetailsExceptionContainer == null) {
        break missingId;
      }

      id = R.id.ll_shop_details_itinerary_layout;
      LinearLayout llShopDetailsItineraryLayout = ViewBindings.findChildViewById(rootView, id);
      if (llShopDetailsItineraryLayout == null) {
        break missingId;
      }

      id = R.id.ll_store_minimal_address_container;
      LinearLayout llStoreMinimalAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStoreMinimalAddressContainer == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.tv_shop_details_distance;
      // The seven TextViews follow the same alphabetical order, distance first and opening_status
      // last.
      TextView tvShopDetailsDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDetailsDistance == null) {
        break missingId;
      }

      id = R.id.tv_shop_details_exception_msg;
      TextView tvShopDetailsExceptionMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDetailsExceptionMsg == null) {
        break missingId;
      }

      id = R.id.tv_shop_details_exception_title;
      TextView tvShopDetailsExceptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDetailsExceptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_shop_details_full_address;
      TextView tvShopDetailsFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDetailsFullAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_details_location_city;
      TextView tvShopDetailsLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDetailsLocationCity == null) {
        break missingId;
      }

      id = R.id.tv_shop_details_name;
      TextView tvShopDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDetailsName == null) {
        break missingId;
      }

      id = R.id.tv_shop_details_opening_status;
      TextView tvShopDetailsOpeningStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDetailsOpeningStatus == null) {
        break missingId;
      }

      id = R.id.v_store_locator_bottom_sheet_full_view_drag_line;
      // A plain View declaration accepts any view class, so only absence can make this lookup
      // fail.
      View vStoreLocatorBottomSheetFullViewDragLine = ViewBindings.findChildViewById(rootView, id);
      if (vStoreLocatorBottomSheetFullViewDragLine == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the root cast throws a
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new StoreLocatorLayoutBottomsheetShopDetailsBinding((LinearLayout) rootView,
          abStoreLocatorAppBarLayout, fabShopDetailsBtnCall, fabShopDetailsBtnItinerary,
          layoutShopDetailsBannerPrepareVisit, layoutShopDetailsExpandableViewContactInfo,
          layoutShopDetailsExpandableViewPhotos, layoutShopDetailsExpandableViewServices,
          layoutShopDetailsExpandableViewWorkingHours, llShopDetailsCallLayout,
          llShopDetailsExceptionContainer, llShopDetailsItineraryLayout,
          llStoreMinimalAddressContainer, nsvContent, tvShopDetailsDistance,
          tvShopDetailsExceptionMsg, tvShopDetailsExceptionTitle, tvShopDetailsFullAddress,
          tvShopDetailsLocationCity, tvShopDetailsName, tvShopDetailsOpeningStatus,
          vStoreLocatorBottomSheetFullViewDragLine);
    }
    // getResourceName gives the package:type/entry form, so a missing name view gives a message
    // ending in id/tv_shop_details_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
