/*
 * Tells the data binding framework how to build the binding for this module's one layout, how to
 * turn that layout's tag string into its resource id, and how to turn property ids back into
 * names. A layout resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP to become a local
 * number. Only local number 1 leads to a binding, and only when the root view's tag matches the
 * expected string. Each lookup table is filled once in a static block and only read afterwards.
 * collectDependencies builds and returns seven mappers from other packages on every call.
 */
package com.orange.omnis.library.antispam.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.antispam.ui.databinding.AntispamSettingsActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//CPD-OFF
@SuppressWarnings("PMD.UseUtilityClass")
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Must stay above 0, because getDataBinder reads 0 from the lookup as "layout not registered".
     */
    private static final int LAYOUT_ANTISPAMSETTINGSACTIVITY = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        // Only this layout resource id maps to a local number; any other id reads back as 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.antispam_settings_activity, LAYOUT_ANTISPAMSETTINGSACTIVITY);
    }

    @SuppressWarnings("PMD.ReturnEmptyArrayRatherThanNull")
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so an unknown layout skips the block and
        // ends in null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A registered layout whose root view has no tag throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_ANTISPAMSETTINGSACTIVITY) {
                // The tag must be exactly this string; any other tag on this layout throws below,
                // so null comes back only for layouts that are not registered.
                if ("layout/antispam_settings_activity_0".equals(tag)) {
                    return new AntispamSettingsActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for antispam_settings_activity is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @SuppressWarnings("PMD.ReturnEmptyArrayRatherThanNull")
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returning here on a null or empty array keeps views[0] below from throwing.
        if (views == null || views.length == 0) {
            return null;
        }
        // For a registered layout, the only effect is a throw when the first view has no tag;
        // every other path returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0; "layout/antispam_settings_activity_0" gives the
        // settings layout's resource id.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an absent key, so 26 gives
        // "dashboardUniversesViewModel" while 97 gives null.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 matches the seven mappers added below.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
        result.add(new com.orange.omnis.library.antispam.domain.DataBinderMapperImpl());
        result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
        result.add(new com.orange.omnis.main.ui.DataBinderMapperImpl());
        result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
        result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        /**
         * The capacity of 27 covers the 27 ids put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(27);

        static {
            // Keys use the same numbers as BR for these names; only this subset of BR ids is
            // present.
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

        private InnerBrLookup() {}
    }

    /**
     * Reverse of the tag check in getDataBinder: the same tag string maps to the layout resource
     * id registered in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/antispam_settings_activity_0", AppResources.layout.antispam_settings_activity);
        }

        /**
         * Private constructor; the class serves only as a holder for its static map.
         */
        private InnerLayoutIdLookup() {}
    }
}
//CPD-ON
