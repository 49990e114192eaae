package com.orange.omnis.customersupport;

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
 * Data binding mapper for this module. It declares no layouts of its own, so the binding work is
 * done by the mappers that collectDependencies returns.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for absent keys. The table is empty, so this is 0 and the method
    // returns null, which leaves the layout to a dependency mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, the view's tag must already be set, and a missing tag is treated as a
      // fatal error.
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
    // A null tag and an unknown tag both map to 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids absent from the table. These ids are this table's own 0 to 52 numbering
    // and are not the values in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.customersupport.contract.DataBinderMapperImpl());
    result.add(new com.orange.omnis.customersupport.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.customersupport.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.customersupport.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Empty, so no layout id ever resolves to a positive value in this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public static class InnerBrLookup {
    /**
     * The capacity of 53 covers keys 0 through 52.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(53);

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
      sKeys.put(18, "isDateVisible");
      sKeys.put(19, "isExpanded");
      sKeys.put(20, "isSameBalanceOnDashboard");
      sKeys.put(21, "isTitleSingleLine");
      sKeys.put(22, "isUserAuthenticated");
      sKeys.put(23, "item");
      sKeys.put(24, "lastRefreshDate");
      sKeys.put(25, "legendTitle");
      sKeys.put(26, "library");
      sKeys.put(27, "linesCount");
      sKeys.put(28, "loggedUserWelcomeId");
      sKeys.put(29, "loggedUserWelcomeIdContentDesc");
      sKeys.put(30, "mainViewModel");
      sKeys.put(31, "marginTop");
      sKeys.put(32, "menuItem");
      sKeys.put(33, "messagingItem");
      sKeys.put(34, "msisdn");
      sKeys.put(35, "phoneNumberFormatter");
      sKeys.put(36, "plan");
      sKeys.put(37, "pushNotification");
      sKeys.put(38, "quantityFormatter");
      sKeys.put(39, "refreshDate");
      sKeys.put(40, "sheetSwipeObservable");
      sKeys.put(41, "shouldDisplayDivider");
      sKeys.put(42, "showDisplayedValueTypeChip");
      sKeys.put(43, "showUnitTypeIcon");
      sKeys.put(44, "state");
      sKeys.put(45, "subtitle");
      sKeys.put(46, "tallbackMsisdn");
      sKeys.put(47, "title");
      sKeys.put(48, "tutorialStep");
      sKeys.put(49, "viewModel");
      sKeys.put(50, "withDivider");
      sKeys.put(51, "withHorizontalPadding");
      sKeys.put(52, "withSpacingUnderButtons");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Empty, so getLayoutId returns 0 for every tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
