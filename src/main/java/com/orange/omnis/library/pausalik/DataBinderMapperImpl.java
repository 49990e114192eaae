package com.orange.omnis.library.pausalik;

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
   * This starts empty, so get() returns its default of 0 for every layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * With the lookup empty, the positive branch is never taken and this always returns null. The
   * tag check applies only to layouts that have an entry.
   */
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
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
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
    // A null tag and an unknown tag both map to 0. The null check on tmpVal avoids unboxing a
    // missing entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null when localId has no entry, because SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.pausalik.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.pausalik.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.pausalik.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * The keys run from 0 to 62 with no gaps, so the capacity of 63 holds every entry without
     * growing. Key 0 is "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(63);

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
      sKeys.put(11, "containsHtmlTypeLinks");
      sKeys.put(12, "contentDescription");
      sKeys.put(13, "dashboardUniversesViewModel");
      sKeys.put(14, "discColor");
      sKeys.put(15, "displayErrorMessageFromBackend");
      sKeys.put(16, "displaySkeleton");
      sKeys.put(17, "error");
      sKeys.put(18, "expandableItem");
      sKeys.put(19, "hasImageDisplayed");
      sKeys.put(20, "hasMainMsisdn");
      sKeys.put(21, "header");
      sKeys.put(22, "headerTitle");
      sKeys.put(23, "isClickable");
      sKeys.put(24, "isDateVisible");
      sKeys.put(25, "isExpanded");
      sKeys.put(26, "isSameBalanceOnDashboard");
      sKeys.put(27, "isTitleSingleLine");
      sKeys.put(28, "isUserAuthenticated");
      sKeys.put(29, "item");
      sKeys.put(30, "lastRefreshDate");
      sKeys.put(31, "legendTitle");
      sKeys.put(32, "library");
      sKeys.put(33, "linesCount");
      sKeys.put(34, "loggedUserWelcomeId");
      sKeys.put(35, "loggedUserWelcomeIdContentDesc");
      sKeys.put(36, "loginViewModel");
      sKeys.put(37, "mainViewModel");
      sKeys.put(38, "marginTop");
      sKeys.put(39, "menuItem");
      sKeys.put(40, "messagingItem");
      sKeys.put(41, "msisdn");
      sKeys.put(42, "option");
      sKeys.put(43, "phoneNumberFormatter");
      sKeys.put(44, "plan");
      sKeys.put(45, "pushNotification");
      sKeys.put(46, "quantityFormatter");
      sKeys.put(47, "refreshDate");
      sKeys.put(48, "sheetSwipeObservable");
      sKeys.put(49, "shouldDisplayDivider");
      sKeys.put(50, "showDisplayedValueTypeChip");
      sKeys.put(51, "showPrice");
      sKeys.put(52, "showUnitTypeIcon");
      sKeys.put(53, "state");
      sKeys.put(54, "subtitle");
      sKeys.put(55, "successMessage");
      sKeys.put(56, "tallbackMsisdn");
      sKeys.put(57, "title");
      sKeys.put(58, "tutorialStep");
      sKeys.put(59, "viewModel");
      sKeys.put(60, "withDivider");
      sKeys.put(61, "withHorizontalPadding");
      sKeys.put(62, "withSpacingUnderButtons");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * This map is empty, so getLayoutId returns 0 for every non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
