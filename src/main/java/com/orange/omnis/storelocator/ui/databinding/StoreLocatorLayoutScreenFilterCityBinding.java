/*
 * Wraps the city filter screen and keeps typed references to its root, its clear and validate
 * buttons, the ConstraintLayout that holds the buttons, a list view, and a text input field with
 * its input layout. An inflate overload builds the layout and passes the root to bind, which looks
 * up all six views by id. The binding exists only if every lookup succeeds. Otherwise the first
 * missing id, in lookup order, ends in a NullPointerException that names it. Callers then wire
 * listeners and adapters through the public fields.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.orange.omnis.storelocator.ui.R;

public final class StoreLocatorLayoutScreenFilterCityBinding implements ViewBinding {
  /**
   * The root view that bind received, cast to ConstraintLayout. It is distinct from
   * llStoreLocatorFilterCityButtons, which has the same type but is found as a child by its own
   * id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStoreLocatorFilterCityClear;

  @NonNull
  public final Button btnStoreLocatorFilterCityValidate;

  @NonNull
  public final ConstraintLayout llStoreLocatorFilterCityButtons;

  @NonNull
  public final ListView lvStoreLocatorFilterCityList;

  @NonNull
  public final TextInputEditText tietStoreLocatorFilterCityName;

  @NonNull
  public final TextInputLayout tilStoreLocatorFilterCityName;

  private StoreLocatorLayoutScreenFilterCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStoreLocatorFilterCityClear,
      @NonNull Button btnStoreLocatorFilterCityValidate,
      @NonNull ConstraintLayout llStoreLocatorFilterCityButtons,
      @NonNull ListView lvStoreLocatorFilterCityList,
      @NonNull TextInputEditText tietStoreLocatorFilterCityName,
      @NonNull TextInputLayout tilStoreLocatorFilterCityName) {
    this.rootView = rootView;
    this.btnStoreLocatorFilterCityClear = btnStoreLocatorFilterCityClear;
    this.btnStoreLocatorFilterCityValidate = btnStoreLocatorFilterCityValidate;
    this.llStoreLocatorFilterCityButtons = llStoreLocatorFilterCityButtons;
    this.lvStoreLocatorFilterCityList = lvStoreLocatorFilterCityList;
    this.tietStoreLocatorFilterCityName = tietStoreLocatorFilterCityName;
    this.tilStoreLocatorFilterCityName = tilStoreLocatorFilterCityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attachment. The returned root must be placed
   * in a hierarchy by the caller.
   */
  @NonNull
  public static StoreLocatorLayoutScreenFilterCityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorLayoutScreenFilterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which always receives false. The explicit
    // addView below then attaches the root, and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.store_locator_layout_screen_filter_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorLayoutScreenFilterCityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stay inside this labeled block. A null result breaks out with id set to the view
    // that failed, so the message after the block names that view and no partial binding is ever
    // built.
    missingId: {
      id = R.id.btn_store_locator_filter_city_clear;
      Button btnStoreLocatorFilterCityClear = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreLocatorFilterCityClear == null) {
        break missingId;
      }

      id = R.id.btn_store_locator_filter_city_validate;
      Button btnStoreLocatorFilterCityValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreLocatorFilterCityValidate == null) {
        break missingId;
      }

      id = R.id.ll_store_locator_filter_city_buttons;
      ConstraintLayout llStoreLocatorFilterCityButtons = ViewBindings.findChildViewById(rootView, id);
      if (llStoreLocatorFilterCityButtons == null) {
        break missingId;
      }

      id = R.id.lv_store_locator_filter_city_list;
      ListView lvStoreLocatorFilterCityList = ViewBindings.findChildViewById(rootView, id);
      if (lvStoreLocatorFilterCityList == null) {
        break missingId;
      }

      id = R.id.tiet_store_locator_filter_city_name;
      // The edit text is found by its own id, independently of the input layout looked up next.
      // Both views must therefore carry ids in the layout resource.
      TextInputEditText tietStoreLocatorFilterCityName = ViewBindings.findChildViewById(rootView, id);
      if (tietStoreLocatorFilterCityName == null) {
        break missingId;
      }

      id = R.id.til_store_locator_filter_city_name;
      TextInputLayout tilStoreLocatorFilterCityName = ViewBindings.findChildViewById(rootView, id);
      if (tilStoreLocatorFilterCityName == null) {
        break missingId;
      }

      // This point is reached only after all six lookups are non-null. The root cast to
      // ConstraintLayout throws a ClassCastException if bind was given a different view type.
      return new StoreLocatorLayoutScreenFilterCityBinding((ConstraintLayout) rootView,
          btnStoreLocatorFilterCityClear, btnStoreLocatorFilterCityValidate,
          llStoreLocatorFilterCityButtons, lvStoreLocatorFilterCityList,
          tietStoreLocatorFilterCityName, tilStoreLocatorFilterCityName);
    }
    // This runs only on a break from the block. id is then the first missing view, and
    // getResourceName converts it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
