package com.orange.omnis.favoritebundles.data;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves layout ids and bound-property ids for this package. Lookups it cannot answer fall to
 * the eight mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * A layout id maps to a local index from 1. A missing key reads as 0, meaning not handled
     * here. Nothing is ever put, so both getDataBinder overloads always return null.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for a layout this mapper owns. A missing tag then throws rather
            // than returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] would be accessed.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view carries the tag that is checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and an unknown tag return 0, the value read as no layout.
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for an id outside the table. Ids here use this mapper's own numbering: 6
        // gives "cardElevation", while BR.cardElevation is 11.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 equals the number of mappers added below.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
        result.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
        result.add(new com.orange.omnis.library.common.utils.DataBinderMapperImpl());
        result.add(new com.orange.omnis.ui.DataBinderMapperImpl());
        result.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
        result.add(new com.orange.omnis.universe.DataBinderMapperImpl());
        result.add(new com.orange.omnis.universe.care.ui.DataBinderMapperImpl());
        return result;
    }

    public static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

        private InnerLayoutIdLookup() {}
    }

    public static class InnerBrLookup {
        /**
         * The capacity of 43 equals entries 0 to 42. Each key must appear once, since a second put
         * replaces the first name.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(43);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "addLine");
            sKeys.put(2, "areBalancesGroupedByCategory");
            sKeys.put(3, "balance");
            sKeys.put(4, "balancesDate");
            sKeys.put(5, "balancesViewModel");
            sKeys.put(6, "cardElevation");
            sKeys.put(7, "carryOverInfo");
            sKeys.put(8, "category");
            sKeys.put(9, "consumptionPlan");
            sKeys.put(10, "contentDescription");
            sKeys.put(11, "dashboardUniversesViewModel");
            sKeys.put(12, "discColor");
            sKeys.put(13, "error");
            sKeys.put(14, "expandableItem");
            sKeys.put(15, "hasImageDisplayed");
            sKeys.put(16, "header");
            sKeys.put(17, "headerTitle");
            sKeys.put(18, "isExpanded");
            sKeys.put(19, "isSameBalanceOnDashboard");
            sKeys.put(20, "isTitleSingleLine");
            sKeys.put(21, "lastRefreshDate");
            sKeys.put(22, "legendTitle");
            sKeys.put(23, "linesCount");
            sKeys.put(24, "marginTop");
            sKeys.put(25, "menuItem");
            sKeys.put(26, "msisdn");
            sKeys.put(27, "phoneNumberFormatter");
            sKeys.put(28, "plan");
            sKeys.put(29, "quantityFormatter");
            sKeys.put(30, "refreshDate");
            sKeys.put(31, "shouldDisplayDivider");
            sKeys.put(32, "showDisplayedValueTypeChip");
            sKeys.put(33, "showUnitTypeIcon");
            sKeys.put(34, "state");
            sKeys.put(35, "subtitle");
            sKeys.put(36, "tallbackMsisdn");
            sKeys.put(37, "title");
            sKeys.put(38, "tutorialStep");
            sKeys.put(39, "viewModel");
            sKeys.put(40, "withDivider");
            sKeys.put(41, "withHorizontalPadding");
            sKeys.put(42, "withSpacingUnderButtons");
        }

        private InnerBrLookup() {}
    }
}
