/*
 * Data-binding mapper for the widget configuration screen's single layout. getDataBinder first
 * turns the Android layout resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag and creates
 * CareWidgetConfigurationActivityBindingImpl when the tag matches. getLayoutId does the reverse
 * step, from tag string to resource id. collectDependencies lists eight other mappers, including
 * the utilities one, and convertBrIdToString names 27 BR ids.
 */
package com.orange.omnis.universe.care.widget.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.widget.ui.databinding.CareWidgetConfigurationActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean a layout this mapper does not own.
   */
  private static final int LAYOUT_CAREWIDGETCONFIGURATIONACTIVITY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Only this layout is registered, so any other layout id maps to 0 and getDataBinder returns
    // null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.universe.care.widget.ui.R.layout.care_widget_configuration_activity, LAYOUT_CAREWIDGETCONFIGURATIONACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The root view's tag records which layout variant was inflated. A registered layout with no
      // tag is treated as an error rather than skipped.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CAREWIDGETCONFIGURATIONACTIVITY: {
          // Only variant _0 of the layout is accepted. Any other tag value, such as a different
          // variant suffix, fails with IllegalArgumentException instead of returning null.
          if ("layout/care_widget_configuration_activity_0".equals(tag)) {
            return new CareWidgetConfigurationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for care_widget_configuration_activity is invalid. Received: " + tag);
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
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked, and this overload returns null even for the
      // registered layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below; the utilities mapper comes last.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
    result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
    result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
    result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
    result.add(new com.orange.omnis.universe.care.ui.utilities.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // For example, convertBrIdToString(94) returns "viewModel", whereas 1 (aceViewModel) has no
    // entry and gives null.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public int getLayoutId(String toBeConverted) {
    if (toBeConverted == null) {
      return 0;
    }
    // Passing "layout/care_widget_configuration_activity_0" returns
    // R.layout.care_widget_configuration_activity. Any other string gives 0, as null does above.
    Integer key = InnerLayoutIdLookup.sKeys.get(toBeConverted);
    return key != null ? key : 0;
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The key is the same tag string that getDataBinder compares against, so the two must change
      // together.
      sKeys.put("layout/care_widget_configuration_activity_0", com.orange.omnis.universe.care.widget.ui.R.layout.care_widget_configuration_activity);
    }

    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
    /**
     * Holds 27 names alphabetically, each keyed by the value of the same-named BR field.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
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

    private InnerBrLookup() {
    }
  }
}
