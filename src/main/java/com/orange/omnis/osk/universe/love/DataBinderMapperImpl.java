/*
 * Connects this module to data binding's mapper lookups: layout ids to bindings, tag strings to
 * layout ids, and property ids to names. Both layout tables are empty, so the layout lookups here
 * give null or 0. The two mappers returned by collectDependencies cover the layouts of the other
 * modules. Property names come from a fixed table of 56 ids that match this package's BR values.
 */
package com.orange.omnis.osk.universe.love;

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
   * Created with no entries, so get returns its default of 0 for every layout id. The > 0 tests
   * below are therefore false, and both getDataBinder overloads return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a layout id listed in the lookup, a root view without a tag is rejected with
    // RuntimeException.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first so that views[0] is never read from a null or empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.osk.universe.love.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or any tag missing from the empty map, gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is unboxed only after the null check, so a missing key returns 0 instead of throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry. For example, 92 gives "title", while 4
    // gives null because authenticationViewModel is not listed.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 56 matches the 56 ids put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "addLine");
      sKeys.put(3, "areBalancesGroupedByCategory");
      sKeys.put(5, "balance");
      sKeys.put(6, "balancesDate");
      sKeys.put(7, "balancesViewModel");
      sKeys.put(11, "cardElevation");
      sKeys.put(12, "cardImageUrl");
      sKeys.put(13, "carryOverInfo");
      sKeys.put(18, "category");
      sKeys.put(20, "consumptionPlan");
      sKeys.put(23, "contentDescription");
      sKeys.put(26, "dashboardUniversesViewModel");
      sKeys.put(27, "description");
      sKeys.put(28, "discColor");
      sKeys.put(31, "error");
      sKeys.put(32, "expandableItem");
      sKeys.put(34, "hasImageDisplayed");
      sKeys.put(35, "hasMainMsisdn");
      sKeys.put(36, "header");
      sKeys.put(37, "headerTitle");
      sKeys.put(43, "isDateVisible");
      sKeys.put(45, "isExpanded");
      sKeys.put(49, "isSameBalanceOnDashboard");
      sKeys.put(50, "isTitleSingleLine");
      sKeys.put(51, "isUserAuthenticated");
      sKeys.put(52, "item");
      sKeys.put(53, "lastRefreshDate");
      sKeys.put(54, "legendTitle");
      sKeys.put(55, "library");
      sKeys.put(56, "linesCount");
      sKeys.put(59, "loggedUserWelcomeId");
      sKeys.put(60, "loggedUserWelcomeIdContentDesc");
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

  public static class InnerLayoutIdLookup {
    /**
     * Empty, so getLayoutId finds no tag and returns 0 for every string.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
