package com.orange.omnis.customersupport.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.customersupport.ui.databinding.ActivityCustomerSupportOptionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's single layout, activity_customer_support_options, to its binding class.
 * Anything else is left to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must be above 0, because SparseIntArray.get returns 0 for an unknown layout id, and 0 is read
   * as "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYCUSTOMERSUPPORTOPTIONS = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Must be in place before any getDataBinder call; static initialization guarantees this on
    // first use of the class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_support_options, LAYOUT_ACTIVITYCUSTOMERSUPPORTOPTIONS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCUSTOMERSUPPORTOPTIONS: {
          // The root tag must equal this exact string, the same one registered in
          // InnerLayoutIdLookup. Any other non-null tag throws below rather than falling back to
          // null.
          if ("layout/activity_customer_support_options_0".equals(tag)) {
            return new ActivityCustomerSupportOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_support_options is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input gives null. Even for the known layout, this overload returns null after
    // checking the first view's tag.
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
    // Eleven mappers from the modules this one builds on; a layout or name not found here is
    // looked up in them. The capacity matches the count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.customersupport.contract.DataBinderMapperImpl());
    result.add(new com.orange.omnis.customersupport.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.customersupport.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.utils.DataBinderMapperImpl());
    result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpBrId = null;
    // Returns null for any id without an entry; valid keys are 0 to 52.
    tmpBrId = InnerBrLookup.sKeys.get(localId);
    return tmpBrId;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unregistered tag returns 0, the same "no layout" value as the id lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * This table uses its own numbering, not BR's: item is 23 here but 52 in BR. The capacity of
     * 53 equals the entries 0 to 52.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(53);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addLine");
      sKeys.put(2, "areBalancesGroupedByCategory");
      sKeys.put(3, "balance");
      sKeys.put(4, "balancesDate");
      sKeys.put(5, "balancesViewModel");
      sKeys.put(6, "cardElevation");
      sKeys.put(7, "carryOverLegend");
      sKeys.put(8, "category");
      sKeys.put(9, "consumptionPlan");
      sKeys.put(10, "contentDescription");
      sKeys.put(11, "dashboardUniversesViewModel");
      sKeys.put(12, "discColor");
      sKeys.put(13, "error");
      sKeys.put(14, "expandableItem");
      sKeys.put(15, "hasImageDisplayed");
      sKeys.put(16, "header");
      sKeys.put(17, "headerTitle");
      sKeys.put(18, "isDateVisible");
      sKeys.put(19, "isExpanded");
      sKeys.put(20, "isSameBalanceOnDashboard");
      sKeys.put(21, "isTitleSingleLine");
      sKeys.put(22, "isUserAuthenticated");
      sKeys.put(23, "item");
      sKeys.put(24, "lastRefreshDate");
      sKeys.put(25, "legendTitle");
      sKeys.put(26, "library");
      sKeys.put(27, "linesCount");
      sKeys.put(28, "loggedUserWelcomeId");
      sKeys.put(29, "loggedUserWelcomeIdContentDesc");
      sKeys.put(30, "mainViewModel");
      sKeys.put(31, "marginTop");
      sKeys.put(32, "menuItem");
      sKeys.put(33, "messagingItem");
      sKeys.put(34, "msisdn");
      sKeys.put(35, "phoneNumberFormatter");
      sKeys.put(36, "plan");
      sKeys.put(37, "pushNotification");
      sKeys.put(38, "quantityFormatter");
      sKeys.put(39, "refreshDate");
      sKeys.put(40, "sheetSwipeObservable");
      sKeys.put(41, "shouldDisplayDivider");
      sKeys.put(42, "showDisplayedValueTypeChip");
      sKeys.put(43, "showUnitTypeIcon");
      sKeys.put(44, "state");
      sKeys.put(45, "subtitle");
      sKeys.put(46, "tallbackMsisdn");
      sKeys.put(47, "title");
      sKeys.put(48, "tutorialStep");
      sKeys.put(49, "viewModel");
      sKeys.put(50, "withDivider");
      sKeys.put(51, "withHorizontalPadding");
      sKeys.put(52, "withSpacingUnderButtons");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This is the reverse of the tag check in getDataBinder. The string and layout id must match
      // that branch, or getLayoutId and getDataBinder disagree about the layout.
      sKeys.put("layout/activity_customer_support_options_0", R.layout.activity_customer_support_options);
    }

    private InnerLayoutIdLookup() {}
  }
}
