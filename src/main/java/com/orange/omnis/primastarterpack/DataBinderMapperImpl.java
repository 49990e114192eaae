package com.orange.omnis.primastarterpack;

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
 * Data binding mapper for this package. It resolves layout ids to bindings, lists the mappers of
 * dependent modules, and converts binding ids and layout tags.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This table is empty, so no layout id is known here. SparseIntArray.get returns 0 for an absent
   * key, and the <= 0 checks below treat 0 as unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Unknown layouts return null instead of throwing, so a merged lookup can try the dependency
    // mappers instead.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // The tag check runs only after the layout is known, so a view for an unknown layout never
    // throws here.
    if(view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This check comes first so that views[0] below cannot fail on a null or empty array. Both
    // cases return null.
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.primastarterpack.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.primastarterpack.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.primastarterpack.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, which means any id outside 0 to 62.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value returned for any tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps local binding ids to property names. The keys are this table's own numbering, for example
   * addLine is 1 here while BR.addLine is 2.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 63 fits exactly the 63 entries, keys 0 through 62.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static {
      // Key 0 is _all, the same as BR._all.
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

  /**
   * The map is empty, so getLayoutId returns 0 for every non-null tag.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
