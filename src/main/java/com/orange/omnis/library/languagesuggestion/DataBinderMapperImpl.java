package com.orange.omnis.library.languagesuggestion;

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
 * Holds no layouts of its own, since both lookup tables are empty, so bindings come from the
 * mappers listed by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get returns the default 0 for any layout id and the tag checks below are skipped.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(55);
    static {
      // Keys use their own numbering, 0 to 54 in name order, not the BR values: addLine is 1 here
      // but 2 in BR.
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
      sKeys.put(31, "loginViewModel");
      sKeys.put(32, "mainViewModel");
      sKeys.put(33, "marginTop");
      sKeys.put(34, "menuItem");
      sKeys.put(35, "messagingItem");
      sKeys.put(36, "msisdn");
      sKeys.put(37, "phoneNumberFormatter");
      sKeys.put(38, "plan");
      sKeys.put(39, "pushNotification");
      sKeys.put(40, "quantityFormatter");
      sKeys.put(41, "refreshDate");
      sKeys.put(42, "sheetSwipeObservable");
      sKeys.put(43, "shouldDisplayDivider");
      sKeys.put(44, "showDisplayedValueTypeChip");
      sKeys.put(45, "showUnitTypeIcon");
      sKeys.put(46, "state");
      sKeys.put(47, "subtitle");
      sKeys.put(48, "tallbackMsisdn");
      sKeys.put(49, "title");
      sKeys.put(50, "tutorialStep");
      sKeys.put(51, "viewModel");
      sKeys.put(52, "withDivider");
      sKeys.put(53, "withHorizontalPadding");
      sKeys.put(54, "withSpacingUnderButtons");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null means this mapper supplies no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guard before views[0] so a null or empty array returns null instead of throwing.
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag maps to 0, the no-layout value; unboxing a null Integer would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids absent from the table, including negative ones, yield null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each call builds new mapper instances; base adapters come first, then the ui package mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.languagesuggestion.ui.DataBinderMapperImpl());
    return result;
  }
}
