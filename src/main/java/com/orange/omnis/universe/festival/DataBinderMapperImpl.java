package com.orange.omnis.universe.festival;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layouts and binding-variable ids for this package; it owns no layouts itself and hands
 * resolution to the mappers in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View view,
      int layoutId) {
    // The lookup table is empty, so get returns 0 for every layoutId and the tag check below never
    // runs; this overload always returns null.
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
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
    // Null and unknown tags both map to 0, meaning no layout here.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 46.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.festival.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.festival.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.festival.ui.DataBinderMapperImpl());
    return result;
  }

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public static class InnerBrLookup {
    /**
     * Capacity 47 matches the entries 0 through 46.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addLine");
      sKeys.put(2, "areBalancesGroupedByCategory");
      sKeys.put(3, "balance");
      sKeys.put(4, "balancesDate");
      sKeys.put(5, "balancesViewModel");
      sKeys.put(6, "cardElevation");
      sKeys.put(7, "cardImageUrl");
      sKeys.put(8, "carryOverInfo");
      sKeys.put(9, "category");
      sKeys.put(10, "chargerMarker");
      sKeys.put(11, "consumptionPlan");
      sKeys.put(12, "contentDescription");
      sKeys.put(13, "dashboardUniversesViewModel");
      sKeys.put(14, "description");
      sKeys.put(15, "discColor");
      sKeys.put(16, "error");
      sKeys.put(17, "expandableItem");
      sKeys.put(18, "hasImageDisplayed");
      sKeys.put(19, "hasMainMsisdn");
      sKeys.put(20, "header");
      sKeys.put(21, "headerTitle");
      sKeys.put(22, "isExpanded");
      sKeys.put(23, "isSameBalanceOnDashboard");
      sKeys.put(24, "isTitleSingleLine");
      sKeys.put(25, "lastRefreshDate");
      sKeys.put(26, "legendTitle");
      sKeys.put(27, "linesCount");
      sKeys.put(28, "marginTop");
      sKeys.put(29, "menuItem");
      sKeys.put(30, "msisdn");
      sKeys.put(31, "phoneNumberFormatter");
      sKeys.put(32, "plan");
      sKeys.put(33, "quantityFormatter");
      sKeys.put(34, "refreshDate");
      sKeys.put(35, "shouldDisplayDivider");
      sKeys.put(36, "showDisplayedValueTypeChip");
      sKeys.put(37, "showUnitTypeIcon");
      sKeys.put(38, "state");
      sKeys.put(39, "subtitle");
      sKeys.put(40, "tallbackMsisdn");
      sKeys.put(41, "title");
      sKeys.put(42, "tutorialStep");
      sKeys.put(43, "viewModel");
      sKeys.put(44, "withDivider");
      sKeys.put(45, "withHorizontalPadding");
      sKeys.put(46, "withSpacingUnderButtons");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
