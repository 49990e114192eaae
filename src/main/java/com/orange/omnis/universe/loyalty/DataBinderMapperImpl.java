/*
 * Data binding mapper for the loyalty package itself, which binds no layouts of its own. Its
 * layout table is empty, so both getDataBinder overloads end up returning null. Binding work goes
 * to the mappers returned by collectDependencies, which include the loyalty ui mapper.
 * convertBrIdToString and getLayoutId answer from two static tables held in nested classes.
 */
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
     * Private and never given an entry in this class, so get(i) yields SparseIntArray's default of
     * 0 for every layout id.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    /**
     * Holds 44 of BR's 98 ids; a number missing from it, such as 1 or 4, has no name.
     */
    public static class InnerBrLookup {
        /**
         * Holds names under their BR ids, alphabetical, with _all first. It is the same table as
         * InnerBrLookup in the ui package.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(44);

        private InnerBrLookup() {
        }

        static {
            sKeys.put(0, "_all");
            sKeys.put(2, "addLine");
            sKeys.put(3, "areBalancesGroupedByCategory");
            sKeys.put(5, "balance");
            sKeys.put(6, "balancesDate");
            sKeys.put(7, "balancesViewModel");
            sKeys.put(11, "cardElevation");
            sKeys.put(13, "carryOverInfo");
            sKeys.put(18, "category");
            sKeys.put(20, "consumptionPlan");
            sKeys.put(23, "contentDescription");
            sKeys.put(26, "dashboardUniversesViewModel");
            sKeys.put(28, "discColor");
            sKeys.put(31, "error");
            sKeys.put(32, "expandableItem");
            sKeys.put(34, "hasImageDisplayed");
            sKeys.put(36, "header");
            sKeys.put(37, "headerTitle");
            sKeys.put(45, "isExpanded");
            sKeys.put(49, "isSameBalanceOnDashboard");
            sKeys.put(50, "isTitleSingleLine");
            sKeys.put(53, "lastRefreshDate");
            sKeys.put(54, "legendTitle");
            sKeys.put(56, "linesCount");
            sKeys.put(58, "loadingEnabled");
            sKeys.put(63, "marginTop");
            sKeys.put(64, "menuItem");
            sKeys.put(66, "msisdn");
            sKeys.put(72, "phoneNumberFormatter");
            sKeys.put(75, "plan");
            sKeys.put(78, "quantityFormatter");
            sKeys.put(79, "refreshDate");
            sKeys.put(81, "shouldDisplayDivider");
            sKeys.put(82, "showDisplayedValueTypeChip");
            sKeys.put(84, "showUnitTypeIcon");
            sKeys.put(85, "state");
            sKeys.put(86, "subtitle");
            sKeys.put(91, "tallbackMsisdn");
            sKeys.put(92, "title");
            sKeys.put(93, "tutorialStep");
            sKeys.put(94, "viewModel");
            sKeys.put(95, "withDivider");
            sKeys.put(96, "withHorizontalPadding");
            sKeys.put(97, "withSpacingUnderButtons");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Created empty and never filled in this class; a name with no key here makes getLayoutId
         * return 0.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(0);

        private InnerLayoutIdLookup() {
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // Returns null when the id is unknown or the view already has a tag, and throws only for a
        // known id on an untagged view. With the empty table the first test holds for every id, so
        // null comes back.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Only the first view's tag is checked, and a null or empty array skips the check
        // entirely; in every case that does not throw, the result is null.
        if (viewArr != null && viewArr.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds fresh mapper instances on each call; the capacity of 2 matches the two entries
        // added.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.orange.omnis.universe.loyalty.ui.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int i) {
        // Returns null for an id with no entry, for example any negative id.
        return InnerBrLookup.sKeys.get(i);
    }

    @Override
    public int getLayoutId(String str) {
        int i = 0;
        // A null name returns 0 before the map is touched, the same value an unknown name gets.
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
