/*
 * Supplies a data binding mapper for this package whose own layout table is empty, so it binds no
 * layout itself and lists the mappers of nine other packages for the library to consult.
 * getDataBinder checks the layout id against INTERNAL_LAYOUT_ID_LOOKUP before looking at any view
 * tag, and getLayoutId reads InnerLayoutIdLookup; both tables start with no entries.
 * convertBrIdToString reads InnerBrLookup, a static table filled once when that nested class is
 * first used.
 */
package com.orange.omnis.favoritebundles.domain;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids to internal indexes; it is created with capacity 0 and nothing in this class
   * adds to it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an unknown layout id fails the <= 0 test
    // and yields null; with the empty table that is every id.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null here, before views[0] is read, which would otherwise
    // throw.
    if(views == null || views.length == 0) {
        return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked; the rest of the array is not examined.
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 9 equals the number of mappers added below, so the list does not
    // need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ecare.DataBinderMapperImpl());
    result.add(new com.orange.omnis.favoritebundles.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // This table keys its 43 names by their BR values. For example, title is 92 here as in BR.
    // An id with no entry gives null, as SparseArray.get does for missing keys.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag absent from the map gives null, which becomes 0 instead of being unboxed, since
    // unboxing null would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Sized 43 to match the puts below; keys go in ascending order and equal the BR values of the
     * same names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
          // This block runs once, when InnerBrLookup is first initialized, such as on the first
          // convertBrIdToString call.
          sKeys.put(0, "_all");
          sKeys.put(2, "addLine");
          sKeys.put(3, "areBalancesGroupedByCategory");
          sKeys.put(5, "balance");
          sKeys.put(6, "balancesDate");
          sKeys.put(7, "balancesViewModel");
          sKeys.put(11, "cardElevation");
          sKeys.put(13, "carryOverInfo");
          sKeys.put(18, "category");
          sKeys.put(20, "consumptionPlan");
          sKeys.put(23, "contentDescription");
          sKeys.put(26, "dashboardUniversesViewModel");
          sKeys.put(28, "discColor");
          sKeys.put(31, "error");
          sKeys.put(32, "expandableItem");
          sKeys.put(34, "hasImageDisplayed");
          sKeys.put(36, "header");
          sKeys.put(37, "headerTitle");
          sKeys.put(45, "isExpanded");
          sKeys.put(49, "isSameBalanceOnDashboard");
          sKeys.put(50, "isTitleSingleLine");
          sKeys.put(53, "lastRefreshDate");
          sKeys.put(54, "legendTitle");
          sKeys.put(56, "linesCount");
          sKeys.put(63, "marginTop");
          sKeys.put(64, "menuItem");
          sKeys.put(66, "msisdn");
          sKeys.put(72, "phoneNumberFormatter");
          sKeys.put(75, "plan");
          sKeys.put(78, "quantityFormatter");
          sKeys.put(79, "refreshDate");
          sKeys.put(81, "shouldDisplayDivider");
          sKeys.put(82, "showDisplayedValueTypeChip");
          sKeys.put(84, "showUnitTypeIcon");
          sKeys.put(85, "state");
          sKeys.put(86, "subtitle");
          sKeys.put(91, "tallbackMsisdn");
          sKeys.put(92, "title");
          sKeys.put(93, "tutorialStep");
          sKeys.put(94, "viewModel");
          sKeys.put(95, "withDivider");
          sKeys.put(96, "withHorizontalPadding");
          sKeys.put(97, "withSpacingUnderButtons");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to layout ids for getLayoutId; it starts empty and nothing in this class
     * fills it, so every lookup misses.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
