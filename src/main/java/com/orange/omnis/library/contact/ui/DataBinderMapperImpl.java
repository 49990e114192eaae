/*
 * Resolves data-binding objects for the four layouts of this module. A layout resource id is first
 * turned into a local index 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against the expected "layout/<name>_0" string before the matching BindingImpl is
 * constructed. getLayoutId runs the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, while convertBrIdToString turns a BR number into its name through
 * InnerBrLookup. collectDependencies hands the framework four further mappers to consult as well.
 */
package com.orange.omnis.library.contact.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.contact.ui.databinding.ChooseNumberBottomsheetBindingImpl;
import com.orange.omnis.library.contact.ui.databinding.ChooseNumberFromListItemBindingImpl;
import com.orange.omnis.library.contact.ui.databinding.ContactListFragmentBindingImpl;
import com.orange.omnis.library.contact.ui.databinding.ContactListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_CHOOSENUMBERBOTTOMSHEET = 1;

  private static final int LAYOUT_CHOOSENUMBERFROMLISTITEM = 2;

  private static final int LAYOUT_CONTACTLISTFRAGMENT = 3;

  private static final int LAYOUT_CONTACTLISTITEM = 4;

  /**
   * Capacity 4 matches the four puts in the static block below. Adding a layout needs an entry
   * here, a new index constant, a case in the single-view getDataBinder switch and a key in
   * InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.choose_number_bottomsheet, LAYOUT_CHOOSENUMBERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.choose_number_from_list_item, LAYOUT_CHOOSENUMBERFROMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.contact_list_fragment, LAYOUT_CONTACTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.contact_list_item, LAYOUT_CONTACTLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
    // An unknown layoutId yields 0, fails the > 0 check and falls through to return null, so the
    // caller can try another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout that does belong here, a missing tag throws instead of returning null. The
      // tag is what the cases below compare to confirm the view's layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHOOSENUMBERBOTTOMSHEET: {
          // Only the "_0" tag of each layout is accepted. Any other tag, for example
          // "layout/contact_list_item_0" arriving with the bottomsheet's id, throws
          // IllegalArgumentException naming the received tag.
          if("layout/choose_number_bottomsheet_0".equals(tag)) {
            return new ChooseNumberBottomsheetBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for choose_number_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSENUMBERFROMLISTITEM: {
          if("layout/choose_number_from_list_item_0".equals(tag)) {
            return new ChooseNumberFromListItemBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for choose_number_from_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTLISTFRAGMENT: {
          if("layout/contact_list_fragment_0".equals(tag)) {
            return new ContactListFragmentBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for contact_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTLISTITEM: {
          if("layout/contact_list_item_0".equals(tag)) {
            return new ContactListItemBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for contact_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views, int layoutId) {
    // An empty or null array returns null before any lookup. For a known layout the first view
    // must carry a tag or the call throws; after that every path still returns null, because no
    // binding class here takes several root views.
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
    // A null tag maps to 0, the same result as an unrecognized tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/contact_list_item_0" yields AppResources.layout.contact_list_item. The
    // Integer is unboxed only after the null check, so an unknown tag returns 0 rather than
    // throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys are BR values, as in InnerBrLookup: here contactViewModel is 21, as BR.contactViewModel
    // is 21. An unknown id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds the androidx base adapters mapper plus three module mappers, one entry each;
    // capacity 4 fits exactly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    return result;
  }

  /**
   * Any BR id absent here, e.g. 1 for aceViewModel, converts to null. Each key must stay equal to
   * the BR constant of the same name.
   */
  public static class InnerBrLookup {
    /**
     * Sixteen names in sorted order, keyed by BR value with _all first.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(21, "contactViewModel");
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

    private InnerBrLookup() {
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against, so a tag accepted there
   * also resolves here; the two must be kept in step.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/choose_number_bottomsheet_0", AppResources.layout.choose_number_bottomsheet);
      sKeys.put("layout/choose_number_from_list_item_0", AppResources.layout.choose_number_from_list_item);
      sKeys.put("layout/contact_list_fragment_0", AppResources.layout.contact_list_fragment);
      sKeys.put("layout/contact_list_item_0", AppResources.layout.contact_list_item);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
