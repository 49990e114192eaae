package com.orange.omnis.library.b2binfo.data;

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
 * Maps layouts and property ids for this package. It registers no layouts, so both getDataBinder
 * overloads always return null and getLayoutId always returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 0 and never filled, so get returns its default 0 for every layoutId and the tag check
   * below never runs.
   */
  private static final SparseIntArray  INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first so views[0] is never read from a null or empty array.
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
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id without an entry, that is, any id outside 0 through 43.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as any other tag while the map stays empty.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds 44 entries with keys 0 through 43, so a capacity of 44 fits them without growth. The
     * keys form their own sequence: addLine is 1 here while BR.addLine is 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(44);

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
     * Capacity 0 with no entries, so every lookup returns null.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
