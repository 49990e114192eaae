package com.orange.omnis.outagedialog;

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
 * Resolves layouts and property ids for this module, and lists the mappers of the modules it
 * depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * No entries are ever put here, so every lookup misses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. So 0 means this module knows no such layout,
    // and only a positive id goes on to the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout known here whose root view has no tag is treated as an error, not as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null tells the caller that this module has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This runs first so that views[0] below cannot fail on a null or empty array. Both cases give
    // null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot match any key, so 0 is returned, the same as for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.outagedialog.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.outagedialog.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.outagedialog.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps property ids to their names. Keys run from 0 to 53 without gaps.
   */
  public static class InnerBrLookup {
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

  /**
   * Maps layout tags to layout ids. It is empty, so getLayoutId returns 0 for any tag.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
