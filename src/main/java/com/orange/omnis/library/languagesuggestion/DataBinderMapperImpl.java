/*
 * Acts as this package's data-binding mapper: it turns layout ids into bindings, turns layout tags
 * into layout ids, turns BR ids into property names, and names two other mappers as dependencies.
 * INTERNAL_LAYOUT_ID_LOOKUP is private and gets no entries, so both getDataBinder overloads return
 * null for every layout id. getLayoutId reads InnerLayoutIdLookup.sKeys, which this file creates
 * empty. Name lookup goes through InnerBrLookup.sKeys, whose keys are 55 of the 98 BR ids; any
 * other id converts to null.
 */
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

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing is put into this table, so get returns its default of 0 for every key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * A static holder class: its table is filled once, when the class is first initialized, which
   * happens on the first read of sKeys in convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 55 equals the number of puts below, and the keys are added in rising order,
     * so filling the table does not need to grow its arrays.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(55);
    static {
      // Keys are the BR values of the names: addLine is 2 here as in BR.
      sKeys.put(0, "_all");
      sKeys.put(2, "addLine");
      sKeys.put(3, "areBalancesGroupedByCategory");
      sKeys.put(4, "authenticationViewModel");
      sKeys.put(5, "balance");
      sKeys.put(6, "balancesDate");
      sKeys.put(7, "balancesViewModel");
      sKeys.put(11, "cardElevation");
      sKeys.put(13, "carryOverInfo");
      sKeys.put(18, "category");
      sKeys.put(20, "consumptionPlan");
      sKeys.put(23, "contentDescription");
      sKeys.put(26, "dashboardUniversesViewModel");
      sKeys.put(28, "discColor");
      sKeys.put(31, "error");
      sKeys.put(32, "expandableItem");
      sKeys.put(34, "hasImageDisplayed");
      sKeys.put(36, "header");
      sKeys.put(37, "headerTitle");
      sKeys.put(43, "isDateVisible");
      sKeys.put(45, "isExpanded");
      sKeys.put(49, "isSameBalanceOnDashboard");
      sKeys.put(50, "isTitleSingleLine");
      sKeys.put(51, "isUserAuthenticated");
      sKeys.put(52, "item");
      sKeys.put(53, "lastRefreshDate");
      sKeys.put(54, "legendTitle");
      sKeys.put(55, "library");
      sKeys.put(56, "linesCount");
      sKeys.put(59, "loggedUserWelcomeId");
      sKeys.put(60, "loggedUserWelcomeIdContentDesc");
      sKeys.put(61, "loginViewModel");
      sKeys.put(62, "mainViewModel");
      sKeys.put(63, "marginTop");
      sKeys.put(64, "menuItem");
      sKeys.put(65, "messagingItem");
      sKeys.put(66, "msisdn");
      sKeys.put(72, "phoneNumberFormatter");
      sKeys.put(75, "plan");
      sKeys.put(77, "pushNotification");
      sKeys.put(78, "quantityFormatter");
      sKeys.put(79, "refreshDate");
      sKeys.put(80, "sheetSwipeObservable");
      sKeys.put(81, "shouldDisplayDivider");
      sKeys.put(82, "showDisplayedValueTypeChip");
      sKeys.put(84, "showUnitTypeIcon");
      sKeys.put(85, "state");
      sKeys.put(86, "subtitle");
      sKeys.put(91, "tallbackMsisdn");
      sKeys.put(92, "title");
      sKeys.put(93, "tutorialStep");
      sKeys.put(94, "viewModel");
      sKeys.put(95, "withDivider");
      sKeys.put(96, "withHorizontalPadding");
      sKeys.put(97, "withSpacingUnderButtons");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keyed by layout tag string; it is created with capacity 0 and this file puts nothing into
     * it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, and only a value above 0 counts as a known layout; with the empty
    // table, any layoutId (for example 5) gives 0, so the tag check is skipped and null is
    // returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout would require a tag on the root view; a null tag throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, the same value that an unknown tag gives.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the id when the tag is found; a missing tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key: 94 gives "viewModel", while 1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper instances; the capacity of 2 matches the two that are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The order is fixed: the base-adapters mapper comes first and the ui package's mapper second.
    result.add(new com.orange.omnis.library.languagesuggestion.ui.DataBinderMapperImpl());
    return result;
  }
}
