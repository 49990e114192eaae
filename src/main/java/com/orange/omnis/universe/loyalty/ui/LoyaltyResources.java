/*
 * Groups integer resource identifiers by kind (view ids, layouts, strings, colors, drawables, a
 * style and dimensions) in static nested holders. The binding classes use them instead of raw
 * numbers: they pass layout constants to inflateInternal and bind, resolve a dimension through
 * getDimension, and feed a layout and a view id into the dashboard binding's include and id maps.
 * Each constant must equal the identifier the packaged resources carry, or inflation and lookups
 * resolve the wrong resource.
 */
package com.orange.omnis.universe.loyalty.ui;

/**
 * The class is final and has a private constructor, so it cannot be instantiated or extended, and
 * each holder below follows the same pattern; every member is reached statically.
 */
public final class LoyaltyResources {

    private LoyaltyResources() {
    }

    /**
     * These fields are public static but not final, so any code can reassign one at runtime, and
     * every later read sees the new value.
     */
    public static final class id {
        public static int appCompatImageView = 0x7f09006d;
        /**
         * The dashboard binding maps this id to binding slot 8 by id lookup rather than by tag.
         */
        public static int loyaltyFragmentInfoTextView = 0x7f09050b;
        public static int loyaltyFragmentMainButton = 0x7f09050c;
        public static int loyaltyFragmentScrollView = 0x7f09050d;
        public static int loyaltyFragmentSecondaryButton = 0x7f09050e;
        public static int loyaltyFragmentSkeletonContent = 0x7f09050f;
        public static int loyaltyCardSubTitleSkeleton = 0x7f090506;
        public static int loyaltyCardSubTitleTextView = 0x7f090507;
        public static int loyaltyCardTitleSkeleton = 0x7f090508;
        public static int loyaltyCardTitleTextView = 0x7f090509;
        public static int loyaltyCardBackgroundImageView = 0x7f090505;
        public static int loyaltyCardView = 0x7f09050a;

        public static int skeletonInfoFirstLine = 0x7f0906e7;
        public static int skeletonInfoSecondLine = 0x7f0906e8;
        public static int skeletonInfoThirdLine = 0x7f0906e9;
        public static int skeletonButtonMain = 0x7f0906e5;
        public static int skeletonButtonSecondary = 0x7f0906e6;
        public static int iv_card_title_skeleton = 0x7f09037e;
        private id() {}
    }

    /**
     * fragment_loyalty_dashboard is inflated or bound by the dashboard binding and loyalty_card by
     * the card binding. The dashboard's include map places loyalty_skeleton_content into slot 7.
     */
    public static final class layout {
        public static int fragment_loyalty_dashboard = 0x7f0c0130;
        public static int loyalty_skeleton_content = 0x7f0c017f;
        public static int loyalty_card = 0x7f0c017e;
        private layout() {}
    }

    public static final class string {
        public static int Loyalty_Orange_Svojim_search_description = 0x7f13000d;
        public static int Loyalty_Orange_Svojim_search_keywords_list = 0x7f13000e;
        public static int Loyalty_Orange_Svojim_universe_Orange_svojim = 0x7f13000f;
        public static int Loyalty_Orange_Svojim_universe_benefits_program = 0x7f130010;
        public static int Loyalty_Orange_Svojim_universe_find_out_more = 0x7f130011;
        public static int Loyalty_Orange_Svojim_universe_in_this_benefits_program_you_can = 0x7f130012;
        public static int Loyalty_Orange_Svojim_universe_oops_we_cannot_open_the_page = 0x7f130013;
        public static int Loyalty_Orange_Svojim_universe_show_my_benefits = 0x7f130014;

        public static int Wording_Generation_Date = 0x7f13003e;
        public static int Wording_Reference_Version = 0x7f13003f;
        public static int Wording_Version = 0x7f130040;

        private string() {}
    }

    public static final class color {
        public static int black_20 = 0x7f06002a;
        public static int loyalty_card_background = 0x7f060147;
        public static int window_background = 0x7f0604a8;
        private color() {}
    }

    public static final class drawable {
        public static int loyalty_background = 0x7f080254;
        public static int loyalty_background_gradient = 0x7f080255;
        public static int loyalty_img_card = 0x7f080256;

        private drawable() {}
    }

    public static final class style {
        public static int LoyaltyButton_Outlined = 0x7f14017e;
        private style() {}
    }
    /**
     * loyaltyDashboardContentTopMargin is read with Resources.getDimension on each full dashboard
     * rebind and handed to the scroll view's top padding adapter.
     */
    public static final class dimen {
        public static int loyaltyDashboardContentTopMargin = 0x7f070157;
        public static int loyaltySkeletonButtonHeight = 0x7f070158;
        public static int loyaltySkeletonButtonWidth = 0x7f070159;
        public static int loyaltySkeletonTextLineHeight = 0x7f07015a;
        private dimen() {}
    }
}
