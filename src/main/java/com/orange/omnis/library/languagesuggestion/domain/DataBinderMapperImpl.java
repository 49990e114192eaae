package com.orange.omnis.library.languagesuggestion.domain;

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
 * Data binding mapper for this package. It owns no layouts, so it only checks tags, delegates
 * through its dependency list and resolves names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This table is created empty and nothing adds to it. Every lookup therefore returns the
   * SparseIntArray default of 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check runs only for a positive id. Since the table is empty, that never happens here
    // and the method always returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns before views[0] is read, so a null or empty array cannot throw.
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
    // Capacity 4 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.utils.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.languagesuggestion.data.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id with no entry.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed before unboxing, or a missing tag would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * These ids run densely from 0 to 42 in alphabetical order. The numbering is independent of
     * the values in BR, for example BR.addLine is 2 but here addLine is 1.
     */
    static final SparseArray<String> sKeys = new SparseArray<>(43);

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
      sKeys.put(16, "header");
      sKeys.put(17, "headerTitle");
      sKeys.put(18, "isExpanded");
      sKeys.put(19, "isSameBalanceOnDashboard");
      sKeys.put(20, "isTitleSingleLine");
      sKeys.put(21, "lastRefreshDate");
      sKeys.put(22, "legendTitle");
      sKeys.put(23, "linesCount");
      sKeys.put(24, "marginTop");
      sKeys.put(25, "menuItem");
      sKeys.put(26, "msisdn");
      sKeys.put(27, "phoneNumberFormatter");
      sKeys.put(28, "plan");
      sKeys.put(29, "quantityFormatter");
      sKeys.put(30, "refreshDate");
      sKeys.put(31, "shouldDisplayDivider");
      sKeys.put(32, "showDisplayedValueTypeChip");
      sKeys.put(33, "showUnitTypeIcon");
      sKeys.put(34, "state");
      sKeys.put(35, "subtitle");
      sKeys.put(36, "tallbackMsisdn");
      sKeys.put(37, "title");
      sKeys.put(38, "tutorialStep");
      sKeys.put(39, "viewModel");
      sKeys.put(40, "withDivider");
      sKeys.put(41, "withHorizontalPadding");
      sKeys.put(42, "withSpacingUnderButtons");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Empty, so getLayoutId returns 0 for every tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
