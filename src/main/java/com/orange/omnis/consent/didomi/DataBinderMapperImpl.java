/*
 * Maps layouts and binding variable ids for Android data binding in this package. Both
 * getDataBinder overloads consult INTERNAL_LAYOUT_ID_LOOKUP, which is empty, so they reach null
 * after at most a tag check. getLayoutId resolves tags through InnerLayoutIdLookup, to which this
 * class adds nothing. convertBrIdToString reads InnerBrLookup, which is keyed by BR values, and
 * collectDependencies lists eight other mappers as dependencies.
 */
package com.orange.omnis.consent.didomi;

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
   * Capacity 0 and no puts, so get returns the SparseIntArray default of 0 for every layoutId.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive mapped id would demand a tag; 0, the miss value, skips the check.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every layout, so callers get null whenever this mapper has no binding for the
    // view.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Checked before view[0] is read, so a null or zero-length array returns null instead of
    // throwing.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag absent from the map gives a null Integer; testing it before unboxing avoids a
    // NullPointerException and returns 0, the same answer as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not in the table gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below, in this fixed order: the androidx base
    // adapters first, then the sibling packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.consent.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.utils.DataBinderMapperImpl());
    result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Keys are the BR values. Id 2 names "addLine" as BR.addLine is 2, so a BR constant can
     * be passed straight to convertBrIdToString. The names run alphabetically, and the 54 entries
     * fill the capacity of 54.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(54);

    static {
      // Filled once by Java class initialization the first time InnerBrLookup is used, for example
      // by convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(2, "addLine");
      sKeys.put(3, "areBalancesGroupedByCategory");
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
      sKeys.put(35, "hasMainMsisdn");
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

    /**
     * The private constructor means the class only holds the static table.
     */
    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are layout tags and values are layout ids; this class adds no entries, and with none
     * present getLayoutId returns 0 for any tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
