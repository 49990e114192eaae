/*
 * Data-binding mapper for the search UI module. It turns a layout id plus an inflated view into
 * the matching generated binding. It also answers reverse lookups from a root tag to a layout id
 * and from a variable id to its name. A layout id is first mapped to a small local code, and the
 * root's tag must then equal the expected "layout/<name>_0" string or construction fails.
 * collectDependencies returns the mappers of the modules this one depends on.
 */
package com.orange.omnis.library.search.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.search.ui.databinding.SearchMainActivityBindingImpl;
import com.orange.omnis.library.search.ui.databinding.SearchResultItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SEARCHMAINACTIVITY = 1;

  private static final int LAYOUT_SEARCHRESULTITEM = 2;

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means this
   * class does not handle the layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.library.search.ui.AppResources.layout.search_main_activity, LAYOUT_SEARCHMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.library.search.ui.AppResources.layout.search_result_item, LAYOUT_SEARCHRESULTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the search_main_activity id yields 1, while an unknown id yields 0 and falls
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each bound root carries a tag naming its layout; a view without a tag cannot be matched
      // and is rejected.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SEARCHMAINACTIVITY: {
          // The "_0" tag is the value expected on this layout's root; any other tag means the view
          // does not come from this layout.
          if ("layout/search_main_activity_0".equals(tag)) {
            return new SearchMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTITEM: {
          if ("layout/search_result_item_0".equals(tag)) {
            return new SearchResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // This overload returns null for every layout id; for a known id it only checks that the
      // first view has a tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag missing from the table, such as one from another module's layout, gives 0, the same
    // result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returns null for any id that is not one of the fifteen keys in InnerBrLookup, for example 1.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Six mappers: the androidx base adapters mapper and five from other modules of the app.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table used only by convertBrIdToString. Its keys are the constants in BR.
   */
  public static class InnerBrLookup {
    /**
     * Sized for the fifteen entries below; each key equals the matching BR constant, for example
     * 28 for discColor.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(28, "discColor");
      sKeys.put(32, "expandableItem");
      sKeys.put(34, "hasImageDisplayed");
      sKeys.put(36, "header");
      sKeys.put(37, "headerTitle");
      sKeys.put(45, "isExpanded");
      sKeys.put(54, "legendTitle");
      sKeys.put(63, "marginTop");
      sKeys.put(64, "menuItem");
      sKeys.put(81, "shouldDisplayDivider");
      sKeys.put(92, "title");
      sKeys.put(94, "viewModel");
      sKeys.put(95, "withDivider");
      sKeys.put(96, "withHorizontalPadding");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the root tags checked in getDataBinder; values are the same layout ids used as keys
     * in INTERNAL_LAYOUT_ID_LOOKUP, read from AppResources when the class loads.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/search_main_activity_0", com.orange.omnis.library.search.ui.AppResources.layout.search_main_activity);
      sKeys.put("layout/search_result_item_0", com.orange.omnis.library.search.ui.AppResources.layout.search_result_item);
    }

    private InnerLayoutIdLookup() {}
  }
}
