package com.orange.omnis.chucknorris.library.invoices;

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
 * Binding mapper for this package. It owns no layouts itself, so both getDataBinder overloads
 * always return null and binding is left to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created empty and never filled here, so get returns the missing-key default of 0 for every
   * layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive id marks a layout owned here. With the empty table this branch is never
    // taken and the method returns null.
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
    // Checked first so views[0] below is never read from a null or empty array; both cases return
    // null.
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
    // Capacity 5 matches the five mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.chucknorris.library.invoices.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.chucknorris.library.invoices.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in the table, that is anything outside 0 to 59.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the value used for "no known layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The table is empty, so every tag currently resolves to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag-to-layout-id table. It is empty, so no tag maps to a layout in this package.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
    /**
     * Id-to-name table with 60 entries, keys 0 to 59, sized to hold them all without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(60);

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
      sKeys.put(17, "hasMainMsisdn");
      sKeys.put(18, "header");
      sKeys.put(19, "headerTitle");
      sKeys.put(20, "isDateVisible");
      sKeys.put(21, "isExpanded");
      sKeys.put(22, "isSameBalanceOnDashboard");
      sKeys.put(23, "isTitleSingleLine");
      sKeys.put(24, "isUserAuthenticated");
      sKeys.put(25, "item");
      sKeys.put(26, "lastRefreshDate");
      sKeys.put(27, "legendTitle");
      sKeys.put(28, "library");
      sKeys.put(29, "linesCount");
      sKeys.put(30, "loggedUserWelcomeId");
      sKeys.put(31, "loggedUserWelcomeIdContentDesc");
      sKeys.put(32, "loginViewModel");
      sKeys.put(33, "mainViewModel");
      sKeys.put(34, "marginTop");
      sKeys.put(35, "menuItem");
      sKeys.put(36, "messagingItem");
      sKeys.put(37, "msisdn");
      sKeys.put(38, "onHtmlInvoiceClick");
      sKeys.put(39, "onPdfInvoiceClick");
      sKeys.put(40, "phoneNumberFormatter");
      sKeys.put(41, "plan");
      sKeys.put(42, "pushNotification");
      sKeys.put(43, "quantityFormatter");
      sKeys.put(44, "refreshDate");
      sKeys.put(45, "sheetSwipeObservable");
      sKeys.put(46, "shouldDisplayDivider");
      sKeys.put(47, "showDisplayedValueTypeChip");
      sKeys.put(48, "showUnitTypeIcon");
      sKeys.put(49, "state");
      sKeys.put(50, "subtitle");
      sKeys.put(51, "summaryInvoice");
      sKeys.put(52, "summarySubtitle");
      sKeys.put(53, "tallbackMsisdn");
      sKeys.put(54, "title");
      sKeys.put(55, "tutorialStep");
      sKeys.put(56, "viewModel");
      sKeys.put(57, "withDivider");
      sKeys.put(58, "withHorizontalPadding");
      sKeys.put(59, "withSpacingUnderButtons");
    }

    /**
     * Private constructor: only the static table is used, never an instance.
     */
    private InnerBrLookup() {
    }
  }
}
