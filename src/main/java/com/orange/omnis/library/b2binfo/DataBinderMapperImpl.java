package com.orange.omnis.library.b2binfo;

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
 * Mapper for this package. It defines no layouts itself, and all bindings come from the four
 * mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty table: get returns 0 for every layout id, so both getDataBinder methods return null
   * before the view or its tag is read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    final Object tag = view.getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards views[0] below. A null or zero-length array returns null rather than throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    final Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.b2binfo.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.b2binfo.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.b2binfo.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 55, so callers must handle a null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * 56 names keyed 0 to 55, sorted alphabetically. Names absent here, such as aceViewModel, have
     * no entry even though BR defines them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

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
      // 55 is the highest key. For example, withSpacingUnderButtons is 97 in BR but 55 here.
      sKeys.put(55, "withSpacingUnderButtons");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Empty map, so every non-null tag resolves to layout id 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
