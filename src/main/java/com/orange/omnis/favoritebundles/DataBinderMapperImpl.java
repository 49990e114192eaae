/*
 * Resolves data-binding lookups for this package: a layout id or views to a binding, a tag to a
 * layout id, and a numeric BR id to its property name. Both layout tables hold no entries, so
 * every getDataBinder call returns null and getLayoutId returns 0; only convertBrIdToString finds
 * results, from the 50 names in InnerBrLookup. collectDependencies returns the mappers of the base
 * adapters library and of the data, domain and ui subpackages as this mapper's dependencies.
 */
package com.orange.omnis.favoritebundles;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, and this table starts and stays empty, so
     * every lookup yields 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only a positive id names a known layout; 0, the missing-key default, skips straight to
        // returning null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout with an untagged view throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so even a positive id falls through to null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so views[0] below cannot throw; null and an empty array both give null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is tested; the other views are not read.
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
        // A null tag returns 0 without touching the map.
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test guards the unboxing: returning a null Integer as int would throw
        // NullPointerException, so an unknown tag becomes 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for an id not in the table. These ids are the BR constants: 2 gives
        // "addLine", as BR.addLine is 2.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 equals the four mappers added below.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // The base adapters mapper comes first, then the three subpackage mappers in data, domain,
        // ui order.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.orange.omnis.favoritebundles.data.DataBinderMapperImpl());
        result.add(new com.orange.omnis.favoritebundles.domain.DataBinderMapperImpl());
        result.add(new com.orange.omnis.favoritebundles.ui.DataBinderMapperImpl());
        return result;
    }

    public static class InnerLayoutIdLookup {
        /**
         * Empty, with capacity 0, so getLayoutId finds no tag here.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

        private InnerLayoutIdLookup() {}
    }

    public static class InnerBrLookup {
        /**
         * The capacity of 50 matches the 50 entries. Keys must stay unique, because a repeated
         * put overwrites the earlier name.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(50);

        static {
            // Keys rise in order and are a subset of BR's ids: 1, 4, 9 and 10 are skipped, so
            // those convert to null.
            sKeys.put(0, "_all");
            sKeys.put(2, "addLine");
            sKeys.put(3, "areBalancesGroupedByCategory");
            sKeys.put(5, "balance");
            sKeys.put(6, "balancesDate");
            sKeys.put(7, "balancesViewModel");
            sKeys.put(8, "bundle");
            sKeys.put(11, "cardElevation");
            sKeys.put(13, "carryOverInfo");
            sKeys.put(18, "category");
            sKeys.put(20, "consumptionPlan");
            sKeys.put(23, "contentDescription");
            sKeys.put(26, "dashboardUniversesViewModel");
            sKeys.put(28, "discColor");
            sKeys.put(29, "displayErrorMessageFromBackend");
            sKeys.put(30, "displaySkeleton");
            sKeys.put(31, "error");
            sKeys.put(32, "expandableItem");
            sKeys.put(34, "hasImageDisplayed");
            sKeys.put(36, "header");
            sKeys.put(37, "headerTitle");
            sKeys.put(42, "isClickable");
            sKeys.put(45, "isExpanded");
            sKeys.put(49, "isSameBalanceOnDashboard");
            sKeys.put(50, "isTitleSingleLine");
            sKeys.put(53, "lastRefreshDate");
            sKeys.put(54, "legendTitle");
            sKeys.put(56, "linesCount");
            sKeys.put(63, "marginTop");
            sKeys.put(64, "menuItem");
            sKeys.put(66, "msisdn");
            sKeys.put(71, "option");
            sKeys.put(72, "phoneNumberFormatter");
            sKeys.put(75, "plan");
            sKeys.put(78, "quantityFormatter");
            sKeys.put(79, "refreshDate");
            sKeys.put(81, "shouldDisplayDivider");
            sKeys.put(82, "showDisplayedValueTypeChip");
            sKeys.put(83, "showPrice");
            sKeys.put(84, "showUnitTypeIcon");
            sKeys.put(85, "state");
            sKeys.put(86, "subtitle");
            sKeys.put(88, "successMessage");
            sKeys.put(91, "tallbackMsisdn");
            sKeys.put(92, "title");
            sKeys.put(93, "tutorialStep");
            sKeys.put(94, "viewModel");
            sKeys.put(95, "withDivider");
            sKeys.put(96, "withHorizontalPadding");
            // Ends at 97, BR's highest id, giving 50 entries from 0 upward.
            sKeys.put(97, "withSpacingUnderButtons");
        }

        /**
         * Blocks instances; the table is read only through the static field.
         */
        private InnerBrLookup() {}
    }
}
