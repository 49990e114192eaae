/*
 * Turns a layout resource id plus its inflated root view into the binding class for one of this
 * module's two layouts, and lists the mappers of five other packages. getDataBinder first maps the
 * resource id to a small local id (1 or 2) through INTERNAL_LAYOUT_ID_LOOKUP, then requires the
 * root view's tag to equal that layout's "_0" tag string before constructing the binding.
 * getLayoutId does the reverse, from tag string to resource id, through InnerLayoutIdLookup.
 * convertBrIdToString maps BR ids to names through InnerBrLookup.
 */
package com.orange.omnis.library.authentication.ui.hack;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. The "> 0" checks
   * below therefore read 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_HACKAUTHENTICATIONFRAGMENT = 1;

  private static final int LAYOUT_HACKENTERNUMBERBOTTOMSHEET = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.library.authentication.ui.hack.R.layout.hack_authentication_fragment, LAYOUT_HACKAUTHENTICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.library.authentication.ui.hack.R.layout.hack_enter_number_bottom_sheet, LAYOUT_HACKENTERNUMBERBOTTOMSHEET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that is not in the lookup, the result is 0, so the method skips to return
    // null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The two failures differ: a view with no tag throws RuntimeException, while a tag that does
      // not match the layout throws IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HACKAUTHENTICATIONFRAGMENT: {
          // This tag string must match the key stored in InnerLayoutIdLookup, so that getLayoutId
          // and getDataBinder agree on the same layout.
          if ("layout/hack_authentication_fragment_0".equals(tag)) {
            return new com.orange.omnis.library.authentication.ui.hack.databinding.HackAuthenticationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hack_authentication_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HACKENTERNUMBERBOTTOMSHEET: {
          if ("layout/hack_enter_number_bottom_sheet_0".equals(tag)) {
            return new com.orange.omnis.library.authentication.ui.hack.databinding.HackEnterNumberBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hack_enter_number_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Only the first view's tag is ever
    // inspected.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view is tagged still ends in return
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than the keys stored in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds 15 of BR's 98 ids, each keyed by the same number as its BR constant, for example 94 to
   * "viewModel" and 0 to "_all".
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(28, "discColor");
      sKeys.put(32, "expandableItem");
      sKeys.put(34, "hasImageDisplayed");
      sKeys.put(36, "header");
      sKeys.put(37, "headerTitle");
      sKeys.put(45, "isExpanded");
      sKeys.put(54, "legendTitle");
      sKeys.put(63, "marginTop");
      sKeys.put(64, "menuItem");
      sKeys.put(81, "shouldDisplayDivider");
      sKeys.put(92, "title");
      sKeys.put(94, "viewModel");
      sKeys.put(95, "withDivider");
      sKeys.put(96, "withHorizontalPadding");
    }

    private InnerBrLookup() {}
  }

  /**
   * The keys are the same tag strings that getDataBinder compares against, and each value is the
   * matching R.layout id.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/hack_authentication_fragment_0", com.orange.omnis.library.authentication.ui.hack.R.layout.hack_authentication_fragment);
      sKeys.put("layout/hack_enter_number_bottom_sheet_0", com.orange.omnis.library.authentication.ui.hack.R.layout.hack_enter_number_bottom_sheet);
    }

    private InnerLayoutIdLookup() {}
  }
}
