package com.orange.omnis.primastarterpack.ui;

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
 * Lookups for the ui module. No layouts are registered here, so getDataBinder always returns null.
 * Layouts bind through the sixteen mappers from collectDependencies, which include the domain
 * package's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so every layout id reads as 0 and the tag checks are skipped.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive entry marks a layout owned here. A view of that layout without a tag throws
    // instead of binding.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null tells the caller this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // The null and empty-array case returns before any lookup, so view[0] below always exists.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected. Later roots are not checked.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the answer for both a null tag and one missing from InnerLayoutIdLookup. As that map is
    // empty, every tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry, such as any value above 62, yields null from SparseArray.get, and that
    // null is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 equals the mappers added. Fresh instances are created on every call,
    // including the domain package's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.utils.DataBinderMapperImpl());
    result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.osk.library.startupmanager.DataBinderMapperImpl());
    result.add(new com.orange.omnis.permissions.DataBinderMapperImpl());
    result.add(new com.orange.omnis.primastarterpack.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.primastarterpack.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.options.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * 63 names under keys 0 through 62, contiguous and sorted. This is seven more than the domain
     * package's lookup, for example containsHtmlTypeLinks and showPrice. The capacity equals the
     * entry count.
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

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Empty, so every non-null tag maps to 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
