/*
 * Maps this module's layout resource ids to their concrete binding classes for the data binding
 * framework. getDataBinder turns a resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag names that same layout's "_0"
 * variant, and builds the matching binding. Layouts it does not know return null.
 * collectDependencies lists the mappers of other modules, and the two nested lookup classes answer
 * tag-to-layout and BR-id-to-name queries.
 */
package com.orange.omnis.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.databinding.BaseWebviewActivityBindingImpl;
import com.orange.omnis.ui.databinding.BottomsheetHeaderBindingImpl;
import com.orange.omnis.ui.databinding.ExpandableItemBindingImpl;
import com.orange.omnis.ui.databinding.GraphLegendComponentBindingImpl;
import com.orange.omnis.ui.databinding.ListHeaderBindingImpl;
import com.orange.omnis.ui.databinding.MenuBottomSheetBindingImpl;
import com.orange.omnis.ui.databinding.MenuItemBindingImpl;
import com.orange.omnis.ui.databinding.WebviewComponentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not this module's layout".
   */
  private static final int LAYOUT_BASEWEBVIEWACTIVITY = 1;

  private static final int LAYOUT_BOTTOMSHEETHEADER = 2;

  private static final int LAYOUT_EXPANDABLEITEM = 3;

  private static final int LAYOUT_GRAPHLEGENDCOMPONENT = 4;

  private static final int LAYOUT_LISTHEADER = 5;

  private static final int LAYOUT_MENUBOTTOMSHEET = 6;

  private static final int LAYOUT_MENUITEM = 7;

  private static final int LAYOUT_WEBVIEWCOMPONENT = 8;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_webview_activity, LAYOUT_BASEWEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_header, LAYOUT_BOTTOMSHEETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_item, LAYOUT_EXPANDABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.graph_legend_component, LAYOUT_GRAPHLEGENDCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_header, LAYOUT_LISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_bottom_sheet, LAYOUT_MENUBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item, LAYOUT_MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_component, LAYOUT_WEBVIEWCOMPONENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, so get returns 0, the if is skipped and
    // the caller gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag throws RuntimeException, and a tag that names a different layout throws
      // IllegalArgumentException, so a view cannot be bound with the wrong class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEWEBVIEWACTIVITY: {
          if ("layout/base_webview_activity_0".equals(tag)) {
            return new BaseWebviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_webview_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETHEADER: {
          if ("layout/bottomsheet_header_0".equals(tag)) {
            return new BottomsheetHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_header is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDABLEITEM: {
          if ("layout/expandable_item_0".equals(tag)) {
            return new ExpandableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expandable_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GRAPHLEGENDCOMPONENT: {
          if ("layout/graph_legend_component_0".equals(tag)) {
            return new GraphLegendComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for graph_legend_component is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTHEADER: {
          if ("layout/list_header_0".equals(tag)) {
            return new ListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUBOTTOMSHEET: {
          if ("layout/menu_bottom_sheet_0".equals(tag)) {
            return new MenuBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUITEM: {
          if ("layout/menu_item_0".equals(tag)) {
            return new MenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWCOMPONENT: {
          if ("layout/webview_component_0".equals(tag)) {
            // This binding takes an array of root views, so the single view is wrapped in a
            // one-element array.
            return new WebviewComponentBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for webview_component is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any tag check; after that only the first view's
    // tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only webview_component accepts several root views; any other known layout falls out of the
      // switch and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_WEBVIEWCOMPONENT: {
          if ("layout/webview_component_0".equals(tag)) {
            return new WebviewComponentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for webview_component is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven mappers from other modules and libraries, returned so that bindings for their layouts
    // can be resolved as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.consent.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.rating.ui.contract.DataBinderMapperImpl());
    result.add(new com.orange.omnis.permissions.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag yields 0, the same "not found" value that INTERNAL_LAYOUT_ID_LOOKUP
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids that this module's layouts don't use, for example 93 (tutorialStep).
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As a nested class, its table is built only the first time InnerBrLookup is used, not when the
   * mapper loads.
   */
  public static class InnerBrLookup {
    /**
     * This table names only this module's layout variables, keyed by BR value. For example, title
     * is 92 here as in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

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
      sKeys.put(95, "withDivider");
      sKeys.put(96, "withHorizontalPadding");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are exactly the root tags that getDataBinder accepts, each mapped back to its
     * R.layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/base_webview_activity_0", R.layout.base_webview_activity);
      sKeys.put("layout/bottomsheet_header_0", R.layout.bottomsheet_header);
      sKeys.put("layout/expandable_item_0", R.layout.expandable_item);
      sKeys.put("layout/graph_legend_component_0", R.layout.graph_legend_component);
      sKeys.put("layout/list_header_0", R.layout.list_header);
      sKeys.put("layout/menu_bottom_sheet_0", R.layout.menu_bottom_sheet);
      sKeys.put("layout/menu_item_0", R.layout.menu_item);
      sKeys.put("layout/webview_component_0", R.layout.webview_component);
    }

    private InnerLayoutIdLookup() {}
  }
}
