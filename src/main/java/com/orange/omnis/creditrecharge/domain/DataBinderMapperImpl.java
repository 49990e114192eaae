package com.orange.omnis.creditrecharge.domain;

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
 * Holds no layouts of its own. Both layout tables are empty, so getDataBinder always returns null
 * and getLayoutId always returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty and never filled here, so get returns its default 0 for every layout id and the tag
   * checks below never run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive entry marks a known layout. 0 is what a missing key yields.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null means this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array gives null rather than an index
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps straight to 0, the not-found value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray returns null for an id it does not hold, so any id outside 0 to 55 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 12 matches the twelve mappers added below. Each call builds a new list with new
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This mapper lists the creditrecharge.data mapper as a dependency. That mapper does not list
    // this one.
    result.add(new com.orange.omnis.creditrecharge.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.utils.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 56 matches the entries 0 to 55.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      // These local ids form their own dense alphabetical run and match neither this package's BR
      // nor the data mapper's table. Id 3 is authenticationViewModel here, balance in the data
      // mapper, and BR.authenticationViewModel is 4.
      sKeys.put(0, "_all");
      sKeys.put(1, "addLine");
      sKeys.put(2, "areBalancesGroupedByCategory");
      sKeys.put(3, "authenticationViewModel");
      sKeys.put(4, "balance");
      sKeys.put(5, "balancesDate");
      sKeys.put(6, "balancesViewModel");
      sKeys.put(7, "cardElevation");
      sKeys.put(8, "carryOverInfo");
      sKeys.put(9, "category");
      sKeys.put(10, "consumptionPlan");
      sKeys.put(11, "contentDescription");
      sKeys.put(12, "dashboardUniversesViewModel");
      sKeys.put(13, "discColor");
      sKeys.put(14, "error");
      sKeys.put(15, "expandableItem");
      sKeys.put(16, "hasImageDisplayed");
      sKeys.put(17, "hasMainMsisdn");
      sKeys.put(18, "header");
      sKeys.put(19, "headerTitle");
      sKeys.put(20, "isDateVisible");
      sKeys.put(21, "isExpanded");
      sKeys.put(22, "isSameBalanceOnDashboard");
      sKeys.put(23, "isTitleSingleLine");
      sKeys.put(24, "isUserAuthenticated");
      sKeys.put(25, "item");
      sKeys.put(26, "lastRefreshDate");
      sKeys.put(27, "legendTitle");
      sKeys.put(28, "library");
      sKeys.put(29, "linesCount");
      sKeys.put(30, "loggedUserWelcomeId");
      sKeys.put(31, "loggedUserWelcomeIdContentDesc");
      sKeys.put(32, "loginViewModel");
      sKeys.put(33, "mainViewModel");
      sKeys.put(34, "marginTop");
      sKeys.put(35, "menuItem");
      sKeys.put(36, "messagingItem");
      sKeys.put(37, "msisdn");
      sKeys.put(38, "phoneNumberFormatter");
      sKeys.put(39, "plan");
      sKeys.put(40, "pushNotification");
      sKeys.put(41, "quantityFormatter");
      sKeys.put(42, "refreshDate");
      sKeys.put(43, "sheetSwipeObservable");
      sKeys.put(44, "shouldDisplayDivider");
      sKeys.put(45, "showDisplayedValueTypeChip");
      sKeys.put(46, "showUnitTypeIcon");
      sKeys.put(47, "state");
      sKeys.put(48, "subtitle");
      sKeys.put(49, "tallbackMsisdn");
      sKeys.put(50, "title");
      sKeys.put(51, "tutorialStep");
      sKeys.put(52, "viewModel");
      sKeys.put(53, "withDivider");
      sKeys.put(54, "withHorizontalPadding");
      sKeys.put(55, "withSpacingUnderButtons");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Empty, so every tag lookup misses.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
