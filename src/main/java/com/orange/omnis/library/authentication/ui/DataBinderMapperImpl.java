/*
 * Turns a layout resource id and an inflated view into the matching generated binding for three
 * layouts of the authentication ui module. INTERNAL_LAYOUT_ID_LOOKUP maps resource ids to local
 * numbers 1 to 3. getDataBinder switches on that number and checks the root view's tag string
 * before it constructs the binding. getLayoutId goes the other way, from tag to resource id,
 * through InnerLayoutIdLookup. convertBrIdToString names BR ids through InnerBrLookup, and
 * collectDependencies lists the mappers of five other modules.
 */
package com.orange.omnis.library.authentication.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.authentication.ui.databinding.AuthenticationMarginFragmentBindingImpl;
import com.orange.omnis.library.authentication.ui.databinding.LoginActivityBindingImpl;
import com.orange.omnis.library.authentication.ui.databinding.LoginPlatformInfoLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_AUTHENTICATIONMARGINFRAGMENT = 1;

  private static final int LAYOUT_LOGINACTIVITY = 2;

  private static final int LAYOUT_LOGINPLATFORMINFOLAYOUT = 3;

  /**
   * Capacity 3 matches the three layouts, whose resource ids map to the local numbers 1 to 3.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.library.authentication.ui.R.layout.authentication_margin_fragment, LAYOUT_AUTHENTICATIONMARGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.library.authentication.ui.R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.library.authentication.ui.R.layout.login_platform_info_layout, LAYOUT_LOGINPLATFORMINFOLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and local numbers start at 1, so a layout
    // this module does not own falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a variant, so this is an error
        // rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHENTICATIONMARGINFRAGMENT: {
          // The tag ending in _0 is the only one accepted; any other tag on a known layout throws
          // with the received value in the message.
          if ("layout/authentication_margin_fragment_0".equals(tag)) {
            return new AuthenticationMarginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for authentication_margin_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINPLATFORMINFOLAYOUT: {
          if ("layout/login_platform_info_layout_0".equals(tag)) {
            return new LoginPlatformInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_platform_info_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null at once. For a known layout the first view must carry a tag,
    // but no binding is built from several views here, so the method returns null in every case.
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/login_activity_0" yields R.layout.login_activity, while any tag missing
    // from the map yields 0 through the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id that InnerBrLookup does not hold.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding new mapper instances; the capacity of 5 matches the five
    // entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the 17 BR names that this mapper can convert; the initial capacity equals the entry
   * count.
   */
  public static class InnerBrLookup {
    /**
     * Keys are the BR constants: viewModel is 94 here and in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(4, "authenticationViewModel");
      sKeys.put(28, "discColor");
      sKeys.put(32, "expandableItem");
      sKeys.put(34, "hasImageDisplayed");
      sKeys.put(36, "header");
      sKeys.put(37, "headerTitle");
      sKeys.put(45, "isExpanded");
      sKeys.put(54, "legendTitle");
      sKeys.put(61, "loginViewModel");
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

  public static class InnerLayoutIdLookup {
    /**
     * Keyed by the same tag strings that getDataBinder checks, so getLayoutId and getDataBinder
     * agree on each of the three layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/authentication_margin_fragment_0", com.orange.omnis.library.authentication.ui.R.layout.authentication_margin_fragment);
      sKeys.put("layout/login_activity_0", com.orange.omnis.library.authentication.ui.R.layout.login_activity);
      sKeys.put("layout/login_platform_info_layout_0", com.orange.omnis.library.authentication.ui.R.layout.login_platform_info_layout);
    }

    private InnerLayoutIdLookup() {}
  }
}
