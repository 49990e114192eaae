package com.orange.omnis.universe.loyalty.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.loyalty.ui.databinding.FragmentLoyaltyDashboardBindingImpl;
import com.orange.omnis.universe.loyalty.ui.databinding.LoyaltyCardBindingImpl;
import com.orange.omnis.universe.loyalty.ui.databinding.LoyaltySkeletonContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Creates the bindings for the three loyalty layouts. Any other layout falls to the mappers listed
 * in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as not owned here.
     */
    private static final int LAYOUT_FRAGMENTLOYALTYDASHBOARD = 1;
    private static final int LAYOUT_LOYALTYCARD = 2;
    private static final int LAYOUT_LOYALTYSKELETONCONTENT = 3;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    public static class InnerBrLookup {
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
        static final HashMap<String, Integer> sKeys = new HashMap<>(3);

        private InnerLayoutIdLookup() {
        }

        static {
            // The keys are the tag strings carried by the bound root views: the layout name plus
            // "_0". The values are the layout resource ids.
            sKeys.put("layout/fragment_loyalty_dashboard_0", LoyaltyResources.layout.fragment_loyalty_dashboard);
            sKeys.put("layout/loyalty_card_0", LoyaltyResources.layout.loyalty_card);
            sKeys.put("layout/loyalty_skeleton_content_0", LoyaltyResources.layout.loyalty_skeleton_content);
        }
    }

    static {
        // This block must list the same three layouts as InnerLayoutIdLookup and the branches in
        // getDataBinder. A layout left out here gets null and no binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LoyaltyResources.layout.fragment_loyalty_dashboard, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LoyaltyResources.layout.loyalty_card, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LoyaltyResources.layout.loyalty_skeleton_content, 3);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // Holds the internal code from the static block: 1 to 3, or 0 for a layout id not in the
        // table.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A view of an owned layout must carry its tag, since without one no binding class can be
        // chosen.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (localizedLayoutId == 1) {
            // The tag must match exactly. For example, a tag ending in "_1" instead of "_0" is
            // rejected below, with the received tag in the message.
            if ("layout/fragment_loyalty_dashboard_0".equals(tag)) {
                return new FragmentLoyaltyDashboardBindingImpl(dataBindingComponent, view);
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("The tag for fragment_loyalty_dashboard is invalid. Received: ");
            stringBuilder.append(tag);
            throw new IllegalArgumentException(stringBuilder.toString());
        } else if (localizedLayoutId == 2) {
            if ("layout/loyalty_card_0".equals(tag)) {
                return new LoyaltyCardBindingImpl(dataBindingComponent, view);
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("The tag for loyalty_card is invalid. Received: ");
            stringBuilder.append(tag);
            throw new IllegalArgumentException(stringBuilder.toString());
        } else if (localizedLayoutId != 3) {
            return null;
        } else {
            if ("layout/loyalty_skeleton_content_0".equals(tag)) {
                return new LoyaltySkeletonContentBindingImpl(dataBindingComponent, view);
            }
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append("The tag for loyalty_skeleton_content is invalid. Received: ");
            stringBuilder2.append(tag);
            throw new IllegalArgumentException(stringBuilder2.toString());
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // After the tag check on the first view this always returns null, so no binding is built
        // from several root views here.
        if (viewArr != null && viewArr.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each mapper here is also asked for layouts and property ids that this one does not
        // handle. The list holds 11 mappers, matching the initial capacity.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(11);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.orange.omnis.library.analytics.DataBinderMapperImpl());
        arrayList.add(new com.orange.omnis.library.analytics.catalog.DataBinderMapperImpl());
        arrayList.add(new com.orange.omnis.library.authentication.domain.DataBinderMapperImpl());
        arrayList.add(new com.orange.omnis.library.common.ui.DataBinderMapperImpl());
        arrayList.add(new com.orange.omnis.library.common.utils.DataBinderMapperImpl());
        arrayList.add(new com.orange.omnis.ui.DataBinderMapperImpl());
        arrayList.add(new com.orange.omnis.ui.config.DataBinderMapperImpl());
        arrayList.add(new com.orange.omnis.universe.DataBinderMapperImpl());
        arrayList.add(new com.orange.omnis.universe.care.ui.DataBinderMapperImpl());
        arrayList.add(new com.orange.omnis.universe.care.ui.utilities.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int i) {
        // Returns null for any id without an entry, that is, outside 0 to 43.
        return InnerBrLookup.sKeys.get(i);
    }

    @Override
    public int getLayoutId(String str) {
        // A null or unknown tag name gives 0, which is never a valid resource id.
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
