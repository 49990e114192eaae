/*
 * Exposes the options UI's resource ids under the same nested names as the generated R (dimen,
 * drawable, id, layout, string), so other code can reach them through one public class. Each field
 * copies the matching R field when its nested class is first loaded. Because the fields are not
 * final, they are not compile-time constants: callers read the value at run time instead of having
 * a number inlined. The binding classes read them this way. OptionHeaderLayoutBindingImpl takes
 * layout.option_value_layout for its include, and OptionValueLayoutBindingImpl maps id.l_value to
 * binding slot 3.
 */
package com.orange.omnis.universe.care.options.ui;

/**
 * The options UI's resource ids by name, read from the generated R of this package.
 */
public final class OptionsUiResourceIds {
  /**
   * The private constructor keeps this holder from being instantiated, so only its static members
   * are used, and the same holds for each nested class below.
   */
  private OptionsUiResourceIds() {}

  /**
   * Dimension ids for list row heights, one for a single-line row and one for a three-line row,
   * both with a thumbnail.
   */
  public static final class dimen {
    public static int list_single_line_with_thumbnail_item_height = R.dimen.list_single_line_with_thumbnail_item_height;
    public static int list_three_lines_with_thumbnail_item_height = R.dimen.list_three_lines_with_thumbnail_item_height;

    private dimen() {}
  }

  /**
   * Drawable ids; ripple_item_bg is the only entry.
   */
  public static final class drawable {
    public static int ripple_item_bg = R.drawable.ripple_item_bg;

    private drawable() {}
  }

  /**
   * View ids used in the options layouts. A binding that needs a view without an expression finds
   * it by one of these ids, as l_value is mapped to a slot.
   */
  public static final class id {
    public static int bt_validation = R.id.bt_validation;
    public static int divider1 = R.id.divider1;
    public static int divider_payment = R.id.divider_payment;
    public static int divider_validity = R.id.divider_validity;
    public static int iv_chevron = R.id.iv_chevron;
    public static int iv_chevron_skeleton = R.id.iv_chevron_skeleton;
    public static int iv_icon_skeleton = R.id.iv_icon_skeleton;
    public static int iv_label_skeleton = R.id.iv_label_skeleton;
    public static int iv_menu_icon_skeleton = R.id.iv_menu_icon_skeleton;
    public static int iv_menu_label_skeleton = R.id.iv_menu_label_skeleton;
    public static int iv_status_skeleton = R.id.iv_status_skeleton;
    public static int l_consumption_option_views_container = R.id.l_consumption_option_views_container;
    public static int l_value = R.id.l_value;
    public static int rg_activation = R.id.rg_activation;
    public static int rg_activation_next_billing = R.id.rg_activation_next_billing;
    public static int rg_activation_now = R.id.rg_activation_now;
    public static int rv_categories = R.id.rv_categories;
    public static int rv_consumption_menu_option_skeleton = R.id.rv_consumption_menu_option_skeleton;
    public static int sv_consumption_option_detail = R.id.sv_consumption_option_detail;
    public static int tv_activation_date_title = R.id.tv_activation_date_title;
    public static int tv_details_title = R.id.tv_details_title;
    public static int tv_payment_title = R.id.tv_payment_title;
    public static int tv_tariff = R.id.tv_tariff;

    private id() {}
  }

  /**
   * Layout ids passed to inflation and to includes. option_value_layout is the layout that the
   * header layout includes as its value part.
   */
  public static final class layout {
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
    public static int option_header_layout = R.layout.option_header_layout;
    public static int option_price_layout = R.layout.option_price_layout;
    public static int option_value_layout = R.layout.option_value_layout;

    private layout() {}
  }

  /**
   * String ids for the options screens, read by their resource id like the other groups.
   */
  public static final class string {
    public static int consumption_option_activation = R.string.consumption_option_activation;
    public static int consumption_option_checkout = R.string.consumption_option_checkout;
    public static int consumption_option_free_subscribe = R.string.consumption_option_free_subscribe;
    public static int consumption_option_management_unsubscribe_in_progress = R.string.consumption_option_management_unsubscribe_in_progress;
    public static int consumption_option_subscription_result_date = R.string.consumption_option_subscription_result_date;
    public static int consumption_option_subscription_result_hide_details = R.string.consumption_option_subscription_result_hide_details;
    public static int consumption_option_subscription_result_show_details = R.string.consumption_option_subscription_result_show_details;
    public static int consumption_options_categories_other = R.string.consumption_options_categories_other;
    public static int date_time_format = R.string.date_time_format;

    private string() {}
  }
}
