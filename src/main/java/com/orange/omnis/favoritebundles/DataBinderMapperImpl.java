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

/**
 * Maps layout ids to binding classes and bound-property ids to names for this module. Anything it
 * cannot resolve is left to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local index starting at 1. SparseIntArray returns 0 for a
     * missing key, so 0 means the layout is not handled here. The table is empty, so both
     * getDataBinder overloads always return null.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong to this mapper. A root view
            // without a tag then fails at once instead of yielding null.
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
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view's tag is checked.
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
        // A null tag and an unknown tag both give 0, which callers treat as no layout.
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for an id not in the table. These ids follow this mapper's own numbering,
        // not the BR constants: 1 gives "addLine", while BR.addLine is 2.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four mappers added below.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.orange.omnis.favoritebundles.data.DataBinderMapperImpl());
        result.add(new com.orange.omnis.favoritebundles.domain.DataBinderMapperImpl());
        result.add(new com.orange.omnis.favoritebundles.ui.DataBinderMapperImpl());
        return result;
    }

    public static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

        private InnerLayoutIdLookup() {}
    }

    public static class InnerBrLookup {
        /**
         * The capacity of 50 matches entries 0 to 49. Keys must stay unique, because a repeated
         * put overwrites the earlier name.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(50);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "addLine");
            sKeys.put(2, "areBalancesGroupedByCategory");
            sKeys.put(3, "balance");
            sKeys.put(4, "balancesDate");
            sKeys.put(5, "balancesViewModel");
            sKeys.put(6, "bundle");
            sKeys.put(7, "cardElevation");
            sKeys.put(8, "carryOverInfo");
            sKeys.put(9, "category");
            sKeys.put(10, "consumptionPlan");
            sKeys.put(11, "contentDescription");
            sKeys.put(12, "dashboardUniversesViewModel");
            sKeys.put(13, "discColor");
            sKeys.put(14, "displayErrorMessageFromBackend");
            sKeys.put(15, "displaySkeleton");
            sKeys.put(16, "error");
            sKeys.put(17, "expandableItem");
            sKeys.put(18, "hasImageDisplayed");
            sKeys.put(19, "header");
            sKeys.put(20, "headerTitle");
            sKeys.put(21, "isClickable");
            sKeys.put(22, "isExpanded");
            sKeys.put(23, "isSameBalanceOnDashboard");
            sKeys.put(24, "isTitleSingleLine");
            sKeys.put(25, "lastRefreshDate");
            sKeys.put(26, "legendTitle");
            sKeys.put(27, "linesCount");
            sKeys.put(28, "marginTop");
            sKeys.put(29, "menuItem");
            sKeys.put(30, "msisdn");
            sKeys.put(31, "option");
            sKeys.put(32, "phoneNumberFormatter");
            sKeys.put(33, "plan");
            sKeys.put(34, "quantityFormatter");
            sKeys.put(35, "refreshDate");
            sKeys.put(36, "shouldDisplayDivider");
            sKeys.put(37, "showDisplayedValueTypeChip");
            sKeys.put(38, "showPrice");
            sKeys.put(39, "showUnitTypeIcon");
            sKeys.put(40, "state");
            sKeys.put(41, "subtitle");
            sKeys.put(42, "successMessage");
            sKeys.put(43, "tallbackMsisdn");
            sKeys.put(44, "title");
            sKeys.put(45, "tutorialStep");
            sKeys.put(46, "viewModel");
            sKeys.put(47, "withDivider");
            sKeys.put(48, "withHorizontalPadding");
            sKeys.put(49, "withSpacingUnderButtons");
        }

        private InnerBrLookup() {}
    }
}
