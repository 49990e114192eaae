/*
 * Wraps the services filter screen and holds typed references to its root, its clear and validate
 * buttons, the ConstraintLayout around those buttons, the services list view, and a text view for
 * the empty-list case. inflate creates the view tree from the layout resource and delegates to
 * bind. bind looks up the five children by id in order and builds the binding only if none is
 * missing. A missing view aborts binding with a NullPointerException that carries the resource
 * name of the first absent id.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.storelocator.ui.R;

public final class StoreLocatorLayoutScreenFilterServicesBinding implements ViewBinding {
  /**
   * The root that bind was given, returned unchanged by getRoot. bind must receive a
   * ConstraintLayout, or its cast throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStoreLocatorFilterServicesClear;

  @NonNull
  public final Button btnStoreLocatorFilterServicesValidate;

  @NonNull
  public final ConstraintLayout llStoreLocatorFilterServicesButtons;

  @NonNull
  public final ListView lvStoreLocatorFilterServicesList;

  @NonNull
  public final TextView tvEmptyServicesList;

  private StoreLocatorLayoutScreenFilterServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStoreLocatorFilterServicesClear,
      @NonNull Button btnStoreLocatorFilterServicesValidate,
      @NonNull ConstraintLayout llStoreLocatorFilterServicesButtons,
      @NonNull ListView lvStoreLocatorFilterServicesList, @NonNull TextView tvEmptyServicesList) {
    this.rootView = rootView;
    this.btnStoreLocatorFilterServicesClear = btnStoreLocatorFilterServicesClear;
    this.btnStoreLocatorFilterServicesValidate = btnStoreLocatorFilterServicesValidate;
    this.llStoreLocatorFilterServicesButtons = llStoreLocatorFilterServicesButtons;
    this.lvStoreLocatorFilterServicesList = lvStoreLocatorFilterServicesList;
    this.tvEmptyServicesList = tvEmptyServicesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params by a
   * container.
   */
  @NonNull
  public static StoreLocatorLayoutScreenFilterServicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorLayoutScreenFilterServicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attachment happens through
    // addView when attachToParent is set, so passing true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.store_locator_layout_screen_filter_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorLayoutScreenFilterServicesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // names the missing view. Example: if the list view is absent, the two buttons and the
    // container are found, and the break leaves id at the list id.
    missingId: {
      id = R.id.btn_store_locator_filter_services_clear;
      Button btnStoreLocatorFilterServicesClear = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreLocatorFilterServicesClear == null) {
        break missingId;
      }

      id = R.id.btn_store_locator_filter_services_validate;
      Button btnStoreLocatorFilterServicesValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreLocatorFilterServicesValidate == null) {
        break missingId;
      }

      id = R.id.ll_store_locator_filter_services_buttons;
      ConstraintLayout llStoreLocatorFilterServicesButtons = ViewBindings.findChildViewById(rootView, id);
      if (llStoreLocatorFilterServicesButtons == null) {
        break missingId;
      }

      id = R.id.lv_store_locator_filter_services_list;
      ListView lvStoreLocatorFilterServicesList = ViewBindings.findChildViewById(rootView, id);
      if (lvStoreLocatorFilterServicesList == null) {
        break missingId;
      }

      // The empty-list text view is required like the others. bind throws if the layout lacks it,
      // even though it may only be shown when the list has no entries.
      id = R.id.tv_empty_services_list;
      TextView tvEmptyServicesList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyServicesList == null) {
        break missingId;
      }

      // Only reached when all five references are non-null. The root is cast to ConstraintLayout
      // at this point.
      return new StoreLocatorLayoutScreenFilterServicesBinding((ConstraintLayout) rootView,
          btnStoreLocatorFilterServicesClear, btnStoreLocatorFilterServicesValidate,
          llStoreLocatorFilterServicesButtons, lvStoreLocatorFilterServicesList,
          tvEmptyServicesList);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
