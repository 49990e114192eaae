/*
 * Maps this module's layout resources to their generated ViewDataBinding classes for Android data
 * binding. A layout id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag string must then equal the one expected for that
 * layout before the matching BindingImpl is built. InnerLayoutIdLookup runs the other way, from
 * tag to layout id, and InnerBrLookup turns BR ids back into property names. The mappers of the
 * other modules this one depends on are returned as a list alongside it.
 */
package com.orange.omnis.universe.festival.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.festival.ui.databinding.ActivityFestivalActivitiesBindingImpl;
import com.orange.omnis.universe.festival.ui.databinding.ActivityFestivalActivityDetailBindingImpl;
import com.orange.omnis.universe.festival.ui.databinding.ActivityFestivalChargersBindingImpl;
import com.orange.omnis.universe.festival.ui.databinding.ActivityFestivalLighterBindingImpl;
import com.orange.omnis.universe.festival.ui.databinding.ActivityFestivalQrDetailBindingImpl;
import com.orange.omnis.universe.festival.ui.databinding.FragmentFestivalDashboardBindingImpl;
import com.orange.omnis.universe.festival.ui.databinding.ItemFestivalUniverseCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout it does not bind. Unlike the AppResources fields, these
   * private constants are compile-time constants and can serve as switch labels.
   */
  private static final int LAYOUT_ACTIVITYFESTIVALACTIVITIES = 1;

  private static final int LAYOUT_ACTIVITYFESTIVALACTIVITYDETAIL = 2;

  private static final int LAYOUT_ACTIVITYFESTIVALCHARGERS = 3;

  private static final int LAYOUT_ACTIVITYFESTIVALLIGHTER = 4;

  private static final int LAYOUT_ACTIVITYFESTIVALQRDETAIL = 5;

  private static final int LAYOUT_FRAGMENTFESTIVALDASHBOARD = 6;

  private static final int LAYOUT_ITEMFESTIVALUNIVERSECARD = 7;

  /**
   * Translates an AppResources layout id into one of the seven local numbers; its capacity matches
   * the seven entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Example: activity_festival_chargers, 0x7f0c0029, maps to 3, which selects the
    // ActivityFestivalChargersBindingImpl case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_festival_activities, LAYOUT_ACTIVITYFESTIVALACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_festival_activity_detail, LAYOUT_ACTIVITYFESTIVALACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_festival_chargers, LAYOUT_ACTIVITYFESTIVALCHARGERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_festival_lighter, LAYOUT_ACTIVITYFESTIVALLIGHTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_festival_qr_detail, LAYOUT_ACTIVITYFESTIVALQRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_festival_dashboard, LAYOUT_FRAGMENTFESTIVALDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.item_festival_universe_card, LAYOUT_ITEMFESTIVALUNIVERSECARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id with no entry, such as item_festival_item, gives 0, skips the block and returns
    // null without ever reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The layout id alone does not pick the binding; the tag must also be the exact string for
      // the requested layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout a missing tag is treated as an error rather than a miss, so this
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFESTIVALACTIVITIES: {
          // The binding is built only when the tag equals the expected string; any other tag
          // throws IllegalArgumentException naming the tag received.
          if("layout/activity_festival_activities_0".equals(tag)) {
            return new ActivityFestivalActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_festival_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFESTIVALACTIVITYDETAIL: {
          if("layout/activity_festival_activity_detail_0".equals(tag)) {
            return new ActivityFestivalActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_festival_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFESTIVALCHARGERS: {
          if("layout/activity_festival_chargers_0".equals(tag)) {
            return new ActivityFestivalChargersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_festival_chargers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFESTIVALLIGHTER: {
          if("layout/activity_festival_lighter_0".equals(tag)) {
            return new ActivityFestivalLighterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_festival_lighter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFESTIVALQRDETAIL: {
          if("layout/activity_festival_qr_detail_0".equals(tag)) {
            return new ActivityFestivalQrDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_festival_qr_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFESTIVALDASHBOARD: {
          if("layout/fragment_festival_dashboard_0".equals(tag)) {
            return new FragmentFestivalDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_festival_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFESTIVALUNIVERSECARD: {
          if("layout/item_festival_universe_card_0".equals(tag)) {
            return new ItemFestivalUniverseCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_festival_universe_card is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id with a tagged first view still reaches the
      // null return; only a null tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 12 fits the twelve mappers added below, so the list does not have to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.utils.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.festival.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.festival.domain.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 rather than being used as a map key.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0 and only a found value is unboxed. Example:
    // "layout/activity_festival_lighter_0" gives activity_festival_lighter, 0x7f0c002a.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for an id not in the table. The keys are the values in BR.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 19 gives "chargerMarker", while 1, which is aceViewModel in BR, has no entry and
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps a BR id back to its property name; the private constructor leaves only the static table
   * to use.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 47 equals the 47 entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      // The table covers _all at 0 too. Ids missing here, such as 1, 4 and 8 to 10, return null
      // from convertBrIdToString.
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
      sKeys.put(19, "chargerMarker");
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
      sKeys.put(45, "isExpanded");
      sKeys.put(49, "isSameBalanceOnDashboard");
      sKeys.put(50, "isTitleSingleLine");
      sKeys.put(53, "lastRefreshDate");
      sKeys.put(54, "legendTitle");
      sKeys.put(56, "linesCount");
      sKeys.put(63, "marginTop");
      sKeys.put(64, "menuItem");
      sKeys.put(66, "msisdn");
      sKeys.put(72, "phoneNumberFormatter");
      sKeys.put(75, "plan");
      sKeys.put(78, "quantityFormatter");
      sKeys.put(79, "refreshDate");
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
     * Maps a tag string to its layout resource id, the reverse direction of the tag checks in
     * getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Each key is the string getDataBinder accepts for that layout, and each value is a key of
      // INTERNAL_LAYOUT_ID_LOOKUP. So a layout id found here from a tag, passed back with a view
      // carrying that tag, gets its binding.
      sKeys.put("layout/activity_festival_activities_0", AppResources.layout.activity_festival_activities);
      sKeys.put("layout/activity_festival_activity_detail_0", AppResources.layout.activity_festival_activity_detail);
      sKeys.put("layout/activity_festival_chargers_0", AppResources.layout.activity_festival_chargers);
      sKeys.put("layout/activity_festival_lighter_0", AppResources.layout.activity_festival_lighter);
      sKeys.put("layout/activity_festival_qr_detail_0", AppResources.layout.activity_festival_qr_detail);
      sKeys.put("layout/fragment_festival_dashboard_0", AppResources.layout.fragment_festival_dashboard);
      sKeys.put("layout/item_festival_universe_card_0", AppResources.layout.item_festival_universe_card);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
