package com.orange.omnis.outagedialog.ui;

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
 * Binding mapper for this package. Its layout tables are empty, so every layout is left to the
 * mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives SparseIntArray's default of 0. The table is empty, so the branch is
    // never entered and the method returns null, meaning this mapper does not handle the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout, so this throws rather than returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(localizedLayoutId) {
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below. A null or empty array returns null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are not checked.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(localizedLayoutId) {
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 matches the fourteen mappers added below, which include this feature's
    // data and domain mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.customersupport.contract.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.utils.DataBinderMapperImpl());
    result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.outagedialog.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.outagedialog.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which means "no layout". The null check on tmpVal
    // keeps it from being unboxed.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Expects a local id from InnerBrLookup, not a BR constant. For example, 48 gives "title"
    // while BR.title is 92. Any id outside 0 to 53 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * The capacity of 54 equals the entries below, keyed 0 to 53 with the names in alphabetical
     * order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(54);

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
      sKeys.put(19, "isDateVisible");
      sKeys.put(20, "isExpanded");
      sKeys.put(21, "isSameBalanceOnDashboard");
      sKeys.put(22, "isTitleSingleLine");
      sKeys.put(23, "isUserAuthenticated");
      sKeys.put(24, "item");
      sKeys.put(25, "lastRefreshDate");
      sKeys.put(26, "legendTitle");
      sKeys.put(27, "library");
      sKeys.put(28, "linesCount");
      sKeys.put(29, "loggedUserWelcomeId");
      sKeys.put(30, "loggedUserWelcomeIdContentDesc");
      sKeys.put(31, "mainViewModel");
      sKeys.put(32, "marginTop");
      sKeys.put(33, "menuItem");
      sKeys.put(34, "messagingItem");
      sKeys.put(35, "msisdn");
      sKeys.put(36, "phoneNumberFormatter");
      sKeys.put(37, "plan");
      sKeys.put(38, "pushNotification");
      sKeys.put(39, "quantityFormatter");
      sKeys.put(40, "refreshDate");
      sKeys.put(41, "sheetSwipeObservable");
      sKeys.put(42, "shouldDisplayDivider");
      sKeys.put(43, "showDisplayedValueTypeChip");
      sKeys.put(44, "showUnitTypeIcon");
      sKeys.put(45, "state");
      sKeys.put(46, "subtitle");
      sKeys.put(47, "tallbackMsisdn");
      sKeys.put(48, "title");
      sKeys.put(49, "tutorialStep");
      sKeys.put(50, "viewModel");
      sKeys.put(51, "withDivider");
      sKeys.put(52, "withHorizontalPadding");
      sKeys.put(53, "withSpacingUnderButtons");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * This map is empty, so getLayoutId always returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
