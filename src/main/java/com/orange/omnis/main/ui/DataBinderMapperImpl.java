/*
 * Turns inflated root views into their binding objects for 15 layouts, and maps layout tag strings
 * and bindable ids back to layout ids and names. A layout resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 15. The root view's tag is then matched
 * against the expected tag string before the matching binding class is built. getLayoutId and
 * convertBrIdToString read the two nested lookup tables, and collectDependencies returns eight
 * further mappers from other packages.
 */
package com.orange.omnis.main.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.databinding.AboutActivityBindingImpl;
import com.orange.omnis.main.ui.databinding.DashboardAccountMergeBindingImpl;
import com.orange.omnis.main.ui.databinding.DashboardFragmentBindingImpl;
import com.orange.omnis.main.ui.databinding.MessagesActivityBindingImpl;
import com.orange.omnis.main.ui.databinding.MessagingItemBindingImpl;
import com.orange.omnis.main.ui.databinding.PushNotificationItemBindingImpl;
import com.orange.omnis.main.ui.databinding.PushNotificationsFragmentBindingImpl;
import com.orange.omnis.main.ui.databinding.SettingsActivityBindingImpl;
import com.orange.omnis.main.ui.databinding.SettingsLanguageBottomsheetBindingImpl;
import com.orange.omnis.main.ui.databinding.SideMenuFragmentBindingImpl;
import com.orange.omnis.main.ui.databinding.SplashFragmentBindingImpl;
import com.orange.omnis.main.ui.databinding.SupportActivityBindingImpl;
import com.orange.omnis.main.ui.databinding.ThirdPartyLibrariesActivityBindingImpl;
import com.orange.omnis.main.ui.databinding.ThirdPartyLibraryItemBindingImpl;
import com.orange.omnis.main.ui.databinding.ToolbarMenuItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder treats 0 as "not one of these layouts", so a constant of 0 could not be told
   * apart from an unknown layout.
   */
  private static final int LAYOUT_ABOUTACTIVITY = 1;

  private static final int LAYOUT_DASHBOARDACCOUNTMERGE = 2;

  private static final int LAYOUT_DASHBOARDFRAGMENT = 3;

  private static final int LAYOUT_MESSAGESACTIVITY = 4;

  private static final int LAYOUT_MESSAGINGITEM = 5;

  private static final int LAYOUT_PUSHNOTIFICATIONITEM = 6;

  private static final int LAYOUT_PUSHNOTIFICATIONSFRAGMENT = 7;

  private static final int LAYOUT_SETTINGSACTIVITY = 8;

  private static final int LAYOUT_SETTINGSLANGUAGEBOTTOMSHEET = 9;

  private static final int LAYOUT_SIDEMENUFRAGMENT = 10;

  private static final int LAYOUT_SPLASHFRAGMENT = 11;

  private static final int LAYOUT_SUPPORTACTIVITY = 12;

  private static final int LAYOUT_THIRDPARTYLIBRARIESACTIVITY = 13;

  private static final int LAYOUT_THIRDPARTYLIBRARYITEM = 14;

  private static final int LAYOUT_TOOLBARMENUITEM = 15;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants; capacity 15 matches the 15
   * puts below, one per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);
  
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_account_merge, LAYOUT_DASHBOARDACCOUNTMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_fragment, LAYOUT_DASHBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messages_activity, LAYOUT_MESSAGESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messaging_item, LAYOUT_MESSAGINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_notification_item, LAYOUT_PUSHNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_notifications_fragment, LAYOUT_PUSHNOTIFICATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_activity, LAYOUT_SETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_language_bottomsheet, LAYOUT_SETTINGSLANGUAGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.side_menu_fragment, LAYOUT_SIDEMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_activity, LAYOUT_SUPPORTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_party_libraries_activity, LAYOUT_THIRDPARTYLIBRARIESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_party_library_item, LAYOUT_THIRDPARTYLIBRARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_menu_item, LAYOUT_TOOLBARMENUITEM);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: the id of a layout not listed above is absent from the table, so get returns 0 and
    // the method falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is an error, not a miss: it throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTACTIVITY: {
          // The comparison is exact and is called on the literal, so any other tag, including one
          // that is not a String, reaches the IllegalArgumentException below.
          if ("layout/about_activity_0".equals(tag)) {
            return new AboutActivityBindingImpl(component, view);
          }
          // The message names the layout and echoes the tag received; for example, a root tagged
          // "layout/about_activity_1" reports that value.
          throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDACCOUNTMERGE: {
          if ("layout/dashboard_account_merge_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single view is wrapped in a
            // one-element array; the View[] overload below passes its whole array instead.
            return new DashboardAccountMergeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for dashboard_account_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDFRAGMENT: {
          if ("layout/dashboard_fragment_0".equals(tag)) {
            return new DashboardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGESACTIVITY: {
          if ("layout/messages_activity_0".equals(tag)) {
            return new MessagesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for messages_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGINGITEM: {
          if ("layout/messaging_item_0".equals(tag)) {
            return new MessagingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for messaging_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PUSHNOTIFICATIONITEM: {
          if ("layout/push_notification_item_0".equals(tag)) {
            return new PushNotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for push_notification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PUSHNOTIFICATIONSFRAGMENT: {
          if ("layout/push_notifications_fragment_0".equals(tag)) {
            return new PushNotificationsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for push_notifications_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSACTIVITY: {
          if ("layout/settings_activity_0".equals(tag)) {
            return new SettingsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSLANGUAGEBOTTOMSHEET: {
          if ("layout/settings_language_bottomsheet_0".equals(tag)) {
            return new SettingsLanguageBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_language_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_SIDEMENUFRAGMENT: {
          if ("layout/side_menu_fragment_0".equals(tag)) {
            return new SideMenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for side_menu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHFRAGMENT: {
          if ("layout/splash_fragment_0".equals(tag)) {
            return new SplashFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTACTIVITY: {
          if ("layout/support_activity_0".equals(tag)) {
            return new SupportActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_THIRDPARTYLIBRARIESACTIVITY: {
          if ("layout/third_party_libraries_activity_0".equals(tag)) {
            return new ThirdPartyLibrariesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for third_party_libraries_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_THIRDPARTYLIBRARYITEM: {
          if ("layout/third_party_library_item_0".equals(tag)) {
            return new ThirdPartyLibraryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for third_party_library_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARMENUITEM: {
          if ("layout/toolbar_menu_item_0".equals(tag)) {
            return new ToolbarMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_menu_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the table, since every case above either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides; the rest of the array is handed to the binding
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only dashboard_account_merge is built from a view array; the other 14 known layouts find
      // no case and end at the return null below.
      switch(localizedLayoutId) {
        case  LAYOUT_DASHBOARDACCOUNTMERGE: {
          if ("layout/dashboard_account_merge_0".equals(tag)) {
            return new DashboardAccountMergeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for dashboard_account_merge is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and a tag not in InnerLayoutIdLookup give 0; for example,
    // "layout/splash_fragment_0" gives R.layout.splash_fragment, while "layout/splash_fragment_1"
    // gives 0.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers InnerLayoutIdLookup's static initializer, so the map is
    // filled on first use rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id with no entry, such as 1 (BR.aceViewModel); 94 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added, and each call builds new instances rather than
    // reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The first mapper is the base adapters mapper from androidx data binding; the rest come from
    // other packages of this program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.tutorial.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table from BR id to name, read by convertBrIdToString; its keys must stay equal to the
   * BR constants of the same names, or a lookup returns the wrong name or null.
   */
  public static class InnerBrLookup {
    /**
     * Holds 27 names under their BR ids; for example 94 is viewModel here, as BR.viewModel is 94.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Key 0 holds "_all"; the other 26 keys are a sparse subset of BR ids from 26 to 96, listed
      // in ascending order.
      sKeys.put(0, "_all");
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
     * Blocks instantiation from outside, since only the static table is used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Inverse of the tag check in getDataBinder: each tag string maps to its R.layout id, and
   * getLayoutId reads it.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Keys must be the same literals that getDataBinder compares against, or getLayoutId and
      // getDataBinder would disagree about which tags are valid.
      sKeys.put("layout/about_activity_0", R.layout.about_activity);
      sKeys.put("layout/dashboard_account_merge_0", R.layout.dashboard_account_merge);
      sKeys.put("layout/dashboard_fragment_0", R.layout.dashboard_fragment);
      sKeys.put("layout/messages_activity_0", R.layout.messages_activity);
      sKeys.put("layout/messaging_item_0", R.layout.messaging_item);
      sKeys.put("layout/push_notification_item_0", R.layout.push_notification_item);
      sKeys.put("layout/push_notifications_fragment_0", R.layout.push_notifications_fragment);
      sKeys.put("layout/settings_activity_0", R.layout.settings_activity);
      sKeys.put("layout/settings_language_bottomsheet_0", R.layout.settings_language_bottomsheet);
      sKeys.put("layout/side_menu_fragment_0", R.layout.side_menu_fragment);
      sKeys.put("layout/splash_fragment_0", R.layout.splash_fragment);
      sKeys.put("layout/support_activity_0", R.layout.support_activity);
      sKeys.put("layout/third_party_libraries_activity_0", R.layout.third_party_libraries_activity);
      sKeys.put("layout/third_party_library_item_0", R.layout.third_party_library_item);
      sKeys.put("layout/toolbar_menu_item_0", R.layout.toolbar_menu_item);
    }

    /**
     * Blocks instantiation from outside; only the static map is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
