package com.orange.omnis.creditrecharge;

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
 * Both layout tables are empty, so this mapper inflates nothing itself. Both getDataBinder
 * overloads always return null, and getLayoutId returns 0 for every tag. Bindings for other
 * layouts come from the six mappers in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId yields 0 here. With the table empty, the positive branch and its
    // exception are never reached.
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
    // Returning early on a null or empty array keeps views[0] from throwing.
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
    // The capacity matches the six mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.creditrecharge.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.creditrecharge.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.creditrecharge.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 62 are stored, so any other id, including 63 to 97 from this package's BR,
    // returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // This early return keeps a null key out of the map lookup and gives 0, the same result as an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded: a missing tag gives 0 rather than a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
    /**
     * The capacity of 63 equals the entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static {
      // Keys run 0 to 62 with no gaps, and names follow alphabetical order. This is a subset of
      // the names in BR, so aceViewModel, for one, has no entry.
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
}
