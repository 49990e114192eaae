/*
 * Each field copies the same-named field of R into a plain static int. The fields are grouped into
 * nested holders that carry R's own nested class names, so ResourceIds.layout.x is written the way
 * R.layout.x would be. The copy runs in each holder's static initializer, so a field holds the R
 * value as it stood when its holder was first initialized. The fields are not final, so they are
 * not compile-time constants. Callers read them at run time instead of having the number inlined,
 * and they cannot serve as switch case labels or annotation arguments.
 */
package com.orange.omnis.universe.care.ui;

/**
 * The care UI's resource ids by name, read from the generated R of this package.
 */
public final class ResourceIds {
  /**
   * The outer class holds no state of its own and only groups the holders; the private constructor
   * keeps it from being instantiated from outside.
   */
  private ResourceIds() {}

  /**
   * Each holder is initialized separately on its first access. Reading a dimen field copies the
   * eight dimen values, but none of the id, layout or string fields.
   */
  public static final class dimen {
    /**
     * A read returns whatever the field holds at that moment: the R value copied at
     * initialization, unless some code has assigned the public field since.
     */
    public static int dashboard_content_top_margin = R.dimen.dashboard_content_top_margin;
    public static int list_single_line_with_thumbnail_item_height = R.dimen.list_single_line_with_thumbnail_item_height;
    public static int list_three_lines_with_thumbnail_item_height = R.dimen.list_three_lines_with_thumbnail_item_height;
    public static int spacing_l = R.dimen.spacing_l;
    public static int spacing_no = R.dimen.spacing_no;
    public static int spacing_xs = R.dimen.spacing_xs;
    public static int subheader_one_line_height = R.dimen.subheader_one_line_height;
    public static int subheader_two_lines_height = R.dimen.subheader_two_lines_height;

    /**
     * Like every holder here, dimen has only static members and a private constructor, so it
     * cannot be instantiated from outside.
     */
    private dimen() {}
  }

  /**
   * Holds a single entry. A drawable reached through ResourceIds needs its own field here,
   * assigned from the same-named R.drawable field, or callers of this class have no name for it.
   */
  public static final class drawable {
    public static int ripple_item_bg = R.drawable.ripple_item_bg;

    private drawable() {}
  }

  /**
   * The largest holder, with 55 view ids; the first read of any one of them copies all 55 at once.
   * The field names keep R's snake_case spelling, so searching for an R.id name also finds its
   * entry here.
   */
  public static final class id {
    public static int barrier_bottom_balances = R.id.barrier_bottom_balances;
    public static int barrier_plan_type_end = R.id.barrier_plan_type_end;
    public static int bt_validation = R.id.bt_validation;
    public static int divider = R.id.divider;
    public static int divider1 = R.id.divider1;
    public static int divider_payment = R.id.divider_payment;
    public static int divider_validity = R.id.divider_validity;
    public static int guideline_end = R.id.guideline_end;
    public static int guideline_start_expand_max = R.id.guideline_start_expand_max;
    public static int iv_background = R.id.iv_background;
    public static int iv_balance_gauge_skeleton = R.id.iv_balance_gauge_skeleton;
    public static int iv_balance_service_type_skeleton = R.id.iv_balance_service_type_skeleton;
    public static int iv_balance_value_skeleton = R.id.iv_balance_value_skeleton;
    public static int iv_balances_date_skeleton = R.id.iv_balances_date_skeleton;
    public static int iv_balances_title_skeleton = R.id.iv_balances_title_skeleton;
    public static int iv_card_expand_skeleton = R.id.iv_card_expand_skeleton;
    public static int iv_card_subtitle_skeleton = R.id.iv_card_subtitle_skeleton;
    public static int iv_card_title_skeleton = R.id.iv_card_title_skeleton;
    public static int iv_card_usertag_skeleton = R.id.iv_card_usertag_skeleton;
    public static int iv_chevron = R.id.iv_chevron;
    public static int iv_chevron_skeleton = R.id.iv_chevron_skeleton;
    public static int iv_expand = R.id.iv_expand;
    public static int iv_icon_skeleton = R.id.iv_icon_skeleton;
    public static int iv_info = R.id.iv_info;
    public static int iv_label_skeleton = R.id.iv_label_skeleton;
    public static int iv_main_balance_gauge_skeleton = R.id.iv_main_balance_gauge_skeleton;
    public static int iv_main_balance_value_skeleton = R.id.iv_main_balance_value_skeleton;
    public static int iv_menu_icon_skeleton = R.id.iv_menu_icon_skeleton;
    public static int iv_menu_label_skeleton = R.id.iv_menu_label_skeleton;
    public static int iv_right = R.id.iv_right;
    public static int iv_status_skeleton = R.id.iv_status_skeleton;
    public static int l_buttons = R.id.l_buttons;
    public static int l_care_dashboard_views_container = R.id.l_care_dashboard_views_container;
    public static int l_consumption_card = R.id.l_consumption_card;
    public static int l_consumption_option_views_container = R.id.l_consumption_option_views_container;
    public static int l_main_balance = R.id.l_main_balance;
    public static int l_no_lines_access_container = R.id.l_no_lines_access_container;
    public static int l_subplan_item = R.id.l_subplan_item;
    public static int rg_activation = R.id.rg_activation;
    public static int rg_activation_next_billing = R.id.rg_activation_next_billing;
    public static int rg_activation_now = R.id.rg_activation_now;
    public static int rv_categories = R.id.rv_categories;
    public static int rv_consumption_menu_option_skeleton = R.id.rv_consumption_menu_option_skeleton;
    public static int rv_consumption_menu_skeleton = R.id.rv_consumption_menu_skeleton;
    public static int sv_consumption_option_detail = R.id.sv_consumption_option_detail;
    public static int sv_main = R.id.sv_main;
    public static int switch_display = R.id.switch_display;
    public static int tv_activation_date_title = R.id.tv_activation_date_title;
    public static int tv_details_title = R.id.tv_details_title;
    public static int tv_display_on_dashboard = R.id.tv_display_on_dashboard;
    public static int tv_fake_toolbar = R.id.tv_fake_toolbar;
    public static int tv_payment_title = R.id.tv_payment_title;
    public static int tv_tariff = R.id.tv_tariff;
    public static int tv_unlimited_placeholder = R.id.tv_unlimited_placeholder;
    public static int v_divider = R.id.v_divider;

    /**
     * Removing or renaming a field in R breaks the matching initializer line here, so both must
     * change together.
     */
    private id() {}
  }

  /**
   * Holds 29 layout ids. A layout left out of this list can still be reached through R.layout, but
   * not through ResourceIds.
   */
  public static final class layout {
    public static int consumption_balance_category_header = R.layout.consumption_balance_category_header;
    public static int consumption_balance_detail_item = R.layout.consumption_balance_detail_item;
    public static int consumption_balance_detail_toolbar_component = R.layout.consumption_balance_detail_toolbar_component;
    public static int consumption_balance_home_item = R.layout.consumption_balance_home_item;
    public static int consumption_balance_item = R.layout.consumption_balance_item;
    public static int consumption_balance_item_skeleton = R.layout.consumption_balance_item_skeleton;
    public static int consumption_balance_main_skeleton_merge = R.layout.consumption_balance_main_skeleton_merge;
    public static int consumption_balances_detail_activity = R.layout.consumption_balances_detail_activity;
    public static int consumption_balances_layout = R.layout.consumption_balances_layout;
    public static int consumption_main_balances_home_component = R.layout.consumption_main_balances_home_component;
    public static int consumption_main_balances_item = R.layout.consumption_main_balances_item;
    public static int consumption_option_active_item_skeleton = R.layout.consumption_option_active_item_skeleton;
    public static int consumption_option_category_item = R.layout.consumption_option_category_item;
    public static int consumption_option_detail_activity = R.layout.consumption_option_detail_activity;
    public static int consumption_option_detail_bottom_sheet = R.layout.consumption_option_detail_bottom_sheet;
    public static int consumption_option_item = R.layout.consumption_option_item;
    public static int consumption_option_item_skeleton = R.layout.consumption_option_item_skeleton;
    public static int consumption_option_unsubscription_activity = R.layout.consumption_option_unsubscription_activity;
    public static int consumption_option_unsubscription_result_activity = R.layout.consumption_option_unsubscription_result_activity;
    public static int consumption_options_activity = R.layout.consumption_options_activity;
    public static int consumption_options_categories_fragment = R.layout.consumption_options_categories_fragment;
    public static int consumption_options_fragment = R.layout.consumption_options_fragment;
    public static int consumption_plan_activity = R.layout.consumption_plan_activity;
    public static int consumption_plan_subplan_item = R.layout.consumption_plan_subplan_item;
    public static int dashboard_card_consumption_item = R.layout.dashboard_card_consumption_item;
    public static int header_with_date = R.layout.header_with_date;
    public static int option_header_layout = R.layout.option_header_layout;
    public static int option_price_layout = R.layout.option_price_layout;
    public static int option_value_layout = R.layout.option_value_layout;

    private layout() {}
  }

  /**
   * Only one menu id is mirrored.
   */
  public static final class menu {
    public static int balances_details_menu = R.menu.balances_details_menu;

    private menu() {}
  }

  /**
   * Only one plurals id is mirrored; like every other field here, it is an int copied from R, not
   * the pluralized text itself.
   */
  public static final class plurals {
    public static int multiline_multilines_dashboard_line = R.plurals.multiline_multilines_dashboard_line;

    private plurals() {}
  }

  /**
   * Holds 27 string ids; each entry is an int copied from R.string, not the text itself.
   */
  public static final class string {
    public static int balance_consumed_value = R.string.balance_consumed_value;
    public static int balance_remaining_value = R.string.balance_remaining_value;
    public static int consumption_as_of = R.string.consumption_as_of;
    public static int consumption_balance = R.string.consumption_balance;
    public static int consumption_balance_category_overconsumption = R.string.consumption_balance_category_overconsumption;
    public static int consumption_balance_on_dashboard_update_error = R.string.consumption_balance_on_dashboard_update_error;
    public static int consumption_display_switch_menu = R.string.consumption_display_switch_menu;
    public static int consumption_no_active_balance = R.string.consumption_no_active_balance;
    public static int consumption_no_featured_balance = R.string.consumption_no_featured_balance;
    public static int consumption_option_activation = R.string.consumption_option_activation;
    public static int consumption_option_checkout = R.string.consumption_option_checkout;
    public static int consumption_option_free_subscribe = R.string.consumption_option_free_subscribe;
    public static int consumption_option_management_unsubscribe_in_progress = R.string.consumption_option_management_unsubscribe_in_progress;
    public static int consumption_option_subscription_result_date = R.string.consumption_option_subscription_result_date;
    public static int consumption_option_subscription_result_hide_details = R.string.consumption_option_subscription_result_hide_details;
    public static int consumption_option_subscription_result_show_details = R.string.consumption_option_subscription_result_show_details;
    public static int consumption_options_categories_other = R.string.consumption_options_categories_other;
    public static int date_time_format = R.string.date_time_format;
    public static int home_balance1_subtitle = R.string.home_balance1_subtitle;
    public static int home_balance1_title = R.string.home_balance1_title;
    public static int home_balance2_subtitle = R.string.home_balance2_subtitle;
    public static int home_balance2_title = R.string.home_balance2_title;
    public static int home_balance3_subtitle = R.string.home_balance3_subtitle;
    public static int home_balance3_title = R.string.home_balance3_title;
    public static int home_balance4_subtitle = R.string.home_balance4_subtitle;
    public static int home_balance4_title = R.string.home_balance4_title;
    public static int multiline_singleline_add = R.string.multiline_singleline_add;

    private string() {}
  }
}
