/*
 * Gives named int constants to the pausalik UI code, grouped into two holder classes, string and
 * drawable, so callers write AppResources.string.name or AppResources.drawable.name. No method
 * here does any work; each use is a plain static field read. The fields are static but not final,
 * so the compiler does not copy their values into callers, and every read fetches whatever value
 * the field holds at that moment.
 */
package com.orange.omnis.library.pausalik.ui;

/**
 * Final with a private constructor, the outer class serves only as a namespace: it can't be
 * subclassed or instantiated, and its only members are the two nested holder classes.
 */
public final class AppResources {

  private AppResources() {
  }

  /**
   * The lower-case name is a separate nested class, not java.lang.String; Java names are
   * case-sensitive, so string and String never clash.
   */
  public static final class string {

    private string() {
    }

    /**
     * Values rise strictly in declaration order, which is also name order, from 2131951901 here to
     * 2131953744 on the last field, so no two names in this class share a value.
     */
    public static int bottom_menu_isic_itic_euro26 = 2131951901;
    public static int camera_permission_button_allow = 2131951918;
    public static int camera_permission_title = 2131951923;
    public static int cd_back = 2131951962;
    public static int cd_close = 2131951963;
    public static int cd_more = 2131951964;
    public static int common_done = 2131951997;
    public static int common_try_again = 2131952016;
    public static int error_add_card_failed = 2131952827;
    public static int error_card_number_required = 2131952831;
    public static int error_surname_required = 2131952851;
    /**
     * The 24 free_calls_ fields take consecutive values, 2131953019 through 2131953042, one per
     * name with no gap between them.
     */
    public static int free_calls_activation_msg = 2131953019;
    public static int free_calls_duplicate_number = 2131953020;
    public static int free_calls_entry_screen_add_number1 = 2131953021;
    public static int free_calls_entry_screen_add_number2 = 2131953022;
    public static int free_calls_entry_screen_add_number3 = 2131953023;
    public static int free_calls_entry_screen_desc = 2131953024;
    public static int free_calls_entry_screen_info = 2131953025;
    public static int free_calls_entry_screen_section_title = 2131953026;
    public static int free_calls_entry_screen_title = 2131953027;
    public static int free_calls_entry_screen_title_hero = 2131953028;
    public static int free_calls_invalid_number = 2131953029;
    public static int free_calls_number_change_btn = 2131953030;
    public static int free_calls_number_change_date = 2131953031;
    public static int free_calls_number_change_delete_msg = 2131953032;
    public static int free_calls_number_change_msg = 2131953033;
    public static int free_calls_number_change_new = 2131953034;
    public static int free_calls_number_delete_btn = 2131953035;
    public static int free_calls_ongoing_activation_state = 2131953036;
    public static int free_calls_option_change = 2131953037;
    public static int free_calls_option_remove = 2131953038;
    public static int free_calls_options_title = 2131953039;
    public static int free_calls_remove_cta = 2131953040;
    public static int free_calls_remove_info = 2131953041;
    public static int free_calls_remove_title = 2131953042;
    /**
     * The 42 isic_ fields are likewise consecutive, from 2131953258 to 2131953299; the block that
     * follows them jumps to 2131953737.
     */
    public static int isic_error_default = 2131953258;
    public static int isic_euro_input_button_activate = 2131953259;
    public static int isic_euro_input_button_scan = 2131953260;
    public static int isic_euro_input_card_number = 2131953261;
    public static int isic_euro_input_enter_data = 2131953262;
    public static int isic_euro_input_error_invalid = 2131953263;
    public static int isic_euro_input_error_not_found = 2131953264;
    public static int isic_euro_input_error_unknown = 2131953265;
    public static int isic_euro_input_last_name = 2131953266;
    public static int isic_euro_input_loading_add = 2131953267;
    public static int isic_euro_input_loading_verify = 2131953268;
    public static int isic_euro_input_title = 2131953269;
    public static int isic_form_holder_label = 2131953270;
    public static int isic_form_holder_placeholder = 2131953271;
    public static int isic_form_number_hint = 2131953272;
    public static int isic_form_number_label = 2131953273;
    public static int isic_form_number_placeholder = 2131953274;
    public static int isic_form_scan_btn = 2131953275;
    public static int isic_form_submit_btn = 2131953276;
    public static int isic_form_title = 2131953277;
    public static int isic_intro_add_card_btn = 2131953278;
    public static int isic_intro_hero = 2131953279;
    public static int isic_intro_info = 2131953280;
    public static int isic_intro_promo = 2131953281;
    public static int isic_itic_euro26_entry_screen_add_card_btn = 2131953282;
    public static int isic_itic_euro26_entry_screen_add_card_title = 2131953283;
    public static int isic_itic_euro26_entry_screen_benefit_msg = 2131953284;
    public static int isic_itic_euro26_entry_screen_card_number = 2131953285;
    public static int isic_itic_euro26_entry_screen_desc = 2131953286;
    public static int isic_itic_euro26_entry_screen_failed_adding = 2131953287;
    public static int isic_itic_euro26_entry_screen_failed_adding_close_btn = 2131953288;
    public static int isic_itic_euro26_entry_screen_failed_adding_try_again_btn = 2131953289;
    public static int isic_itic_euro26_entry_screen_sucessful_adding = 2131953290;
    public static int isic_itic_euro26_entry_screen_surname = 2131953291;
    public static int isic_itic_euro26_entry_screen_title = 2131953292;
    public static int isic_loading_desc = 2131953293;
    public static int isic_loading_text = 2131953294;
    public static int isic_loading_title = 2131953295;
    public static int isic_success_desc = 2131953296;
    public static int isic_success_promo = 2131953297;
    public static int isic_success_title = 2131953298;
    public static int isic_title = 2131953299;
    /**
     * The eight pausalik_ fields run without gaps from 2131953737 to 2131953744, the highest value
     * in this class.
     */
    public static int pausalik_isic_euro_intro_button_add = 2131953737;
    public static int pausalik_isic_euro_intro_discount = 2131953738;
    public static int pausalik_isic_euro_intro_free_data = 2131953739;
    public static int pausalik_isic_euro_intro_in_activation_description = 2131953740;
    public static int pausalik_isic_euro_intro_in_activation_title = 2131953741;
    public static int pausalik_isic_euro_intro_title = 2131953742;
    public static int pausalik_isic_menu_item_title = 2131953743;
    public static int pausalik_menu_item_title = 2131953744;
  }

  /**
   * Built like string: a private constructor and mutable static ints in name order with strictly
   * rising values, here 2131230845 to 2131231207. That whole range lies below the lowest string
   * value, 2131951901, so no drawable constant equals any string constant.
   */
  public static final class drawable {

    private drawable() {
    }

    public static int avatar = 2131230845;
    public static int ic_call_endless = 2131231011;
    public static int ic_check_circle = 2131231020;
    public static int ic_id_card = 2131231091;
    public static int ic_payment_success = 2131231145;
    public static int ic_payment_unsuccess = 2131231146;
    public static int ic_rocket = 2131231165;
    public static int ic_skateboard = 2131231181;
    public static int ic_timer = 2131231204;
    public static int ic_top_up = 2131231207;
  }
}
