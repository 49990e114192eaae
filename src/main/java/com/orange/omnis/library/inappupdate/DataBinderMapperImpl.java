package com.orange.omnis.library.inappupdate;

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
 * Resolves layout ids and tags to bindings for this package. It holds no layouts of its own, so
 * lookups return null or 0, and real bindings come from the mappers in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The table is empty, so get() returns 0 for every key. The tag check below never runs, and both
   * overloads return null.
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
    // A null or empty array returns null before views[0] is read, which avoids an index error.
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
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base adapters mapper plus the data, domain and ui mappers. These resolve the layouts
    // this class does not list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.inappupdate.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.inappupdate.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.inappupdate.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, meaning no layout. The empty map gives the same result for any other
    // tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id outside 0..52 is not in the table and returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * The capacity of 53 matches the entries 0 through 52. The ids are dense and follow the
     * alphabetical order of the names.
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

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * The map is empty, so getLayoutId returns 0 for every tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
