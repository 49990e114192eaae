/*
 * Maps this module's layout ids and view tags to binding classes, and lists the mappers of five
 * other modules in collectDependencies. getDataBinder translates the layout id to a local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag before building
 * TutorialNavigationTipBottomSheetBindingImpl. getLayoutId and convertBrIdToString read two static
 * tables, which are filled once when their classes load.
 */
package com.orange.omnis.tutorial;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.tutorial.databinding.TutorialNavigationTipBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_TUTORIALNAVIGATIONTIPBOTTOMSHEET = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_navigation_tip_bottom_sheet, LAYOUT_TUTORIALNAVIGATIONTIPBOTTOMSHEET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the lookup succeeds, so an unknown layout whose view has no tag
      // returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TUTORIALNAVIGATIONTIPBOTTOMSHEET: {
          // Only this exact tag builds the binding. Any other non-null tag throws
          // IllegalArgumentException that includes the received tag.
          if ("layout/tutorial_navigation_tip_bottom_sheet_0".equals(tag)) {
            return new TutorialNavigationTipBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_navigation_tip_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every path in this method returns null or throws: for a known layout, only the first view's
    // tag is checked.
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
    // Capacity 5 equals the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For "layout/tutorial_navigation_tip_bottom_sheet_0" this gives
    // R.layout.tutorial_navigation_tip_bottom_sheet. Any other tag, such as one without the _0
    // suffix, has no key and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, for example any negative id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keys are the BR values of the names.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 15 equals the number of entries below. Keys must stay equal to the BR values,
     * because convertBrIdToString returns whatever name is stored under the id it receives.
     */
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
      sKeys.put(93, "tutorialStep");
      sKeys.put(95, "withDivider");
      sKeys.put(96, "withHorizontalPadding");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/tutorial_navigation_tip_bottom_sheet_0", R.layout.tutorial_navigation_tip_bottom_sheet);
    }

    private InnerLayoutIdLookup() {}
  }
}
