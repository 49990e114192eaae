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

/**
 * Layout-to-binding mapper for this module. Both lookup tables of layouts are empty, so every
 * request returns null and is left to the mappers in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an absent key, and this table is empty, so the checks below
   * never pass.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null means this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null for a null or empty array before views[0] is read.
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
    // Capacity 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.osk.universe.love.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives 0, the same result as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id not registered below.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 56 matches the ids 0 to 55 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      // Id 0 is the all-properties id.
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
      sKeys.put(10, "consumptionPlan");
      sKeys.put(11, "contentDescription");
      sKeys.put(12, "dashboardUniversesViewModel");
      sKeys.put(13, "description");
      sKeys.put(14, "discColor");
      sKeys.put(15, "error");
      sKeys.put(16, "expandableItem");
      sKeys.put(17, "hasImageDisplayed");
      sKeys.put(18, "hasMainMsisdn");
      sKeys.put(19, "header");
      sKeys.put(20, "headerTitle");
      sKeys.put(21, "isDateVisible");
      sKeys.put(22, "isExpanded");
      sKeys.put(23, "isSameBalanceOnDashboard");
      sKeys.put(24, "isTitleSingleLine");
      sKeys.put(25, "isUserAuthenticated");
      sKeys.put(26, "item");
      sKeys.put(27, "lastRefreshDate");
      sKeys.put(28, "legendTitle");
      sKeys.put(29, "library");
      sKeys.put(30, "linesCount");
      sKeys.put(31, "loggedUserWelcomeId");
      sKeys.put(32, "loggedUserWelcomeIdContentDesc");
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

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Empty, so getLayoutId returns 0 for every tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
