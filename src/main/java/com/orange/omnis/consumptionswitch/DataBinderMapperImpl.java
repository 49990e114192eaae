package com.orange.omnis.consumptionswitch;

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
 * Maps layout ids and bindable ids for this package and lists the mappers it depends on. Both
 * layout lookups it reads are empty, so it resolves no layout itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing is ever put here, so get returns its default of 0 for every layout id and the tag
   * check below never runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A positive entry would mark a known layout. Such a layout needs a tagged root view, and an
    // untagged one throws.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    // Null means this mapper supplies no binding for layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, since reading it would throw.
    if(views == null || views.length == 0) {
        return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
        if (views[0].getTag() == null) {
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
    result.add(new com.orange.omnis.consumptionswitch.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags map to 0. The null check avoids unboxing a null Integer, which would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any key without an entry, so ids outside 0 to 52 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 53 matches the keys 0 through 52 filled in below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(53);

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

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
