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

/**
 * Resolves this module's two layouts to their binding classes and lists the mappers of the modules
 * it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTCAMPAIGNDASHBOARD = 1;

  private static final int LAYOUT_ITEMDASHBOARDCARDCAMPAIGN = 2;

  /**
   * Capacity 2 matches the two layouts put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_campaign_dashboard, LAYOUT_FRAGMENTCAMPAIGNDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.item_dashboard_card_campaign, LAYOUT_ITEMDASHBOARDCARDCAMPAIGN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout that is not in the table yields 0, which skips every branch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant. An untagged root is rejected before the
      // switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCAMPAIGNDASHBOARD: {
          // The tag must equal the string exactly, "_0" suffix included. The same string is the
          // key in InnerLayoutIdLookup.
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
    // A null or empty array returns null, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Neither layout here is bound from several roots. After the tag check this returns null, and
    // a null tag on the first view still throws.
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
    // Capacity 13 matches the thirteen mappers added below.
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
    // SparseArray.get returns null for an id with no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0, the same "no layout" value used by getDataBinder.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * 45 entries with local ids 0 to 44, numbered apart from the constants in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(45);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addLine");
      sKeys.put(2, "areBalancesGroupedByCategory");
      sKeys.put(3, "balance");
      sKeys.put(4, "balancesDate");
      sKeys.put(5, "balancesViewModel");
      sKeys.put(6, "campaignCard");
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
      sKeys.put(17, "hasMainMsisdn");
      sKeys.put(18, "header");
      sKeys.put(19, "headerTitle");
      sKeys.put(20, "isExpanded");
      sKeys.put(21, "isSameBalanceOnDashboard");
      sKeys.put(22, "isTitleSingleLine");
      sKeys.put(23, "lastRefreshDate");
      sKeys.put(24, "legendTitle");
      sKeys.put(25, "linesCount");
      sKeys.put(26, "marginTop");
      sKeys.put(27, "menuItem");
      sKeys.put(28, "msisdn");
      sKeys.put(29, "phoneNumberFormatter");
      sKeys.put(30, "plan");
      sKeys.put(31, "quantityFormatter");
      sKeys.put(32, "refreshDate");
      sKeys.put(33, "shouldDisplayDivider");
      sKeys.put(34, "showDisplayedValueTypeChip");
      sKeys.put(35, "showUnitTypeIcon");
      sKeys.put(36, "state");
      sKeys.put(37, "subtitle");
      sKeys.put(38, "tallbackMsisdn");
      sKeys.put(39, "title");
      sKeys.put(40, "tutorialStep");
      sKeys.put(41, "viewModel");
      sKeys.put(42, "withDivider");
      sKeys.put(43, "withHorizontalPadding");
      sKeys.put(44, "withSpacingUnderButtons");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Keys must stay equal to the tag strings checked in getDataBinder, or a tag resolves here
      // but fails there.
      sKeys.put("layout/fragment_campaign_dashboard_0", AppResources.layout.fragment_campaign_dashboard);
      sKeys.put("layout/item_dashboard_card_campaign_0", AppResources.layout.item_dashboard_card_campaign);
    }

    private InnerLayoutIdLookup() {}
  }
}
