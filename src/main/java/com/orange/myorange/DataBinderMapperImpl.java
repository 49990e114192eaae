/*
 * Serves this module's Android data binding lookups. getDataBinder and getLayoutId read lookup
 * tables that hold no entries here, so they return null and 0 for every input. collectDependencies
 * hands back a new mapper for each of 99 other modules. convertBrIdToString turns binding variable
 * ids into names through InnerBrLookup, whose static block fills ids 0 to 97. Every table is
 * static and is filled when its class is initialized, so callers need no particular call order.
 */
package com.orange.myorange;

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
 * DataBinderMapper
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0, and nothing is ever put into it. SparseIntArray.get(key) returns its
   * default of 0 for a missing key, so every lookup here yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * Binds a single root view. Because the lookup holds no entries, the tag check is skipped and
   * null comes back without the view being read, even if view is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the layout id is unknown to this module. For example, layoutId 5 maps to
    // 0, so the tag check below is not entered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive mapped id goes through the tag check. Zero and negative values fall straight
    // through to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, the root view must carry a tag. A missing tag raises a
      // RuntimeException instead of a null return, so the two failures stay distinct.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Array variant for layouts whose root is several views. The same lookup and tag rule apply as
   * in the single-view overload, but only the first view is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched. Without this guard, the tag
    // check could throw a NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the remaining views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a layout tag string to a layout id, with 0 meaning not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once, without a map lookup.
    if (tag == null) {
      return 0;
    }
    // The map is empty, so get returns null for any tag string.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null result is turned into 0 here, before auto-unboxing, which would otherwise throw a
    // NullPointerException. For example, any non-null tag finds no entry, so tmpVal is null and 0
    // is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding variable id to its name. Ids 0 to 97 have entries; for example, 94 gives
   * "viewModel". SparseArray.get returns null for any other id, such as 98 or -1.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the mappers of the modules this one depends on, in the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 99 equals the number of add calls below, so the list never grows. Keep the
    // two in step when a module is added or removed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(99);
    // Each call builds fresh instances rather than reusing earlier ones. The androidx base
    // adapters mapper comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.chucknorris.library.invoices.DataBinderMapperImpl());
    result.add(new com.orange.omnis.chucknorris.library.invoices.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.chucknorris.library.invoices.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.codepuk.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.consent.didomi.DataBinderMapperImpl());
    result.add(new com.orange.omnis.consumptionswitch.DataBinderMapperImpl());
    result.add(new com.orange.omnis.creditrecharge.DataBinderMapperImpl());
    result.add(new com.orange.omnis.creditrecharge.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.creditrecharge.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.creditrecharge.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.customersupport.DataBinderMapperImpl());
    result.add(new com.orange.omnis.customersupport.contract.DataBinderMapperImpl());
    result.add(new com.orange.omnis.customersupport.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.customersupport.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.customersupport.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.devicetoken.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ecare.DataBinderMapperImpl());
    result.add(new com.orange.omnis.favoritebundles.DataBinderMapperImpl());
    result.add(new com.orange.omnis.favoritebundles.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.favoritebundles.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.favoritebundles.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.favnum.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.favnum.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.file.logger.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.file.logger.api.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.firebase.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.antispam.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.antispam.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.ui.browser.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.ui.credentials.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.ui.hack.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.ui.implicit.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.ui.mobileconnect.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.ui.webview.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.b2binfo.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.utils.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.webviewutils.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.consumptionhistory.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.consumptionhistory.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.contact.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.contact.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.inappMessaging.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.inappupdate.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.inappupdate.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.inappupdate.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.inappupdate.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.infodialog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.infodialog.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.infodialog.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.infodialog.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.invoices.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.languagesuggestion.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.osk.carewidget.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.osknotificationsconsent.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.osknotificationsconsent.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.osknotificationsconsent.uicontract.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.pausalik.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.pausalik.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.pausalik.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.pausalik.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.rating.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.search.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.versioning.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.lockscreen.DataBinderMapperImpl());
    result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.osk.ads.DataBinderMapperImpl());
    result.add(new com.orange.omnis.osk.ads.facebook.DataBinderMapperImpl());
    result.add(new com.orange.omnis.osk.branch.DataBinderMapperImpl());
    result.add(new com.orange.omnis.osk.library.bloomreach.DataBinderMapperImpl());
    result.add(new com.orange.omnis.osk.library.bloomreach.sdk.DataBinderMapperImpl());
    result.add(new com.orange.omnis.osk.library.pospromo.DataBinderMapperImpl());
    result.add(new com.orange.omnis.osk.library.startupmanager.DataBinderMapperImpl());
    result.add(new com.orange.omnis.osk.universe.love.DataBinderMapperImpl());
    result.add(new com.orange.omnis.outagedialog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.permissions.DataBinderMapperImpl());
    result.add(new com.orange.omnis.powo.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.primastarterpack.DataBinderMapperImpl());
    result.add(new com.orange.omnis.primastarterpack.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.primastarterpack.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.primastarterpack.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.storelocator.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.ace.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.campaign.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.options.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.widget.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.festival.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.loyalty.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.prospect.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names, keyed by consecutive ids starting at 0, with the names
   * sorted alphabetically. It is filled once, in the static block, when the class is first used.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 98 matches the 98 entries put below, ids 0 through 97.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(98);

    static {
      // Id 0 is reserved for "_all". The named variables start at id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "aceViewModel");
      sKeys.put(2, "addLine");
      sKeys.put(3, "areBalancesGroupedByCategory");
      sKeys.put(4, "authenticationViewModel");
      sKeys.put(5, "balance");
      sKeys.put(6, "balancesDate");
      sKeys.put(7, "balancesViewModel");
      sKeys.put(8, "bundle");
      sKeys.put(9, "campaignCard");
      sKeys.put(10, "cardBackgroundUrl");
      sKeys.put(11, "cardElevation");
      sKeys.put(12, "cardImageUrl");
      sKeys.put(13, "carryOverInfo");
      sKeys.put(14, "catalogIllustrationUrl");
      sKeys.put(15, "catalogItem");
      sKeys.put(16, "catalogSubtitle");
      sKeys.put(17, "catalogTitle");
      sKeys.put(18, "category");
      sKeys.put(19, "chargerMarker");
      sKeys.put(20, "consumptionPlan");
      sKeys.put(21, "contactViewModel");
      sKeys.put(22, "containsHtmlTypeLinks");
      sKeys.put(23, "contentDescription");
      sKeys.put(24, "credentialsAuthenticationAdditionalFeaturesUiContract");
      sKeys.put(25, "credentialsAuthenticationViewModel");
      sKeys.put(26, "dashboardUniversesViewModel");
      sKeys.put(27, "description");
      sKeys.put(28, "discColor");
      sKeys.put(29, "displayErrorMessageFromBackend");
      sKeys.put(30, "displaySkeleton");
      sKeys.put(31, "error");
      sKeys.put(32, "expandableItem");
      sKeys.put(33, "hasBackground");
      sKeys.put(34, "hasImageDisplayed");
      sKeys.put(35, "hasMainMsisdn");
      sKeys.put(36, "header");
      sKeys.put(37, "headerTitle");
      sKeys.put(38, "invoice");
      sKeys.put(39, "invoiceCustomName");
      sKeys.put(40, "invoiceItemLegend");
      sKeys.put(41, "isChecked");
      sKeys.put(42, "isClickable");
      sKeys.put(43, "isDateVisible");
      sKeys.put(44, "isEnabled");
      sKeys.put(45, "isExpanded");
      sKeys.put(46, "isLoadingLayoutRequested");
      sKeys.put(47, "isOutlined");
      sKeys.put(48, "isPinEnterState");
      sKeys.put(49, "isSameBalanceOnDashboard");
      sKeys.put(50, "isTitleSingleLine");
      sKeys.put(51, "isUserAuthenticated");
      sKeys.put(52, "item");
      sKeys.put(53, "lastRefreshDate");
      sKeys.put(54, "legendTitle");
      sKeys.put(55, "library");
      sKeys.put(56, "linesCount");
      sKeys.put(57, "linkName");
      sKeys.put(58, "loadingEnabled");
      sKeys.put(59, "loggedUserWelcomeId");
      sKeys.put(60, "loggedUserWelcomeIdContentDesc");
      sKeys.put(61, "loginViewModel");
      sKeys.put(62, "mainViewModel");
      sKeys.put(63, "marginTop");
      sKeys.put(64, "menuItem");
      sKeys.put(65, "messagingItem");
      sKeys.put(66, "msisdn");
      sKeys.put(67, "onChanged");
      sKeys.put(68, "onClick");
      sKeys.put(69, "onHtmlInvoiceClick");
      sKeys.put(70, "onPdfInvoiceClick");
      sKeys.put(71, "option");
      sKeys.put(72, "phoneNumberFormatter");
      sKeys.put(73, "pinCodeConfig");
      sKeys.put(74, "pinDelegate");
      sKeys.put(75, "plan");
      sKeys.put(76, "prospectViewModel");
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
      sKeys.put(87, "successDelegate");
      sKeys.put(88, "successMessage");
      sKeys.put(89, "summaryInvoice");
      sKeys.put(90, "summarySubtitle");
      sKeys.put(91, "tallbackMsisdn");
      sKeys.put(92, "title");
      sKeys.put(93, "tutorialStep");
      sKeys.put(94, "viewModel");
      sKeys.put(95, "withDivider");
      sKeys.put(96, "withHorizontalPadding");
      // 97 is the highest id. A new variable needs the next free id here, and the capacity above
      // must be raised to match.
      sKeys.put(97, "withSpacingUnderButtons");
    }
  }

  /**
   * The map is created empty and nothing in this class adds to it, so getLayoutId finds no tag
   * here and returns 0.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
