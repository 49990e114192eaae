package com.orange.omnis.library.osknotificationsconsent.ui;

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
 * Mapper for this package. With no layouts of its own, it returns null from both getDataBinder
 * methods and relies on the mappers from collectDependencies to bind any layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty at construction, so every lookup yields the default 0 and the tag check is skipped.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the layout is not registered here. Only positive values go on to the tag
    // check.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked for a multi-view layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 16 matches the sixteen mappers added below, including this module's data, domain
    // and uicontract mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.utils.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.osknotificationsconsent.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.osknotificationsconsent.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.osknotificationsconsent.uicontract.DataBinderMapperImpl());
    result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.ace.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 64, because SparseArray.get gives null for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown tag and gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  public static class InnerBrLookup {
    /**
     * 65 entries with keys 0 to 64 in alphabetical order. The keys are local to this table and can
     * differ from BR: cardBackgroundUrl is 8 here but 10 in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(65);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "aceViewModel");
      sKeys.put(2, "addLine");
      sKeys.put(3, "areBalancesGroupedByCategory");
      sKeys.put(4, "authenticationViewModel");
      sKeys.put(5, "balance");
      sKeys.put(6, "balancesDate");
      sKeys.put(7, "balancesViewModel");
      sKeys.put(8, "cardBackgroundUrl");
      sKeys.put(9, "cardElevation");
      sKeys.put(10, "carryOverInfo");
      sKeys.put(11, "catalogIllustrationUrl");
      sKeys.put(12, "catalogItem");
      sKeys.put(13, "catalogSubtitle");
      sKeys.put(14, "catalogTitle");
      sKeys.put(15, "category");
      sKeys.put(16, "consumptionPlan");
      sKeys.put(17, "contentDescription");
      sKeys.put(18, "dashboardUniversesViewModel");
      sKeys.put(19, "discColor");
      sKeys.put(20, "error");
      sKeys.put(21, "expandableItem");
      sKeys.put(22, "hasBackground");
      sKeys.put(23, "hasImageDisplayed");
      sKeys.put(24, "hasMainMsisdn");
      sKeys.put(25, "header");
      sKeys.put(26, "headerTitle");
      sKeys.put(27, "isDateVisible");
      sKeys.put(28, "isExpanded");
      sKeys.put(29, "isOutlined");
      sKeys.put(30, "isSameBalanceOnDashboard");
      sKeys.put(31, "isTitleSingleLine");
      sKeys.put(32, "isUserAuthenticated");
      sKeys.put(33, "item");
      sKeys.put(34, "lastRefreshDate");
      sKeys.put(35, "legendTitle");
      sKeys.put(36, "library");
      sKeys.put(37, "linesCount");
      sKeys.put(38, "linkName");
      sKeys.put(39, "loggedUserWelcomeId");
      sKeys.put(40, "loggedUserWelcomeIdContentDesc");
      sKeys.put(41, "loginViewModel");
      sKeys.put(42, "mainViewModel");
      sKeys.put(43, "marginTop");
      sKeys.put(44, "menuItem");
      sKeys.put(45, "messagingItem");
      sKeys.put(46, "msisdn");
      sKeys.put(47, "phoneNumberFormatter");
      sKeys.put(48, "plan");
      sKeys.put(49, "pushNotification");
      sKeys.put(50, "quantityFormatter");
      sKeys.put(51, "refreshDate");
      sKeys.put(52, "sheetSwipeObservable");
      sKeys.put(53, "shouldDisplayDivider");
      sKeys.put(54, "showDisplayedValueTypeChip");
      sKeys.put(55, "showUnitTypeIcon");
      sKeys.put(56, "state");
      sKeys.put(57, "subtitle");
      sKeys.put(58, "tallbackMsisdn");
      sKeys.put(59, "title");
      sKeys.put(60, "tutorialStep");
      sKeys.put(61, "viewModel");
      sKeys.put(62, "withDivider");
      sKeys.put(63, "withHorizontalPadding");
      sKeys.put(64, "withSpacingUnderButtons");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Empty as built, so getLayoutId gives 0 for every tag until entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
