package com.orange.omnis.library.common;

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
 * Binding mapper for this module. It owns no layouts and names its dependency mappers in
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This map is empty, so every lookup returns the default of 0 and no tag check below is ever
   * reached.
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
    // This always returns null, since this mapper resolves no layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty input returns null before views[0] is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.utils.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.webviewutils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // This returns null for any id without an entry, which covers every id above 55.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    // This map has no entries, so the result is 0 for every tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
    /**
     * Sized for exactly the 56 ids, 0 to 55, registered below.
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

    private InnerBrLookup() {
    }
  }
}
