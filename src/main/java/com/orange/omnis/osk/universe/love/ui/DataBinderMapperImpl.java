/*
 * Creates the generated binding object for this module's two layouts and lists the mappers of the
 * modules it depends on. getDataBinder first turns a resource layout id into a small local code
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * layout tag before building the binding. The two nested lookups run in the reverse directions,
 * from property ids to names and from tag strings to resource layout ids, and all of these tables
 * are static and filled when the class loads.
 */
package com.orange.omnis.osk.universe.love.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.osk.universe.love.ui.databinding.FragmentLoveDashboardBindingImpl;
import com.orange.omnis.osk.universe.love.ui.databinding.ItemLoveDashboardCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module" in the checks below.
   */
  private static final int LAYOUT_FRAGMENTLOVEDASHBOARD = 1;

  private static final int LAYOUT_ITEMLOVEDASHBOARDCARD = 2;

  /**
   * Keys are resource layout ids read from ResourceIds.layout, and values are the local codes; the
   * capacity of 2 matches the two entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.fragment_love_dashboard, LAYOUT_FRAGMENTLOVEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.layout.item_love_dashboard_card, LAYOUT_ITEMLOVEDASHBOARDCARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, ResourceIds.layout.fragment_love_dashboard gives 1 and enters the switch; any
    // other layout id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must come with a tagged root view; a null tag throws instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLOVEDASHBOARD: {
          // The tag must match this exact string. Any other tag throws IllegalArgumentException
          // naming the tag received, rather than building a binding on the wrong view.
          if ("layout/fragment_love_dashboard_0".equals(tag)) {
            return new FragmentLoveDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_love_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOVEDASHBOARDCARD: {
          if ("layout/item_love_dashboard_card_0".equals(tag)) {
            return new ItemLoveDashboardCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_love_dashboard_card is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout is not one of this module's.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only throws when the first view has no tag. Every other path,
    // including a tagged known layout, returns null.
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
    // Fourteen mappers are added below, and the initial capacity of 14 matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.utils.DataBinderMapperImpl());
    result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.osk.library.bloomreach.eligibility.DataBinderMapperImpl());
    result.add(new com.orange.omnis.osk.universe.love.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.osk.universe.love.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, e.g. 1 or 67, so callers can receive
    // null.
    String tmpBrId = InnerBrLookup.sKeys.get(localId);
    return tmpBrId;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value SparseIntArray uses for "absent".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names keyed by their BR ids in alphabetical order, with _all at 0. The initial
   * capacity of 56 equals the entry count.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "addLine");
      sKeys.put(3, "areBalancesGroupedByCategory");
      sKeys.put(5, "balance");
      sKeys.put(6, "balancesDate");
      sKeys.put(7, "balancesViewModel");
      sKeys.put(11, "cardElevation");
      sKeys.put(12, "cardImageUrl");
      sKeys.put(13, "carryOverInfo");
      sKeys.put(18, "category");
      sKeys.put(20, "consumptionPlan");
      sKeys.put(23, "contentDescription");
      sKeys.put(26, "dashboardUniversesViewModel");
      sKeys.put(27, "description");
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
     * The private constructor stops instances from being created; only the static table is meant
     * to be used.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Maps each root-view tag string to its resource layout id for getLayoutId. The keys are the
   * same strings getDataBinder checks, so renaming a tag in one place alone breaks the round trip.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_love_dashboard_0", ResourceIds.layout.fragment_love_dashboard);
      sKeys.put("layout/item_love_dashboard_card_0", ResourceIds.layout.item_love_dashboard_card);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
