/*
 * Maps layout ids and view tags to binding classes for two store-locator layouts, and lists
 * mappers from six other modules through collectDependencies. getDataBinder turns a layout id into
 * a small internal code via INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against
 * the expected string before building the matching binding. getLayoutId goes the other way, from a
 * tag string to a layout id, and convertBrIdToString turns a BR value into its name.
 */
package com.orange.omnis.storelocator.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutActivityBaseBindingImpl;
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutBottomsheetShopsListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean an unknown layout.
   */
  private static final int LAYOUT_STORELOCATORLAYOUTACTIVITYBASE = 1;

  private static final int LAYOUT_STORELOCATORLAYOUTBOTTOMSHEETSHOPSLIST = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_locator_layout_activity_base, LAYOUT_STORELOCATORLAYOUTACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_locator_layout_bottomsheet_shops_list, LAYOUT_STORELOCATORLAYOUTBOTTOMSHEETSHOPSLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id with no entry in the table yields 0 and falls through to return null instead of
    // throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag is rejected, even for a known layout, before the tag string is
      // compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_STORELOCATORLAYOUTACTIVITYBASE: {
          // The tag must match exactly. A root tagged
          // "layout/store_locator_layout_activity_base_0" with the activity-base layout id builds
          // StoreLocatorLayoutActivityBaseBindingImpl, while any other tag for that layout throws.
          if ("layout/store_locator_layout_activity_base_0".equals(tag)) {
            return new StoreLocatorLayoutActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_locator_layout_activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_STORELOCATORLAYOUTBOTTOMSHEETSHOPSLIST: {
          if ("layout/store_locator_layout_bottomsheet_shops_list_0".equals(tag)) {
            return new StoreLocatorLayoutBottomsheetShopsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_locator_layout_bottomsheet_shops_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // For several root views, a null or empty array returns null, and a known layout still
    // requires views[0] to carry a tag. Every other path ends in null, so no binding is built from
    // an array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not in the table returns null, because SparseArray.get returns null for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from InnerLayoutIdLookup both give 0, the same missing value
    // that INTERNAL_LAYOUT_ID_LOOKUP uses for unknown layouts.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Keys are BR values in name order after _all. For example, 92 maps to "title".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      sKeys.put(0, "_all");
      sKeys.put(26, "dashboardUniversesViewModel");
      sKeys.put(28, "discColor");
      sKeys.put(32, "expandableItem");
      sKeys.put(34, "hasImageDisplayed");
      sKeys.put(36, "header");
      sKeys.put(37, "headerTitle");
      sKeys.put(43, "isDateVisible");
      sKeys.put(45, "isExpanded");
      sKeys.put(46, "isLoadingLayoutRequested");
      sKeys.put(51, "isUserAuthenticated");
      sKeys.put(52, "item");
      sKeys.put(54, "legendTitle");
      sKeys.put(55, "library");
      sKeys.put(59, "loggedUserWelcomeId");
      sKeys.put(60, "loggedUserWelcomeIdContentDesc");
      sKeys.put(62, "mainViewModel");
      sKeys.put(63, "marginTop");
      sKeys.put(64, "menuItem");
      sKeys.put(65, "messagingItem");
      sKeys.put(77, "pushNotification");
      sKeys.put(80, "sheetSwipeObservable");
      sKeys.put(81, "shouldDisplayDivider");
      sKeys.put(92, "title");
      sKeys.put(93, "tutorialStep");
      sKeys.put(94, "viewModel");
      sKeys.put(95, "withDivider");
      sKeys.put(96, "withHorizontalPadding");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Its two tag strings are the ones getDataBinder compares against, so a tag that getLayoutId
     * resolves also passes the tag check for the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/store_locator_layout_activity_base_0", R.layout.store_locator_layout_activity_base);
      sKeys.put("layout/store_locator_layout_bottomsheet_shops_list_0", R.layout.store_locator_layout_bottomsheet_shops_list);
    }

    private InnerLayoutIdLookup() {}
  }
}
