package com.orange.omnis.universe.festival.domain;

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
 * Maps layout ids and tags to bindings, and property ids to names, for this package. It also lists
 * ten other mappers to consult, including the data package's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The table is empty, so get returns 0 for every key and the tag checks below never run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A missing key yields 0 rather than an exception. Only a positive value marks a layout known
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This is always null while the table is empty, meaning this mapper supplies no binding for
    // the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This guard must come before views[0] is read. A null or empty array returns null instead of
    // throwing.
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry. The map is empty, so every tag currently
    // gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 43 have no entry and return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.utils.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.DataBinderMapperImpl());
    // The data package's mapper is listed here, but that mapper does not list this one back. The
    // two lists therefore form no cycle.
    result.add(new com.orange.omnis.universe.festival.data.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds 44 entries with keys 0 to 43 and no gaps, with names in alphabetical order.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
