/*
 * Resolves a layout resource id and a view's tag to the binding class for one of twelve lockscreen
 * layouts, and maps tags and property ids back to layout ids and names. getDataBinder first turns
 * the resource id into a private code from 1 to 12 through INTERNAL_LAYOUT_ID_LOOKUP, then checks
 * the root view's tag against the expected string before it constructs the binding. getLayoutId
 * runs the reverse path through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. collectDependencies supplies six further mappers for layouts this one does not
 * know.
 */
package com.orange.omnis.lockscreen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.lockscreen.databinding.ActivityPinBindingImpl;
import com.orange.omnis.lockscreen.databinding.ActivitySettingsBindingImpl;
import com.orange.omnis.lockscreen.databinding.FragmentOnboardingBiometricsBindingImpl;
import com.orange.omnis.lockscreen.databinding.FragmentOnboardingUnsecureBindingImpl;
import com.orange.omnis.lockscreen.databinding.FragmentOnboardingWelcomeBindingImpl;
import com.orange.omnis.lockscreen.databinding.FragmentPinBindingImpl;
import com.orange.omnis.lockscreen.databinding.FragmentPinSuccessBindingImpl;
import com.orange.omnis.lockscreen.databinding.LayoutContactSupportBindingImpl;
import com.orange.omnis.lockscreen.databinding.LayoutCountDownBindingImpl;
import com.orange.omnis.lockscreen.databinding.LayoutInfoTileBindingImpl;
import com.orange.omnis.lockscreen.databinding.LayoutLockNumpadKeyboardBindingImpl;
import com.orange.omnis.lockscreen.databinding.LayoutPreferenceSwitchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder treats 0 as "layout not registered here".
   */
  private static final int LAYOUT_ACTIVITYPIN = 1;

  private static final int LAYOUT_ACTIVITYSETTINGS = 2;

  private static final int LAYOUT_FRAGMENTONBOARDINGBIOMETRICS = 3;

  private static final int LAYOUT_FRAGMENTONBOARDINGUNSECURE = 4;

  private static final int LAYOUT_FRAGMENTONBOARDINGWELCOME = 5;

  private static final int LAYOUT_FRAGMENTPIN = 6;

  private static final int LAYOUT_FRAGMENTPINSUCCESS = 7;

  private static final int LAYOUT_LAYOUTCONTACTSUPPORT = 8;

  private static final int LAYOUT_LAYOUTCOUNTDOWN = 9;

  private static final int LAYOUT_LAYOUTINFOTILE = 10;

  private static final int LAYOUT_LAYOUTLOCKNUMPADKEYBOARD = 11;

  private static final int LAYOUT_LAYOUTPREFERENCESWITCH = 12;

  /**
   * Keys are R.layout ids and values are the codes above. The capacity of 12 equals the number of
   * layouts put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.lockscreen.R.layout.activity_pin, LAYOUT_ACTIVITYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.lockscreen.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.lockscreen.R.layout.fragment_onboarding_biometrics, LAYOUT_FRAGMENTONBOARDINGBIOMETRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.lockscreen.R.layout.fragment_onboarding_unsecure, LAYOUT_FRAGMENTONBOARDINGUNSECURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.lockscreen.R.layout.fragment_onboarding_welcome, LAYOUT_FRAGMENTONBOARDINGWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.lockscreen.R.layout.fragment_pin, LAYOUT_FRAGMENTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.lockscreen.R.layout.fragment_pin_success, LAYOUT_FRAGMENTPINSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.lockscreen.R.layout.layout_contact_support, LAYOUT_LAYOUTCONTACTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.lockscreen.R.layout.layout_count_down, LAYOUT_LAYOUTCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.lockscreen.R.layout.layout_info_tile, LAYOUT_LAYOUTINFOTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.lockscreen.R.layout.layout_lock_numpad_keyboard, LAYOUT_LAYOUTLOCKNUMPADKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.lockscreen.R.layout.layout_preference_switch, LAYOUT_LAYOUTPREFERENCESWITCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId from another module the lookup yields 0, the if is skipped, and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root has no tag fails with a
      // RuntimeException whatever the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYPIN: {
          // The tag must be exactly "layout/<name>_0", the same strings that InnerLayoutIdLookup
          // uses as keys. For example, a view inflated for activity_pin but tagged
          // "layout/fragment_pin_0" throws IllegalArgumentException naming activity_pin and the
          // received tag.
          if ("layout/activity_pin_0".equals(tag)) {
            return new ActivityPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTONBOARDINGBIOMETRICS: {
          if ("layout/fragment_onboarding_biometrics_0".equals(tag)) {
            return new FragmentOnboardingBiometricsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_biometrics is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTONBOARDINGUNSECURE: {
          if ("layout/fragment_onboarding_unsecure_0".equals(tag)) {
            return new FragmentOnboardingUnsecureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_unsecure is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTONBOARDINGWELCOME: {
          if ("layout/fragment_onboarding_welcome_0".equals(tag)) {
            return new FragmentOnboardingWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_welcome is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPIN: {
          if ("layout/fragment_pin_0".equals(tag)) {
            return new FragmentPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPINSUCCESS: {
          if ("layout/fragment_pin_success_0".equals(tag)) {
            return new FragmentPinSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_success is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCONTACTSUPPORT: {
          if ("layout/layout_contact_support_0".equals(tag)) {
            return new LayoutContactSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contact_support is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCOUNTDOWN: {
          if ("layout/layout_count_down_0".equals(tag)) {
            return new LayoutCountDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_count_down is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTINFOTILE: {
          if ("layout/layout_info_tile_0".equals(tag)) {
            return new LayoutInfoTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_info_tile is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTLOCKNUMPADKEYBOARD: {
          if ("layout/layout_lock_numpad_keyboard_0".equals(tag)) {
            return new LayoutLockNumpadKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lock_numpad_keyboard is invalid. Received: " + tag);
        }
        // This is the last of the twelve codes. Because INTERNAL_LAYOUT_ID_LOOKUP only holds codes
        // 1 to 12, every value that reaches the switch matches one case, and each case either
        // returns or throws.
        case  LAYOUT_LAYOUTPREFERENCESWITCH: {
          if ("layout/layout_preference_switch_0".equals(tag)) {
            return new LayoutPreferenceSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_preference_switch is invalid. Received: " + tag);
        }
      }
    }
    // Null is reached only when layoutId is not one of the twelve registered layouts, and it means
    // this mapper has no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                       int layoutId) {
    // Only the first view's tag is checked, and only for a registered layout. A null or empty
    // array skips the check. Even with a valid tag, no case here builds a multi-view binding, so
    // the method always returns null unless it throws.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Nested holder classes are initialized by the JVM on first access to their static field, so
   * this table is built only when convertBrIdToString is first called.
   */
  public static class InnerBrLookup {
    /**
     * Maps property ids to names for convertBrIdToString. The keys are the BR constants; for
     * example, description is 27 here as in BR. The capacity of 24 matches the entries put below,
     * with 0 reserved for _all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(27, "description");
      sKeys.put(28, "discColor");
      sKeys.put(32, "expandableItem");
      sKeys.put(34, "hasImageDisplayed");
      sKeys.put(36, "header");
      sKeys.put(37, "headerTitle");
      sKeys.put(41, "isChecked");
      sKeys.put(44, "isEnabled");
      sKeys.put(45, "isExpanded");
      sKeys.put(48, "isPinEnterState");
      sKeys.put(54, "legendTitle");
      sKeys.put(63, "marginTop");
      sKeys.put(64, "menuItem");
      sKeys.put(67, "onChanged");
      sKeys.put(68, "onClick");
      sKeys.put(73, "pinCodeConfig");
      sKeys.put(74, "pinDelegate");
      sKeys.put(81, "shouldDisplayDivider");
      sKeys.put(87, "successDelegate");
      sKeys.put(92, "title");
      sKeys.put(94, "viewModel");
      sKeys.put(95, "withDivider");
      sKeys.put(96, "withHorizontalPadding");
    }

    /**
     * The private constructor keeps the holder from being instantiated. It is only read through
     * sKeys.
     */
    private InnerBrLookup() {}
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for a key that is absent. For example, 27 gives "description",
    // while 1 (aceViewModel in BR) gives null.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 matches the six mappers added below. Each call builds new
    // instances rather than reusing a list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the reverse of the tag check in getDataBinder. Its keys are the same twelve tag strings,
   * and its values are the matching R.layout ids.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_pin_0", com.orange.omnis.lockscreen.R.layout.activity_pin);
      sKeys.put("layout/activity_settings_0", com.orange.omnis.lockscreen.R.layout.activity_settings);
      sKeys.put("layout/fragment_onboarding_biometrics_0", com.orange.omnis.lockscreen.R.layout.fragment_onboarding_biometrics);
      sKeys.put("layout/fragment_onboarding_unsecure_0", com.orange.omnis.lockscreen.R.layout.fragment_onboarding_unsecure);
      sKeys.put("layout/fragment_onboarding_welcome_0", com.orange.omnis.lockscreen.R.layout.fragment_onboarding_welcome);
      sKeys.put("layout/fragment_pin_0", com.orange.omnis.lockscreen.R.layout.fragment_pin);
      sKeys.put("layout/fragment_pin_success_0", com.orange.omnis.lockscreen.R.layout.fragment_pin_success);
      sKeys.put("layout/layout_contact_support_0", com.orange.omnis.lockscreen.R.layout.layout_contact_support);
      sKeys.put("layout/layout_count_down_0", com.orange.omnis.lockscreen.R.layout.layout_count_down);
      sKeys.put("layout/layout_info_tile_0", com.orange.omnis.lockscreen.R.layout.layout_info_tile);
      sKeys.put("layout/layout_lock_numpad_keyboard_0", com.orange.omnis.lockscreen.R.layout.layout_lock_numpad_keyboard);
      sKeys.put("layout/layout_preference_switch_0", com.orange.omnis.lockscreen.R.layout.layout_preference_switch);
    }

    private InnerLayoutIdLookup() {}
  }

  @Override
  public int getLayoutId(String tag) {
    // A view without a tag maps to 0, the same value returned for an unknown tag, so callers
    // cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, which is turned into 0 here instead of being unboxed. For
    // example, "layout/fragment_pin_0" gives R.layout.fragment_pin, while "layout/fragment_pin_1"
    // gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }
}
