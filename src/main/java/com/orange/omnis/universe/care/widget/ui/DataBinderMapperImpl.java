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
   * Must be greater than 0, because SparseIntArray.get returns 0 for unknown layout ids and
   * getDataBinder treats 0 as "not this module's layout".
   */
  private static final int LAYOUT_CAREWIDGETCONFIGURATIONACTIVITY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Maps the resource id of the configuration activity layout to the local constant 1. A layout
    // missing here makes getDataBinder return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.orange.omnis.universe.care.widget.ui.R.layout.care_widget_configuration_activity, LAYOUT_CAREWIDGETCONFIGURATIONACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CAREWIDGETCONFIGURATIONACTIVITY: {
          // The root's tag must be exactly this string, the same key that InnerLayoutIdLookup maps
          // back to the layout id. Any other non-null tag throws IllegalArgumentException instead
          // of returning null.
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
    // Even a known layout returns null here, because this overload has no switch that builds a
    // binding.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the eight mappers below, which include the utilities module's mapper.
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
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public int getLayoutId(String toBeConverted) {
    if (toBeConverted == null) {
      return 0;
    }
    // Only the configuration activity tag resolves; every other string gives 0.
    Integer key = InnerLayoutIdLookup.sKeys.get(toBeConverted);
    return key != null ? key : 0;
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/care_widget_configuration_activity_0", com.orange.omnis.universe.care.widget.ui.R.layout.care_widget_configuration_activity);
    }

    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
    /**
     * Holds 27 names keyed 0 to 26 alphabetically. Each key is this table's own index, not the
     * value of the same-named BR field.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dashboardUniversesViewModel");
      sKeys.put(2, "discColor");
      sKeys.put(3, "expandableItem");
      sKeys.put(4, "hasImageDisplayed");
      sKeys.put(5, "header");
      sKeys.put(6, "headerTitle");
      sKeys.put(7, "isDateVisible");
      sKeys.put(8, "isExpanded");
      sKeys.put(9, "isUserAuthenticated");
      sKeys.put(10, "item");
      sKeys.put(11, "legendTitle");
      sKeys.put(12, "library");
      sKeys.put(13, "loggedUserWelcomeId");
      sKeys.put(14, "loggedUserWelcomeIdContentDesc");
      sKeys.put(15, "mainViewModel");
      sKeys.put(16, "marginTop");
      sKeys.put(17, "menuItem");
      sKeys.put(18, "messagingItem");
      sKeys.put(19, "pushNotification");
      sKeys.put(20, "sheetSwipeObservable");
      sKeys.put(21, "shouldDisplayDivider");
      sKeys.put(22, "title");
      sKeys.put(23, "tutorialStep");
      sKeys.put(24, "viewModel");
      sKeys.put(25, "withDivider");
      sKeys.put(26, "withHorizontalPadding");
    }

    private InnerBrLookup() {
    }
  }
}
