/*
 * Answers data-binding lookups for this package and lists three further mappers to consult. Both
 * getDataBinder overloads look the layout id up in a private table that nothing fills, so each
 * returns null; the array form first checks its argument. convertBrIdToString reads the static
 * InnerBrLookup table, and getLayoutId reads the empty InnerLayoutIdLookup map. Java fills both
 * holders when they are first used, so no call order is needed.
 */
package com.orange.omnis.library.osknotificationsconsent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing adds to this table, so get returns its default 0 for any id. Because 0 is also the
   * answer for a missing key, the code tests for a positive value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below: a null or empty array returns null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity fits the three adds, and a new list is built on each call, so callers may change it
    // without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.osknotificationsconsent.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.osknotificationsconsent.uicontract.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // SparseArray.get returns null for an id not in the table.
    String tmpVar = InnerBrLookup.sKeys.get(localizedId);
    // For example, 92 gives "title", while 8, a BR id with no entry, gives null.
    return tmpVar;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same answer as a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag yields a null Integer, and unboxing it would throw NullPointerException, so
    // that case is mapped to 0 here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names of BR ids keyed by id. It has 65 entries, each under its BR id, with 0 mapped to "_all".
   * Static holder only; the private constructor stops instances.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 65 equals the number of puts below, so the array need not grow during class
     * initialisation.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(65);

    static {
      // Keys go in ascending order, and each name is spelled exactly like the BR constant with the
      // same value. Gaps such as 8 to 9 or 67 to 71 are BR ids with no name here.
      sKeys.put(0, "_all");
      sKeys.put(1, "aceViewModel");
      sKeys.put(2, "addLine");
      sKeys.put(3, "areBalancesGroupedByCategory");
      sKeys.put(4, "authenticationViewModel");
      sKeys.put(5, "balance");
      sKeys.put(6, "balancesDate");
      sKeys.put(7, "balancesViewModel");
      sKeys.put(10, "cardBackgroundUrl");
      sKeys.put(11, "cardElevation");
      sKeys.put(13, "carryOverInfo");
      sKeys.put(14, "catalogIllustrationUrl");
      sKeys.put(15, "catalogItem");
      sKeys.put(16, "catalogSubtitle");
      sKeys.put(17, "catalogTitle");
      sKeys.put(18, "category");
      sKeys.put(20, "consumptionPlan");
      sKeys.put(23, "contentDescription");
      sKeys.put(26, "dashboardUniversesViewModel");
      sKeys.put(28, "discColor");
      sKeys.put(31, "error");
      sKeys.put(32, "expandableItem");
      sKeys.put(33, "hasBackground");
      sKeys.put(34, "hasImageDisplayed");
      sKeys.put(35, "hasMainMsisdn");
      sKeys.put(36, "header");
      sKeys.put(37, "headerTitle");
      sKeys.put(43, "isDateVisible");
      sKeys.put(45, "isExpanded");
      sKeys.put(47, "isOutlined");
      sKeys.put(49, "isSameBalanceOnDashboard");
      sKeys.put(50, "isTitleSingleLine");
      sKeys.put(51, "isUserAuthenticated");
      sKeys.put(52, "item");
      sKeys.put(53, "lastRefreshDate");
      sKeys.put(54, "legendTitle");
      sKeys.put(55, "library");
      sKeys.put(56, "linesCount");
      sKeys.put(57, "linkName");
      sKeys.put(59, "loggedUserWelcomeId");
      sKeys.put(60, "loggedUserWelcomeIdContentDesc");
      sKeys.put(61, "loginViewModel");
      sKeys.put(62, "mainViewModel");
      sKeys.put(63, "marginTop");
      sKeys.put(64, "menuItem");
      sKeys.put(65, "messagingItem");
      sKeys.put(66, "msisdn");
      sKeys.put(72, "phoneNumberFormatter");
      sKeys.put(75, "plan");
      sKeys.put(77, "pushNotification");
      sKeys.put(78, "quantityFormatter");
      sKeys.put(79, "refreshDate");
      sKeys.put(80, "sheetSwipeObservable");
      sKeys.put(81, "shouldDisplayDivider");
      sKeys.put(82, "showDisplayedValueTypeChip");
      sKeys.put(84, "showUnitTypeIcon");
      sKeys.put(85, "state");
      sKeys.put(86, "subtitle");
      sKeys.put(91, "tallbackMsisdn");
      sKeys.put(92, "title");
      sKeys.put(93, "tutorialStep");
      sKeys.put(94, "viewModel");
      sKeys.put(95, "withDivider");
      sKeys.put(96, "withHorizontalPadding");
      sKeys.put(97, "withSpacingUnderButtons");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Read by getLayoutId. It starts empty and nothing here adds to it.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
