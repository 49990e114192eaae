package com.orange.omnis.library.languagesuggestion.ui;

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
 * Mapper for the ui package. Its own layout tables are empty, so binding work comes only from the
 * mappers in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This table is created empty and nothing adds to it, so every get returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check is reached only for a positive id. With the empty table it never runs, and the
    // method always returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns early, before views[0] is dereferenced.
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
    // Capacity 13 matches the thirteen mappers added below. Adjust it if a dependency is added or
    // removed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.utils.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.languagesuggestion.data.DataBinderMapperImpl());
    // This includes the domain package mapper, which in turn lists its own dependencies.
    result.add(new com.orange.omnis.library.languagesuggestion.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for any id not listed below.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, just like an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check prevents an unboxing NullPointerException when the tag is absent.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Dense alphabetical ids from 0 to 54, numbered separately from BR. For example,
     * BR.authenticationViewModel is 4 while here it is 3.
     */
    static final SparseArray<String> sKeys = new SparseArray<>(55);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addLine");
      sKeys.put(2, "areBalancesGroupedByCategory");
      sKeys.put(3, "authenticationViewModel");
      sKeys.put(4, "balance");
      sKeys.put(5, "balancesDate");
      sKeys.put(6, "balancesViewModel");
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
      sKeys.put(17, "header");
      sKeys.put(18, "headerTitle");
      sKeys.put(19, "isDateVisible");
      sKeys.put(20, "isExpanded");
      sKeys.put(21, "isSameBalanceOnDashboard");
      sKeys.put(22, "isTitleSingleLine");
      sKeys.put(23, "isUserAuthenticated");
      sKeys.put(24, "item");
      sKeys.put(25, "lastRefreshDate");
      sKeys.put(26, "legendTitle");
      sKeys.put(27, "library");
      sKeys.put(28, "linesCount");
      sKeys.put(29, "loggedUserWelcomeId");
      sKeys.put(30, "loggedUserWelcomeIdContentDesc");
      sKeys.put(31, "loginViewModel");
      sKeys.put(32, "mainViewModel");
      sKeys.put(33, "marginTop");
      sKeys.put(34, "menuItem");
      sKeys.put(35, "messagingItem");
      sKeys.put(36, "msisdn");
      sKeys.put(37, "phoneNumberFormatter");
      sKeys.put(38, "plan");
      sKeys.put(39, "pushNotification");
      sKeys.put(40, "quantityFormatter");
      sKeys.put(41, "refreshDate");
      sKeys.put(42, "sheetSwipeObservable");
      sKeys.put(43, "shouldDisplayDivider");
      sKeys.put(44, "showDisplayedValueTypeChip");
      sKeys.put(45, "showUnitTypeIcon");
      sKeys.put(46, "state");
      sKeys.put(47, "subtitle");
      sKeys.put(48, "tallbackMsisdn");
      sKeys.put(49, "title");
      sKeys.put(50, "tutorialStep");
      sKeys.put(51, "viewModel");
      sKeys.put(52, "withDivider");
      sKeys.put(53, "withHorizontalPadding");
      sKeys.put(54, "withSpacingUnderButtons");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Created empty, so getLayoutId yields 0 for every tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
