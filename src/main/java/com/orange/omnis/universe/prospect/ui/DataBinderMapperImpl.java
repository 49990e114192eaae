/*
 * Resolves this module's two data-bound layouts to their binding classes and translates between
 * layout tags, layout ids and BR names. getDataBinder first maps the resource layout id to a small
 * internal constant, then checks the view's tag. It constructs the matching Impl only when the tag
 * names the expected layout variant. collectDependencies lists the mappers of other modules, so
 * the framework can resolve layouts this class does not know.
 */
package com.orange.omnis.universe.prospect.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.prospect.ui.databinding.DashboardCardProspectItemBindingImpl;
import com.orange.omnis.universe.prospect.ui.databinding.ProspectFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal constants start at 1 because SparseIntArray.get returns 0 for a missing key,
   * which getDataBinder treats as a layout that is not this module's.
   */
  private static final int LAYOUT_DASHBOARDCARDPROSPECTITEM = 1;

  private static final int LAYOUT_PROSPECTFRAGMENT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.universe.prospect.ui.R.layout.dashboard_card_prospect_item, LAYOUT_DASHBOARDCARDPROSPECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.universe.prospect.ui.R.layout.prospect_fragment, LAYOUT_PROSPECTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module misses the table and yields 0, so the block is
    // skipped and null is returned, leaving that layout to other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DASHBOARDCARDPROSPECTITEM: {
          // The tag must name the _0 variant of the layout exactly; any other tag, such as one
          // from a different layout, throws IllegalArgumentException with the received value.
          if ("layout/dashboard_card_prospect_item_0".equals(tag)) {
            return new DashboardCardProspectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_card_prospect_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROSPECTFRAGMENT: {
          if ("layout/prospect_fragment_0".equals(tag)) {
            return new ProspectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prospect_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * This is the multi-root form. For either of this module's layouts it only checks that the first
   * view carries a tag, then returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in InnerBrLookup, since SparseArray.get returns null for a
    // missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * BR ids key the 16 names used by this module's layouts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(26, "dashboardUniversesViewModel");
      sKeys.put(28, "discColor");
      sKeys.put(32, "expandableItem");
      sKeys.put(34, "hasImageDisplayed");
      sKeys.put(36, "header");
      sKeys.put(37, "headerTitle");
      sKeys.put(45, "isExpanded");
      sKeys.put(54, "legendTitle");
      sKeys.put(63, "marginTop");
      sKeys.put(64, "menuItem");
      sKeys.put(76, "prospectViewModel");
      sKeys.put(81, "shouldDisplayDivider");
      sKeys.put(92, "title");
      sKeys.put(95, "withDivider");
      sKeys.put(96, "withHorizontalPadding");
    }

    private InnerBrLookup() {}
  }

  /**
   * The keys are view tags, so each _0 suffix must match the tag that getDataBinder checks for the
   * same layout.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dashboard_card_prospect_item_0", com.orange.omnis.universe.prospect.ui.R.layout.dashboard_card_prospect_item);
      sKeys.put("layout/prospect_fragment_0", com.orange.omnis.universe.prospect.ui.R.layout.prospect_fragment);
    }

    private InnerLayoutIdLookup() {}
  }
}
