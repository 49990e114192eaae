/*
 * Turns an inflated view into the generated binding object for its layout. getDataBinder
 * translates the resource layout id to a local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against the expected tag string, and constructs the matching binding class.
 * getLayoutId runs the reverse path from tag string to layout id, and convertBrIdToString turns a
 * BR id into its variable name via InnerBrLookup. collectDependencies returns the mappers of other
 * modules as a separate list.
 */
package com.orange.omnis.universe.campaign.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.campaign.ui.databinding.FragmentCampaignDashboardBindingImpl;
import com.orange.omnis.universe.campaign.ui.databinding.ItemDashboardCardCampaignBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key; the > 0 checks
   * below rely on 0 meaning an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTCAMPAIGNDASHBOARD = 1;

  private static final int LAYOUT_ITEMDASHBOARDCARDCAMPAIGN = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_campaign_dashboard, LAYOUT_FRAGMENTCAMPAIGNDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.item_dashboard_card_campaign, LAYOUT_ITEMDASHBOARDCARDCAMPAIGN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId equal to AppResources.layout.fragment_campaign_dashboard gives 1, the
    // tag must then be "layout/fragment_campaign_dashboard_0", and a
    // FragmentCampaignDashboardBindingImpl is returned. Any other layoutId gives 0 and falls
    // through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A recognized layout whose root view has no tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCAMPAIGNDASHBOARD: {
          // The tag must match exactly, including the _0 suffix; a wrong tag throws
          // IllegalArgumentException that reports the received value.
          if ("layout/fragment_campaign_dashboard_0".equals(tag)) {
            return new FragmentCampaignDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_campaign_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDCARDCAMPAIGN: {
          if ("layout/item_dashboard_card_campaign_0".equals(tag)) {
            return new ItemDashboardCardCampaignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_card_campaign is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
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
    // The capacity of 13 equals the number of mappers added, and each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.utils.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.campaign.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.campaign.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.utilities.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids with no entry; for example 94 yields "viewModel" while 4
    // yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without querying the map, the same value an unknown tag produces.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_dashboard_card_campaign_0" returns
    // AppResources.layout.item_dashboard_card_campaign. The null check guards the unboxing, since
    // HashMap.get returns null for missing tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Static holder whose table is built once in its static initializer; the private constructor
   * keeps it from being instantiated.
   */
  public static class InnerBrLookup {
    /**
     * 45 entries, each under the BR id of its name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(45);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "addLine");
      sKeys.put(3, "areBalancesGroupedByCategory");
      sKeys.put(5, "balance");
      sKeys.put(6, "balancesDate");
      sKeys.put(7, "balancesViewModel");
      sKeys.put(9, "campaignCard");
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
   * Holds the same two tag strings that getDataBinder compares against, each mapped to its
   * AppResources layout id, so a tag string changed in one place must also change in the other.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_campaign_dashboard_0", AppResources.layout.fragment_campaign_dashboard);
      sKeys.put("layout/item_dashboard_card_campaign_0", AppResources.layout.item_dashboard_card_campaign);
    }

    private InnerLayoutIdLookup() {}
  }
}
