package com.orange.omnis.customersupport.domain;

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
 * Resolves layouts to bindings for this module. It registers no layouts of its own, so callers
 * must find bindings through the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This table is left empty, so get returns 0, the "not found" value, for any id, and both
   * getDataBinder overloads return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local ids start at 1 because SparseIntArray.get returns 0 for a missing key; 0 therefore
    // means "not this module's layout".
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup; otherwise only the first view's tag is
    // checked.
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
    // Lists the mappers of the modules this one builds on, so their bindings and names are found
    // too. The capacity matches the two entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.customersupport.data.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpBrId = null;
    // Returns null for an id with no entry; valid keys are 0 to 42.
    tmpBrId = InnerBrLookup.sKeys.get(localId);
    return tmpBrId;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Keys are this table's own numbering, not the BR constants: addLine is 1 here but 2 in BR.
     * The capacity of 43 equals the entries 0 to 42.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addLine");
      sKeys.put(2, "areBalancesGroupedByCategory");
      sKeys.put(3, "balance");
      sKeys.put(4, "balancesDate");
      sKeys.put(5, "balancesViewModel");
      sKeys.put(6, "cardElevation");
      sKeys.put(7, "carryOverLegend");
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

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
