/*
 * Maps this module's sixteen layout resources to their ViewDataBinding classes, and converts
 * layout tags and binding-variable ids to and from their names, for the data binding runtime.
 * getDataBinder first turns a resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals the expected
 * "layout/<name>_0" string before it builds the binding. getLayoutId goes the other way, from tag
 * to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 * collectDependencies hands the runtime the mappers of other modules whose layouts and ids it also
 * needs. All tables are static, filled once when the class loads, and only read afterwards.
 */
package com.orange.omnis.chucknorris.library.invoices.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.chucknorris.library.invoices.ui.databinding.ActivityInvoicesBindingImpl;
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.ActivityInvoicesPaymentBindingImpl;
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.ActivityInvoicesPdfBindingImpl;
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.FragmentInvoicesOverallBindingImpl;
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.FragmentInvoicesPaidBindingImpl;
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.FragmentInvoicesPaidDetailBindingImpl;
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.FragmentInvoicesPaymentBindingImpl;
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.FragmentInvoicesPaymentMethodPickerBindingImpl;
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.FragmentInvoicesPaymentResultBindingImpl;
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.FragmentInvoicesUnpaidBindingImpl;
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.ItemPaidDetailInvoiceSummaryBindingImpl;
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.LayoutInvoicesListSkeletonBindingImpl;
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.LayoutInvoicesPaymentMethodSkeletonBindingImpl;
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.LayoutInvoicesPaymentResultSkeletonBindingImpl;
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.LayoutInvoicesUnpaidHigherAmountBindingImpl;
import com.orange.omnis.chucknorris.library.invoices.ui.databinding.LayoutInvoicesWidgetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 16. That leaves 0, which SparseIntArray.get returns for a missing
   * key, free to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYINVOICES = 1;

  private static final int LAYOUT_ACTIVITYINVOICESPAYMENT = 2;

  private static final int LAYOUT_ACTIVITYINVOICESPDF = 3;

  private static final int LAYOUT_FRAGMENTINVOICESOVERALL = 4;

  private static final int LAYOUT_FRAGMENTINVOICESPAID = 5;

  private static final int LAYOUT_FRAGMENTINVOICESPAIDDETAIL = 6;

  private static final int LAYOUT_FRAGMENTINVOICESPAYMENT = 7;

  private static final int LAYOUT_FRAGMENTINVOICESPAYMENTMETHODPICKER = 8;

  private static final int LAYOUT_FRAGMENTINVOICESPAYMENTRESULT = 9;

  private static final int LAYOUT_FRAGMENTINVOICESUNPAID = 10;

  private static final int LAYOUT_ITEMPAIDDETAILINVOICESUMMARY = 11;

  private static final int LAYOUT_LAYOUTINVOICESLISTSKELETON = 12;

  private static final int LAYOUT_LAYOUTINVOICESPAYMENTMETHODSKELETON = 13;

  private static final int LAYOUT_LAYOUTINVOICESPAYMENTRESULTSKELETON = 14;

  private static final int LAYOUT_LAYOUTINVOICESUNPAIDHIGHERAMOUNT = 15;

  /**
   * This is the last local number, and it equals the count of layouts and of lookup entries. A new
   * layout needs a new number here, an entry in the static block below, a case in getDataBinder
   * and a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LAYOUTINVOICESWIDGET = 16;

  /**
   * Translates R.layout resource ids, which are large and sparse, into the dense local numbers the
   * switch in getDataBinder dispatches on. The capacity of 16 matches the sixteen puts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Keys are the R.layout values of this module's resources, so a resource id from another
    // module finds no entry here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoices, LAYOUT_ACTIVITYINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoices_payment, LAYOUT_ACTIVITYINVOICESPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoices_pdf, LAYOUT_ACTIVITYINVOICESPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoices_overall, LAYOUT_FRAGMENTINVOICESOVERALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoices_paid, LAYOUT_FRAGMENTINVOICESPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoices_paid_detail, LAYOUT_FRAGMENTINVOICESPAIDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoices_payment, LAYOUT_FRAGMENTINVOICESPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoices_payment_method_picker, LAYOUT_FRAGMENTINVOICESPAYMENTMETHODPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoices_payment_result, LAYOUT_FRAGMENTINVOICESPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoices_unpaid, LAYOUT_FRAGMENTINVOICESUNPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paid_detail_invoice_summary, LAYOUT_ITEMPAIDDETAILINVOICESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invoices_list_skeleton, LAYOUT_LAYOUTINVOICESLISTSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invoices_payment_method_skeleton, LAYOUT_LAYOUTINVOICESPAYMENTMETHODSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invoices_payment_result_skeleton, LAYOUT_LAYOUTINVOICESPAYMENTRESULTSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invoices_unpaid_higher_amount, LAYOUT_LAYOUTINVOICESUNPAIDHIGHERAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invoices_widget, LAYOUT_LAYOUTINVOICESWIDGET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table gives 0, fails the > 0 test and ends at return null, so
    // the caller can try another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check runs only after the layout is known to belong here. A known layout whose
      // root view has no tag is treated as an error rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // For example, R.layout.activity_invoices maps to 1 and lands here. Only the exact tag
        // "layout/activity_invoices_0" builds ActivityInvoicesBindingImpl; any other tag throws,
        // and the message includes the received value.
        case  LAYOUT_ACTIVITYINVOICES: {
          if ("layout/activity_invoices_0".equals(tag)) {
            return new ActivityInvoicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoices is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICESPAYMENT: {
          if ("layout/activity_invoices_payment_0".equals(tag)) {
            return new ActivityInvoicesPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoices_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICESPDF: {
          if ("layout/activity_invoices_pdf_0".equals(tag)) {
            return new ActivityInvoicesPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoices_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICESOVERALL: {
          if ("layout/fragment_invoices_overall_0".equals(tag)) {
            return new FragmentInvoicesOverallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoices_overall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICESPAID: {
          if ("layout/fragment_invoices_paid_0".equals(tag)) {
            return new FragmentInvoicesPaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoices_paid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICESPAIDDETAIL: {
          if ("layout/fragment_invoices_paid_detail_0".equals(tag)) {
            return new FragmentInvoicesPaidDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoices_paid_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICESPAYMENT: {
          if ("layout/fragment_invoices_payment_0".equals(tag)) {
            return new FragmentInvoicesPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoices_payment is invalid. Received: " + tag);
        }
        // Each case follows the same pattern: compare the tag with equals, so a non-String tag
        // also fails, and throw if it doesn't match. A case never falls through to another
        // layout's binding.
        case  LAYOUT_FRAGMENTINVOICESPAYMENTMETHODPICKER: {
          if ("layout/fragment_invoices_payment_method_picker_0".equals(tag)) {
            return new FragmentInvoicesPaymentMethodPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoices_payment_method_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICESPAYMENTRESULT: {
          if ("layout/fragment_invoices_payment_result_0".equals(tag)) {
            return new FragmentInvoicesPaymentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoices_payment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICESUNPAID: {
          if ("layout/fragment_invoices_unpaid_0".equals(tag)) {
            return new FragmentInvoicesUnpaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoices_unpaid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAIDDETAILINVOICESUMMARY: {
          if ("layout/item_paid_detail_invoice_summary_0".equals(tag)) {
            return new ItemPaidDetailInvoiceSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paid_detail_invoice_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVOICESLISTSKELETON: {
          if ("layout/layout_invoices_list_skeleton_0".equals(tag)) {
            return new LayoutInvoicesListSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invoices_list_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVOICESPAYMENTMETHODSKELETON: {
          if ("layout/layout_invoices_payment_method_skeleton_0".equals(tag)) {
            return new LayoutInvoicesPaymentMethodSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invoices_payment_method_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVOICESPAYMENTRESULTSKELETON: {
          if ("layout/layout_invoices_payment_result_skeleton_0".equals(tag)) {
            return new LayoutInvoicesPaymentResultSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invoices_payment_result_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVOICESUNPAIDHIGHERAMOUNT: {
          if ("layout/layout_invoices_unpaid_higher_amount_0".equals(tag)) {
            return new LayoutInvoicesUnpaidHigherAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invoices_unpaid_higher_amount is invalid. Received: " + tag);
        }
        // This is the last of the sixteen cases. Every local number from the lookup has a case, so
        // a known layout with a tag ends either in a binding or in an exception.
        case  LAYOUT_LAYOUTINVOICESWIDGET: {
          if ("layout/layout_invoices_widget_0".equals(tag)) {
            return new LayoutInvoicesWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invoices_widget is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] read below always has
    // an element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout id whose first view has a tag still returns
      // null. Only a missing tag makes this overload throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 instead of reaching the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives a null Integer, which is mapped to 0 before unboxing so that no
    // NullPointerException occurs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. The name is returned as stored,
    // without any fallback.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 equals the number of mappers added below. The list is built fresh on each
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // Along with this module's own layouts, the runtime receives the mappers of these other
    // packages, which cover their layouts and ids.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.chucknorris.library.invoices.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.utils.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.search.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.pdfviewer.DataBinderMapperImpl());
    result.add(new com.orange.omnis.permissions.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.utilities.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table with 60 entries, each keyed by its BR value, which matches the capacity.
   * Key 0 maps to "_all".
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(60);

    static {
      // Keys are integer literals, not references to BR constants, so renumbering BR means editing
      // these numbers by hand. For example, 457 pairs 0 with "_all", the same value as BR._all.
      sKeys.put(0, "_all");
      // There is no entry for id 1, so the lookup goes from 0 straight to 2, and
      // convertBrIdToString(1) returns null.
      sKeys.put(2, "addLine");
      sKeys.put(3, "areBalancesGroupedByCategory");
      sKeys.put(4, "authenticationViewModel");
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
      sKeys.put(61, "loginViewModel");
      sKeys.put(62, "mainViewModel");
      sKeys.put(63, "marginTop");
      sKeys.put(64, "menuItem");
      sKeys.put(65, "messagingItem");
      sKeys.put(66, "msisdn");
      // For example, BR.onHtmlInvoiceClick is 69, so convertBrIdToString(69) returns
      // "onHtmlInvoiceClick".
      sKeys.put(69, "onHtmlInvoiceClick");
      sKeys.put(70, "onPdfInvoiceClick");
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
      sKeys.put(89, "summaryInvoice");
      sKeys.put(90, "summarySubtitle");
      sKeys.put(91, "tallbackMsisdn");
      sKeys.put(92, "title");
      sKeys.put(93, "tutorialStep");
      sKeys.put(94, "viewModel");
      sKeys.put(95, "withDivider");
      sKeys.put(96, "withHorizontalPadding");
      // This is the highest key, 97, which equals the last BR constant, withSpacingUnderButtons.
      sKeys.put(97, "withSpacingUnderButtons");
    }

    /**
     * The private constructor blocks instances; the class is used only for its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each root-view tag string to its layout resource id, the reverse of the tag checks in
   * getDataBinder. getLayoutId reads it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 16 matches the sixteen layouts of INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each key must equal, character for character, the string that getDataBinder compares
      // against for the same layout. Otherwise getLayoutId and getDataBinder would disagree about
      // which tags are valid.
      sKeys.put("layout/activity_invoices_0", R.layout.activity_invoices);
      sKeys.put("layout/activity_invoices_payment_0", R.layout.activity_invoices_payment);
      sKeys.put("layout/activity_invoices_pdf_0", R.layout.activity_invoices_pdf);
      sKeys.put("layout/fragment_invoices_overall_0", R.layout.fragment_invoices_overall);
      sKeys.put("layout/fragment_invoices_paid_0", R.layout.fragment_invoices_paid);
      sKeys.put("layout/fragment_invoices_paid_detail_0", R.layout.fragment_invoices_paid_detail);
      sKeys.put("layout/fragment_invoices_payment_0", R.layout.fragment_invoices_payment);
      sKeys.put("layout/fragment_invoices_payment_method_picker_0", R.layout.fragment_invoices_payment_method_picker);
      sKeys.put("layout/fragment_invoices_payment_result_0", R.layout.fragment_invoices_payment_result);
      sKeys.put("layout/fragment_invoices_unpaid_0", R.layout.fragment_invoices_unpaid);
      sKeys.put("layout/item_paid_detail_invoice_summary_0", R.layout.item_paid_detail_invoice_summary);
      sKeys.put("layout/layout_invoices_list_skeleton_0", R.layout.layout_invoices_list_skeleton);
      sKeys.put("layout/layout_invoices_payment_method_skeleton_0", R.layout.layout_invoices_payment_method_skeleton);
      sKeys.put("layout/layout_invoices_payment_result_skeleton_0", R.layout.layout_invoices_payment_result_skeleton);
      sKeys.put("layout/layout_invoices_unpaid_higher_amount_0", R.layout.layout_invoices_unpaid_higher_amount);
      sKeys.put("layout/layout_invoices_widget_0", R.layout.layout_invoices_widget);
    }

    /**
     * The private constructor blocks instances; only the static map is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
