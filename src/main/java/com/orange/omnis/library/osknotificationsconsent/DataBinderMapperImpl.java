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

/**
 * Maps layout ids and BR ids for this package to bindings and names. Its own layout tables are
 * empty, so every binding request ends in null. Layouts are handled by the mappers listed in
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 0 and never filled. SparseIntArray.get returns 0 for an absent key, so the "> 0"
   * checks below never pass.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value would mean this mapper owns the layout. A view of such a layout without a
    // tag is rejected with an exception instead of being bound.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null means this mapper returns no binding. With the empty lookup, every call ends here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error is thrown.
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
    // Capacity 3 matches the three mappers added below. Each one answers for the layouts and BR
    // ids of its own package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.osknotificationsconsent.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.osknotificationsconsent.uicontract.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // SparseArray.get returns null for an id not in the table. Any id outside 0 to 64 therefore
    // gives null.
    String tmpVar = InnerBrLookup.sKeys.get(localizedId);
    return tmpVar;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the "no layout" result. Any other tag also gives 0, because the map
    // below is empty.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names of BR ids keyed by id. It has 65 entries covering ids 0 to 64, with 0 mapped to "_all".
   * Static holder only; the private constructor stops instances.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(65);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "aceViewModel");
      sKeys.put(2, "addLine");
      sKeys.put(3, "areBalancesGroupedByCategory");
      sKeys.put(4, "authenticationViewModel");
      sKeys.put(5, "balance");
      sKeys.put(6, "balancesDate");
      sKeys.put(7, "balancesViewModel");
      sKeys.put(8, "cardBackgroundUrl");
      sKeys.put(9, "cardElevation");
      sKeys.put(10, "carryOverInfo");
      sKeys.put(11, "catalogIllustrationUrl");
      sKeys.put(12, "catalogItem");
      sKeys.put(13, "catalogSubtitle");
      sKeys.put(14, "catalogTitle");
      sKeys.put(15, "category");
      sKeys.put(16, "consumptionPlan");
      sKeys.put(17, "contentDescription");
      sKeys.put(18, "dashboardUniversesViewModel");
      sKeys.put(19, "discColor");
      sKeys.put(20, "error");
      sKeys.put(21, "expandableItem");
      sKeys.put(22, "hasBackground");
      sKeys.put(23, "hasImageDisplayed");
      sKeys.put(24, "hasMainMsisdn");
      sKeys.put(25, "header");
      sKeys.put(26, "headerTitle");
      sKeys.put(27, "isDateVisible");
      sKeys.put(28, "isExpanded");
      sKeys.put(29, "isOutlined");
      sKeys.put(30, "isSameBalanceOnDashboard");
      sKeys.put(31, "isTitleSingleLine");
      sKeys.put(32, "isUserAuthenticated");
      sKeys.put(33, "item");
      sKeys.put(34, "lastRefreshDate");
      sKeys.put(35, "legendTitle");
      sKeys.put(36, "library");
      sKeys.put(37, "linesCount");
      sKeys.put(38, "linkName");
      sKeys.put(39, "loggedUserWelcomeId");
      sKeys.put(40, "loggedUserWelcomeIdContentDesc");
      sKeys.put(41, "loginViewModel");
      sKeys.put(42, "mainViewModel");
      sKeys.put(43, "marginTop");
      sKeys.put(44, "menuItem");
      sKeys.put(45, "messagingItem");
      sKeys.put(46, "msisdn");
      sKeys.put(47, "phoneNumberFormatter");
      sKeys.put(48, "plan");
      sKeys.put(49, "pushNotification");
      sKeys.put(50, "quantityFormatter");
      sKeys.put(51, "refreshDate");
      sKeys.put(52, "sheetSwipeObservable");
      sKeys.put(53, "shouldDisplayDivider");
      sKeys.put(54, "showDisplayedValueTypeChip");
      sKeys.put(55, "showUnitTypeIcon");
      sKeys.put(56, "state");
      sKeys.put(57, "subtitle");
      sKeys.put(58, "tallbackMsisdn");
      sKeys.put(59, "title");
      sKeys.put(60, "tutorialStep");
      sKeys.put(61, "viewModel");
      sKeys.put(62, "withDivider");
      sKeys.put(63, "withHorizontalPadding");
      sKeys.put(64, "withSpacingUnderButtons");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Tag-to-layout-id map with capacity 0 and no entries, so every lookup misses.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
