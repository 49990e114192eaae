/*
 * Turns this feature's layout resource ids and root-view tags into binding objects for Android
 * data binding, and maps tags and BR ids back to layout ids and variable names. A layout id first
 * goes through INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to 18. getDataBinder then switches
 * on that code, checks the root view's tag and constructs the matching binding class. getLayoutId
 * reads InnerLayoutIdLookup for the reverse path, from tag to layout id, and convertBrIdToString
 * reads InnerBrLookup. The tables are static and are filled by static initializers when their
 * class loads, while collectDependencies returns mapper instances from other modules.
 */
package com.orange.omnis.feature.favnum.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.databinding.FavnumMasterItemConfirmBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FavnumMasterListsAdditionalNumberBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FavnumMasterListsItemBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FavnumMemberListDetailItemBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FavnumMemberListsItemBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumGenericErrorBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumHomeBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumInfoBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumMasterAddNumberConfirmBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumMasterListDetailBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumMasterListsBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumMasterMemberTabsBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumMasterUpdateNumberConfirmBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumMemberListDetailBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumMemberListsBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumSelectContactBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumSuccessBindingImpl;
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavoriteNumbersWebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class keeps no instance state: every method reads the static tables or builds new objects,
 * so all instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 18 with no zero, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder treats a code of 0 as a layout it does not handle. Each constant is used
   * twice, once as a value in INTERNAL_LAYOUT_ID_LOOKUP and once as a switch case label. A new
   * layout therefore needs both entries and a distinct positive code.
   */
  private static final int LAYOUT_FAVNUMMASTERITEMCONFIRM = 1;

  private static final int LAYOUT_FAVNUMMASTERLISTSADDITIONALNUMBER = 2;

  private static final int LAYOUT_FAVNUMMASTERLISTSITEM = 3;

  private static final int LAYOUT_FAVNUMMEMBERLISTDETAILITEM = 4;

  private static final int LAYOUT_FAVNUMMEMBERLISTSITEM = 5;

  private static final int LAYOUT_FRAGMENTFAVNUMGENERICERROR = 6;

  private static final int LAYOUT_FRAGMENTFAVNUMHOME = 7;

  private static final int LAYOUT_FRAGMENTFAVNUMINFO = 8;

  private static final int LAYOUT_FRAGMENTFAVNUMMASTERADDNUMBERCONFIRM = 9;

  private static final int LAYOUT_FRAGMENTFAVNUMMASTERLISTDETAIL = 10;

  private static final int LAYOUT_FRAGMENTFAVNUMMASTERLISTS = 11;

  private static final int LAYOUT_FRAGMENTFAVNUMMASTERMEMBERTABS = 12;

  private static final int LAYOUT_FRAGMENTFAVNUMMASTERUPDATENUMBERCONFIRM = 13;

  private static final int LAYOUT_FRAGMENTFAVNUMMEMBERLISTDETAIL = 14;

  private static final int LAYOUT_FRAGMENTFAVNUMMEMBERLISTS = 15;

  private static final int LAYOUT_FRAGMENTFAVNUMSELECTCONTACT = 16;

  private static final int LAYOUT_FRAGMENTFAVNUMSUCCESS = 17;

  private static final int LAYOUT_FRAGMENTFAVORITENUMBERSWEBVIEW = 18;

  /**
   * Keys are R.layout resource ids and values are the local codes above; the initial capacity of
   * 18 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // The order of these puts does not matter. A layout left out of this block makes getDataBinder
    // return null for it, even if a case for its code exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favnum_master_item_confirm, LAYOUT_FAVNUMMASTERITEMCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favnum_master_lists_additional_number, LAYOUT_FAVNUMMASTERLISTSADDITIONALNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favnum_master_lists_item, LAYOUT_FAVNUMMASTERLISTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favnum_member_list_detail_item, LAYOUT_FAVNUMMEMBERLISTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favnum_member_lists_item, LAYOUT_FAVNUMMEMBERLISTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favnum_generic_error, LAYOUT_FRAGMENTFAVNUMGENERICERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favnum_home, LAYOUT_FRAGMENTFAVNUMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favnum_info, LAYOUT_FRAGMENTFAVNUMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favnum_master_add_number_confirm, LAYOUT_FRAGMENTFAVNUMMASTERADDNUMBERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favnum_master_list_detail, LAYOUT_FRAGMENTFAVNUMMASTERLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favnum_master_lists, LAYOUT_FRAGMENTFAVNUMMASTERLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favnum_master_member_tabs, LAYOUT_FRAGMENTFAVNUMMASTERMEMBERTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favnum_master_update_number_confirm, LAYOUT_FRAGMENTFAVNUMMASTERUPDATENUMBERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favnum_member_list_detail, LAYOUT_FRAGMENTFAVNUMMEMBERLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favnum_member_lists, LAYOUT_FRAGMENTFAVNUMMEMBERLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favnum_select_contact, LAYOUT_FRAGMENTFAVNUMSELECTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favnum_success, LAYOUT_FRAGMENTFAVNUMSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_numbers_web_view, LAYOUT_FRAGMENTFAVORITENUMBERSWEBVIEW);
  }

  /**
   * Builds the binding for a single-root layout. Example: for R.layout.fragment_favnum_home the
   * lookup gives 7, and the view's tag must equal "layout/fragment_favnum_home_0". The result is
   * then a new FragmentFavnumHomeBindingImpl over that component and view. A layout id that is not
   * in the table yields null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so unknown layout ids skip the whole
    // block and reach the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts in the table, so views of other layouts are never
      // required to carry one.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot match any case string, so it fails here with a
      // RuntimeException before the switch runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 18 codes has a case, and each case either returns a binding or throws, so no
      // known code falls through to the return below. Calling equals on the string literal lets a
      // tag of any object type be compared without a cast. Anything other than the exact expected
      // string throws IllegalArgumentException, naming the layout and showing the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_FAVNUMMASTERITEMCONFIRM: {
          if ("layout/favnum_master_item_confirm_0".equals(tag)) {
            return new FavnumMasterItemConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favnum_master_item_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVNUMMASTERLISTSADDITIONALNUMBER: {
          if ("layout/favnum_master_lists_additional_number_0".equals(tag)) {
            return new FavnumMasterListsAdditionalNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favnum_master_lists_additional_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVNUMMASTERLISTSITEM: {
          if ("layout/favnum_master_lists_item_0".equals(tag)) {
            return new FavnumMasterListsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favnum_master_lists_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVNUMMEMBERLISTDETAILITEM: {
          if ("layout/favnum_member_list_detail_item_0".equals(tag)) {
            return new FavnumMemberListDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favnum_member_list_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVNUMMEMBERLISTSITEM: {
          if ("layout/favnum_member_lists_item_0".equals(tag)) {
            return new FavnumMemberListsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favnum_member_lists_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVNUMGENERICERROR: {
          if ("layout/fragment_favnum_generic_error_0".equals(tag)) {
            return new FragmentFavnumGenericErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favnum_generic_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVNUMHOME: {
          if ("layout/fragment_favnum_home_0".equals(tag)) {
            return new FragmentFavnumHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favnum_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVNUMINFO: {
          if ("layout/fragment_favnum_info_0".equals(tag)) {
            return new FragmentFavnumInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favnum_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVNUMMASTERADDNUMBERCONFIRM: {
          if ("layout/fragment_favnum_master_add_number_confirm_0".equals(tag)) {
            return new FragmentFavnumMasterAddNumberConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favnum_master_add_number_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVNUMMASTERLISTDETAIL: {
          if ("layout/fragment_favnum_master_list_detail_0".equals(tag)) {
            return new FragmentFavnumMasterListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favnum_master_list_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVNUMMASTERLISTS: {
          if ("layout/fragment_favnum_master_lists_0".equals(tag)) {
            return new FragmentFavnumMasterListsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favnum_master_lists is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVNUMMASTERMEMBERTABS: {
          if ("layout/fragment_favnum_master_member_tabs_0".equals(tag)) {
            return new FragmentFavnumMasterMemberTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favnum_master_member_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVNUMMASTERUPDATENUMBERCONFIRM: {
          if ("layout/fragment_favnum_master_update_number_confirm_0".equals(tag)) {
            return new FragmentFavnumMasterUpdateNumberConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favnum_master_update_number_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVNUMMEMBERLISTDETAIL: {
          if ("layout/fragment_favnum_member_list_detail_0".equals(tag)) {
            return new FragmentFavnumMemberListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favnum_member_list_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVNUMMEMBERLISTS: {
          if ("layout/fragment_favnum_member_lists_0".equals(tag)) {
            return new FragmentFavnumMemberListsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favnum_member_lists is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVNUMSELECTCONTACT: {
          if ("layout/fragment_favnum_select_contact_0".equals(tag)) {
            return new FragmentFavnumSelectContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favnum_select_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVNUMSUCCESS: {
          if ("layout/fragment_favnum_success_0".equals(tag)) {
            return new FragmentFavnumSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favnum_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITENUMBERSWEBVIEW: {
          if ("layout/fragment_favorite_numbers_web_view_0".equals(tag)) {
            return new FragmentFavoriteNumbersWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_numbers_web_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root overload. A null or empty array returns null before any lookup. For a known layout
   * it throws if the first view has no tag. There is no switch here, so every other path ends in
   * null and no binding is ever built from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/fragment_favnum_info_0" maps to
   * R.layout.fragment_favnum_info. A null tag, or any string not in InnerLayoutIdLookup, gives 0.
   * The explicit null check returns before the map is read.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer values, so a missing key yields null, which becomes 0 here instead of
    // being unboxed and throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id not in the table, as SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The id is looked up directly as a key; ids that fall between the listed keys, such as 1
    // through 20, are absent and give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding one fresh mapper instance per module, 12 in all, which
   * matches the initial capacity. The list keeps the order of the adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.favnum.ui.contract.DataBinderMapperImpl());
    result.add(new com.orange.omnis.feature.search.api.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.contact.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.contact.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names indexed by their BR ids. There are 28 of them, which is why the
   * capacity is 28.
   */
  public static class InnerBrLookup {
    /**
     * Keys are BR ids running from 0 to 96 with gaps, and the SparseArray stores only the keys put
     * here rather than one slot per possible id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 is reserved for "_all". The named variables follow under their BR ids.
      sKeys.put(0, "_all");
      sKeys.put(21, "contactViewModel");
      sKeys.put(26, "dashboardUniversesViewModel");
      sKeys.put(28, "discColor");
      sKeys.put(32, "expandableItem");
      sKeys.put(34, "hasImageDisplayed");
      sKeys.put(36, "header");
      sKeys.put(37, "headerTitle");
      sKeys.put(43, "isDateVisible");
      sKeys.put(45, "isExpanded");
      sKeys.put(51, "isUserAuthenticated");
      sKeys.put(52, "item");
      sKeys.put(54, "legendTitle");
      sKeys.put(55, "library");
      sKeys.put(59, "loggedUserWelcomeId");
      sKeys.put(60, "loggedUserWelcomeIdContentDesc");
      sKeys.put(62, "mainViewModel");
      sKeys.put(63, "marginTop");
      sKeys.put(64, "menuItem");
      sKeys.put(65, "messagingItem");
      sKeys.put(77, "pushNotification");
      sKeys.put(80, "sheetSwipeObservable");
      sKeys.put(81, "shouldDisplayDivider");
      sKeys.put(92, "title");
      sKeys.put(93, "tutorialStep");
      sKeys.put(94, "viewModel");
      sKeys.put(95, "withDivider");
      sKeys.put(96, "withHorizontalPadding");
    }

    /**
     * Private constructor: the class only carries its static table and is never instantiated.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Maps the tag strings checked in getDataBinder to R.layout ids. Each key must match the literal
   * in the corresponding switch case, or getLayoutId and getDataBinder would disagree about a
   * layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 18 matches the 18 tags put below, one for each layout in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Values name the fully qualified R class of this package, which is the same R that the
      // unqualified R.layout references above resolve to.
      sKeys.put("layout/favnum_master_item_confirm_0", com.orange.omnis.feature.favnum.ui.R.layout.favnum_master_item_confirm);
      sKeys.put("layout/favnum_master_lists_additional_number_0", com.orange.omnis.feature.favnum.ui.R.layout.favnum_master_lists_additional_number);
      sKeys.put("layout/favnum_master_lists_item_0", com.orange.omnis.feature.favnum.ui.R.layout.favnum_master_lists_item);
      sKeys.put("layout/favnum_member_list_detail_item_0", com.orange.omnis.feature.favnum.ui.R.layout.favnum_member_list_detail_item);
      sKeys.put("layout/favnum_member_lists_item_0", com.orange.omnis.feature.favnum.ui.R.layout.favnum_member_lists_item);
      sKeys.put("layout/fragment_favnum_generic_error_0", com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_generic_error);
      sKeys.put("layout/fragment_favnum_home_0", com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_home);
      sKeys.put("layout/fragment_favnum_info_0", com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_info);
      sKeys.put("layout/fragment_favnum_master_add_number_confirm_0", com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_master_add_number_confirm);
      sKeys.put("layout/fragment_favnum_master_list_detail_0", com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_master_list_detail);
      sKeys.put("layout/fragment_favnum_master_lists_0", com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_master_lists);
      sKeys.put("layout/fragment_favnum_master_member_tabs_0", com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_master_member_tabs);
      sKeys.put("layout/fragment_favnum_master_update_number_confirm_0", com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_master_update_number_confirm);
      sKeys.put("layout/fragment_favnum_member_list_detail_0", com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_member_list_detail);
      sKeys.put("layout/fragment_favnum_member_lists_0", com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_member_lists);
      sKeys.put("layout/fragment_favnum_select_contact_0", com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_select_contact);
      sKeys.put("layout/fragment_favnum_success_0", com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_success);
      sKeys.put("layout/fragment_favorite_numbers_web_view_0", com.orange.omnis.feature.favnum.ui.R.layout.fragment_favorite_numbers_web_view);
    }

    /**
     * Private constructor: like InnerBrLookup, this class only holds its static map.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
