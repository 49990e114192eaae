/*
 * Groups integer resource identifiers by kind into nested holder classes for the favorite bundles
 * screens: dimensions, colors, strings, view ids, layouts, drawables and navigation graphs. The
 * binding classes read two of the layout entries. ResourceIds.layout.activity_favorite_bundles and
 * ResourceIds.layout.fragment_favorite_bundles_overall are passed to ViewDataBinding when
 * inflating or binding. No state is shared beyond the static field values, and no call order is
 * needed. Each value is set by its field initializer when the nested class that declares it is
 * first initialized, and each nested class initializes on its own.
 */
package com.orange.omnis.favoritebundles.ui;

/**
 * Final with a private constructor, so it serves only as a namespace for the nested holders and
 * cannot be subclassed or instantiated from outside.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    /**
     * Dimension identifiers. Every holder below repeats the same pattern: a private constructor
     * that blocks instantiation, then public static int fields.
     */
    public static final class dimen {

        private dimen() {
        }

        /**
         * These fields are not final, so they are not compile-time constants. Each use reads the
         * field at run time instead of inlining the number, and none can appear as a switch case
         * label.
         */
        public static int spacing_xl = 2131166267;
        public static int spacing_xxxl = 2131166271;
        public static int spacing_xxl = 2131166269;
        public static int favorite_bundles_chevron_size = 2131165472;
    }

    /**
     * Color identifiers, mostly named after shades, with one entry named for a feature element at
     * the end.
     */
    public static final class color {

        private color() {
        }

        public static int shark = 2131100758;
        public static int dim_gray = 2131099873;
        public static int alto = 2131099677;
        public static int mine_shaft = 2131100583;
        public static int black = 2131099686;
        public static int white = 2131100828;
        public static int silver = 2131100759;
        /**
         * The numbered entries come in black and white pairs with the same suffix for 10, 12, 20
         * and 60, while 40 exists only for white. Keep these pairs in mind when adding or removing
         * a shade.
         */
        public static int black_10 =2131099688;
        public static int white_10 =2131100830;
        public static int black_20 = 2131099690;
        public static int white_20 = 2131100832;
        public static int black_12 = 2131099689;
        public static int white_12 = 2131100831;
        public static int black_60 = 2131099694;
        public static int white_60 = 2131100837;
        public static int white_40 = 2131100835;

        public static int favorite_bundle_tariff_name_background = 2131099894;

    }



    /**
     * String identifiers. Names start with fav_bundle_, then the screen area (settings, widget or
     * activation), then the first words of the text, so similar messages often differ only in
     * their tails.
     */
    public static final class string {

        private string() {
        }

        public static int fav_bundle_search_description = 2131952889;
        public static int fav_bundle_settings_side_menu_item_favourite_bundles = 2131952892;
        public static int fav_bundle_settings_multiline_favourite_bundles = 2131952891;
        public static int fav_bundle_search_keywords_list = 2131952890;

        /**
         * Settings selection strings. Names containing empty and error belong to the empty and
         * error variants of the selection list.
         */
        public static int fav_bundle_settings_sn_selection_empty_add_your_favourite_bundle_to_the = 2131952894;
        public static int fav_bundle_settings_sn_selection_list_empty_we_are_sorry_no_services_are = 2131952900;
        public static int fav_bundle_settings_sn_selection_list_error_unexpected_error_occurred = 2131952905;
        public static int fav_bundle_settings_sn_selection_list_error_please_try_again_later = 2131952903;
        public static int fav_bundle_settings_sn_selection_empty_add = 2131952893;
        public static int fav_bundle_settings_sn_selection_empty_favourite_bundle = 2131952895;
        public static int fav_bundle_settings_sn_selection_empty_favourite_bundles = 2131952896;
        public static int fav_bundle_settings_sn_selection_list_favourite_bundles = 2131952906;
        public static int fav_bundle_settings_sn_selection_list_error_try_again = 2131952904;
        public static int fav_bundle_settings_sn_selection_empty_show_favourite_bundles_on_the_home = 2131952897;
        public static int fav_bundle_widget_empty_state_get_quicker_access_to_a_service = 2131952911;
        public static int fav_bundle_widget_empty_state_favourite_bundle = 2131952910;
        public static int fav_bundle_widget_empty_state_add = 2131952909;
        public static int fav_bundle_widget_empty_state_settings = 2131952912;
        public static int fav_bundle_widget_set_activate = 2131952913;
        public static int fav_bundle_widget_suggestion_if_you_are_planing_to_use = 2131952917;
        public static int fav_bundle_widget_suggestion_save_as_favourite = 2131952918;
        public static int fav_bundle_widget_set_unavailable_i_understand = 2131952914;
        public static int fav_bundle_widget_set_unavailable_please_select_other_service = 2131952915;
        public static int fav_bundle_widget_set_unavailable_the_service_is_not_available_anymore = 2131952916;
        public static int fav_bundle_settings_sn_selection_list_save = 2131952907;
        public static int fav_bundle_settings_sn_selection_set_remove_selected_services = 2131952908;
        /**
         * The empty and error states each carry a matching pair of back labels, one ending in
         * favourite_bundles and one in main_screen. Keep both pairs aligned when renaming or
         * removing either state's strings.
         */
        public static int fav_bundle_settings_sn_selection_list_empty_back_to_the_favourite_bundles = 2131952898;
        public static int fav_bundle_settings_sn_selection_list_empty_back_to_the_main_screen = 2131952899;
        public static int fav_bundle_settings_sn_selection_list_error_back_to_the_favourite_bundles = 2131952901;
        public static int fav_bundle_settings_sn_selection_list_error_back_to_the_main_screen = 2131952902;
        /**
         * Activation flow strings: selection, the not_set_replacement prompt with its replace and
         * close labels, and the success message.
         */
        public static int fav_bundle_activation_selection_quick_access_from_home_screen = 2131952886;
        public static int fav_bundle_activation_selection_favourite_bundle = 2131952881;
        public static int fav_bundle_activation_selection_not_set_replacement_replace_favourite_bundle = 2131952884;
        public static int fav_bundle_activation_selection_not_set_replacement_replace = 2131952883;
        public static int fav_bundle_activation_selection_not_set_replacement_service_will_be_replaced = 2131952885;
        public static int fav_bundle_activation_selection_not_set_replacement_close = 2131952882;
        public static int fav_bundle_activation_success_thank_you_your_data_has_been = 2131952888;
        public static int fav_bundle_activation_success_proceed_to_the_home_screen = 2131952887;
    }

    /**
     * View identifiers. Each view field of FragmentFavoriteBundlesOverallBinding has an id of the
     * same name here, including toolbar. favoriteBundlesActivityFragmentContainer matches the
     * single field of ActivityFavoriteBundlesBinding.
     */
    public static final class id {

        private id() {
        }

        /**
         * Navigation action ids, kept apart from the graph ids just below.
         */
        public static int navigateToSinglelineFavoriteBundlesGraph = 2131297714;
        public static int navigateToFavoriteBundlesSelectionFragment = 2131297698;

        /**
         * These navGraph entries are view ids and carry different numbers from the
         * navigation.nav_graph_favorite_bundles_* resources at the end of the file. The two sets
         * cannot be used in place of each other.
         */
        public static int navGraphFavoriteBundlesSingleline = 2131297686;
        public static int navGraphFavoriteBundlesMultiline = 2131297685;

        /**
         * Ids for the widget views: title, icon, feature info, divider, buttons and settings text.
         */
        public static int favoriteBundlesAddFavoriteBundleButton = 2131296774;
        public static int favoriteBundlesWidgetSelectedBundleTitle= 2131296811;
        public static int favoriteBundlesWidgetTitle= 2131296816;
        public static int favoriteBundlesWidgetIcon = 2131296808;
        public static int favoriteBundlesWidgetFeatureInfoIcon = 2131296806;
        public static int favoriteBundlesWidgetFeatureInfoText = 2131296807;
        public static int favoriteBundlesWidgetDivider = 2131296805;
        public static int favoriteBundlesWidgetButtonsLayout = 2131296804;
        public static int favoriteBundlesWidgetLayout = 2131296810;
        public static int favoriteBundlesWidgetSettingsTextView = 2131296812;
        public static int favoriteBundlesActivateButton = 2131296772;


        /**
         * Ids for the picker fragment and its list, then the item views for each picker row.
         */
        public static int favoriteBundlesSnPickerFragment = 2131296802;
        public static int favoriteBundlesSnPickerRecycler = 2131296803;

        public static int favoriteBundlesSaveAsFavoriteButton = 2131296791;

        public static int itemFavoriteBundlesSnPickerTariffNameLayout = 2131297091;
        public static int itemFavoriteBundlesSnPickerPlanNameTextView = 2131297089;
        public static int itemFavoriteBundlesSnPickerPhoneNumberTextView = 2131297088;
        public static int itemFavoriteBundlesSnPickerSmartphoneImageView = 2131297090;

        public static int itemFavoriteBundlesBundlePicker=2131297082;
        public static int itemFavoriteBundlesBundlePickerImageView = 2131297084;

        public static int itemFavoriteBundlesBundlePickerBundleNameTextView = 2131297083;
        public static int itemFavoriteBundlesBundlePickerPriceTextView = 2131297085;
        public static int itemFavoriteBundlesBundlePickerRadioButton = 2131297086;
        public static int itemFavoriteBundlesSnPickerArrowImageView = 2131297087;

        /**
         * Of the overall ids, favoriteBundlesOverallFragment is the only one with no field of the
         * same name in the overall binding.
         */
        public static int favoriteBundlesOverallFragment = 2131296788;
        public static int favoriteBundlesOverallScrollView = 2131296789;

        public static int favoriteBundlesOverallSelectedTitleTextView = 2131296790;

        public static int favoriteBundlesOverallDescriptionLayout = 2131296784;
        public static int favoriteBundlesOverallDescriptionImageView = 2131296783;
        public static int favoriteBundlesOverallDescriptionTextView = 2131296785;
        public static int favoriteBundlesOverallDivider = 2131296787;
        public static int favoriteBundlesOverallChangeBundleLayout = 2131296781;
        public static int favoriteBundlesOverallChangeBundleIcon = 2131296780;
        public static int favoriteBundlesOverallChangeBundleArrow = 2131296779;
        public static int favoriteBundlesOverallAddBundleLayout = 2131296777;
        public static int favoriteBundlesOverallAddBundleArrow = 2131296776;
        public static int favoriteBundlesOverallAddBundlePlusSign = 2131296778;
        public static int favoriteBundlesOverallDeleteButton = 2131296782;
        public static int favoriteBundlesOverallDisplayOnDashboard = 2131296786;



        public static int favoriteBundlesActivityFragmentContainer = 2131296773;
        public static int toolbar = 2131298267;


        /**
         * Skeleton layout ids, plus spacing and state-group ids used within the widget layout.
         */
        public static int favoriteBundlesConsumptionWidgetSkeletonLayout = 2131296775;
        public static int favoriteBundlesWidgetSkeletonLayout = 2131296813;
        public static int favoriteBundlesWidgetSpaceAboveFeatureInfo = 2131296814;
        public static int favoriteBundlesWidgetSpaceUnderWidgetTitle = 2131296815;
        public static int favoriteBundlesWidgetLastSelectedStateGroup = 2131296809;

        /**
         * The empty state has a title, an image and a close button. The error state adds a
         * subtitle and a retry button to those three.
         */
        public static int favoriteBundlesSelectionEmptyTitle = 2131296794;
        public static int favoriteBundlesSelectionEmptyImage = 2131296793;
        public static int favoriteBundlesSelectionEmptyCloseButton = 2131296792;

        public static int favoriteBundlesSelectionErrorTitle = 2131296799;
        public static int favoriteBundlesSelectionErrorSubtitle = 2131296798;
        public static int favoriteBundlesSelectionErrorImage = 2131296796;
        public static int favoriteBundlesSelectionErrorCloseButton = 2131296795;
        public static int favoriteBundlesSelectionErrorRetryButton = 2131296797;

        public static int favoriteBundlesSelectionRecyclerView = 2131296801;

        public static int favoriteBundlesSelectionFragment = 2131296800;
    }

    /**
     * Layout identifiers. activity_favorite_bundles and fragment_favorite_bundles_overall are the
     * values the two binding classes pass to inflateInternal and bind, so changing either number
     * changes which layout those calls inflate or map a view by.
     */
    public static final class layout {

        private layout() {
        }

        public static int layout_favorite_bundles_widget_skeleton = 2131493227;
        public static int layout_favorite_bundles_consumption_widget = 2131493224;
        public static int layout_favorite_bundles_widget = 2131493226;
        public static int layout_favorite_bundles_consumption_widget_skeleton = 2131493225;
        public static int layout_favorite_bundles_bundles_skeleton = 2131493223;
        public static int fragment_favorite_bundles_overall = 2131493155;
        public static int item_favorite_bundles_bundle_picker = 2131493209;
        public static int item_favorite_bundles_sn_picker = 2131493210;
        public static int fragment_favorite_bundles_sn_picker = 2131493157;
        public static int fragment_favorite_bundles_selection = 2131493156;
        public static int activity_favorite_bundles = 2131492902;
    }

    /**
     * Drawable identifiers: generic icons first, then the widget state icons, illustrations and
     * one shape.
     */
    public static final class drawable {

        private drawable() {
        }

        public static int ic_bundle_square = 2131231001;
        public static int ic_bundle_circle = 2131230998;
        public static int ic_sign_plus = 2131231179;
        public static int ic_star = 2131231186;
        public static int ic_arrow = 2131230980;
        public static int ic_favorite_bundles_widget_empty_state = 2131231077;
        public static int ic_favorite_bundles_widget_add = 2131231074;
        public static int ic_favorite_bundles_widget_currently_selected_state = 2131231076;
        public static int ic_favorite_bundles_widget_alert = 2131231075;
        public static int ic_favorite_bundles_widget_last_selected_state = 2131231078;
        public static int ic_messaging_illustration = 2131231122;
        public static int ic_success = 2131231197;
        public static int ic_device_smartphone = 2131231050;
        public static int ic_hand_error = 2131231086;
        public static int shape_favorite_bundles_feature_details = 2131231488;
    }
    /**
     * Navigation graph resource ids for the single-line and multi-line flows. The id holder's
     * navGraph entries with matching names carry different numbers.
     */
    public static final class navigation {
        private navigation() {}

        public static int nav_graph_favorite_bundles_multiline = 2131755009;
        public static int nav_graph_favorite_bundles_singleline = 2131755010;
    }

}
