package com.orange.omnis.universe.loyalty;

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
     * This array holds no entries, and SparseIntArray.get returns 0 for a missing key. Every
     * layout id therefore looks unowned here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public static class InnerBrLookup {
        /**
         * Holds names 0 to 43 in alphabetical order, with _all first. It is the same table as
         * InnerBrLookup in the ui package.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(44);

        private InnerBrLookup() {
        }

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
            sKeys.put(24, "loadingEnabled");
            sKeys.put(25, "marginTop");
            sKeys.put(26, "menuItem");
            sKeys.put(27, "msisdn");
            sKeys.put(28, "phoneNumberFormatter");
            sKeys.put(29, "plan");
            sKeys.put(30, "quantityFormatter");
            sKeys.put(31, "refreshDate");
            sKeys.put(32, "shouldDisplayDivider");
            sKeys.put(33, "showDisplayedValueTypeChip");
            sKeys.put(34, "showUnitTypeIcon");
            sKeys.put(35, "state");
            sKeys.put(36, "subtitle");
            sKeys.put(37, "tallbackMsisdn");
            sKeys.put(38, "title");
            sKeys.put(39, "tutorialStep");
            sKeys.put(40, "viewModel");
            sKeys.put(41, "withDivider");
            sKeys.put(42, "withHorizontalPadding");
            sKeys.put(43, "withSpacingUnderButtons");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * The map is empty, so getLayoutId returns 0 for every tag name.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(0);

        private InnerLayoutIdLookup() {
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // An unowned layout or a tagged view both return null, which lets the mappers from
        // collectDependencies try the layout instead. Only an owned layout on an untagged view
        // throws.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // A null or empty array returns null without throwing. Only the first view's tag is
        // checked.
        if (viewArr != null && viewArr.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // These mappers are also consulted. The ui package's mapper is the one that creates the
        // loyalty bindings.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.orange.omnis.universe.loyalty.ui.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int i) {
        // Returns null for an id with no entry, for example any id above 43.
        return InnerBrLookup.sKeys.get(i);
    }

    @Override
    public int getLayoutId(String str) {
        int i = 0;
        if (str == null) {
            return 0;
        }
        Integer num = InnerLayoutIdLookup.sKeys.get(str);
        if (num != null) {
            i = num.intValue();
        }
        return i;
    }
}
