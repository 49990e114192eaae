/*
 * Resolves data binding objects for five ace.ui layouts. Each layout resource id is mapped to a
 * local code from 1 to 5, the root view's tag is checked, and the matching binding class is built
 * only when the tag is the exact "layout/<name>_0" string for that layout. getLayoutId goes from
 * such a tag back to the resource id, and convertBrIdToString names the 25 BR ids listed in
 * InnerBrLookup. collectDependencies returns seven other mappers, among them the
 * com.orange.omnis.universe one. Every table is static, filled once at class load and never
 * changed afterwards.
 */
package com.orange.omnis.universe.ace.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.ace.ui.databinding.AceCatalogItemBindingImpl;
import com.orange.omnis.universe.ace.ui.databinding.AceCatalogItemLinkBindingImpl;
import com.orange.omnis.universe.ace.ui.databinding.AceCatalogPageActivityBindingImpl;
import com.orange.omnis.universe.ace.ui.databinding.AceFragmentBindingImpl;
import com.orange.omnis.universe.ace.ui.databinding.DashboardCardAceItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes begin at 1 because INTERNAL_LAYOUT_ID_LOOKUP.get yields 0 for unknown layouts, and each
   * code must have its own case in the switch below.
   */
  private static final int LAYOUT_ACECATALOGITEM = 1;

  private static final int LAYOUT_ACECATALOGITEMLINK = 2;

  private static final int LAYOUT_ACECATALOGPAGEACTIVITY = 3;

  private static final int LAYOUT_ACEFRAGMENT = 4;

  private static final int LAYOUT_DASHBOARDCARDACEITEM = 5;

  /**
   * The capacity of 5 gives one slot per layout. For example, ace_fragment maps to 4, so
   * getDataBinder reaches the LAYOUT_ACEFRAGMENT case for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_catalog_item, LAYOUT_ACECATALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_catalog_item_link, LAYOUT_ACECATALOGITEMLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_catalog_page_activity, LAYOUT_ACECATALOGPAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ace_fragment, LAYOUT_ACEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_card_ace_item, LAYOUT_DASHBOARDCARDACEITEM);
  }

  /**
   * For a known layout, a null tag throws RuntimeException, and a non-null tag that differs from
   * the case's string throws IllegalArgumentException naming the layout. For an unknown layout id
   * it returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // For example, R.layout.ace_catalog_item gives code 1. A root tagged
        // "layout/ace_catalog_item_0" yields AceCatalogItemBindingImpl, while a root carrying
        // another layout's tag, such as "layout/ace_fragment_0", throws here.
        case  LAYOUT_ACECATALOGITEM: {
          if ("layout/ace_catalog_item_0".equals(tag)) {
            return new AceCatalogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_catalog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACECATALOGITEMLINK: {
          if ("layout/ace_catalog_item_link_0".equals(tag)) {
            return new AceCatalogItemLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_catalog_item_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ACECATALOGPAGEACTIVITY: {
          if ("layout/ace_catalog_page_activity_0".equals(tag)) {
            return new AceCatalogPageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_catalog_page_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEFRAGMENT: {
          if ("layout/ace_fragment_0".equals(tag)) {
            return new AceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ace_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDCARDACEITEM: {
          if ("layout/dashboard_card_ace_item_0".equals(tag)) {
            return new DashboardCardAceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_card_ace_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * A null or empty array returns null first. Otherwise only views[0] is checked for a tag, and
   * the result is null for every layout, since none of the five has a case in this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The keys must match the tag strings tested in the switch. For example,
    // "layout/ace_fragment_0" gives R.layout.ace_fragment. A null or unknown tag
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // For instance, 94 returns "viewModel" here, while the universe mapper returns null for 94.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added. Unlike the universe list, this one also
    // includes the authentication domain mapper and the universe mapper itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    return result;
  }

  /**
   * The keys are the BR numbers shared by both BR classes, so they must follow any renumbering
   * there. An id missing here, such as 9 for campaignCard, converts to null.
   */
  public static class InnerBrLookup {
    /**
     * Holds 25 entries, keyed by BR value in alphabetical order of the names, with _all at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "aceViewModel");
      sKeys.put(10, "cardBackgroundUrl");
      sKeys.put(14, "catalogIllustrationUrl");
      sKeys.put(15, "catalogItem");
      sKeys.put(16, "catalogSubtitle");
      sKeys.put(17, "catalogTitle");
      sKeys.put(26, "dashboardUniversesViewModel");
      sKeys.put(28, "discColor");
      sKeys.put(32, "expandableItem");
      sKeys.put(33, "hasBackground");
      sKeys.put(34, "hasImageDisplayed");
      sKeys.put(36, "header");
      sKeys.put(37, "headerTitle");
      sKeys.put(45, "isExpanded");
      sKeys.put(47, "isOutlined");
      sKeys.put(54, "legendTitle");
      sKeys.put(57, "linkName");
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
     * The keys are the same tag strings the switch compares against, and each value is the layout
     * id that INTERNAL_LAYOUT_ID_LOOKUP maps to the matching code, so both tables must list the
     * same five layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/ace_catalog_item_0", R.layout.ace_catalog_item);
      sKeys.put("layout/ace_catalog_item_link_0", R.layout.ace_catalog_item_link);
      sKeys.put("layout/ace_catalog_page_activity_0", R.layout.ace_catalog_page_activity);
      sKeys.put("layout/ace_fragment_0", R.layout.ace_fragment);
      sKeys.put("layout/dashboard_card_ace_item_0", R.layout.dashboard_card_ace_item);
    }

    private InnerLayoutIdLookup() {}
  }
}
