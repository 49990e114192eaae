package com.orange.omnis.library.pausalik.domain;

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
 * Apart from the property-name table, every lookup here is empty. So binder lookups always return
 * null and layout lookups always return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing ever writes to this table. SparseIntArray.get returns 0 for a missing key, so the tag
   * check below is never reached.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns here, before views[0] is read. Only the first view's tag is
    // checked.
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
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a lookup. The map is empty, so any other tag also gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // This null check stops the unboxing of a missing key from throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This returns null for any id outside 0 to 55. For example, 4 gives "balance", since this
    // table also holds authenticationViewModel at 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the twelve mappers added below. A new list is built on every call, so
    // callers can change it freely.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.utils.DataBinderMapperImpl());
    // This list includes the data package's mapper, but the data package's own list does not
    // include this one.
    result.add(new com.orange.omnis.library.pausalik.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * The capacity of 56 matches the entries. Keys run from 0 to 55 in alphabetical order of name,
     * which is twelve more names than the data package's table.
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
      sKeys.put(55, "withSpacingUnderButtons");
    }

    private InnerBrLookup() { }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() { }
  }
}
