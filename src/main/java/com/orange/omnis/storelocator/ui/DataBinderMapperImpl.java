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

/**
 * Maps this module's two layouts to their binding classes. Layouts it does not list return null or
 * 0 and are left to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
   * therefore means the layout is not one of these two, which is why the checks use > 0.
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
    // For an unknown layoutId this is 0, so the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must arrive with its exact tag string. A missing tag throws
      // RuntimeException; any other tag throws IllegalArgumentException and never falls back to
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_STORELOCATORLAYOUTACTIVITYBASE: {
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
    // An empty or null array returns null. Neither layout here has several root views, so after
    // the tag check this always returns null.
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
    // The capacity 6 matches the six mappers added below.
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
    // An id outside 0 to 27 returns null, because SparseArray.get returns null for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unlisted tag maps to 0, the same "not found" value used by the lookup in
    // getDataBinder.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Keys 0 to 27 follow the name order after _all. For example, 23 maps to "title".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dashboardUniversesViewModel");
      sKeys.put(2, "discColor");
      sKeys.put(3, "expandableItem");
      sKeys.put(4, "hasImageDisplayed");
      sKeys.put(5, "header");
      sKeys.put(6, "headerTitle");
      sKeys.put(7, "isDateVisible");
      sKeys.put(8, "isExpanded");
      sKeys.put(9, "isLoadingLayoutRequested");
      sKeys.put(10, "isUserAuthenticated");
      sKeys.put(11, "item");
      sKeys.put(12, "legendTitle");
      sKeys.put(13, "library");
      sKeys.put(14, "loggedUserWelcomeId");
      sKeys.put(15, "loggedUserWelcomeIdContentDesc");
      sKeys.put(16, "mainViewModel");
      sKeys.put(17, "marginTop");
      sKeys.put(18, "menuItem");
      sKeys.put(19, "messagingItem");
      sKeys.put(20, "pushNotification");
      sKeys.put(21, "sheetSwipeObservable");
      sKeys.put(22, "shouldDisplayDivider");
      sKeys.put(23, "title");
      sKeys.put(24, "tutorialStep");
      sKeys.put(25, "viewModel");
      sKeys.put(26, "withDivider");
      sKeys.put(27, "withHorizontalPadding");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys must match, character for character, the tag strings checked in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/store_locator_layout_activity_base_0", R.layout.store_locator_layout_activity_base);
      sKeys.put("layout/store_locator_layout_bottomsheet_shops_list_0", R.layout.store_locator_layout_bottomsheet_shops_list);
    }

    private InnerLayoutIdLookup() {}
  }
}
