/*
 * Turns an inflated layout of this module into its binding object, and answers the library's
 * reverse queries from root tag to layout id and from BR id to name. getDataBinder maps the
 * R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 24 and switches on
 * it. It builds the BindingImpl only if the root view carries the one tag expected for that
 * layout. getLayoutId reads InnerLayoutIdLookup, which is keyed by the same tag strings, and
 * convertBrIdToString reads InnerBrLookup. The three tables are static, filled once by static
 * initializers and never written by this class afterwards, so adding a layout needs a constant, a
 * lookup entry, a switch case and a tag entry kept in step.
 */
package com.orange.omnis.universe.care.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceCategoryHeaderBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceDetailItemBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceDetailToolbarComponentBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceHomeItemBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceItemBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionBalancesDetailActivityBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionBalancesLayoutBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionDisplaySwitchActivityBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionFragmentBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionLineManagementActivityBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionLineManagementAddLineItemBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionLineManagementAdditionalItemBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionLineManagementItemBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesHomeComponentBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesItemBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionMainBalancesMobileComponentBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionPlanActivityBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionPlanSubplanItemBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionEmergencyAboutActivityBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionEmergencyServiceFeeItemBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionEmergencyServiceSubscriptionResultActivityBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionEmergencyTermsActivityBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.DashboardCardConsumptionItemBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.HeaderWithDateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and root view tags to the binding classes for this package's 24
 * layouts. It also lists the mappers of the modules it depends on, for ids it does not know.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * mean "not a layout of this module". getDataBinder relies on this with its test for > 0.
   */
  private static final int LAYOUT_CONSUMPTIONBALANCECATEGORYHEADER = 1;

  private static final int LAYOUT_CONSUMPTIONBALANCEDETAILITEM = 2;

  private static final int LAYOUT_CONSUMPTIONBALANCEDETAILTOOLBARCOMPONENT = 3;

  private static final int LAYOUT_CONSUMPTIONBALANCEHOMEITEM = 4;

  private static final int LAYOUT_CONSUMPTIONBALANCEITEM = 5;

  private static final int LAYOUT_CONSUMPTIONBALANCESDETAILACTIVITY = 6;

  private static final int LAYOUT_CONSUMPTIONBALANCESLAYOUT = 7;

  private static final int LAYOUT_CONSUMPTIONDISPLAYSWITCHACTIVITY = 8;

  private static final int LAYOUT_CONSUMPTIONFRAGMENT = 9;

  private static final int LAYOUT_CONSUMPTIONLINEMANAGEMENTACTIVITY = 10;

  private static final int LAYOUT_CONSUMPTIONLINEMANAGEMENTADDLINEITEM = 11;

  private static final int LAYOUT_CONSUMPTIONLINEMANAGEMENTADDITIONALITEM = 12;

  private static final int LAYOUT_CONSUMPTIONLINEMANAGEMENTITEM = 13;

  private static final int LAYOUT_CONSUMPTIONMAINBALANCESHOMECOMPONENT = 14;

  private static final int LAYOUT_CONSUMPTIONMAINBALANCESITEM = 15;

  private static final int LAYOUT_CONSUMPTIONMAINBALANCESMOBILECOMPONENT = 16;

  private static final int LAYOUT_CONSUMPTIONPLANACTIVITY = 17;

  private static final int LAYOUT_CONSUMPTIONPLANSUBPLANITEM = 18;

  private static final int LAYOUT_DASHBOARDCARDCONSUMPTIONITEM = 19;

  private static final int LAYOUT_HEADERWITHDATE = 20;

  /**
   * The four emergency layouts take 21 to 24 after header_with_date. The numbers only need to be
   * distinct and positive, since they serve just as switch labels and lookup values.
   */
  private static final int LAYOUT_CONSUMPTIONEMERGENCYABOUTACTIVITY = 21;

  private static final int LAYOUT_CONSUMPTIONEMERGENCYSERVICEFEEITEM = 22;

  private static final int LAYOUT_CONSUMPTIONEMERGENCYSERVICESUBSCRIPTIONRESULTACTIVITY = 23;

  private static final int LAYOUT_CONSUMPTIONEMERGENCYTERMSACTIVITY = 24;

  /**
   * Capacity 24 matches the 24 entries put below. Each key is an R.layout id and each value
   * one of the LAYOUT_ constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Keys are this module's R.layout values. A layout left out here makes getDataBinder return
    // null for it, even if its BindingImpl class exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_balance_category_header, LAYOUT_CONSUMPTIONBALANCECATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_balance_detail_item, LAYOUT_CONSUMPTIONBALANCEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_balance_detail_toolbar_component, LAYOUT_CONSUMPTIONBALANCEDETAILTOOLBARCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_balance_home_item, LAYOUT_CONSUMPTIONBALANCEHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_balance_item, LAYOUT_CONSUMPTIONBALANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_balances_detail_activity, LAYOUT_CONSUMPTIONBALANCESDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_balances_layout, LAYOUT_CONSUMPTIONBALANCESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_display_switch_activity, LAYOUT_CONSUMPTIONDISPLAYSWITCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_fragment, LAYOUT_CONSUMPTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_line_management_activity, LAYOUT_CONSUMPTIONLINEMANAGEMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_line_management_add_line_item, LAYOUT_CONSUMPTIONLINEMANAGEMENTADDLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_line_management_additional_item, LAYOUT_CONSUMPTIONLINEMANAGEMENTADDITIONALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_line_management_item, LAYOUT_CONSUMPTIONLINEMANAGEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_main_balances_home_component, LAYOUT_CONSUMPTIONMAINBALANCESHOMECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_main_balances_item, LAYOUT_CONSUMPTIONMAINBALANCESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_main_balances_mobile_component, LAYOUT_CONSUMPTIONMAINBALANCESMOBILECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_plan_activity, LAYOUT_CONSUMPTIONPLANACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_plan_subplan_item, LAYOUT_CONSUMPTIONPLANSUBPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_card_consumption_item, LAYOUT_DASHBOARDCARDCONSUMPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_with_date, LAYOUT_HEADERWITHDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_emergency_about_activity, LAYOUT_CONSUMPTIONEMERGENCYABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_emergency_service_fee_item, LAYOUT_CONSUMPTIONEMERGENCYSERVICEFEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_emergency_service_subscription_result_activity, LAYOUT_CONSUMPTIONEMERGENCYSERVICESUBSCRIPTIONRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_emergency_terms_activity, LAYOUT_CONSUMPTIONEMERGENCYTERMSACTIVITY);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: for
   * R.layout.header_with_date the lookup gives 20, the root tag must be exactly
   * "layout/header_with_date_0", and a new HeaderWithDateBindingImpl over component and view is
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module is not a key, so the lookup yields 0. The method then skips
    // straight to return null, which tells the caller this mapper does not handle the id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other modules' layouts are never
      // required to carry one.
      final Object tag = view.getTag();
      // For a known layout a missing tag is an error, not an unknown case: the RuntimeException
      // stops binding instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one tag: "layout/", the layout name, then "_0". The same strings are the
      // keys of InnerLayoutIdLookup, so a rename must change both places.
      switch(localizedLayoutId) {
        case  LAYOUT_CONSUMPTIONBALANCECATEGORYHEADER: {
          // Calling equals on the literal works for a tag of any type, since null was already
          // rejected above. Any other value, such as a String ending in _1 or a non-String object,
          // reaches the IllegalArgumentException.
          if ("layout/consumption_balance_category_header_0".equals(tag)) {
            return new ConsumptionBalanceCategoryHeaderBindingImpl(component, view);
          }
          // The message names the expected layout and quotes the tag actually found.
          throw new IllegalArgumentException("The tag for consumption_balance_category_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONBALANCEDETAILITEM: {
          if ("layout/consumption_balance_detail_item_0".equals(tag)) {
            return new ConsumptionBalanceDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_balance_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONBALANCEDETAILTOOLBARCOMPONENT: {
          if ("layout/consumption_balance_detail_toolbar_component_0".equals(tag)) {
            return new ConsumptionBalanceDetailToolbarComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_balance_detail_toolbar_component is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONBALANCEHOMEITEM: {
          if ("layout/consumption_balance_home_item_0".equals(tag)) {
            return new ConsumptionBalanceHomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_balance_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONBALANCEITEM: {
          if ("layout/consumption_balance_item_0".equals(tag)) {
            return new ConsumptionBalanceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_balance_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONBALANCESDETAILACTIVITY: {
          if ("layout/consumption_balances_detail_activity_0".equals(tag)) {
            return new ConsumptionBalancesDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_balances_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONBALANCESLAYOUT: {
          if ("layout/consumption_balances_layout_0".equals(tag)) {
            return new ConsumptionBalancesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_balances_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONDISPLAYSWITCHACTIVITY: {
          if ("layout/consumption_display_switch_activity_0".equals(tag)) {
            return new ConsumptionDisplaySwitchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_display_switch_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONFRAGMENT: {
          if ("layout/consumption_fragment_0".equals(tag)) {
            return new ConsumptionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONLINEMANAGEMENTACTIVITY: {
          if ("layout/consumption_line_management_activity_0".equals(tag)) {
            return new ConsumptionLineManagementActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_line_management_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONLINEMANAGEMENTADDLINEITEM: {
          if ("layout/consumption_line_management_add_line_item_0".equals(tag)) {
            return new ConsumptionLineManagementAddLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_line_management_add_line_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONLINEMANAGEMENTADDITIONALITEM: {
          if ("layout/consumption_line_management_additional_item_0".equals(tag)) {
            return new ConsumptionLineManagementAdditionalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_line_management_additional_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONLINEMANAGEMENTITEM: {
          if ("layout/consumption_line_management_item_0".equals(tag)) {
            return new ConsumptionLineManagementItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_line_management_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONMAINBALANCESHOMECOMPONENT: {
          if ("layout/consumption_main_balances_home_component_0".equals(tag)) {
            return new ConsumptionMainBalancesHomeComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_main_balances_home_component is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONMAINBALANCESITEM: {
          if ("layout/consumption_main_balances_item_0".equals(tag)) {
            return new ConsumptionMainBalancesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_main_balances_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONMAINBALANCESMOBILECOMPONENT: {
          if ("layout/consumption_main_balances_mobile_component_0".equals(tag)) {
            return new ConsumptionMainBalancesMobileComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_main_balances_mobile_component is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONPLANACTIVITY: {
          if ("layout/consumption_plan_activity_0".equals(tag)) {
            return new ConsumptionPlanActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_plan_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONPLANSUBPLANITEM: {
          if ("layout/consumption_plan_subplan_item_0".equals(tag)) {
            return new ConsumptionPlanSubplanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_plan_subplan_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDCARDCONSUMPTIONITEM: {
          if ("layout/dashboard_card_consumption_item_0".equals(tag)) {
            return new DashboardCardConsumptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_card_consumption_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERWITHDATE: {
          if ("layout/header_with_date_0".equals(tag)) {
            return new HeaderWithDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_with_date is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONEMERGENCYABOUTACTIVITY: {
          if ("layout/consumption_emergency_about_activity_0".equals(tag)) {
            return new ConsumptionEmergencyAboutActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_emergency_about_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONEMERGENCYSERVICEFEEITEM: {
          if ("layout/consumption_emergency_service_fee_item_0".equals(tag)) {
            return new ConsumptionEmergencyServiceFeeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_emergency_service_fee_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONEMERGENCYSERVICESUBSCRIPTIONRESULTACTIVITY: {
          if ("layout/consumption_emergency_service_subscription_result_activity_0".equals(tag)) {
            return new ConsumptionEmergencyServiceSubscriptionResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_emergency_service_subscription_result_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONEMERGENCYTERMSACTIVITY: {
          if ("layout/consumption_emergency_terms_activity_0".equals(tag)) {
            return new ConsumptionEmergencyTermsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_emergency_terms_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Each value it can give, 1 to 24, has a case that either
    // returns or throws.
    return null;
  }

  /**
   * Variant for a layout bound over several root views. Null or empty input returns null before
   * any lookup, so views[0] is never read from an empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant; an unknown id skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout it must be present, or a
      // RuntimeException is thrown.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here creates a binding, so every input that gets past the checks yields null,
    // whether the layout is known or not.
    return null;
  }

  /**
   * Maps a root tag back to an R.layout id; for example "layout/consumption_fragment_0" gives
   * R.layout.consumption_fragment. A null tag, or any string not among the 24 keys, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag. The check turns that into 0 instead of unboxing
    // null, which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a BR id, or null when the id is not a key of InnerBrLookup, because
   * SparseArray.get defaults to null. For example 94 gives "viewModel", while 1, BR.aceViewModel,
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of new mapper objects on every call. The initial capacity 9 matches the
   * nine adds, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The first entry is the library's base adapters mapper. Each entry is written with its full
    // package name because every one of these classes is called DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.tutorial.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.utilities.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, its sKeys are built when the class is first initialized, at the latest on
   * the first convertBrIdToString call. The private constructor keeps it from being instantiated.
   */
  public static class InnerBrLookup {
    /**
     * Holds 44 entries keyed by BR value, as many as the capacity. Key 0 is "_all" and the rest
     * follow in alphabetical order of the name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      // Keys must equal the BR values exactly. A name paired with the wrong number would be
      // returned for the wrong id.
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

    private InnerBrLookup() {}
  }

  /**
   * Holds the tag-to-layout map that getLayoutId reads. Like InnerBrLookup, it is filled when the
   * class is first initialized.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity 24 up to 32 buckets with a resize threshold of 24, so the 24
     * puts below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each value is the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key. A layout
      // id found here and passed to getDataBinder therefore reaches the case that accepts this
      // very tag.
      sKeys.put("layout/consumption_balance_category_header_0", R.layout.consumption_balance_category_header);
      sKeys.put("layout/consumption_balance_detail_item_0", R.layout.consumption_balance_detail_item);
      sKeys.put("layout/consumption_balance_detail_toolbar_component_0", R.layout.consumption_balance_detail_toolbar_component);
      sKeys.put("layout/consumption_balance_home_item_0", R.layout.consumption_balance_home_item);
      sKeys.put("layout/consumption_balance_item_0", R.layout.consumption_balance_item);
      sKeys.put("layout/consumption_balances_detail_activity_0", R.layout.consumption_balances_detail_activity);
      sKeys.put("layout/consumption_balances_layout_0", R.layout.consumption_balances_layout);
      sKeys.put("layout/consumption_display_switch_activity_0", R.layout.consumption_display_switch_activity);
      sKeys.put("layout/consumption_fragment_0", R.layout.consumption_fragment);
      sKeys.put("layout/consumption_line_management_activity_0", R.layout.consumption_line_management_activity);
      sKeys.put("layout/consumption_line_management_add_line_item_0", R.layout.consumption_line_management_add_line_item);
      sKeys.put("layout/consumption_line_management_additional_item_0", R.layout.consumption_line_management_additional_item);
      sKeys.put("layout/consumption_line_management_item_0", R.layout.consumption_line_management_item);
      sKeys.put("layout/consumption_main_balances_home_component_0", R.layout.consumption_main_balances_home_component);
      sKeys.put("layout/consumption_main_balances_item_0", R.layout.consumption_main_balances_item);
      sKeys.put("layout/consumption_main_balances_mobile_component_0", R.layout.consumption_main_balances_mobile_component);
      sKeys.put("layout/consumption_plan_activity_0", R.layout.consumption_plan_activity);
      sKeys.put("layout/consumption_plan_subplan_item_0", R.layout.consumption_plan_subplan_item);
      sKeys.put("layout/dashboard_card_consumption_item_0", R.layout.dashboard_card_consumption_item);
      sKeys.put("layout/header_with_date_0", R.layout.header_with_date);
      sKeys.put("layout/consumption_emergency_about_activity_0", R.layout.consumption_emergency_about_activity);
      sKeys.put("layout/consumption_emergency_service_fee_item_0", R.layout.consumption_emergency_service_fee_item);
      sKeys.put("layout/consumption_emergency_service_subscription_result_activity_0", R.layout.consumption_emergency_service_subscription_result_activity);
      sKeys.put("layout/consumption_emergency_terms_activity_0", R.layout.consumption_emergency_terms_activity);
    }

    /**
     * The private constructor means only the static map of this class is ever used.
     */
    private InnerLayoutIdLookup() {}
  }
}
