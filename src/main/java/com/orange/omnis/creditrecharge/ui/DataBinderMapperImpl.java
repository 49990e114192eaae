/*
 * Answers four data binding questions for this module: which binding serves a layout, which layout
 * id a tag names, what name a variable id has, and which other modules' mappers to consult. Both
 * layout tables are empty, so the module registers no layouts of its own. As a result, both
 * getDataBinder overloads return null and getLayoutId returns 0 for any input. Name conversion
 * reads the static InnerBrLookup table, and collectDependencies lists the mappers of the modules
 * this one builds on.
 */
package com.orange.omnis.creditrecharge.ui;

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
    * Maps a layout id to a local id; it is created empty and never filled, so every get returns
    * the default 0.
    */
   private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an absent key, which is why only a value above 0 counts as a
    // known layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout must come from an inflated view that carries a tag; without one, the call
      // fails with RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every id, because the lookup is empty; null tells the caller that this mapper
    // has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] is never read from a null or empty array, where reading it
    // would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // The returned list keeps this order: the base adapters mapper first, then this module's data
    // and domain mappers, then the shared libraries and other modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.creditrecharge.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.creditrecharge.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.utils.DataBinderMapperImpl());
    result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.options.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once; HashMap.get(null) would also give null here, so the early
    // return only shortens the path.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps auto-unboxing from throwing NullPointerException for an unknown tag,
    // and with the empty map every tag is unknown.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * For example, 92 yields "title" and 97 yields "withSpacingUnderButtons", while 1 (aceViewModel
   * in BR) has no entry and yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so an id such as -1 gives null rather
    // than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds names for 63 of the 98 ids declared in BR, filled once by the static initialiser when
   * the class is first used.
   */
  public static class InnerBrLookup {
    /**
     * A capacity of 63 fits the 63 keys exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static {
      // Keys are put in rising order; SparseArray keeps its keys sorted, so each put lands at the
      // end without shifting earlier entries.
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
      sKeys.put(22, "containsHtmlTypeLinks");
      sKeys.put(23, "contentDescription");
      sKeys.put(26, "dashboardUniversesViewModel");
      sKeys.put(28, "discColor");
      sKeys.put(29, "displayErrorMessageFromBackend");
      sKeys.put(30, "displaySkeleton");
      sKeys.put(31, "error");
      sKeys.put(32, "expandableItem");
      sKeys.put(34, "hasImageDisplayed");
      sKeys.put(35, "hasMainMsisdn");
      sKeys.put(36, "header");
      sKeys.put(37, "headerTitle");
      sKeys.put(42, "isClickable");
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
      sKeys.put(71, "option");
      sKeys.put(72, "phoneNumberFormatter");
      sKeys.put(75, "plan");
      sKeys.put(77, "pushNotification");
      sKeys.put(78, "quantityFormatter");
      sKeys.put(79, "refreshDate");
      sKeys.put(80, "sheetSwipeObservable");
      sKeys.put(81, "shouldDisplayDivider");
      sKeys.put(82, "showDisplayedValueTypeChip");
      sKeys.put(83, "showPrice");
      sKeys.put(84, "showUnitTypeIcon");
      sKeys.put(85, "state");
      sKeys.put(86, "subtitle");
      sKeys.put(88, "successMessage");
      sKeys.put(91, "tallbackMsisdn");
      sKeys.put(92, "title");
      sKeys.put(93, "tutorialStep");
      sKeys.put(94, "viewModel");
      sKeys.put(95, "withDivider");
      sKeys.put(96, "withHorizontalPadding");
      // Entries stop at 97, since no BR id is higher.
      sKeys.put(97, "withSpacingUnderButtons");
    }

    /**
     * No instances; the table is reached only through its static field.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-to-layout-id table, created with capacity 0 and never filled, which is why getLayoutId
   * returns 0 for every non-null tag.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
