/*
 * Resolves Android data binding objects for eleven layouts. A layout resource id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 11. That number picks
 * a switch case, which checks the root view's tag string and constructs the matching binding
 * class. InnerLayoutIdLookup works the other way, from a tag string back to a resource id, and
 * InnerBrLookup turns binding property ids into names. Every table is static and filled once in a
 * static initializer, so all instances share it, and collectDependencies supplies mappers from
 * other packages alongside this one.
 */
package com.orange.omnis.favoritebundles.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.favoritebundles.ui.databinding.ActivityFavoriteBundlesBindingImpl;
import com.orange.omnis.favoritebundles.ui.databinding.FragmentFavoriteBundlesOverallBindingImpl;
import com.orange.omnis.favoritebundles.ui.databinding.FragmentFavoriteBundlesSelectionBindingImpl;
import com.orange.omnis.favoritebundles.ui.databinding.FragmentFavoriteBundlesSnPickerBindingImpl;
import com.orange.omnis.favoritebundles.ui.databinding.ItemFavoriteBundlesBundlePickerBindingImpl;
import com.orange.omnis.favoritebundles.ui.databinding.ItemFavoriteBundlesSnPickerBindingImpl;
import com.orange.omnis.favoritebundles.ui.databinding.LayoutFavoriteBundlesBundlesSkeletonBindingImpl;
import com.orange.omnis.favoritebundles.ui.databinding.LayoutFavoriteBundlesConsumptionWidgetBindingImpl;
import com.orange.omnis.favoritebundles.ui.databinding.LayoutFavoriteBundlesConsumptionWidgetSkeletonBindingImpl;
import com.orange.omnis.favoritebundles.ui.databinding.LayoutFavoriteBundlesWidgetBindingImpl;
import com.orange.omnis.favoritebundles.ui.databinding.LayoutFavoriteBundlesWidgetSkeletonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run densely from 1 to 11 and none is 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder uses a result above 0 to mean the layout is known here.
   */
  private static final int LAYOUT_ACTIVITYFAVORITEBUNDLES = 1;

  private static final int LAYOUT_FRAGMENTFAVORITEBUNDLESOVERALL = 2;

  private static final int LAYOUT_FRAGMENTFAVORITEBUNDLESSELECTION = 3;

  private static final int LAYOUT_FRAGMENTFAVORITEBUNDLESSNPICKER = 4;

  private static final int LAYOUT_ITEMFAVORITEBUNDLESBUNDLEPICKER = 5;

  private static final int LAYOUT_ITEMFAVORITEBUNDLESSNPICKER = 6;

  private static final int LAYOUT_LAYOUTFAVORITEBUNDLESBUNDLESSKELETON = 7;

  private static final int LAYOUT_LAYOUTFAVORITEBUNDLESCONSUMPTIONWIDGET = 8;

  private static final int LAYOUT_LAYOUTFAVORITEBUNDLESCONSUMPTIONWIDGETSKELETON = 9;

  private static final int LAYOUT_LAYOUTFAVORITEBUNDLESWIDGET = 10;

  private static final int LAYOUT_LAYOUTFAVORITEBUNDLESWIDGETSKELETON = 11;

  /**
   * Capacity 11 matches the eleven entries put below. Keys are resource ids and values are the
   * local ids above, so adding a layout means adding a constant, an entry here, a switch case and
   * a tag entry in InnerLayoutIdLookup together.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Filled once at class load, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.favoritebundles.ui.ResourceIds.layout.activity_favorite_bundles, LAYOUT_ACTIVITYFAVORITEBUNDLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.favoritebundles.ui.ResourceIds.layout.fragment_favorite_bundles_overall, LAYOUT_FRAGMENTFAVORITEBUNDLESOVERALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.favoritebundles.ui.ResourceIds.layout.fragment_favorite_bundles_selection, LAYOUT_FRAGMENTFAVORITEBUNDLESSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.favoritebundles.ui.ResourceIds.layout.fragment_favorite_bundles_sn_picker, LAYOUT_FRAGMENTFAVORITEBUNDLESSNPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.favoritebundles.ui.ResourceIds.layout.item_favorite_bundles_bundle_picker, LAYOUT_ITEMFAVORITEBUNDLESBUNDLEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.favoritebundles.ui.ResourceIds.layout.item_favorite_bundles_sn_picker, LAYOUT_ITEMFAVORITEBUNDLESSNPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.favoritebundles.ui.ResourceIds.layout.layout_favorite_bundles_bundles_skeleton, LAYOUT_LAYOUTFAVORITEBUNDLESBUNDLESSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.favoritebundles.ui.ResourceIds.layout.layout_favorite_bundles_consumption_widget, LAYOUT_LAYOUTFAVORITEBUNDLESCONSUMPTIONWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.favoritebundles.ui.ResourceIds.layout.layout_favorite_bundles_consumption_widget_skeleton, LAYOUT_LAYOUTFAVORITEBUNDLESCONSUMPTIONWIDGETSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.favoritebundles.ui.ResourceIds.layout.layout_favorite_bundles_widget, LAYOUT_LAYOUTFAVORITEBUNDLESWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.favoritebundles.ui.ResourceIds.layout.layout_favorite_bundles_widget_skeleton, LAYOUT_LAYOUTFAVORITEBUNDLESWIDGETSKELETON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not registered here yields 0, for example a layout owned by another module. That
    // skips the whole block and falls through to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the eleven, so views of other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A missing tag raises a RuntimeException instead of returning null, so a known layout
      // inflated without its tag fails loudly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup can return above 0 has a case, so the switch always either returns
      // a binding or throws for the known layouts.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFAVORITEBUNDLES: {
          // The tag must match the exact string, including the "_0" suffix. A tag such as
          // "layout/activity_favorite_bundles_1" would reach the IllegalArgumentException below
          // with that tag in its message.
          if ("layout/activity_favorite_bundles_0".equals(tag)) {
            return new ActivityFavoriteBundlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite_bundles is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITEBUNDLESOVERALL: {
          if ("layout/fragment_favorite_bundles_overall_0".equals(tag)) {
            return new FragmentFavoriteBundlesOverallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_bundles_overall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITEBUNDLESSELECTION: {
          if ("layout/fragment_favorite_bundles_selection_0".equals(tag)) {
            return new FragmentFavoriteBundlesSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_bundles_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITEBUNDLESSNPICKER: {
          if ("layout/fragment_favorite_bundles_sn_picker_0".equals(tag)) {
            return new FragmentFavoriteBundlesSnPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_bundles_sn_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITEBUNDLESBUNDLEPICKER: {
          if ("layout/item_favorite_bundles_bundle_picker_0".equals(tag)) {
            return new ItemFavoriteBundlesBundlePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_bundles_bundle_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITEBUNDLESSNPICKER: {
          if ("layout/item_favorite_bundles_sn_picker_0".equals(tag)) {
            return new ItemFavoriteBundlesSnPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_bundles_sn_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFAVORITEBUNDLESBUNDLESSKELETON: {
          if ("layout/layout_favorite_bundles_bundles_skeleton_0".equals(tag)) {
            return new LayoutFavoriteBundlesBundlesSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_favorite_bundles_bundles_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFAVORITEBUNDLESCONSUMPTIONWIDGET: {
          if ("layout/layout_favorite_bundles_consumption_widget_0".equals(tag)) {
            return new LayoutFavoriteBundlesConsumptionWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_favorite_bundles_consumption_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFAVORITEBUNDLESCONSUMPTIONWIDGETSKELETON: {
          if ("layout/layout_favorite_bundles_consumption_widget_skeleton_0".equals(tag)) {
            return new LayoutFavoriteBundlesConsumptionWidgetSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_favorite_bundles_consumption_widget_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFAVORITEBUNDLESWIDGET: {
          if ("layout/layout_favorite_bundles_widget_0".equals(tag)) {
            return new LayoutFavoriteBundlesWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_favorite_bundles_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFAVORITEBUNDLESWIDGETSKELETON: {
          if ("layout/layout_favorite_bundles_widget_skeleton_0".equals(tag)) {
            return new LayoutFavoriteBundlesWidgetSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_favorite_bundles_widget_skeleton is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; null means no binding is
    // produced here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw a
    // NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single view overload: 0 for unknown layouts, which skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw returns null, so for all eleven layouts this overload never
    // builds a binding from an array of root views.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 equals the number of mappers added below. A new instance of each mapper
    // is created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The list mixes the base adapters mapper with mappers from other omnis packages. Each one
    // resolves its own layouts, so this class only has to cover the eleven above.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.favoritebundles.data.DataBinderMapperImpl());
    result.add(new com.orange.omnis.favoritebundles.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.common.utils.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.options.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 early, the same value an unknown tag gets, which keeps 0 as the single
    // "not found" result.
    if (tag == null) {
      return 0;
    }
    // Looks the tag up as a whole string. For example "layout/fragment_favorite_bundles_overall_0"
    // yields ResourceIds.layout.fragment_favorite_bundles_overall, while any other spelling yields
    // null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because returning a null Integer directly as an int
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids absent from InnerBrLookup.sKeys yield null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps binding ids to property names; capacity 50 matches the entries, and id 0 is "_all".
   */
  public static class InnerBrLookup {
    /**
     * Keys skip numbers such as 1, 4 and 9, so a SparseArray stores only the ids present. A lookup
     * of a skipped id gives null through convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(50);

    static {
      // Id 0 is "_all" and the names follow in ascending id order. Each id must stay unique,
      // because a second put with the same id would replace the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(2, "addLine");
      sKeys.put(3, "areBalancesGroupedByCategory");
      sKeys.put(5, "balance");
      sKeys.put(6, "balancesDate");
      sKeys.put(7, "balancesViewModel");
      sKeys.put(8, "bundle");
      sKeys.put(11, "cardElevation");
      sKeys.put(13, "carryOverInfo");
      sKeys.put(18, "category");
      sKeys.put(20, "consumptionPlan");
      sKeys.put(23, "contentDescription");
      sKeys.put(26, "dashboardUniversesViewModel");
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
      sKeys.put(49, "isSameBalanceOnDashboard");
      sKeys.put(50, "isTitleSingleLine");
      sKeys.put(53, "lastRefreshDate");
      sKeys.put(54, "legendTitle");
      sKeys.put(56, "linesCount");
      sKeys.put(63, "marginTop");
      sKeys.put(64, "menuItem");
      sKeys.put(66, "msisdn");
      sKeys.put(71, "option");
      sKeys.put(72, "phoneNumberFormatter");
      sKeys.put(75, "plan");
      sKeys.put(78, "quantityFormatter");
      sKeys.put(79, "refreshDate");
      sKeys.put(81, "shouldDisplayDivider");
      sKeys.put(82, "showDisplayedValueTypeChip");
      sKeys.put(83, "showPrice");
      sKeys.put(84, "showUnitTypeIcon");
      sKeys.put(85, "state");
      sKeys.put(86, "subtitle");
      sKeys.put(88, "successMessage");
      sKeys.put(91, "tallbackMsisdn");
      sKeys.put(92, "title");
      sKeys.put(93, "tutorialStep");
      sKeys.put(94, "viewModel");
      sKeys.put(95, "withDivider");
      sKeys.put(96, "withHorizontalPadding");
      sKeys.put(97, "withSpacingUnderButtons");
    }

    /**
     * The private constructor keeps the class a static holder: nothing can create an instance, and
     * callers reach sKeys only through the class.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverses the tag strings that getDataBinder compares against, so each key here must equal the
   * tag accepted in the matching switch case. getLayoutId reads this map.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 11 matches the eleven layouts. Keys are full tag strings and values are the same
     * resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // Each entry pairs one tag with its resource id. Feeding that id back into getDataBinder,
      // with a view carrying this tag, produces the matching binding.
      sKeys.put("layout/activity_favorite_bundles_0", com.orange.omnis.favoritebundles.ui.ResourceIds.layout.activity_favorite_bundles);
      sKeys.put("layout/fragment_favorite_bundles_overall_0", com.orange.omnis.favoritebundles.ui.ResourceIds.layout.fragment_favorite_bundles_overall);
      sKeys.put("layout/fragment_favorite_bundles_selection_0", com.orange.omnis.favoritebundles.ui.ResourceIds.layout.fragment_favorite_bundles_selection);
      sKeys.put("layout/fragment_favorite_bundles_sn_picker_0", com.orange.omnis.favoritebundles.ui.ResourceIds.layout.fragment_favorite_bundles_sn_picker);
      sKeys.put("layout/item_favorite_bundles_bundle_picker_0", com.orange.omnis.favoritebundles.ui.ResourceIds.layout.item_favorite_bundles_bundle_picker);
      sKeys.put("layout/item_favorite_bundles_sn_picker_0", com.orange.omnis.favoritebundles.ui.ResourceIds.layout.item_favorite_bundles_sn_picker);
      sKeys.put("layout/layout_favorite_bundles_bundles_skeleton_0", com.orange.omnis.favoritebundles.ui.ResourceIds.layout.layout_favorite_bundles_bundles_skeleton);
      sKeys.put("layout/layout_favorite_bundles_consumption_widget_0", com.orange.omnis.favoritebundles.ui.ResourceIds.layout.layout_favorite_bundles_consumption_widget);
      sKeys.put("layout/layout_favorite_bundles_consumption_widget_skeleton_0", com.orange.omnis.favoritebundles.ui.ResourceIds.layout.layout_favorite_bundles_consumption_widget_skeleton);
      sKeys.put("layout/layout_favorite_bundles_widget_0", com.orange.omnis.favoritebundles.ui.ResourceIds.layout.layout_favorite_bundles_widget);
      sKeys.put("layout/layout_favorite_bundles_widget_skeleton_0", com.orange.omnis.favoritebundles.ui.ResourceIds.layout.layout_favorite_bundles_widget_skeleton);
    }

    /**
     * Private like the constructor of InnerBrLookup, so the map is only ever used statically.
     */
    private InnerLayoutIdLookup() {}
  }
}
