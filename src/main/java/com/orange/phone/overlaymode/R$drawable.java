/*
 * Holds the integer ids of drawable resources as public static fields, one per drawable, for code
 * that loads images, state lists or animated vectors by id. Every value shares the prefix 0x7f08,
 * package byte 0x7f followed by type byte 0x08, and differs only in the low 16-bit entry index.
 * Ids rise in the same character order as the field names, which is why fields with a common
 * prefix sit together. There are no methods or instance state.
 */
package com.orange.phone.overlaymode;

public final class R$drawable {
    /**
     * The lowest entry in this class is 0x002b, decimal 43, so code must not assume drawable ids
     * start at 0x7f080000 or that entry 0 belongs to any field here.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f08002b;
    public static int abc_action_bar_item_background_material = 0x7f08002c;
    public static int abc_btn_borderless_material = 0x7f08002d;
    public static int abc_btn_check_material = 0x7f08002e;
    public static int abc_btn_check_material_anim = 0x7f08002f;
    /**
     * The _000 and _015 suffixes belong to the names only: this id is 0x7f080030 and the next is
     * 0x7f080031, one apart rather than fifteen.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f080030;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f080031;
    public static int abc_btn_colored_material = 0x7f080032;
    public static int abc_btn_default_mtrl_shape = 0x7f080033;
    public static int abc_btn_radio_material = 0x7f080034;
    public static int abc_btn_radio_material_anim = 0x7f080035;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080036;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080037;
    /**
     * Same rule for _00001 and _00012: the names differ by eleven, while the ids 0x7f080038 and
     * 0x7f080039 differ by one.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080038;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080039;
    public static int abc_cab_background_internal_bg = 0x7f08003a;
    public static int abc_cab_background_top_material = 0x7f08003b;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f08003c;
    public static int abc_control_background_material = 0x7f08003d;
    public static int abc_dialog_material_background = 0x7f08003e;
    public static int abc_edit_text_material = 0x7f08003f;
    public static int abc_ic_ab_back_material = 0x7f080040;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f080041;
    public static int abc_ic_clear_material = 0x7f080042;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080043;
    public static int abc_ic_go_search_api_material = 0x7f080044;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080045;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080046;
    public static int abc_ic_menu_overflow_material = 0x7f080047;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080048;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080049;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f08004a;
    public static int abc_ic_search_api_material = 0x7f08004b;
    public static int abc_ic_voice_search_api_material = 0x7f08004c;
    public static int abc_item_background_holo_dark = 0x7f08004d;
    public static int abc_item_background_holo_light = 0x7f08004e;
    public static int abc_list_divider_material = 0x7f08004f;
    public static int abc_list_divider_mtrl_alpha = 0x7f080050;
    public static int abc_list_focused_holo = 0x7f080051;
    public static int abc_list_longpressed_holo = 0x7f080052;
    public static int abc_list_pressed_holo_dark = 0x7f080053;
    public static int abc_list_pressed_holo_light = 0x7f080054;
    /**
     * Dark and light variants are distinct ids, 0x7f080055 here and 0x7f080056 next, so choosing a
     * variant means choosing the field; no value can be adjusted to reach the other.
     */
    public static int abc_list_selector_background_transition_holo_dark = 0x7f080055;
    public static int abc_list_selector_background_transition_holo_light = 0x7f080056;
    public static int abc_list_selector_disabled_holo_dark = 0x7f080057;
    public static int abc_list_selector_disabled_holo_light = 0x7f080058;
    public static int abc_list_selector_holo_dark = 0x7f080059;
    public static int abc_list_selector_holo_light = 0x7f08005a;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005b;
    public static int abc_popup_background_mtrl_mult = 0x7f08005c;
    public static int abc_ratingbar_indicator_material = 0x7f08005d;
    public static int abc_ratingbar_material = 0x7f08005e;
    public static int abc_ratingbar_small_material = 0x7f08005f;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f080060;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080061;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080062;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f080063;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f080064;
    public static int abc_seekbar_thumb_material = 0x7f080065;
    public static int abc_seekbar_tick_mark_material = 0x7f080066;
    public static int abc_seekbar_track_material = 0x7f080067;
    public static int abc_spinner_mtrl_am_alpha = 0x7f080068;
    public static int abc_spinner_textfield_background_material = 0x7f080069;
    public static int abc_star_black_48dp = 0x7f08006a;
    public static int abc_star_half_black_48dp = 0x7f08006b;
    public static int abc_switch_thumb_material = 0x7f08006c;
    public static int abc_switch_track_mtrl_alpha = 0x7f08006d;
    public static int abc_tab_indicator_material = 0x7f08006e;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f08006f;
    public static int abc_text_cursor_material = 0x7f080070;
    public static int abc_text_select_handle_left_mtrl = 0x7f080071;
    public static int abc_text_select_handle_middle_mtrl = 0x7f080072;
    public static int abc_text_select_handle_right_mtrl = 0x7f080073;
    public static int abc_textfield_activated_mtrl_alpha = 0x7f080074;
    public static int abc_textfield_default_mtrl_alpha = 0x7f080075;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080076;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f080077;
    public static int abc_textfield_search_material = 0x7f080078;
    public static int abc_vector_test = 0x7f080079;
    /**
     * Entries jump from 0x79 on the field above to 0x7e here, so neighbouring fields are not
     * always one apart and no id can be reached from another by arithmetic.
     */
    public static int avd_hide_password = 0x7f08007e;
    public static int avd_show_password = 0x7f08007f;
    public static int btn_checkbox_checked_mtrl = 0x7f080089;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08008a;
    public static int btn_checkbox_unchecked_mtrl = 0x7f08008b;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08008c;
    public static int btn_radio_off_mtrl = 0x7f08008e;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f08008f;
    public static int btn_radio_on_mtrl = 0x7f080090;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f080091;
    /**
     * This run climbs one entry at a time from 0x7f0800aa to 0x7f0800bc, 19 ids in name order:
     * dark, disabled and light in that order, and within dark and light the plain, focused, normal
     * and normal_background forms.
     */
    public static int common_full_open_on_phone = 0x7f0800aa;
    public static int common_google_signin_btn_icon_dark = 0x7f0800ab;
    public static int common_google_signin_btn_icon_dark_focused = 0x7f0800ac;
    public static int common_google_signin_btn_icon_dark_normal = 0x7f0800ad;
    public static int common_google_signin_btn_icon_dark_normal_background = 0x7f0800ae;
    public static int common_google_signin_btn_icon_disabled = 0x7f0800af;
    public static int common_google_signin_btn_icon_light = 0x7f0800b0;
    public static int common_google_signin_btn_icon_light_focused = 0x7f0800b1;
    public static int common_google_signin_btn_icon_light_normal = 0x7f0800b2;
    public static int common_google_signin_btn_icon_light_normal_background = 0x7f0800b3;
    public static int common_google_signin_btn_text_dark = 0x7f0800b4;
    public static int common_google_signin_btn_text_dark_focused = 0x7f0800b5;
    public static int common_google_signin_btn_text_dark_normal = 0x7f0800b6;
    public static int common_google_signin_btn_text_dark_normal_background = 0x7f0800b7;
    public static int common_google_signin_btn_text_disabled = 0x7f0800b8;
    public static int common_google_signin_btn_text_light = 0x7f0800b9;
    public static int common_google_signin_btn_text_light_focused = 0x7f0800ba;
    public static int common_google_signin_btn_text_light_normal = 0x7f0800bb;
    public static int common_google_signin_btn_text_light_normal_background = 0x7f0800bc;
    public static int design_fab_background = 0x7f0800be;
    public static int design_ic_visibility = 0x7f0800bf;
    public static int design_ic_visibility_off = 0x7f0800c0;
    public static int design_password_eye = 0x7f0800c1;
    public static int design_snackbar_background = 0x7f0800c2;
    public static int googleg_disabled_color_18 = 0x7f0800e6;
    public static int googleg_standard_color_18 = 0x7f0800e7;
    /**
     * Worked spacing: ic_arrow_back_black_24 is entry 0x107 (263) and the next field is 0x134
     * (308), a step of 45 with no field between them.
     */
    public static int ic_arrow_back_black_24 = 0x7f080107;
    public static int ic_clear_black_24 = 0x7f080134;
    public static int ic_clock_black_24dp = 0x7f080135;
    public static int ic_keyboard_black_24dp = 0x7f080182;
    public static int ic_m3_chip_check = 0x7f08018c;
    public static int ic_m3_chip_checked_circle = 0x7f08018d;
    public static int ic_m3_chip_close = 0x7f08018e;
    public static int ic_mtrl_checked_circle = 0x7f080195;
    public static int ic_mtrl_chip_checked_black = 0x7f080196;
    public static int ic_mtrl_chip_checked_circle = 0x7f080197;
    public static int ic_mtrl_chip_close_circle = 0x7f080198;
    public static int ic_search_black_24 = 0x7f0801c0;
    /**
     * The digits in these emergency icon names are not part of the id: icn_emergency_112 below is
     * 0x7f0801fb, entry 507, with icn_emergency_107 and icn_emergency_114 just one entry either
     * side.
     */
    public static int icn_emergency_062 = 0x7f0801f7;
    public static int icn_emergency_080098100 = 0x7f0801f8;
    public static int icn_emergency_103 = 0x7f0801f9;
    public static int icn_emergency_107 = 0x7f0801fa;
    public static int icn_emergency_112 = 0x7f0801fb;
    public static int icn_emergency_114 = 0x7f0801fc;
    public static int icn_emergency_115 = 0x7f0801fd;
    public static int icn_emergency_116000 = 0x7f0801fe;
    public static int icn_emergency_116111 = 0x7f0801ff;
    public static int icn_emergency_116117 = 0x7f080200;
    public static int icn_emergency_119 = 0x7f080201;
    /**
     * icn_emergency_15 follows icn_emergency_119 because names are ordered character by character,
     * not by numeric value: the first characters tie at '1', then '5' sorts after '1'.
     */
    public static int icn_emergency_15 = 0x7f080202;
    public static int icn_emergency_1712 = 0x7f080203;
    public static int icn_emergency_1722 = 0x7f080204;
    public static int icn_emergency_18 = 0x7f080205;
    public static int icn_emergency_191 = 0x7f080206;
    public static int icn_emergency_196 = 0x7f080207;
    public static int icn_emergency_197 = 0x7f080208;
    public static int icn_emergency_3020 = 0x7f080209;
    public static int icn_emergency_3115 = 0x7f08020a;
    /**
     * Names continuing with letters come after all the digit-led ones because digits sort before
     * lowercase letters; icn_emergency_3115 at 0x7f08020a is directly followed by this id,
     * 0x7f08020b.
     */
    public static int icn_emergency_antidiscriminations = 0x7f08020b;
    public static int icn_emergency_antipoisons = 0x7f08020c;
    public static int icn_emergency_childfocus = 0x7f08020d;
    public static int icn_emergency_covid19 = 0x7f08020e;
    public static int icn_emergency_ebola = 0x7f08020f;
    public static int icn_emergency_electricity = 0x7f080210;
    public static int icn_emergency_gas = 0x7f080211;
    public static int icn_emergency_generique = 0x7f080212;
    public static int icn_emergency_grdf = 0x7f080213;
    public static int icn_emergency_harcement = 0x7f080214;
    public static int icn_emergency_police = 0x7f080215;
    public static int icn_emergency_redcross = 0x7f080216;
    public static int icn_emergency_roadhelp = 0x7f080217;
    public static int icn_emergency_sms = 0x7f080218;
    public static int icn_emergency_sncf = 0x7f080219;
    public static int icn_emergency_sncfsms = 0x7f08021a;
    public static int icn_emergency_suicide = 0x7f08021b;
    /**
     * The 2 and 3 suffixes only order the names; the three fields sharing this stem take
     * consecutive entries 0x21b, 0x21c and 0x21d.
     */
    public static int icn_emergency_suicide2 = 0x7f08021c;
    public static int icn_emergency_suicide3 = 0x7f08021d;
    public static int icn_emergency_violence = 0x7f08021e;
    public static int icn_emergency_water = 0x7f08021f;
    /**
     * A name prefix separates variants of the same drawable: this id 0x7f080257 and
     * avd_hide_password's 0x7f08007e are different resources, so swapping one field for the other
     * changes which drawable loads.
     */
    public static int m3_avd_hide_password = 0x7f080257;
    public static int m3_avd_show_password = 0x7f080258;
    public static int m3_bottom_sheet_drag_handle = 0x7f080259;
    public static int m3_password_eye = 0x7f08025a;
    public static int m3_popupmenu_background_overlay = 0x7f08025b;
    public static int m3_radiobutton_ripple = 0x7f08025c;
    public static int m3_selection_control_ripple = 0x7f08025d;
    public static int m3_tabs_background = 0x7f08025e;
    public static int m3_tabs_line_indicator = 0x7f08025f;
    public static int m3_tabs_rounded_line_indicator = 0x7f080260;
    public static int m3_tabs_transparent_background = 0x7f080261;
    public static int material_cursor_drawable = 0x7f080262;
    public static int material_ic_calendar_black_24dp = 0x7f080263;
    public static int material_ic_clear_black_24dp = 0x7f080264;
    public static int material_ic_edit_black_24dp = 0x7f080265;
    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f080266;
    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f080267;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080268;
    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f080269;
    public static int material_ic_menu_arrow_down_black_24dp = 0x7f08026a;
    public static int material_ic_menu_arrow_up_black_24dp = 0x7f08026b;
    /**
     * Likewise mtrl_bottomsheet_drag_handle at 0x7f080283 and m3_bottom_sheet_drag_handle at
     * 0x7f080259 are unrelated ids despite similar names, and their spelling differs, bottomsheet
     * against bottom_sheet.
     */
    public static int mtrl_bottomsheet_drag_handle = 0x7f080283;
    public static int mtrl_checkbox_button = 0x7f080284;
    public static int mtrl_checkbox_button_checked_unchecked = 0x7f080285;
    public static int mtrl_checkbox_button_icon = 0x7f080286;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080287;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080288;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080289;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f08028a;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f08028b;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f08028c;
    public static int mtrl_checkbox_button_unchecked_checked = 0x7f08028d;
    public static int mtrl_dialog_background = 0x7f08028e;
    public static int mtrl_dropdown_arrow = 0x7f08028f;
    public static int mtrl_ic_arrow_drop_down = 0x7f080290;
    public static int mtrl_ic_arrow_drop_up = 0x7f080291;
    public static int mtrl_ic_cancel = 0x7f080292;
    public static int mtrl_ic_check_mark = 0x7f080293;
    public static int mtrl_ic_checkbox_checked = 0x7f080294;
    public static int mtrl_ic_checkbox_unchecked = 0x7f080295;
    public static int mtrl_ic_error = 0x7f080296;
    public static int mtrl_ic_indeterminate = 0x7f080297;
    public static int mtrl_navigation_bar_item_background = 0x7f080298;
    public static int mtrl_popupmenu_background = 0x7f080299;
    public static int mtrl_popupmenu_background_overlay = 0x7f08029a;
    /**
     * Each switch thumb state and transition, from this 0x7f08029b to unchecked_pressed at
     * 0x7f0802a4, is a separate resource id; none can be derived from another by offset.
     */
    public static int mtrl_switch_thumb = 0x7f08029b;
    public static int mtrl_switch_thumb_checked = 0x7f08029c;
    public static int mtrl_switch_thumb_checked_pressed = 0x7f08029d;
    public static int mtrl_switch_thumb_checked_unchecked = 0x7f08029e;
    public static int mtrl_switch_thumb_pressed = 0x7f08029f;
    public static int mtrl_switch_thumb_pressed_checked = 0x7f0802a0;
    public static int mtrl_switch_thumb_pressed_unchecked = 0x7f0802a1;
    public static int mtrl_switch_thumb_unchecked = 0x7f0802a2;
    public static int mtrl_switch_thumb_unchecked_checked = 0x7f0802a3;
    public static int mtrl_switch_thumb_unchecked_pressed = 0x7f0802a4;
    public static int mtrl_switch_track = 0x7f0802a5;
    public static int mtrl_switch_track_decoration = 0x7f0802a6;
    public static int mtrl_tabs_default_indicator = 0x7f0802a7;
    public static int navigation_empty_icon = 0x7f0802a8;
    /**
     * Entry 0x2a9, between navigation_empty_icon at 0x2a8 and this 0x2aa, belongs to no field in
     * this class.
     */
    public static int notification_action_background = 0x7f0802aa;
    public static int notification_bg = 0x7f0802ab;
    public static int notification_bg_low = 0x7f0802ac;
    public static int notification_bg_low_normal = 0x7f0802ad;
    public static int notification_bg_low_pressed = 0x7f0802ae;
    public static int notification_bg_normal = 0x7f0802af;
    public static int notification_bg_normal_pressed = 0x7f0802b0;
    public static int notification_icon_background = 0x7f0802b1;
    public static int notification_template_icon_bg = 0x7f0802b3;
    public static int notification_template_icon_low_bg = 0x7f0802b4;
    public static int notification_tile_bg = 0x7f0802b5;
    public static int notify_panel_notification_icon_bg = 0x7f0802b6;
    /**
     * The entries leap here from 0x2b6 (694) on the field above to 0x310 (784), a step of 90, the
     * largest between neighbouring fields in this class.
     */
    public static int test_level_drawable = 0x7f080310;
    public static int tooltip_frame_dark = 0x7f080311;
    /**
     * The highest id, 0x7f080312, is still positive as a Java int because its top byte 0x7f is
     * below 0x80, so signed comparisons order these ids the same way as their hex values.
     */
    public static int tooltip_frame_light = 0x7f080312;

    /**
     * Private and empty, so no instance can be made and the fields are reached through the class
     * name.
     */
    private R$drawable() {
    }
}
