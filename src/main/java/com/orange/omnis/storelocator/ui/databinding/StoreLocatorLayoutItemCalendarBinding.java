/*
 * Binds the store_locator_layout_item_calendar layout, a LinearLayout holding a day TextView and
 * an opening-hours TextView. bind casts the root, then looks up the two TextViews by id in that
 * order. It either returns the filled holder or throws, naming the missing id. Both inflate
 * overloads feed their freshly inflated view to bind.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.storelocator.ui.R;

public final class StoreLocatorLayoutItemCalendarBinding implements ViewBinding {
  /**
   * This refers to the same LinearLayout as rootView; no lookup backs it.
   */
  @NonNull
  public final LinearLayout servicesRootLayout;

  @NonNull
  public final TextView tvItemCalendarDay;

  @NonNull
  public final TextView tvItemCalendarOpeningHours;

  @NonNull
  private final LinearLayout rootView;

  private StoreLocatorLayoutItemCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout servicesRootLayout, @NonNull TextView tvItemCalendarDay,
      @NonNull TextView tvItemCalendarOpeningHours) {
    this.rootView = rootView;
    this.servicesRootLayout = servicesRootLayout;
    this.tvItemCalendarDay = tvItemCalendarDay;
    this.tvItemCalendarOpeningHours = tvItemCalendarOpeningHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLocatorLayoutItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorLayoutItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.store_locator_layout_item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorLayoutItemCalendarBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type fails with ClassCastException even
      // when both children exist.
      LinearLayout servicesRootLayout = (LinearLayout) rootView;

      id = R.id.tv_item_calendar_day;
      TextView tvItemCalendarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCalendarDay == null) {
        break missingId;
      }

      // This is reached only once the day view has been found, so if both views are missing, the
      // day id is the one reported.
      id = R.id.tv_item_calendar_opening_hours;
      TextView tvItemCalendarOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCalendarOpeningHours == null) {
        break missingId;
      }

      return new StoreLocatorLayoutItemCalendarBinding((LinearLayout) rootView,
          servicesRootLayout, tvItemCalendarDay, tvItemCalendarOpeningHours);
    }
    // The name is resolved only on failure, so a successful bind never pays for the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
