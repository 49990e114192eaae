package com.orange.omnis.customersupport.data;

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
 * Binding mapper for this module. collectDependencies lists the mappers of the modules it builds
 * on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Nothing is ever put into this table, and SparseIntArray.get returns 0 for an absent key, so no
   * layout id passes the > 0 tests below.
   */
  private static final  SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
	  if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0){
	    // A known layout needs a tag on its root view; a missing tag fails fast with an exception.
	    if(view.getTag() == null) {
	      throw new RuntimeException("view must have a tag");
	    }
    }
    return null;
   }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
	  // A null or empty array or an unknown layout id yields null. Only the first view's tag is
	  // checked.
	  if(view == null || view.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
	  if (view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
	  // SparseArray.get returns null for an id with no entry, for example any id above 42.
	  return InnerBrLookup.sKeys.get(id);
	}

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.utils.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds 43 names for ids 0 to 42, filled once when the class loads.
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

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
