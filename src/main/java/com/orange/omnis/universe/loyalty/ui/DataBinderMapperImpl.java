/*
 * Turns three loyalty layouts into their binding classes. getDataBinder maps a layout resource id
 * to a local code through INTERNAL_LAYOUT_ID_LOOKUP and requires the root view's tag to equal the
 * expected layout/<name>_0 string. It then constructs FragmentLoyaltyDashboardBindingImpl,
 * LoyaltyCardBindingImpl or LoyaltySkeletonContentBindingImpl. getLayoutId goes the other way,
 * from that tag string to a resource id via InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. All three tables are filled in static initializers, so they are complete before
 * any method runs; collectDependencies lists eleven other mappers.
 */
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

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes 1 to 3 for the three layouts. The static block and getDataBinder repeat these
     * numbers as literals, so a change here must be made there too.
     */
    private static final int LAYOUT_FRAGMENTLOYALTYDASHBOARD = 1;
    private static final int LAYOUT_LOYALTYCARD = 2;
    private static final int LAYOUT_LOYALTYSKELETONCONTENT = 3;
    /**
     * Private map from a layout resource id to its local code, sized for three entries and filled
     * once in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    public static class InnerBrLookup {
        /**
         * Holds the same 44 id-to-name pairs as the parent package's InnerBrLookup.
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
         * Keys take the layout/<name>_0 form that getDataBinder also expects as a view tag; values
         * are the matching LoyaltyResources.layout ids.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(3);

        private InnerLayoutIdLookup() {
        }

        static {
            sKeys.put("layout/fragment_loyalty_dashboard_0", LoyaltyResources.layout.fragment_loyalty_dashboard);
            sKeys.put("layout/loyalty_card_0", LoyaltyResources.layout.loyalty_card);
            sKeys.put("layout/loyalty_skeleton_content_0", LoyaltyResources.layout.loyalty_skeleton_content);
        }
    }

    static {
        // Runs once when the class initializes, before any method can read the table; if two of
        // these resource ids were equal, the later put would replace the earlier code.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LoyaltyResources.layout.fragment_loyalty_dashboard, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LoyaltyResources.layout.loyalty_card, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LoyaltyResources.layout.loyalty_skeleton_content, 3);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // SparseIntArray.get returns 0 for an id that is not in the table, so any layout other
        // than these three returns null here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is required before a layout branch is chosen, so a known layout without a tag
        // fails with a RuntimeException rather than an IllegalArgumentException.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (localizedLayoutId == 1) {
            // Calling equals on the literal also rejects a tag that is not a String. The message
            // appends the received tag: a tag of "layout/loyalty_card_0" here produces "The tag
            // for fragment_loyalty_dashboard is invalid. Received: layout/loyalty_card_0".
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
        // This overload never constructs a binding. It throws for a known layout whose first view
        // is untagged and otherwise returns null, and a null or empty array returns null straight
        // away.
        if (viewArr != null && viewArr.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 11 matches the eleven mappers added; each call creates new instances.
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
        // Returns null for any id without an entry.
        return InnerBrLookup.sKeys.get(i);
    }

    @Override
    public int getLayoutId(String str) {
        int i = 0;
        // Null and unknown names both yield 0; "layout/loyalty_card_0", for example, yields
        // LoyaltyResources.layout.loyalty_card.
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
