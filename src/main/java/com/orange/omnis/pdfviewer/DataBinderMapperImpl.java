/*
 * Acts as this module's data-binding mapper. It translates layout ids and tags into bindings, and
 * variable ids into names, and it names the other modules' mappers to consult next.
 * INTERNAL_LAYOUT_ID_LOOKUP starts empty and nothing here adds to it, so both getDataBinder
 * overloads return null after their tag checks. convertBrIdToString answers from the fixed
 * InnerBrLookup table. collectDependencies returns the mappers of the other modules.
 */
package com.orange.omnis.pdfviewer;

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
   * SparseIntArray.get returns 0 for a key it does not hold, so an unknown layout id gives 0 and
   * fails the "> 0" test below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view whose layout is registered must carry a tag. A missing tag fails at once with a
      // RuntimeException, where an unregistered layout just gives null.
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
    // Returns null for a null or empty array before views[0] is read; reading views[0] first would
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, as the single-view overload checks its one view.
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
    // A tag absent from the map gives 0 here as well, which callers read as "no layout".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields a null Integer, and unboxing null would throw, so it is turned into 0
    // before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below. Each call builds a new list with new
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.permissions.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    return result;
  }

  /**
   * The static block fills the table with 14 entries. Every key is the same number that BR gives
   * that name.
   */
  public static class InnerBrLookup {
    /**
     * These ids are the BR values, in alphabetical order. For example, discColor is 28 here as in
     * BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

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
      sKeys.put(95, "withDivider");
      sKeys.put(96, "withHorizontalPadding");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * The map is created empty. getLayoutId reads it, so any tag not put in here maps to layout 0.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
