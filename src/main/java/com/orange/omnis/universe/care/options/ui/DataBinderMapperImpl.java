/*
 * Resolves this module's layout resource ids and view tags to their generated binding classes for
 * Android data binding, and maps BR ids back to variable names. getDataBinder first turns an
 * R.layout id into a local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root
 * view's tag names the same layout before building the binding. getLayoutId and
 * convertBrIdToString read the two nested tables, and collectDependencies lists other modules'
 * mappers. INTERNAL_LAYOUT_ID_LOOKUP, InnerLayoutIdLookup and the switch in getDataBinder all
 * cover the same fifteen layouts, so a layout added to one must be added to all three.
 */
package com.orange.omnis.universe.care.options.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionCategoryItemBindingImpl;
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionDetailActivityBindingImpl;
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionDetailBottomSheetBindingImpl;
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionItemBindingImpl;
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionSubscriptionActivityBindingImpl;
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionSubscriptionResultActivityBindingImpl;
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionUnsubscriptionActivityBindingImpl;
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionUnsubscriptionResultActivityBindingImpl;
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionsActivityBindingImpl;
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionsFragmentBindingImpl;
import com.orange.omnis.universe.care.ui.databinding.ConsumptionPlanOptionItemBindingImpl;
import com.orange.omnis.universe.care.options.ui.databinding.OptionHeaderLayoutBindingImpl;
import com.orange.omnis.universe.care.options.ui.databinding.OptionPriceLayoutBindingImpl;
import com.orange.omnis.universe.care.options.ui.databinding.OptionValueLayoutBindingImpl;
import com.orange.omnis.universe.care.options.ui.databinding.OptionsLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
   * treats 0 as a layout that is not in this module, so no constant may use 0.
   */
  private static final int LAYOUT_CONSUMPTIONOPTIONCATEGORYITEM = 1;

  private static final int LAYOUT_CONSUMPTIONOPTIONDETAILACTIVITY = 2;

  private static final int LAYOUT_CONSUMPTIONOPTIONDETAILBOTTOMSHEET = 3;

  private static final int LAYOUT_CONSUMPTIONOPTIONITEM = 4;

  /**
   * The numbers follow the sorted order of the layout names, and '_' sorts before 's'.
   * consumption_option_... therefore comes before consumption_options_..., so this layout is 9
   * while the subscription and unsubscription layouts below take 5 to 8.
   */
  private static final int LAYOUT_CONSUMPTIONOPTIONSACTIVITY = 9;

  private static final int LAYOUT_CONSUMPTIONOPTIONSFRAGMENT = 10;

  private static final int LAYOUT_CONSUMPTIONOPTIONSUBSCRIPTIONACTIVITY = 5;

  private static final int LAYOUT_CONSUMPTIONOPTIONSUBSCRIPTIONRESULTACTIVITY = 6;

  private static final int LAYOUT_CONSUMPTIONOPTIONUNSUBSCRIPTIONACTIVITY = 7;

  private static final int LAYOUT_CONSUMPTIONOPTIONUNSUBSCRIPTIONRESULTACTIVITY = 8;

  private static final int LAYOUT_CONSUMPTIONPLANOPTIONITEM = 11;

  private static final int LAYOUT_OPTIONHEADERLAYOUT = 12;

  private static final int LAYOUT_OPTIONPRICELAYOUT = 13;

  /**
   * options_layout sorts after option_value_layout under the same ordering, which is why it gets
   * 15 and the value layout gets 14.
   */
  private static final int LAYOUT_OPTIONSLAYOUT = 15;

  private static final int LAYOUT_OPTIONVALUELAYOUT = 14;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. Its capacity matches
   * the fifteen entries put into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Filled once when the class loads, with each of the fifteen layouts exactly once. A layout
    // left out here falls through to null in getDataBinder even if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.universe.care.options.ui.R.layout.consumption_option_category_item, LAYOUT_CONSUMPTIONOPTIONCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.universe.care.options.ui.R.layout.consumption_option_detail_activity, LAYOUT_CONSUMPTIONOPTIONDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.universe.care.options.ui.R.layout.consumption_option_detail_bottom_sheet, LAYOUT_CONSUMPTIONOPTIONDETAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.universe.care.options.ui.R.layout.consumption_option_item, LAYOUT_CONSUMPTIONOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.universe.care.options.ui.R.layout.consumption_options_activity, LAYOUT_CONSUMPTIONOPTIONSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.universe.care.options.ui.R.layout.consumption_options_fragment, LAYOUT_CONSUMPTIONOPTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.universe.care.options.ui.R.layout.consumption_option_subscription_activity, LAYOUT_CONSUMPTIONOPTIONSUBSCRIPTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.universe.care.options.ui.R.layout.consumption_option_subscription_result_activity, LAYOUT_CONSUMPTIONOPTIONSUBSCRIPTIONRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.universe.care.options.ui.R.layout.consumption_option_unsubscription_activity, LAYOUT_CONSUMPTIONOPTIONUNSUBSCRIPTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.universe.care.options.ui.R.layout.consumption_option_unsubscription_result_activity, LAYOUT_CONSUMPTIONOPTIONUNSUBSCRIPTIONRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.universe.care.options.ui.R.layout.consumption_plan_option_item, LAYOUT_CONSUMPTIONPLANOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.universe.care.options.ui.R.layout.option_header_layout, LAYOUT_OPTIONHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.universe.care.options.ui.R.layout.option_price_layout, LAYOUT_OPTIONPRICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.universe.care.options.ui.R.layout.options_layout, LAYOUT_OPTIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.universe.care.options.ui.R.layout.option_value_layout, LAYOUT_OPTIONVALUELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.option_value_layout looks up to 14, and the switch builds
    // OptionValueLayoutBindingImpl. A layout id from another module looks up to 0, so the method
    // skips to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every case compares against the root view's tag, so no case can match without one. A
      // missing tag therefore throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONSUMPTIONOPTIONCATEGORYITEM: {
          // The tag must equal this exact string, including the "layout/" prefix and "_0" suffix.
          // Any other value, such as the same name with "_1", reaches the IllegalArgumentException
          // below.
          if ("layout/consumption_option_category_item_0".equals(tag)) {
            return new ConsumptionOptionCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_option_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONOPTIONDETAILACTIVITY: {
          if ("layout/consumption_option_detail_activity_0".equals(tag)) {
            return new ConsumptionOptionDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_option_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONOPTIONDETAILBOTTOMSHEET: {
          if ("layout/consumption_option_detail_bottom_sheet_0".equals(tag)) {
            return new ConsumptionOptionDetailBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_option_detail_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONOPTIONITEM: {
          if ("layout/consumption_option_item_0".equals(tag)) {
            return new ConsumptionOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_option_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONOPTIONSACTIVITY: {
          if ("layout/consumption_options_activity_0".equals(tag)) {
            return new ConsumptionOptionsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_options_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONOPTIONSFRAGMENT: {
          if ("layout/consumption_options_fragment_0".equals(tag)) {
            return new ConsumptionOptionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_options_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONOPTIONSUBSCRIPTIONACTIVITY: {
          if ("layout/consumption_option_subscription_activity_0".equals(tag)) {
            return new ConsumptionOptionSubscriptionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_option_subscription_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONOPTIONSUBSCRIPTIONRESULTACTIVITY: {
          if ("layout/consumption_option_subscription_result_activity_0".equals(tag)) {
            return new ConsumptionOptionSubscriptionResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_option_subscription_result_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONOPTIONUNSUBSCRIPTIONACTIVITY: {
          if ("layout/consumption_option_unsubscription_activity_0".equals(tag)) {
            return new ConsumptionOptionUnsubscriptionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_option_unsubscription_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONOPTIONUNSUBSCRIPTIONRESULTACTIVITY: {
          if ("layout/consumption_option_unsubscription_result_activity_0".equals(tag)) {
            return new ConsumptionOptionUnsubscriptionResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_option_unsubscription_result_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMPTIONPLANOPTIONITEM: {
          if ("layout/consumption_plan_option_item_0".equals(tag)) {
            return new ConsumptionPlanOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consumption_plan_option_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONHEADERLAYOUT: {
          if ("layout/option_header_layout_0".equals(tag)) {
            return new OptionHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_header_layout is invalid. Received: " + tag);
        }
        // As in every case, the method either returns the binding or throws; it never falls
        // through to the next case.
        case  LAYOUT_OPTIONPRICELAYOUT: {
          if ("layout/option_price_layout_0".equals(tag)) {
            return new OptionPriceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_price_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONSLAYOUT: {
          if ("layout/options_layout_0".equals(tag)) {
            return new OptionsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for options_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONVALUELAYOUT: {
          if ("layout/option_value_layout_0".equals(tag)) {
            return new OptionValueLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_value_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every listed
    // number has a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for this module's layouts. When that tag is
    // present the method still returns null, since no case here builds a binding from several root
    // views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so 0 means no layout from this module.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored R.layout id. For example, "layout/options_layout_0" returns
    // R.layout.options_layout, while a tag this module does not list returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so an id with no entry here, such as
    // BR.balance (5), comes back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below. Each call builds new instances of
    // all seven.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.utilities.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table read only by convertBrIdToString. As a nested class, it is initialised on
   * first access to sKeys, not when the outer mapper loads.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 25 matches the 25 entries. These are only the variables this module's layouts
     * use, each under its BR id, with _all at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Each id here must equal the same-named constant in BR. For example, 71 here and BR.option
      // are both 71.
      sKeys.put(0, "_all");
      sKeys.put(18, "category");
      sKeys.put(22, "containsHtmlTypeLinks");
      sKeys.put(28, "discColor");
      sKeys.put(29, "displayErrorMessageFromBackend");
      sKeys.put(30, "displaySkeleton");
      sKeys.put(31, "error");
      sKeys.put(32, "expandableItem");
      sKeys.put(34, "hasImageDisplayed");
      sKeys.put(36, "header");
      sKeys.put(37, "headerTitle");
      sKeys.put(42, "isClickable");
      sKeys.put(45, "isExpanded");
      sKeys.put(54, "legendTitle");
      sKeys.put(63, "marginTop");
      sKeys.put(64, "menuItem");
      sKeys.put(71, "option");
      sKeys.put(78, "quantityFormatter");
      sKeys.put(81, "shouldDisplayDivider");
      sKeys.put(83, "showPrice");
      sKeys.put(88, "successMessage");
      sKeys.put(92, "title");
      sKeys.put(94, "viewModel");
      sKeys.put(95, "withDivider");
      sKeys.put(96, "withHorizontalPadding");
    }

    /**
     * Private so the class only carries its static table and is never instantiated.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps a view's tag string to its R.layout id, the reverse of how getDataBinder checks a tag
   * against a layout id. getLayoutId reads it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keyed by the same tag strings the switch in getDataBinder compares against, so a renamed tag
     * must change in both places.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each key is the layout name with a "layout/" prefix and a "_0" suffix, and each value is
      // that layout's resource id.
      sKeys.put("layout/consumption_option_category_item_0", com.orange.omnis.universe.care.options.ui.R.layout.consumption_option_category_item);
      sKeys.put("layout/consumption_option_detail_activity_0", com.orange.omnis.universe.care.options.ui.R.layout.consumption_option_detail_activity);
      sKeys.put("layout/consumption_option_detail_bottom_sheet_0", com.orange.omnis.universe.care.options.ui.R.layout.consumption_option_detail_bottom_sheet);
      sKeys.put("layout/consumption_option_item_0", com.orange.omnis.universe.care.options.ui.R.layout.consumption_option_item);
      sKeys.put("layout/consumption_options_activity_0", com.orange.omnis.universe.care.options.ui.R.layout.consumption_options_activity);
      sKeys.put("layout/consumption_options_fragment_0", com.orange.omnis.universe.care.options.ui.R.layout.consumption_options_fragment);
      sKeys.put("layout/consumption_option_subscription_activity_0", com.orange.omnis.universe.care.options.ui.R.layout.consumption_option_subscription_activity);
      sKeys.put("layout/consumption_option_subscription_result_activity_0", com.orange.omnis.universe.care.options.ui.R.layout.consumption_option_subscription_result_activity);
      sKeys.put("layout/consumption_option_unsubscription_activity_0", com.orange.omnis.universe.care.options.ui.R.layout.consumption_option_unsubscription_activity);
      sKeys.put("layout/consumption_option_unsubscription_result_activity_0", com.orange.omnis.universe.care.options.ui.R.layout.consumption_option_unsubscription_result_activity);
      sKeys.put("layout/consumption_plan_option_item_0", com.orange.omnis.universe.care.options.ui.R.layout.consumption_plan_option_item);
      sKeys.put("layout/option_header_layout_0", com.orange.omnis.universe.care.options.ui.R.layout.option_header_layout);
      sKeys.put("layout/option_price_layout_0", com.orange.omnis.universe.care.options.ui.R.layout.option_price_layout);
      sKeys.put("layout/options_layout_0", com.orange.omnis.universe.care.options.ui.R.layout.options_layout);
      sKeys.put("layout/option_value_layout_0", com.orange.omnis.universe.care.options.ui.R.layout.option_value_layout);
    }

    /**
     * Private so the class only carries its static table and is never instantiated.
     */
    private InnerLayoutIdLookup() {}
  }
}
