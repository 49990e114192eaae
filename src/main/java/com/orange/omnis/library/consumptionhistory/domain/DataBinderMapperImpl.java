package com.orange.omnis.library.consumptionhistory.domain;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This mapper declares no layouts of its own, so both binding lookups end in null. What it does
 * supply is its dependency list, which includes the data package's mapper, and a table of names
 * for property ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty table. SparseIntArray.get returns 0 for an absent key, so localizedLayoutId is 0 for
   * every layoutId and the tag check is never reached.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view this mapper handled would need a tag; a missing tag is reported by throwing
      // rather than by returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.utils.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.consumptionhistory.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id with no entry, such as 44 or any negative id.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without a lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent tag gives null from the map, which is turned into 0 before unboxing. With the map
    // empty, every tag yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 44 equals the number of entries: ids 0 through 43, in alphabetical order of the
     * name.
     */
    static final SparseArray<String> sKeys = new SparseArray<>(44);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addLine");
      sKeys.put(2, "areBalancesGroupedByCategory");
      sKeys.put(3, "balance");
      sKeys.put(4, "balancesDate");
      sKeys.put(5, "balancesViewModel");
      sKeys.put(6, "cardElevation");
      sKeys.put(7, "carryOverInfo");
      sKeys.put(8, "category");
      sKeys.put(9, "consumptionPlan");
      sKeys.put(10, "contentDescription");
      sKeys.put(11, "dashboardUniversesViewModel");
      sKeys.put(12, "discColor");
      sKeys.put(13, "error");
      sKeys.put(14, "expandableItem");
      sKeys.put(15, "hasImageDisplayed");
      sKeys.put(16, "hasMainMsisdn");
      sKeys.put(17, "header");
      sKeys.put(18, "headerTitle");
      sKeys.put(19, "isExpanded");
      sKeys.put(20, "isSameBalanceOnDashboard");
      sKeys.put(21, "isTitleSingleLine");
      sKeys.put(22, "lastRefreshDate");
      sKeys.put(23, "legendTitle");
      sKeys.put(24, "linesCount");
      sKeys.put(25, "marginTop");
      sKeys.put(26, "menuItem");
      sKeys.put(27, "msisdn");
      sKeys.put(28, "phoneNumberFormatter");
      sKeys.put(29, "plan");
      sKeys.put(30, "quantityFormatter");
      sKeys.put(31, "refreshDate");
      sKeys.put(32, "shouldDisplayDivider");
      sKeys.put(33, "showDisplayedValueTypeChip");
      sKeys.put(34, "showUnitTypeIcon");
      sKeys.put(35, "state");
      sKeys.put(36, "subtitle");
      sKeys.put(37, "tallbackMsisdn");
      sKeys.put(38, "title");
      sKeys.put(39, "tutorialStep");
      sKeys.put(40, "viewModel");
      sKeys.put(41, "withDivider");
      sKeys.put(42, "withHorizontalPadding");
      sKeys.put(43, "withSpacingUnderButtons");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Capacity 0 and nothing is ever added, so every lookup misses.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
