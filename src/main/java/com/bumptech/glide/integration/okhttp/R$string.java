/*
 * Holds integer identifiers for string resources, one static field per resource name, grouped in a
 * class that exists only as a namespace for those values. Other code reads the fields directly; no
 * method computes or changes them here.
 */
package com.bumptech.glide.integration.okhttp;

public final class R$string {
    /**
     * The fields are static but not final, so they are not compile-time constants; the compiler
     * does not inline them into callers, and each use reads the current field value.
     */
    public static int abc_action_bar_home_description = 0x7f130041;
    public static int abc_action_bar_up_description = 0x7f130042;
    public static int abc_action_menu_overflow_description = 0x7f130043;
    public static int abc_action_mode_done = 0x7f130044;
    public static int abc_activity_chooser_view_see_all = 0x7f130045;
    public static int abc_activitychooserview_choose_application = 0x7f130046;
    public static int abc_capital_off = 0x7f130047;
    public static int abc_capital_on = 0x7f130048;
    public static int abc_menu_alt_shortcut_label = 0x7f130049;
    public static int abc_menu_ctrl_shortcut_label = 0x7f13004a;
    public static int abc_menu_delete_shortcut_label = 0x7f13004b;
    public static int abc_menu_enter_shortcut_label = 0x7f13004c;
    public static int abc_menu_function_shortcut_label = 0x7f13004d;
    public static int abc_menu_meta_shortcut_label = 0x7f13004e;
    public static int abc_menu_shift_shortcut_label = 0x7f13004f;
    public static int abc_menu_space_shortcut_label = 0x7f130050;
    public static int abc_menu_sym_shortcut_label = 0x7f130051;
    public static int abc_prepend_shortcut_label = 0x7f130052;
    public static int abc_search_hint = 0x7f130053;
    public static int abc_searchview_description_clear = 0x7f130054;
    public static int abc_searchview_description_query = 0x7f130055;
    public static int abc_searchview_description_search = 0x7f130056;
    public static int abc_searchview_description_submit = 0x7f130057;
    public static int abc_searchview_description_voice = 0x7f130058;
    public static int abc_shareactionprovider_share_with = 0x7f130059;
    public static int abc_shareactionprovider_share_with_application = 0x7f13005a;
    public static int abc_toolbar_collapse_description = 0x7f13005b;
    /**
     * Values need not be consecutive, so code must look identifiers up by field name rather than
     * by offset from a neighbouring field.
     */
    public static int search_menu_title = 0x7f1308e6;
    public static int status_bar_notification_info_overflow = 0x7f1309a5;

    /**
     * The private constructor stops outside code from creating instances, leaving only the static
     * fields to use.
     */
    private R$string() {
    }
}
