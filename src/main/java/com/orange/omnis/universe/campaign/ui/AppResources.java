/*
 * Groups integer resource identifiers into nested holder classes by kind (color, drawable, id,
 * layout, string), and each value is read as a static field of its nested class.
 * DataBinderMapperImpl keys its layout lookups on two of the layout values, so getDataBinder
 * recognizes a layout only if the id it receives equals one of them.
 */
package com.orange.omnis.universe.campaign.ui;

/**
 * The class is final and its constructor is private, so it serves only as a namespace and is never
 * instantiated or subclassed.
 */
public final class AppResources {

    private AppResources() {}

    /**
     * The nested class names are lower case, so references take the form
     * AppResources.color.silver; drawable, id, layout and string follow the same
     * private-constructor pattern.
     */
    public static final class color {

        private color() {}

        /**
         * These fields are static but not final, so each value is read at runtime rather than
         * inlined into callers as a compile-time constant.
         */
        public static int black60 = 2131099687;
        public static int black_20 = 2131099690;
        public static int campaign_item_arrow_color = 2131099723;
        public static int card_background_color = 2131099724;
        public static int divider_color = 2131099878;
        public static int dove_gray = 2131099881;
        public static int gradient_dashboard_end = 2131099918;
        public static int gradient_dashboard_start = 2131099919;
        public static int havelock_blue = 2131099939;
        public static int mine_shaft = 2131100583;
        public static int opacity_background = 2131100670;
        public static int silver = 2131100759;
        public static int tundora = 2131100818;
        public static int white60 = 2131100829;
        public static int white_20 = 2131100832;
    }

    public static final class drawable {

        private drawable() {}

        public static int ic_arrow_right = 2131230987;
        public static int layer_campaign_items_divider = 2131231308;
        public static int shape_campaign_item_badge = 2131231470;
        public static int shape_campaign_items_divider = 2131231471;
    }

    public static final class id {

        private id() {}

        public static int campaignCardImage = 2131296513;
        public static int campaignCardSubtitle = 2131296514;
        public static int campaignCardTitle = 2131296515;
        public static int campaignCardView = 2131296516;
        public static int campaignDashboardGradientView = 2131296517;
        public static int campaignDashboardScrollView = 2131296518;
        public static int campaignItemArrowImage = 2131296519;
        public static int campaignItemDescription = 2131296520;
        public static int campaignItemLogoImage = 2131296521;
        public static int campaignItemTagLayout = 2131296522;
        public static int campaignItemTagTitle = 2131296523;
        public static int campaignItemTitle = 2131296524;
        public static int campaignItemsRecyclerView = 2131296525;
    }

    public static final class layout {

        private layout() {}

        /**
         * DataBinderMapperImpl maps fragment_campaign_dashboard and item_dashboard_card_campaign
         * to its local codes 1 and 2; item_campaign has no entry there, so getDataBinder returns
         * null for it.
         */
        public static int fragment_campaign_dashboard = 2131493142;
        public static int item_campaign = 2131493206;
        public static int item_dashboard_card_campaign = 2131493208;
    }

    public static final class string {

        private string() {}

        public static int Campaign_universe_OSK_search_description = 2131951626;
        public static int Campaign_universe_OSK_search_keywords_list = 2131951627;
        public static int Wording_Generation_Date = 2131951678;
        public static int Wording_Reference_Version = 2131951679;
        public static int Wording_Version = 2131951680;
    }
}
