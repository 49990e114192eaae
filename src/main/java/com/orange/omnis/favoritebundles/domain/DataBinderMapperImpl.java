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

/**
 * Maps layout ids and tags to bindings for this module, and lists the mappers of the modules it
 * depends on. The lookup tables here are empty, so layout lookups end in null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // INTERNAL_LAYOUT_ID_LOOKUP has no entries, so get returns its default 0 for every layoutId
    // and this branch always returns null. The tag check below is reached only once the table
    // holds a positive value for the id.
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
    // A null or empty array returns null before views[0] is read, instead of throwing.
    if(views == null || views.length == 0) {
        return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of mappers added below.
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
    // This table numbers its 43 names 0 to 42 on its own. For example, title is 37 here but 92 in
    // BR. An id with no entry gives null, as SparseArray.get does for missing keys.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a map lookup. A result of 0 means no layout is known for the
    // tag.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map is empty, so every tag yields 0. The null check keeps a missing entry from being
    // unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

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

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
