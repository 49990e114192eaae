/*
 * Resolves data binding objects for the two credentials layouts, the biometric settings activity
 * and the credentials activity, and maps binding variable ids and layout tags to and from names.
 * getDataBinder first turns the resource layout id into a local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag before building the matching
 * BindingImpl. getLayoutId does the reverse step, from tag to resource id, and collectDependencies
 * lists six other modules' mappers.
 */
package com.orange.omnis.library.authentication.ui.credentials;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.authentication.ui.credentials.databinding.BiometricAuthenticationSettingsActivityBindingImpl;
import com.orange.omnis.library.authentication.ui.credentials.databinding.CredentialsAuthenticationActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean a
   * layout this mapper does not handle.
   */
  private static final int LAYOUT_BIOMETRICAUTHENTICATIONSETTINGSACTIVITY = 1;

  private static final int LAYOUT_CREDENTIALSAUTHENTICATIONACTIVITY = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.biometric_authentication_settings_activity, LAYOUT_BIOMETRICAUTHENTICATIONSETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credentials_authentication_activity, LAYOUT_CREDENTIALSAUTHENTICATIONACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.credentials_authentication_activity maps to 2. The view's tag must
    // then be exactly "layout/credentials_authentication_activity_0" to get a
    // CredentialsAuthenticationActivityBindingImpl. Any other non-null tag throws
    // IllegalArgumentException, and a null tag throws RuntimeException before the switch.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(localizedLayoutId) {
          case  LAYOUT_BIOMETRICAUTHENTICATIONSETTINGSACTIVITY: {
            if ("layout/biometric_authentication_settings_activity_0".equals(tag)) {
              return new BiometricAuthenticationSettingsActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for biometric_authentication_settings_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_CREDENTIALSAUTHENTICATIONACTIVITY: {
            if ("layout/credentials_authentication_activity_0".equals(tag)) {
              return new CredentialsAuthenticationActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for credentials_authentication_activity is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since both local codes
    // either return or throw.
    return null;
  }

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
      } else {
        // The switch has no cases, so even a known layout with a tagged first view falls through
        // to return null; a null tag on views[0] still throws.
        switch(localizedLayoutId) {
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The keys match the tags getDataBinder accepts, so
    // "layout/biometric_authentication_settings_activity_0" gives
    // R.layout.biometric_authentication_settings_activity and any other tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks up the 18-entry InnerBrLookup; an id without an entry, such as 52, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added; the list differs from the browser mapper's only by
    // leaving out com.orange.omnis.main.ui.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * 18 BR ids in name order. For example, authenticationViewModel is 4 here as in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(4, "authenticationViewModel");
      sKeys.put(24, "credentialsAuthenticationAdditionalFeaturesUiContract");
      sKeys.put(25, "credentialsAuthenticationViewModel");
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

  public static class InnerLayoutIdLookup {
    /**
     * Holds one entry per layout in INTERNAL_LAYOUT_ID_LOOKUP; a layout added there needs its tag
     * added here and a case in getDataBinder to bind.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/biometric_authentication_settings_activity_0", R.layout.biometric_authentication_settings_activity);
      sKeys.put("layout/credentials_authentication_activity_0", R.layout.credentials_authentication_activity);
    }

    private InnerLayoutIdLookup() {}
  }
}
