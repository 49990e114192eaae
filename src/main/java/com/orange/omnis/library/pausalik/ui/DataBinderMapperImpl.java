package com.orange.omnis.library.pausalik.ui;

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
 * This mapper maps no layout of its own, because the layout lookup below is empty. Both
 * getDataBinder overloads therefore end by returning null. The useful data here is the dependency
 * list and the property-name table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity is 0 and this class never fills it. SparseIntArray.get yields 0 for a missing
   * key, which the > 0 tests below read as no layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive id reaches the tag check. While the lookup is empty this branch is never
    // taken, and the method returns null without reading the tag.
    if(localizedLayoutId > 0) {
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
    // A null or empty array returns null before views[0] is read, so no
    // ArrayIndexOutOfBoundsException can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the rest of the array is not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 matches the fourteen mappers added below. Each call builds and returns a
    // new list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.utils.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.pausalik.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.pausalik.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.options.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 62 yields
    // null rather than throwing.
    return InnerBrLookup.sKeys.get(id);
  }

  public static class InnerBrLookup {
    /**
     * This table has 63 entries, keys 0 to 62 with no gaps. The capacity equals the entry count,
     * so the array does not grow while the block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static {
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
      sKeys.put(11, "containsHtmlTypeLinks");
      sKeys.put(12, "contentDescription");
      sKeys.put(13, "dashboardUniversesViewModel");
      sKeys.put(14, "discColor");
      sKeys.put(15, "displayErrorMessageFromBackend");
      sKeys.put(16, "displaySkeleton");
      sKeys.put(17, "error");
      sKeys.put(18, "expandableItem");
      sKeys.put(19, "hasImageDisplayed");
      sKeys.put(20, "hasMainMsisdn");
      sKeys.put(21, "header");
      sKeys.put(22, "headerTitle");
      sKeys.put(23, "isClickable");
      sKeys.put(24, "isDateVisible");
      sKeys.put(25, "isExpanded");
      sKeys.put(26, "isSameBalanceOnDashboard");
      sKeys.put(27, "isTitleSingleLine");
      sKeys.put(28, "isUserAuthenticated");
      sKeys.put(29, "item");
      sKeys.put(30, "lastRefreshDate");
      sKeys.put(31, "legendTitle");
      sKeys.put(32, "library");
      sKeys.put(33, "linesCount");
      sKeys.put(34, "loggedUserWelcomeId");
      sKeys.put(35, "loggedUserWelcomeIdContentDesc");
      sKeys.put(36, "loginViewModel");
      sKeys.put(37, "mainViewModel");
      sKeys.put(38, "marginTop");
      sKeys.put(39, "menuItem");
      sKeys.put(40, "messagingItem");
      sKeys.put(41, "msisdn");
      sKeys.put(42, "option");
      sKeys.put(43, "phoneNumberFormatter");
      sKeys.put(44, "plan");
      sKeys.put(45, "pushNotification");
      sKeys.put(46, "quantityFormatter");
      sKeys.put(47, "refreshDate");
      sKeys.put(48, "sheetSwipeObservable");
      sKeys.put(49, "shouldDisplayDivider");
      sKeys.put(50, "showDisplayedValueTypeChip");
      sKeys.put(51, "showPrice");
      sKeys.put(52, "showUnitTypeIcon");
      sKeys.put(53, "state");
      sKeys.put(54, "subtitle");
      sKeys.put(55, "successMessage");
      sKeys.put(56, "tallbackMsisdn");
      sKeys.put(57, "title");
      sKeys.put(58, "tutorialStep");
      sKeys.put(59, "viewModel");
      sKeys.put(60, "withDivider");
      sKeys.put(61, "withHorizontalPadding");
      sKeys.put(62, "withSpacingUnderButtons");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted. Here 0 is the no-layout value, as it is in
    // the lookups above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag gives a null Integer. Unboxing that to int would throw NullPointerException,
    // so null is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }
}
