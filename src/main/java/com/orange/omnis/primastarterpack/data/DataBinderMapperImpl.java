package com.orange.omnis.primastarterpack.data;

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
 * Data binding mapper for the data package. It resolves layout ids to bindings, lists dependency
 * mappers, and converts binding ids and layout tags.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This table is empty, so every layout id reads back as 0 and the <= 0 checks below treat it as
   * unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Unknown layouts return null instead of throwing, so a merged lookup can move on to the
    // dependency mappers.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if(view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This check comes first so that views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.utils.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id with no entry, which means any id outside 0 to 43.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps local binding ids to names using this table's own numbering. For example, balance is 3
   * here while BR.balance is 5.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 44 fits exactly the 44 entries, keys 0 through 43.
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

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * The map is empty, so getLayoutId returns 0 for every non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
