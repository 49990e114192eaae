/*
 * Maps a long list of names to fixed int values, all written as hex literals beginning 0x7F13, so
 * other code can name an entry instead of writing a raw number. The class has no behaviour: it is
 * a final holder of public static int fields with a private constructor, so callers only ever read
 * fields through the class name. Names starting with an uppercase letter are grouped at the top,
 * followed by lowercase-initial names in character-code order. The values climb from 0x7F130000 at
 * the top to 0x7F1309DC at the bottom, in steps that are not always one. Because no field is
 * final, every reader fetches the field's current value at run time rather than a number copied in
 * when the reader was compiled.
 */
package com.orange.myorange;

/**
 * Declared final and holding only static members, so it works purely as a namespace, and each
 * entry is reached as R$string.someName. Because each field is public static int without final,
 * none is a constant expression. A read is a real load at run time, the names cannot serve as case
 * labels in a switch statement, and they cannot be used where Java requires a compile-time
 * constant, such as an int annotation element. Because javac does not inline non-final fields into
 * other classes, a changed value here reaches callers without recompiling them.
 */
public final class R$string {
  /**
   * First entry in the table, at 0x7F130000, which is 2131951616 in decimal. Anything that prints
   * these ints in decimal shows that figure, so converting is how a printed number is matched back
   * to a name here. Any other entry's decimal value is this base plus its low four hex digits. For
   * example, MyBalance_MyBalanceDetail_3 is 0x7F130015, so 2131951616 + 0x15 (21) = 2131951637.
   */
  public static int Authentification_Authentification_SignIn_errors=0x7F130000;
  /**
   * Exactly one above the previous field (0x7F130000 to 0x7F130001). The long
   * B2B_screen_after_sign_in_redirect_to_business_applications_ names that follow are ordered by
   * their final word (access_button, do_not_show_again, home_button, text, title), not by where
   * they might appear on a screen.
   */
  public static int Authentification_B2B_screen_after_sign_in_redirect_to_business_applications_access_button=0x7F130001;
  public static int Authentification_B2B_screen_after_sign_in_redirect_to_business_applications_do_not_show_again=0x7F130002;
  public static int Authentification_B2B_screen_after_sign_in_redirect_to_business_applications_home_button=0x7F130003;
  public static int Authentification_B2B_screen_after_sign_in_redirect_to_business_applications_text=0x7F130004;
  public static int Authentification_B2B_screen_after_sign_in_redirect_to_business_applications_title=0x7F130005;
  /**
   * The four Authentification_OSK_MasterSN_dialog_ fields take the consecutive values 0x06 through
   * 0x09 in the order body, button1, button2, title. That order comes from sorting the names, so
   * button1 and button2 sit between body and title only because 'b' sorts before 't'.
   */
  public static int Authentification_OSK_MasterSN_dialog_body=0x7F130006;
  public static int Authentification_OSK_MasterSN_dialog_button1=0x7F130007;
  public static int Authentification_OSK_MasterSN_dialog_button2=0x7F130008;
  public static int Authentification_OSK_MasterSN_dialog_title=0x7F130009;
  public static int Campaign_universe_OSK_search_description=0x7F13000A;
  public static int Campaign_universe_OSK_search_keywords_list=0x7F13000B;
  /**
   * Names across the table often look alike: Generic_btn_OK is 0x7F13000C, POS_Promo_OSK_error_ok
   * is 0x7F13002C and customwebview_permissions_button_ok is 0x7F130354. Each keeps its own value,
   * so replacing one reference with a similarly named field changes which entry the caller names,
   * even when the names read the same.
   */
  public static int Generic_btn_OK=0x7F13000C;
  public static int Loyalty_Orange_Svojim_search_description=0x7F13000D;
  public static int Loyalty_Orange_Svojim_search_keywords_list=0x7F13000E;
  public static int Loyalty_Orange_Svojim_universe_Orange_svojim=0x7F13000F;
  public static int Loyalty_Orange_Svojim_universe_benefits_program=0x7F130010;
  public static int Loyalty_Orange_Svojim_universe_find_out_more=0x7F130011;
  public static int Loyalty_Orange_Svojim_universe_in_this_benefits_program_you_can=0x7F130012;
  public static int Loyalty_Orange_Svojim_universe_oops_we_cannot_open_the_page=0x7F130013;
  public static int Loyalty_Orange_Svojim_universe_show_my_benefits=0x7F130014;
  /**
   * The trailing digit in a name has no arithmetic link to its value. MyBalance_MyBalanceDetail_3
   * is 0x7F130015 and MyBalance_MyBalanceDetail_6 is 0x7F130016, so the suffixes differ by three
   * while the values differ by one, and no value can be derived from a suffix.
   */
  public static int MyBalance_MyBalanceDetail_3=0x7F130015;
  public static int MyBalance_MyBalanceDetail_6=0x7F130016;
  public static int MyBalance_MyBalanceDetail_validity=0x7F130017;
  public static int MyBalance_MyBalanceDetails_carry_over_label=0x7F130018;
  public static int NotificationCenter_permission_denied_dialog_cancel_button=0x7F130019;
  public static int NotificationCenter_permission_denied_dialog_enable_button=0x7F13001A;
  public static int NotificationCenter_permission_denied_dialog_text=0x7F13001B;
  public static int NotificationCenter_permission_dialog_no_button=0x7F13001C;
  public static int NotificationCenter_permission_dialog_text=0x7F13001D;
  public static int NotificationCenter_permission_dialog_title=0x7F13001E;
  public static int NotificationCenter_permission_dialog_yes_button=0x7F13001F;
  public static int OSK_Consent_Store_body_text=0x7F130020;
  public static int OSK_Consent_Store_button_redirect=0x7F130021;
  public static int OSK_Consent_Store_title=0x7F130022;
  /**
   * The step from OSK_Consent_Store_title at 0x7F130022 to here is 2, not 1. Values in this class
   * are therefore not contiguous, and finding a neighbouring entry by adding or subtracting one
   * from a known value gives a number that belongs to no field in this listing.
   */
  public static int POS_Promo_OSK_dialog_5=0x7F130024;
  public static int POS_Promo_OSK_dialog_Orange_ID_username=0x7F130025;
  public static int POS_Promo_OSK_dialog_cancel=0x7F130026;
  public static int POS_Promo_OSK_dialog_employee_verification=0x7F130027;
  public static int POS_Promo_OSK_dialog_please_enter_your_orange_ID_username=0x7F130028;
  public static int POS_Promo_OSK_dialog_submit=0x7F130029;
  public static int POS_Promo_OSK_error_generic=0x7F13002A;
  public static int POS_Promo_OSK_error_login_is_mandatory_to_save_reference=0x7F13002B;
  public static int POS_Promo_OSK_error_ok=0x7F13002C;
  public static int POS_Promo_OSK_search_description=0x7F13002D;
  public static int POS_Promo_OSK_search_keywords_list=0x7F13002E;
  public static int POS_Promo_OSK_success_screen_ok=0x7F13002F;
  public static int POS_Promo_OSK_success_screen_the_reference_has_been_saved_together=0x7F130030;
  /**
   * Settings_SideMenu_Settings_2 and the next field are the only two names under the
   * Settings_SideMenu_ prefix. The step into this field from
   * POS_Promo_OSK_success_screen_the_reference_has_been_saved_together (0x7F130030) is again 2.
   */
  public static int Settings_SideMenu_Settings_2=0x7F130032;
  public static int Settings_SideMenu_Settings_didomi=0x7F130033;
  /**
   * The step here is 7, from 0x7F130033 to 0x7F13003A. TrustBadge_OtbHome_ToggleButtonGranted and
   * TrustBadge_OtbHome_ToggleButtonNotGranted resemble the lowercase otb_toggle_button_granted
   * (0x7F130833) and otb_toggle_button_not_granted (0x7F130834). These are four separate fields
   * with four separate values, so the CamelCase and snake_case spellings are not interchangeable.
   */
  public static int TrustBadge_OtbHome_ToggleButtonGranted=0x7F13003A;
  public static int TrustBadge_OtbHome_ToggleButtonNotGranted=0x7F13003B;
  public static int TrustBadge_OtbYourData_IdentityDesc=0x7F13003C;
  public static int TrustBadge_OtbYourData_IdentityTitle=0x7F13003D;
  /**
   * The three Wording_ fields take 0x3E, 0x3F and 0x40 and are the last of the uppercase-initial
   * names. Generation_Date comes before Reference_Version and Version because 'G' sorts before 'R'
   * and 'V'.
   */
  public static int Wording_Generation_Date=0x7F13003E;
  public static int Wording_Reference_Version=0x7F13003F;
  public static int Wording_Version=0x7F130040;
  /**
   * First lowercase-initial name. At the point where names switch from uppercase to lowercase
   * initials, the value jumps from 0x7F130040 to 0x7F13005C, a step of 28. Sorting is by character
   * code: 'W' is 87 and 'a' is 97, so every name beginning with a capital comes before this one.
   */
  public static int about_app_copyright=0x7F13005C;
  public static int about_app_version=0x7F13005D;
  /**
   * about_app_version_ios falls between about_app_version (0x5D) and about_app_version_unknown
   * (0x5F). A name that is a prefix of another sorts before it, and after the shared part 'i'
   * sorts before 'u'. The _ios suffix is just part of the identifier; nothing in this class
   * separates entries by platform.
   */
  public static int about_app_version_ios=0x7F13005E;
  public static int about_app_version_unknown=0x7F13005F;
  public static int about_menu_legal_info=0x7F130061;
  public static int about_menu_third_party_software=0x7F130062;
  public static int about_menu_trustbadge=0x7F130063;
  public static int about_title=0x7F130064;
  public static int account_hello=0x7F130065;
  public static int account_welcome=0x7F130066;
  /**
   * Within the ace_ group, ace_Consent_store_0 and ace_Transfer_menu_item_title come before
   * ace_accountdetails_menu_item_title. The uppercase 'C' (67) and 'T' (84) sort ahead of
   * lowercase 'a' (97), so capitalisation, not meaning, decides their place and their values 0x67
   * and 0x68.
   */
  public static int ace_Consent_store_0=0x7F130067;
  public static int ace_Transfer_menu_item_title=0x7F130068;
  public static int ace_accountdetails_menu_item_title=0x7F130069;
  public static int ace_applications_menu_item_title=0x7F13006A;
  /**
   * ace_contacts_menu_item_title is 0x6C, two above ace_applications_menu_item_title at 0x6A. The
   * webview1, webview2 and webview3 entries that end this group run 0x75, 0x76, 0x77, so their
   * numeric suffixes happen to match the value order here. That holds only because the digits sort
   * in the same order as the numbers they spell.
   */
  public static int ace_contacts_menu_item_title=0x7F13006C;
  public static int ace_emergencydata_menu_item_title=0x7F13006D;
  public static int ace_faq_menu_item_title=0x7F13006E;
  public static int ace_favoritenumbers_menu_item_title=0x7F13006F;
  public static int ace_invoices_menu_item_title=0x7F130070;
  public static int ace_other_recharge_menu_item_title=0x7F130071;
  public static int ace_promotions_menu_item_title=0x7F130072;
  public static int ace_store_menu_item_title=0x7F130073;
  public static int ace_tariffplans_menu_item_title=0x7F130074;
  public static int ace_webview1_menu_item_title=0x7F130075;
  public static int ace_webview2_menu_item_title=0x7F130076;
  public static int ace_webview3_menu_item_title=0x7F130077;
  /**
   * Opens the antispam_ block, which runs to antispam_status_deactivated at 0x7F1300D0. It has 81
   * fields over the value span 0x7B through 0xD0, which covers 86 values, so five values in that
   * span belong to no field here.
   */
  public static int antispam_btn_activate=0x7F13007B;
  public static int antispam_btn_deactivate=0x7F13007C;
  public static int antispam_button_continue=0x7F13007D;
  public static int antispam_button_notifications_continue=0x7F13007E;
  public static int antispam_dialog_cancel_button=0x7F13007F;
  public static int antispam_dialog_confirm_button=0x7F130080;
  public static int antispam_existing_app_dialog_cancel_button=0x7F130081;
  public static int antispam_existing_app_dialog_confirm_button=0x7F130082;
  public static int antispam_existing_app_permissions_dialog_description=0x7F130083;
  public static int antispam_existing_app_permissions_dialog_title=0x7F130084;
  public static int antispam_first_use_activate_feature_description=0x7F130085;
  /**
   * The three activate_feature_step_ fields take 0x86, 0x87, 0x88, and the matching
   * deactivate_feature_step_ fields further down take 0x92, 0x93, 0x94. The distance between a
   * step and its counterpart is 0x0C (12) for each pair, but only because the names between them
   * sort that way.
   */
  public static int antispam_first_use_activate_feature_step_1=0x7F130086;
  public static int antispam_first_use_activate_feature_step_2=0x7F130087;
  public static int antispam_first_use_activate_feature_step_3=0x7F130088;
  public static int antispam_first_use_activate_feature_title=0x7F130089;
  public static int antispam_first_use_authorize_access_button=0x7F13008A;
  public static int antispam_first_use_authorize_access_description=0x7F13008B;
  public static int antispam_first_use_authorize_access_title=0x7F13008C;
  public static int antispam_first_use_cancel_dialog_button_cancel=0x7F13008D;
  public static int antispam_first_use_cancel_dialog_button_confirm=0x7F13008E;
  public static int antispam_first_use_cancel_dialog_description=0x7F13008F;
  public static int antispam_first_use_cancel_dialog_title=0x7F130090;
  public static int antispam_first_use_deactivate_feature_description=0x7F130091;
  public static int antispam_first_use_deactivate_feature_step_1=0x7F130092;
  public static int antispam_first_use_deactivate_feature_step_2=0x7F130093;
  public static int antispam_first_use_deactivate_feature_step_3=0x7F130094;
  public static int antispam_first_use_deactivate_feature_title=0x7F130095;
  public static int antispam_first_use_landing_button_accept=0x7F130096;
  public static int antispam_first_use_landing_button_later=0x7F130097;
  public static int antispam_first_use_landing_description=0x7F130098;
  /**
   * Three names share the antispam_first_use_landing_terms_and_conditions stem: the plain one
   * (0x99), _ios (0x9A) and _ios_link (0x9B). Each longer name sorts directly after the shorter
   * name it extends.
   */
  public static int antispam_first_use_landing_terms_and_conditions=0x7F130099;
  public static int antispam_first_use_landing_terms_and_conditions_ios=0x7F13009A;
  public static int antispam_first_use_landing_terms_and_conditions_ios_link=0x7F13009B;
  public static int antispam_first_use_landing_title=0x7F13009C;
  public static int antispam_first_use_notifications_description=0x7F13009D;
  public static int antispam_first_use_notifications_title=0x7F13009E;
  public static int antispam_first_use_protect_data_allowed_permissions=0x7F13009F;
  public static int antispam_first_use_protect_data_description=0x7F1300A0;
  public static int antispam_first_use_protect_data_title=0x7F1300A1;
  public static int antispam_first_use_set_default_spam_description=0x7F1300A2;
  /**
   * The value rises from antispam_first_use_set_default_spam_description at 0x7F1300A2 to
   * 0x7F1300A7 here, a step of 5. The next field, antispam_menu_title, is 0xA9, a step of 2. These
   * are the two places where the antispam_ block does not advance by one.
   */
  public static int antispam_first_use_set_default_spam_title=0x7F1300A7;
  public static int antispam_menu_title=0x7F1300A9;
  public static int antispam_missing_permissions_dialog_description_caller_id=0x7F1300AA;
  public static int antispam_missing_permissions_dialog_description_contacts=0x7F1300AB;
  public static int antispam_missing_permissions_dialog_description_overlay=0x7F1300AC;
  public static int antispam_missing_permissions_dialog_description_phone=0x7F1300AD;
  public static int antispam_missing_permissions_dialog_title=0x7F1300AE;
  public static int antispam_notifications_disabling_popup_cancel_button=0x7F1300AF;
  public static int antispam_notifications_disabling_popup_goToSettings_button=0x7F1300B0;
  public static int antispam_notifications_disabling_popup_message=0x7F1300B1;
  public static int antispam_notifications_disabling_popup_title=0x7F1300B2;
  public static int antispam_notifications_instant_body=0x7F1300B3;
  public static int antispam_notifications_instant_title=0x7F1300B4;
  public static int antispam_notifications_repeatable_callkit_activated_body=0x7F1300B5;
  public static int antispam_notifications_repeatable_callkit_activated_title=0x7F1300B6;
  public static int antispam_notifications_repeatable_callkit_deactivated_body=0x7F1300B7;
  public static int antispam_notifications_repeatable_callkit_deactivated_title=0x7F1300B8;
  /**
   * The four overlay_banner_call_ fields run 0xB9 to 0xBC in alphabetical order: approved,
   * identified_by, malicious, telemarketing. Their order in the listing carries no ranking or
   * severity.
   */
  public static int antispam_overlay_banner_call_approved=0x7F1300B9;
  public static int antispam_overlay_banner_call_identified_by=0x7F1300BA;
  public static int antispam_overlay_banner_call_malicious=0x7F1300BB;
  public static int antispam_overlay_banner_call_telemarketing=0x7F1300BC;
  public static int antispam_permissions_dialog_description=0x7F1300BD;
  public static int antispam_permissions_dialog_title=0x7F1300BE;
  public static int antispam_role_dialog_description=0x7F1300BF;
  public static int antispam_role_dialog_title=0x7F1300C0;
  /**
   * antispam_settings_block_section_malicious (0xC1) and
   * antispam_settings_block_section_telemarketing (0xC2) share their last word with the overlay
   * banner fields at 0xBB and 0xBC, but they are distinct entries. A caller must choose by the
   * full name, not by the final word.
   */
  public static int antispam_settings_block_section_malicious=0x7F1300C1;
  public static int antispam_settings_block_section_telemarketing=0x7F1300C2;
  public static int antispam_settings_block_section_title=0x7F1300C3;
  public static int antispam_settings_deactivation_dialog_button_deactivate=0x7F1300C4;
  public static int antispam_settings_deactivation_dialog_description=0x7F1300C5;
  public static int antispam_settings_deactivation_dialog_title=0x7F1300C6;
  public static int antispam_settings_notification_section_notify=0x7F1300C7;
  public static int antispam_settings_notification_section_title=0x7F1300C8;
  /**
   * The six spam_list_ status fields, downloading, error, inactive, last_updated, updated and
   * updating, take 0xC9 to 0xCE purely by alphabetical order. Their position does not follow the
   * sequence in which any process moves through those states, so value arithmetic cannot step from
   * one state to the next.
   */
  public static int antispam_settings_spam_list_downloading_title=0x7F1300C9;
  public static int antispam_settings_spam_list_error_title=0x7F1300CA;
  public static int antispam_settings_spam_list_inactive_title=0x7F1300CB;
  public static int antispam_settings_spam_list_last_updated_title=0x7F1300CC;
  public static int antispam_settings_spam_list_updated_title=0x7F1300CD;
  public static int antispam_settings_spam_list_updating_title=0x7F1300CE;
  public static int antispam_status_activated=0x7F1300CF;
  public static int antispam_status_deactivated=0x7F1300D0;
  /**
   * app_name is 0x7F1300D1, which is 2131951616 + 209 = 2131951825 in decimal.
   */
  public static int app_name=0x7F1300D1;
  public static int att_disclaimer_ok_btn_title=0x7F1300D3;
  public static int att_disclaimer_policy_btn_title=0x7F1300D4;
  public static int att_disclaimer_text=0x7F1300D5;
  public static int auth_backend_error=0x7F1300D6;
  public static int auth_error_popup_close_button=0x7F1300D7;
  public static int auth_error_popup_gotit_button=0x7F1300D8;
  public static int auth_error_popup_login_button=0x7F1300D9;
  public static int auth_error_popup_skip_button=0x7F1300DA;
  public static int auth_error_popup_title=0x7F1300DB;
  public static int auth_generic_login_error=0x7F1300DD;
  public static int auth_implicit_login_error=0x7F1300DE;
  public static int auth_implicit_login_wifi_error=0x7F1300DF;
  public static int auth_mobileconnect_login_error=0x7F1300E0;
  /**
   * The value jumps from auth_mobileconnect_login_error at 0x7F1300E0 to 0x7F1300F6 here, a step
   * of 22. All auth_ names come before authentication_ names because at the fifth character '_'
   * (95) sorts before 'e' (101).
   */
  public static int authentication_hack_authenticated_with=0x7F1300F6;
  public static int authentication_hack_enter_number=0x7F1300F7;
  public static int authentication_hack_msisdn=0x7F1300FA;
  public static int authentication_hack_select_number=0x7F1300FC;
  public static int authentication_hack_switch_number=0x7F1300FD;
  public static int authentication_hack_validate=0x7F1300FF;
  public static int authentication_implicit_hint=0x7F130100;
  public static int authentication_implicit_hint_android=0x7F130101;
  public static int authentication_implicit_title=0x7F130102;
  public static int authentication_logout_dialog_message_with_msisdn=0x7F130104;
  public static int authentication_logout_dialog_title=0x7F130105;
  public static int authentication_selection_one_method_subtitle=0x7F130106;
  public static int authentication_selection_subtitle=0x7F130107;
  public static int authentication_selector_title=0x7F130108;
  public static int authentication_session_expired_error=0x7F130109;
  public static int authentication_webview_button=0x7F13010A;
  public static int authentication_webview_generic_error=0x7F13010B;
  public static int authentication_webview_hint=0x7F13010C;
  public static int authentication_webview_info=0x7F13010D;
  public static int authentication_webview_url_error=0x7F13010E;
  /**
   * authentification_OSK_MasterSN_bottom_menu_item comes after every authentication_ name because
   * the two spellings first differ at the ninth character, where 'c' sorts before 'f'. It is also
   * a different field from the uppercase Authentification_OSK_MasterSN_dialog_ entries at 0x06 to
   * 0x09; Java identifiers are case-sensitive, so the two spellings never refer to the same field.
   */
  public static int authentification_OSK_MasterSN_bottom_menu_item=0x7F13010F;
  public static int balance_consumed_value=0x7F130113;
  public static int balance_remaining_value=0x7F130114;
  public static int bottom_menu_esim=0x7F13011C;
  public static int bundle_periodicity_month=0x7F130124;
  public static int bundle_periodicity_oneshot=0x7F130125;
  /**
   * cancel (0x7F130134) is one of several cancel-like names, alongside generic_cancel_button
   * (0x7F130594), consumption_credit_transfer_btn_cancel (0x7F1301B9) and
   * contact_SelectNumber_btn_cancel (0x7F13031A). Each has its own value, so they are not aliases
   * of one another.
   */
  public static int cancel=0x7F130134;
  /**
   * The four care_*_widget_label fields are ordered data_only, large, medium, small, which is
   * alphabetical rather than by size. Code mapping a size to a field has to name each one directly
   * rather than index from the first.
   */
  public static int care_data_only_widget_label=0x7F130136;
  public static int care_large_widget_label=0x7F130137;
  public static int care_medium_widget_label=0x7F130138;
  public static int care_small_widget_label=0x7F130139;
  public static int care_widget_authenticate=0x7F13013A;
  public static int care_widget_configuration_balances_title=0x7F13013B;
  public static int care_widget_configuration_line_title=0x7F13013C;
  public static int care_widget_configuration_main_balance=0x7F13013D;
  public static int care_widget_configuration_other_balances=0x7F13013E;
  public static int care_widget_configure_btn=0x7F13013F;
  public static int care_widget_configure_title=0x7F130140;
  public static int care_widget_consumption_plan_update_error=0x7F130141;
  public static int care_widget_last_invoice=0x7F130142;
  public static int care_widget_last_invoice_name=0x7F130143;
  public static int care_widget_last_invoice_update_error=0x7F130144;
  public static int care_widget_no_balance=0x7F130145;
  public static int care_widget_no_connectivity_error=0x7F130146;
  public static int care_widget_no_data_balance=0x7F130147;
  public static int care_widget_no_last_invoice=0x7F130148;
  public static int care_widget_no_main_balance=0x7F130149;
  public static int care_widget_not_authenticated_error=0x7F13014A;
  /**
   * The care_widget_template_placeholder_ group has 11 fields on the consecutive values 0x14C to
   * 0x156; 0x156 - 0x14C = 10, plus one for the first. Names such as balance_credit and
   * balance_credit_unit pair a quantity with its unit and sit next to each other only because one
   * name extends the other.
   */
  public static int care_widget_template_placeholder_balance_credit=0x7F13014C;
  public static int care_widget_template_placeholder_balance_credit_unit=0x7F13014D;
  public static int care_widget_template_placeholder_balance_data=0x7F13014E;
  public static int care_widget_template_placeholder_balance_data_unit=0x7F13014F;
  public static int care_widget_template_placeholder_balance_main=0x7F130150;
  public static int care_widget_template_placeholder_balance_time=0x7F130151;
  public static int care_widget_template_placeholder_balance_time_unit=0x7F130152;
  public static int care_widget_template_placeholder_bundles=0x7F130153;
  public static int care_widget_template_placeholder_msisdn=0x7F130154;
  public static int care_widget_template_placeholder_support=0x7F130155;
  public static int care_widget_template_placeholder_top_up=0x7F130156;
  public static int care_widget_template_subtitle=0x7F130157;
  public static int care_widget_template_title=0x7F130158;
  public static int care_widget_update_error=0x7F130159;
  /**
   * close is 0x7F130162, 2131951970 in decimal. Like cancel and done, it is a short,
   * feature-neutral name at the top level of the table.
   */
  public static int close=0x7F130162;
  /**
   * Despite a name that points to a tool's mapping file identifier, this field holds only an int,
   * 0x7F130165 (2131951973), like every neighbour. Printing the field prints that number, not any
   * identifier text.
   */
  public static int com_google_firebase_crashlytics_mapping_file_id=0x7F130165;
  /**
   * confirm at 0x7F130191 is 44 above the previous field's 0x7F130165, one of the larger steps
   * between adjacent fields in the listing.
   */
  public static int confirm=0x7F130191;
  /**
   * The consumpltion_option_management_ fields sort before every consumption_ field because the
   * names first differ at the eighth character, where 'l' (108) sorts before 't' (116). References
   * must spell the name exactly as declared here, or the code does not compile.
   */
  public static int consumpltion_option_management_renewal=0x7F130193;
  public static int consumpltion_option_management_renewal_off=0x7F130194;
  public static int consumpltion_option_management_renewal_on=0x7F130195;
  public static int consumpltion_option_management_unsubscribe=0x7F130196;
  public static int consumption_add_option=0x7F130197;
  public static int consumption_as_of=0x7F130198;
  public static int consumption_balance=0x7F130199;
  public static int consumption_balance_category_overconsumption=0x7F13019A;
  /**
   * The step here is 3, from consumption_balance_category_overconsumption at 0x19A to 0x19D. The
   * next noticeable step is from consumption_balance_unlimited at 0x1A0 to
   * consumption_balances_not_acceptable_error at 0x1A4.
   */
  public static int consumption_balance_on_dashboard_switch=0x7F13019D;
  public static int consumption_balance_on_dashboard_update_error=0x7F13019E;
  public static int consumption_balance_title=0x7F13019F;
  public static int consumption_balance_unlimited=0x7F1301A0;
  public static int consumption_balances_not_acceptable_error=0x7F1301A4;
  public static int consumption_balances_object_no_found_error=0x7F1301A5;
  public static int consumption_balances_unautorized_user_error=0x7F1301A6;
  public static int consumption_call=0x7F1301A7;
  /**
   * The consumption_code_puk_ group starts at 0x1A9, two above consumption_call at 0x1A7, and its
   * label fields run 0x1AB to 0x1B1. code_puk and code_puk_2 are separate fields at 0x1AE and
   * 0x1AF.
   */
  public static int consumption_code_puk_error_unable_to_retrieve_information=0x7F1301A9;
  public static int consumption_code_puk_label_asked_questions=0x7F1301AB;
  public static int consumption_code_puk_label_charging=0x7F1301AC;
  public static int consumption_code_puk_label_code_pin=0x7F1301AD;
  public static int consumption_code_puk_label_code_puk=0x7F1301AE;
  public static int consumption_code_puk_label_code_puk_2=0x7F1301AF;
  public static int consumption_code_puk_label_keep_your_code=0x7F1301B0;
  public static int consumption_code_puk_label_user_line=0x7F1301B1;
  public static int consumption_code_puk_menu_title=0x7F1301B2;
  public static int consumption_code_puk_toolbar_title=0x7F1301B3;
  public static int consumption_credit=0x7F1301B4;
  /**
   * Opens the consumption_credit_transfer_ block of 45 fields on the consecutive values 0x1B5 to
   * 0x1E1; 0x1E1 - 0x1B5 = 44, plus one. Several names end in _iOS with a capital O and S, while
   * elsewhere the table uses lowercase _ios, as in about_app_version_ios. Identifiers are
   * case-sensitive, so the suffix must be written exactly as declared.
   */
  public static int consumption_credit_transfer_balance_validity_alert_minimum_balance_needed=0x7F1301B5;
  public static int consumption_credit_transfer_balance_validity_alert_minimum_balance_needed_iOS=0x7F1301B6;
  public static int consumption_credit_transfer_balance_validity_label_from=0x7F1301B7;
  public static int consumption_credit_transfer_balance_validity_title=0x7F1301B8;
  public static int consumption_credit_transfer_btn_cancel=0x7F1301B9;
  public static int consumption_credit_transfer_btn_close=0x7F1301BA;
  public static int consumption_credit_transfer_btn_continue=0x7F1301BB;
  public static int consumption_credit_transfer_btn_done=0x7F1301BC;
  public static int consumption_credit_transfer_btn_got_it=0x7F1301BD;
  public static int consumption_credit_transfer_btn_hide_details=0x7F1301BE;
  public static int consumption_credit_transfer_btn_show_details=0x7F1301BF;
  /**
   * The btn_ fields of the credit transfer flow, cancel, close, continue, done, got_it,
   * hide_details, show_details, transfer and validate, occupy 0x1B9 to 0x1C1 in alphabetical
   * order. hide_details and show_details are separate fields, not one toggle value.
   */
  public static int consumption_credit_transfer_btn_transfer=0x7F1301C0;
  public static int consumption_credit_transfer_btn_validate=0x7F1301C1;
  public static int consumption_credit_transfer_confirm_error_invalid_pin=0x7F1301C2;
  public static int consumption_credit_transfer_confirm_label_amount=0x7F1301C3;
  public static int consumption_credit_transfer_confirm_label_beneficiary=0x7F1301C4;
  public static int consumption_credit_transfer_confirm_label_enter_pin=0x7F1301C5;
  public static int consumption_credit_transfer_confirm_label_from=0x7F1301C6;
  public static int consumption_credit_transfer_confirm_title=0x7F1301C7;
  public static int consumption_credit_transfer_error_advice=0x7F1301C8;
  public static int consumption_credit_transfer_error_info=0x7F1301C9;
  public static int consumption_credit_transfer_error_request_cannot_proceed_msg=0x7F1301CA;
  public static int consumption_credit_transfer_error_request_cannot_proceed_title=0x7F1301CB;
  public static int consumption_credit_transfer_error_service_unavailable_msg=0x7F1301CC;
  public static int consumption_credit_transfer_fill_amount_country_currency=0x7F1301CD;
  public static int consumption_credit_transfer_fill_amount_error_amount_out_of_bounds_iOS=0x7F1301CE;
  public static int consumption_credit_transfer_fill_amount_hint=0x7F1301CF;
  public static int consumption_credit_transfer_fill_amount_label_amount_bounds=0x7F1301D0;
  public static int consumption_credit_transfer_fill_amount_label_max_transferable_amount=0x7F1301D1;
  public static int consumption_credit_transfer_fill_amount_label_max_transferable_amount_iOS=0x7F1301D2;
  public static int consumption_credit_transfer_fill_amount_label_remaining_balance=0x7F1301D3;
  public static int consumption_credit_transfer_fill_amount_label_remaining_balance_iOS=0x7F1301D4;
  public static int consumption_credit_transfer_fill_amount_title=0x7F1301D5;
  public static int consumption_credit_transfer_progress_bar_label_loading=0x7F1301D6;
  public static int consumption_credit_transfer_progress_bar_label_sending=0x7F1301D7;
  public static int consumption_credit_transfer_search_keywords_description=0x7F1301D8;
  public static int consumption_credit_transfer_search_keywords_list=0x7F1301D9;
  public static int consumption_credit_transfer_select_beneficiary_hint=0x7F1301DA;
  public static int consumption_credit_transfer_select_beneficiary_title=0x7F1301DB;
  public static int consumption_credit_transfer_success_label_beneficiary=0x7F1301DC;
  public static int consumption_credit_transfer_success_label_from=0x7F1301DD;
  public static int consumption_credit_transfer_success_label_operation_date=0x7F1301DE;
  public static int consumption_credit_transfer_success_label_status_failed=0x7F1301DF;
  public static int consumption_credit_transfer_success_label_status_succeed=0x7F1301E0;
  public static int consumption_credit_transfer_success_msg_send_sms=0x7F1301E1;
  /**
   * The five consumption_data_unity_ fields step by 2 rather than 1: b 0x1E7, gb 0x1E9, kb 0x1EB,
   * mb 0x1ED, tb 0x1EF. They are ordered alphabetically (b, gb, kb, mb, tb), not by magnitude.
   * Code that picks a unit from a size must map each case to its field explicitly; adding a
   * multiple of 2 to the b entry does not follow kilo, mega, giga.
   */
  public static int consumption_data=0x7F1301E6;
  public static int consumption_data_unity_b=0x7F1301E7;
  public static int consumption_data_unity_gb=0x7F1301E9;
  public static int consumption_data_unity_kb=0x7F1301EB;
  public static int consumption_data_unity_mb=0x7F1301ED;
  public static int consumption_data_unity_tb=0x7F1301EF;
  /**
   * The consumption_detail_tab_ fields mix tab names (actual, previous) with column or metric
   * names (data_usage, number_of_sms) in one alphabetical run from 0x1F1 to 0x1F9.
   * previous_empty_body_text and previous_empty_headline follow previous because they extend its
   * name.
   */
  public static int consumption_detail_tab_actual=0x7F1301F1;
  public static int consumption_detail_tab_data_usage=0x7F1301F2;
  public static int consumption_detail_tab_minutes_to_other_networks_in_SR=0x7F1301F3;
  public static int consumption_detail_tab_minutes_within_orange_networks_in_SR=0x7F1301F4;
  public static int consumption_detail_tab_number_of_mms=0x7F1301F5;
  public static int consumption_detail_tab_number_of_sms=0x7F1301F6;
  public static int consumption_detail_tab_previous=0x7F1301F7;
  public static int consumption_detail_tab_previous_empty_body_text=0x7F1301F8;
  public static int consumption_detail_tab_previous_empty_headline=0x7F1301F9;
  public static int consumption_details=0x7F1301FA;
  public static int consumption_display_switch_banner=0x7F1301FB;
  public static int consumption_display_switch_menu=0x7F1301FC;
  public static int consumption_display_switch_remaining=0x7F1301FD;
  public static int consumption_display_switch_used=0x7F1301FE;
  /**
   * The consumption_emergency_ block runs from 0x1FF to 0x20F in one consecutive sequence,
   * interleaving bundle_ and credit_ names. The bundle fields are not contiguous with each other
   * (bundle_fees 0x1FF, bundles_title 0x204), so treating either kind as a range is not possible.
   */
  public static int consumption_emergency_bundle_fees=0x7F1301FF;
  public static int consumption_emergency_bundle_generic_empty_description=0x7F130200;
  public static int consumption_emergency_bundle_short_description=0x7F130201;
  public static int consumption_emergency_bundle_subscription_result_info_fees=0x7F130202;
  public static int consumption_emergency_bundle_subscription_result_info_no_fees=0x7F130203;
  public static int consumption_emergency_bundles_title=0x7F130204;
  public static int consumption_emergency_button_about=0x7F130205;
  public static int consumption_emergency_credit_fees=0x7F130206;
  public static int consumption_emergency_credit_free_fees=0x7F130207;
  public static int consumption_emergency_credit_generic_empty_description=0x7F130208;
  public static int consumption_emergency_credit_subscription_result_info_fees=0x7F130209;
  public static int consumption_emergency_credit_subscription_result_info_no_fees=0x7F13020A;
  public static int consumption_emergency_credits_title=0x7F13020B;
  public static int consumption_emergency_details_credit_fee=0x7F13020C;
  public static int consumption_emergency_subscription_result_fees_title=0x7F13020D;
  public static int consumption_emergency_subscription_result_validity_title=0x7F13020E;
  public static int consumption_emergency_validity=0x7F13020F;
  public static int consumption_good_deal_title=0x7F130212;
  public static int consumption_good_deals_empty=0x7F130213;
  public static int consumption_history_detail_error_message=0x7F130215;
  public static int consumption_history_detail_error_retry=0x7F130216;
  public static int consumption_invoice_billing_detail_header=0x7F130219;
  public static int consumption_invoice_billing_detail_total=0x7F13021A;
  public static int consumption_invoice_detail_download=0x7F13021C;
  public static int consumption_invoice_detail_due_date=0x7F13021D;
  public static int consumption_invoice_detail_loading_error=0x7F13021E;
  public static int consumption_invoice_detail_pay=0x7F13021F;
  public static int consumption_invoice_download_title=0x7F130222;
  public static int consumption_invoice_graph_legend_status_alert=0x7F130224;
  public static int consumption_invoice_graph_legend_status_partially_paid=0x7F130225;
  public static int consumption_invoice_graph_legend_status_unpaid=0x7F130226;
  /**
   * consumption_invoice_invoice_unpaid_2 (0x227) and consumption_invoice_status_unpaid (0x22C)
   * both end in unpaid but are separate fields, as is
   * consumption_invoice_graph_legend_status_unpaid at 0x226.
   */
  public static int consumption_invoice_invoice_unpaid_2=0x7F130227;
  public static int consumption_invoice_number=0x7F130228;
  public static int consumption_invoice_overpaid_amount=0x7F130229;
  public static int consumption_invoice_status_paid=0x7F13022A;
  public static int consumption_invoice_status_partially_paid=0x7F13022B;
  public static int consumption_invoice_status_unpaid=0x7F13022C;
  public static int consumption_invoices_empty=0x7F13022D;
  public static int consumption_invoices_history_header=0x7F13022E;
  public static int consumption_invoices_list_graphic_title=0x7F13022F;
  public static int consumption_invoices_list_tab_title=0x7F130230;
  public static int consumption_invoices_loading=0x7F130231;
  public static int consumption_invoices_loading_error=0x7F130232;
  public static int consumption_invoices_next_invoice_date_without_days=0x7F130233;
  public static int consumption_invoices_not_acceptable_error=0x7F130234;
  public static int consumption_invoices_object_no_found_error=0x7F130235;
  public static int consumption_invoices_title=0x7F130236;
  public static int consumption_invoices_unautorized_user_error=0x7F130237;
  public static int consumption_main_2=0x7F130238;
  public static int consumption_menu_chatbot=0x7F130239;
  public static int consumption_menu_good_deals=0x7F13023B;
  public static int consumption_menu_invoices=0x7F13023C;
  public static int consumption_menu_personal_offers=0x7F13023E;
  public static int consumption_menu_prima_starter_pack=0x7F13023F;
  public static int consumption_menu_sos_data=0x7F130242;
  public static int consumption_menu_spotlight=0x7F130243;
  public static int consumption_message=0x7F130244;
  /**
   * Quantity-unit names ending in _unity are spread across the table because sorting puts each
   * under its own stem: consumption_minorsms_unity 0x245, consumption_mms_unity 0x247,
   * consumption_point_unity 0x29B, consumption_signature_unity 0x29C, consumption_sms_unity 0x29D,
   * besides the data and time units.
   */
  public static int consumption_minorsms_unity=0x7F130245;
  public static int consumption_mms_unity=0x7F130247;
  public static int consumption_no_active_balance=0x7F13024A;
  public static int consumption_no_balance_message=0x7F13024B;
  public static int consumption_no_featured_balance=0x7F13024C;
  public static int consumption_option_activation=0x7F13024D;
  public static int consumption_option_activation_info=0x7F13024E;
  public static int consumption_option_activation_next_billing=0x7F13024F;
  public static int consumption_option_activation_now=0x7F130250;
  public static int consumption_option_activation_title=0x7F130251;
  public static int consumption_option_checkout=0x7F130252;
  public static int consumption_option_free=0x7F130253;
  public static int consumption_option_free_subscribe=0x7F130254;
  public static int consumption_option_management_cancel_unsubscribe_btn=0x7F130255;
  public static int consumption_option_management_unsubscribe_btn=0x7F130256;
  public static int consumption_option_management_unsubscribe_confirmation=0x7F130257;
  public static int consumption_option_management_unsubscribe_in_progress=0x7F130258;
  public static int consumption_option_management_unsubscribe_not_possible=0x7F130259;
  public static int consumption_option_management_unsubscribe_popup_message=0x7F13025A;
  public static int consumption_option_management_unsubscribe_popup_title=0x7F13025B;
  public static int consumption_option_management_unsubscribe_unknown_error=0x7F13025C;
  /**
   * The consumption_option_subscription_ block has 23 fields on the consecutive values 0x25D to
   * 0x273. The result_ sub-group inside it, from result_activation_next_billing at 0x268 to
   * result_show_details at 0x26F, forms one consecutive run.
   */
  public static int consumption_option_subscription_beneficiary_header=0x7F13025D;
  public static int consumption_option_subscription_btn=0x7F13025E;
  public static int consumption_option_subscription_cancel_button=0x7F13025F;
  public static int consumption_option_subscription_confirmation_my_account=0x7F130260;
  public static int consumption_option_subscription_detail_header=0x7F130261;
  public static int consumption_option_subscription_error_message=0x7F130262;
  public static int consumption_option_subscription_error_title=0x7F130263;
  public static int consumption_option_subscription_in_progress=0x7F130264;
  public static int consumption_option_subscription_payment_header=0x7F130265;
  public static int consumption_option_subscription_purchased_multiple_times_error=0x7F130266;
  public static int consumption_option_subscription_renewal_header=0x7F130267;
  public static int consumption_option_subscription_result_activation_next_billing=0x7F130268;
  public static int consumption_option_subscription_result_activation_title=0x7F130269;
  public static int consumption_option_subscription_result_date=0x7F13026A;
  public static int consumption_option_subscription_result_detail_title=0x7F13026B;
  public static int consumption_option_subscription_result_hide_details=0x7F13026C;
  public static int consumption_option_subscription_result_my_account=0x7F13026D;
  public static int consumption_option_subscription_result_payment_title=0x7F13026E;
  public static int consumption_option_subscription_result_show_details=0x7F13026F;
  public static int consumption_option_subscription_success_info=0x7F130270;
  public static int consumption_option_subscription_title=0x7F130271;
  public static int consumption_option_subscription_total=0x7F130272;
  public static int consumption_option_subscription_unknown_error=0x7F130273;
  public static int consumption_option_tariff=0x7F130274;
  public static int consumption_option_title=0x7F130275;
  public static int consumption_option_unsubscribe=0x7F130276;
  public static int consumption_option_unsubscription_done_btn=0x7F130277;
  public static int consumption_option_validate=0x7F130278;
  public static int consumption_options_categories_other=0x7F130279;
  public static int consumption_options_categories_title=0x7F13027A;
  public static int consumption_options_empty=0x7F13027B;
  public static int consumption_options_loading=0x7F13027C;
  public static int consumption_options_loading_error=0x7F13027D;
  public static int consumption_options_not_acceptable_error=0x7F13027E;
  public static int consumption_options_object_no_found_error=0x7F13027F;
  public static int consumption_options_unautorized_user_error=0x7F130280;
  public static int consumption_other=0x7F130281;
  public static int consumption_personal_offer_title=0x7F130282;
  public static int consumption_personal_offers_empty=0x7F130283;
  public static int consumption_plan_active_options_empty=0x7F130284;
  public static int consumption_plan_active_options_error=0x7F130285;
  public static int consumption_plan_active_options_status_activation=0x7F130286;
  public static int consumption_plan_active_options_status_active=0x7F130287;
  public static int consumption_plan_active_options_status_deactivation=0x7F130288;
  public static int consumption_plan_active_options_title=0x7F130289;
  public static int consumption_plan_add_label=0x7F13028A;
  public static int consumption_plan_add_option=0x7F13028B;
  public static int consumption_plan_detail_label_update_error=0x7F13028C;
  public static int consumption_plan_detail_loading_error=0x7F13028D;
  public static int consumption_plan_label_hint=0x7F13028E;
  public static int consumption_plan_options=0x7F13028F;
  public static int consumption_plan_title=0x7F130290;
  public static int consumption_plan_validity_date=0x7F130291;
  public static int consumption_point_unity=0x7F13029B;
  public static int consumption_signature_unity=0x7F13029C;
  public static int consumption_sms_unity=0x7F13029D;
  public static int consumption_sos_data_empty=0x7F13029E;
  public static int consumption_sos_data_title=0x7F13029F;
  public static int consumption_spotlight_empty=0x7F1302A0;
  public static int consumption_spotlight_title=0x7F1302A1;
  /**
   * Opens the consumption_store_locator_ block: 60 fields between 0x2A2 and 0x2DF, a span of 62
   * values. The two steps of 2 fall after photos_details (0x2BE to 0x2C0) and after
   * label_empty_list (0x2C9 to 0x2CB).
   */
  public static int consumption_store_locator_banner_prepare_your_visit_btn=0x7F1302A2;
  public static int consumption_store_locator_banner_prepare_your_visit_msg=0x7F1302A3;
  public static int consumption_store_locator_banner_service_map_btn=0x7F1302A4;
  public static int consumption_store_locator_banner_service_map_msg=0x7F1302A5;
  public static int consumption_store_locator_btn_call=0x7F1302A6;
  public static int consumption_store_locator_btn_clear=0x7F1302A7;
  public static int consumption_store_locator_btn_close=0x7F1302A8;
  public static int consumption_store_locator_btn_confirm=0x7F1302A9;
  public static int consumption_store_locator_btn_itinerary=0x7F1302AA;
  public static int consumption_store_locator_btn_no_thanks=0x7F1302AB;
  public static int consumption_store_locator_btn_validate=0x7F1302AC;
  public static int consumption_store_locator_btn_yes=0x7F1302AD;
  public static int consumption_store_locator_bubble_filters_iOS=0x7F1302AE;
  public static int consumption_store_locator_cities_iOS=0x7F1302AF;
  /**
   * The seven consumption_store_locator_day_ fields run 0x2B0 to 0x2B6 alphabetically: friday,
   * monday, saturday, sunday, thursday, tuesday, wednesday. Monday is 0x2B1 but tuesday is 0x2B5,
   * so a weekday number cannot be turned into a field by adding it to any base. Each day has to be
   * mapped by name.
   */
  public static int consumption_store_locator_day_friday=0x7F1302B0;
  public static int consumption_store_locator_day_monday=0x7F1302B1;
  public static int consumption_store_locator_day_saturday=0x7F1302B2;
  public static int consumption_store_locator_day_sunday=0x7F1302B3;
  public static int consumption_store_locator_day_thursday=0x7F1302B4;
  public static int consumption_store_locator_day_tuesday=0x7F1302B5;
  public static int consumption_store_locator_day_wednesday=0x7F1302B6;
  public static int consumption_store_locator_dialog_display_map_confirmation_msg=0x7F1302B7;
  public static int consumption_store_locator_dialog_display_map_confirmation_title=0x7F1302B8;
  /**
   * distance_km_iOS (0x2B9) and distance_m_iOS (0x2BA) are the only two distance unit names in the
   * store locator block. Both carry the _iOS suffix, spelled with capitals as it stands.
   */
  public static int consumption_store_locator_distance_km_iOS=0x7F1302B9;
  public static int consumption_store_locator_distance_m_iOS=0x7F1302BA;
  public static int consumption_store_locator_launch_url_message=0x7F1302BB;
  public static int consumption_store_locator_launch_url_title=0x7F1302BC;
  public static int consumption_store_locator_menu_title=0x7F1302BD;
  public static int consumption_store_locator_photos_details=0x7F1302BE;
  public static int consumption_store_locator_screen_info_hint=0x7F1302C0;
  public static int consumption_store_locator_screen_info_title=0x7F1302C1;
  public static int consumption_store_locator_screen_shop_details_label_contact_info=0x7F1302C2;
  public static int consumption_store_locator_screen_shop_details_label_opening_hours=0x7F1302C3;
  public static int consumption_store_locator_screen_shop_details_label_photos=0x7F1302C4;
  public static int consumption_store_locator_screen_shop_details_label_services=0x7F1302C5;
  public static int consumption_store_locator_screen_shops_around_btn_display_list=0x7F1302C6;
  public static int consumption_store_locator_screen_shops_around_label_all_day_open=0x7F1302C7;
  public static int consumption_store_locator_screen_shops_around_label_closed=0x7F1302C8;
  public static int consumption_store_locator_screen_shops_around_label_empty_list=0x7F1302C9;
  public static int consumption_store_locator_screen_shops_around_label_exceptional_open=0x7F1302CB;
  public static int consumption_store_locator_screen_shops_around_label_filter_city=0x7F1302CC;
  public static int consumption_store_locator_screen_shops_around_label_filter_distance=0x7F1302CD;
  public static int consumption_store_locator_screen_shops_around_label_filter_open_now=0x7F1302CE;
  public static int consumption_store_locator_screen_shops_around_label_filter_service=0x7F1302CF;
  public static int consumption_store_locator_screen_shops_around_label_filter_services=0x7F1302D0;
  public static int consumption_store_locator_screen_shops_around_label_map_app_not_available=0x7F1302D1;
  public static int consumption_store_locator_screen_shops_around_label_open=0x7F1302D2;
  public static int consumption_store_locator_screen_shops_around_label_reset_filters_hint=0x7F1302D3;
  public static int consumption_store_locator_screen_shops_around_label_shops_in_city=0x7F1302D4;
  public static int consumption_store_locator_screen_shops_around_label_shops_in_city_iOS=0x7F1302D5;
  public static int consumption_store_locator_screen_shops_around_label_store_geolocation_not_found=0x7F1302D6;
  public static int consumption_store_locator_screen_shops_around_title=0x7F1302D7;
  public static int consumption_store_locator_screen_shops_geoloc_error_msg_iOS=0x7F1302D8;
  public static int consumption_store_locator_screen_shops_geoloc_msg_iOS=0x7F1302D9;
  public static int consumption_store_locator_screen_shops_geoloc_title_iOS=0x7F1302DA;
  public static int consumption_store_locator_screen_shops_title_with_geo_off=0x7F1302DB;
  public static int consumption_store_locator_screen_shops_title_with_geo_on=0x7F1302DC;
  public static int consumption_store_locator_select_app_show_itinerary=0x7F1302DD;
  public static int consumption_store_locator_services_empty_list=0x7F1302DE;
  public static int consumption_store_locator_services_iOS=0x7F1302DF;
  public static int consumption_subscribe_confirmation_activation_date=0x7F1302E0;
  public static int consumption_subscribe_confirmation_from_billing_date=0x7F1302E1;
  public static int consumption_subscribe_confirmation_from_now=0x7F1302E2;
  public static int consumption_subscribe_confirmation_my_account=0x7F1302E3;
  /**
   * The consumption_time_unity_ fields also step by 2: h 0x2E4, mn 0x2E6, s 0x2E8. This is the
   * same pattern as the data units, so the odd values between them belong to no field in this
   * class.
   */
  public static int consumption_time_unity_h=0x7F1302E4;
  public static int consumption_time_unity_mn=0x7F1302E6;
  public static int consumption_time_unity_s=0x7F1302E8;
  /**
   * Opens the consumption_topup_ block, which runs consecutively from 0x2EA to 0x317. Its btn_
   * fields (back, done, got_it, hide_details, next, recharge, show_details) take 0x2EA to 0x2F0.
   */
  public static int consumption_topup_btn_back=0x7F1302EA;
  public static int consumption_topup_btn_done=0x7F1302EB;
  public static int consumption_topup_btn_got_it=0x7F1302EC;
  public static int consumption_topup_btn_hide_details=0x7F1302ED;
  public static int consumption_topup_btn_next=0x7F1302EE;
  public static int consumption_topup_btn_recharge=0x7F1302EF;
  public static int consumption_topup_btn_show_details=0x7F1302F0;
  public static int consumption_topup_bubble_help=0x7F1302F1;
  public static int consumption_topup_confirm_error_advice=0x7F1302F2;
  public static int consumption_topup_confirm_error_info=0x7F1302F3;
  public static int consumption_topup_confirm_error_title=0x7F1302F4;
  public static int consumption_topup_confirm_label_beneficiary=0x7F1302F5;
  public static int consumption_topup_confirm_label_recharge_method=0x7F1302F6;
  public static int consumption_topup_confirm_title=0x7F1302F7;
  public static int consumption_topup_error_request_btn=0x7F1302F8;
  public static int consumption_topup_error_request_default_message=0x7F1302F9;
  public static int consumption_topup_progress_bar_label_charging=0x7F1302FA;
  public static int consumption_topup_progress_bar_label_sending=0x7F1302FB;
  public static int consumption_topup_scan_btn=0x7F1302FC;
  public static int consumption_topup_scan_message=0x7F1302FD;
  public static int consumption_topup_scan_title=0x7F1302FE;
  public static int consumption_topup_scratch_card_camera_permission_warning=0x7F1302FF;
  public static int consumption_topup_scratch_card_confirm_recharge=0x7F130300;
  public static int consumption_topup_scratch_card_error=0x7F130301;
  public static int consumption_topup_scratch_card_number_hint=0x7F130302;
  public static int consumption_topup_scratch_card_search_keywords_description=0x7F130303;
  public static int consumption_topup_scratch_card_search_keywords_list=0x7F130304;
  public static int consumption_topup_scratch_card_send_message=0x7F130305;
  public static int consumption_topup_scratch_card_title=0x7F130306;
  public static int consumption_topup_scratch_card_validate_capture=0x7F130307;
  public static int consumption_topup_select_account_label_beneficiary=0x7F130308;
  public static int consumption_topup_select_account_label_my_account=0x7F130309;
  public static int consumption_topup_select_account_label_other_beneficiary=0x7F13030A;
  public static int consumption_topup_select_account_my_account_not_allowed_info=0x7F13030B;
  public static int consumption_topup_select_account_title=0x7F13030C;
  public static int consumption_topup_select_beneficiary_error_format_name=0x7F13030D;
  /**
   * consumption_topup_select_beneficiary_error_format_phone_number (0x30E) and
   * consumption_transfer_select_beneficiary_error_format_phone_number (0x318) differ only in topup
   * versus transfer. Confusing them points a caller at the other flow's entry.
   */
  public static int consumption_topup_select_beneficiary_error_format_phone_number=0x7F13030E;
  public static int consumption_topup_select_beneficiary_hint=0x7F13030F;
  public static int consumption_topup_select_beneficiary_title=0x7F130310;
  public static int consumption_topup_success_label_operation_date=0x7F130311;
  public static int consumption_topup_success_label_operation_date_iOS=0x7F130312;
  public static int consumption_topup_success_label_recharge_option_scratch_card=0x7F130313;
  public static int consumption_topup_success_label_recharge_status_success=0x7F130314;
  public static int consumption_topup_success_msg_send_sms=0x7F130315;
  public static int consumption_topup_success_recharge=0x7F130316;
  public static int consumption_topup_title=0x7F130317;
  public static int consumption_transfer_select_beneficiary_error_format_phone_number=0x7F130318;
  public static int consumption_unsubscribe_confirm_unsubscribe_btn=0x7F130319;
  /**
   * contact_SelectNumber_btn_cancel leads the contact_ group because the uppercase 'S' (83) sorts
   * ahead of the lowercase 'c' of contact_choose_number. It takes 0x31A, directly after
   * consumption_unsubscribe_confirm_unsubscribe_btn at 0x319.
   */
  public static int contact_SelectNumber_btn_cancel=0x7F13031A;
  public static int contact_choose_number=0x7F13031B;
  public static int contact_invalid_beneficiary_desc=0x7F13031C;
  public static int contact_invalid_beneficiary_title=0x7F13031D;
  public static int contact_permission_btn_notnow=0x7F13031E;
  public static int contact_permission_request=0x7F13031F;
  public static int contact_permission_request_setting=0x7F130320;
  public static int contact_permission_request_title=0x7F130321;
  public static int contact_search_invalid_beneficiary_hint=0x7F130322;
  public static int contact_search_no_result=0x7F130323;
  public static int contact_search_select=0x7F130324;
  public static int contact_search_select_beneficiary_hint=0x7F130325;
  /**
   * The credit_recharge_ block has 39 fields on the consecutive values 0x32A to 0x350; 0x350 -
   * 0x32A = 38, plus one. It splits into input_, internet_connection_alert_, payment_options_,
   * payment_result_ and select_amount_ runs, each contiguous because the names sort together.
   */
  public static int credit_recharge_input_amount_title=0x7F13032A;
  public static int credit_recharge_input_bonus_credit_info=0x7F13032B;
  public static int credit_recharge_input_button_change=0x7F13032C;
  public static int credit_recharge_input_button_continue=0x7F13032D;
  public static int credit_recharge_input_button_select=0x7F13032E;
  public static int credit_recharge_input_error_select_amount=0x7F13032F;
  public static int credit_recharge_input_mandatory_input=0x7F130330;
  public static int credit_recharge_input_number_input_placeholder=0x7F130331;
  public static int credit_recharge_input_number_input_title=0x7F130332;
  public static int credit_recharge_input_validation_error_empty=0x7F130333;
  public static int credit_recharge_input_validation_error_format=0x7F130334;
  public static int credit_recharge_input_validation_error_number=0x7F130335;
  public static int credit_recharge_input_validation_error_unknown=0x7F130336;
  public static int credit_recharge_internet_connection_alert_button_close=0x7F130337;
  public static int credit_recharge_internet_connection_alert_button_continue=0x7F130338;
  public static int credit_recharge_internet_connection_alert_message=0x7F130339;
  public static int credit_recharge_internet_connection_alert_title=0x7F13033A;
  public static int credit_recharge_payment_options_button_continue=0x7F13033B;
  public static int credit_recharge_payment_options_loading_error=0x7F13033C;
  /**
   * The six payment_options_option_ fields take 0x33D to 0x342 in alphabetical order of their
   * middle word. Adding a choice between two of them alphabetically would change the values of
   * those that follow in any regenerated listing, so callers should refer to the names and not to
   * the numbers.
   */
  public static int credit_recharge_payment_options_option_apple_pay=0x7F13033D;
  public static int credit_recharge_payment_options_option_card_pay=0x7F13033E;
  public static int credit_recharge_payment_options_option_google_pay=0x7F13033F;
  public static int credit_recharge_payment_options_option_slsp_pay=0x7F130340;
  public static int credit_recharge_payment_options_option_tatra_pay=0x7F130341;
  public static int credit_recharge_payment_options_option_vub_pay=0x7F130342;
  public static int credit_recharge_payment_options_recharge_for=0x7F130343;
  public static int credit_recharge_payment_options_select_payment_option=0x7F130344;
  public static int credit_recharge_payment_options_select_payment_option_error=0x7F130345;
  public static int credit_recharge_payment_options_title=0x7F130346;
  public static int credit_recharge_payment_result_button_back=0x7F130347;
  public static int credit_recharge_payment_result_button_retry=0x7F130348;
  public static int credit_recharge_payment_result_failure_message=0x7F130349;
  public static int credit_recharge_payment_result_failure_title=0x7F13034A;
  public static int credit_recharge_payment_result_success_message=0x7F13034B;
  public static int credit_recharge_payment_result_success_title=0x7F13034C;
  public static int credit_recharge_select_amount_button_cancel=0x7F13034D;
  public static int credit_recharge_select_amount_button_confirm=0x7F13034E;
  public static int credit_recharge_select_amount_button_done=0x7F13034F;
  public static int credit_recharge_select_amount_title=0x7F130350;
  public static int customwebview_generic_error=0x7F130351;
  public static int customwebview_loading=0x7F130352;
  public static int customwebview_permissions_allow_in_settings_manually=0x7F130353;
  public static int customwebview_permissions_button_ok=0x7F130354;
  public static int dashboard_sign_in=0x7F130356;
  /**
   * date_format (0x358) and date_time_format (0x359) are ints like the rest; the pattern text they
   * lead to is not held in this class, so the fields cannot be passed where a format string is
   * expected.
   */
  public static int date_format=0x7F130358;
  public static int date_time_format=0x7F130359;
  public static int debug_logger_title=0x7F13035A;
  public static int deep_link_loading=0x7F130364;
  /**
   * The value jumps from deep_link_loading at 0x364 to 0x41E here, a step of 186 (1054 - 868), one
   * of the widest in the listing.
   */
  public static int dimelo_messaging_item_name=0x7F13041E;
  public static int done=0x7F130420;
  /**
   * The error_ group starts at 0x4BC, 156 above done at 0x420. The value steps are larger around
   * error_implicit_need_mobile_connection to error_internal (0x4C4 to 0x4C5 is one, but
   * error_internal to error_loading_line_title is two).
   */
  public static int error_auth_too_many_lines=0x7F1304BC;
  public static int error_auth_too_many_lines_b2b=0x7F1304BD;
  /**
   * error_generic_ ends with an underscore and is a field in its own right. Because it is a prefix
   * of error_generic_webview, it sorts immediately before it, 0x4C0 then 0x4C1.
   */
  public static int error_generic_=0x7F1304C0;
  public static int error_generic_webview=0x7F1304C1;
  public static int error_icon_content_description=0x7F1304C2;
  public static int error_implicit_generic=0x7F1304C3;
  public static int error_implicit_need_mobile_connection=0x7F1304C4;
  public static int error_internal=0x7F1304C5;
  public static int error_loading_line_title=0x7F1304C7;
  public static int error_loading_sheets=0x7F1304C8;
  public static int error_network_webview=0x7F1304C9;
  public static int error_no_browser=0x7F1304CA;
  public static int error_no_connectivity=0x7F1304CB;
  public static int error_no_connectivity_desc=0x7F1304CC;
  public static int error_no_connectivity_settings_btn=0x7F1304CD;
  public static int error_no_network=0x7F1304CF;
  public static int error_no_network_title=0x7F1304D0;
  public static int error_unauthorized_user=0x7F1304D4;
  /**
   * fake_authentication (0x4E5) is followed by eight fake_authentication_ios_ fields on 0x4E6 to
   * 0x4ED. The base name sorts first because it is a prefix of the others.
   */
  public static int fake_authentication=0x7F1304E5;
  public static int fake_authentication_ios_error_popup_btn=0x7F1304E6;
  public static int fake_authentication_ios_error_popup_desc=0x7F1304E7;
  public static int fake_authentication_ios_error_popup_title=0x7F1304E8;
  public static int fake_authentication_ios_main_screen_email=0x7F1304E9;
  public static int fake_authentication_ios_main_screen_info=0x7F1304EA;
  public static int fake_authentication_ios_main_screen_password=0x7F1304EB;
  public static int fake_authentication_ios_main_screen_title=0x7F1304EC;
  public static int fake_authentication_ios_main_screen_validate_btn=0x7F1304ED;
  /**
   * The fav_bundle_ block has 38 fields on the consecutive values 0x4F1 to 0x516 and sits before
   * favnum_ because '_' (95) sorts before 'n' (110) at the fourth character. The long descriptive
   * suffixes are part of each identifier and must be written in full.
   */
  public static int fav_bundle_activation_selection_favourite_bundle=0x7F1304F1;
  public static int fav_bundle_activation_selection_not_set_replacement_close=0x7F1304F2;
  public static int fav_bundle_activation_selection_not_set_replacement_replace=0x7F1304F3;
  public static int fav_bundle_activation_selection_not_set_replacement_replace_favourite_bundle=0x7F1304F4;
  public static int fav_bundle_activation_selection_not_set_replacement_service_will_be_replaced=0x7F1304F5;
  public static int fav_bundle_activation_selection_quick_access_from_home_screen=0x7F1304F6;
  public static int fav_bundle_activation_success_proceed_to_the_home_screen=0x7F1304F7;
  public static int fav_bundle_activation_success_thank_you_your_data_has_been=0x7F1304F8;
  public static int fav_bundle_search_description=0x7F1304F9;
  public static int fav_bundle_search_keywords_list=0x7F1304FA;
  public static int fav_bundle_settings_multiline_favourite_bundles=0x7F1304FB;
  public static int fav_bundle_settings_side_menu_item_favourite_bundles=0x7F1304FC;
  public static int fav_bundle_settings_sn_selection_empty_add=0x7F1304FD;
  public static int fav_bundle_settings_sn_selection_empty_add_your_favourite_bundle_to_the=0x7F1304FE;
  public static int fav_bundle_settings_sn_selection_empty_favourite_bundle=0x7F1304FF;
  public static int fav_bundle_settings_sn_selection_empty_favourite_bundles=0x7F130500;
  public static int fav_bundle_settings_sn_selection_empty_show_favourite_bundles_on_the_home=0x7F130501;
  public static int fav_bundle_settings_sn_selection_list_empty_back_to_the_favourite_bundles=0x7F130502;
  public static int fav_bundle_settings_sn_selection_list_empty_back_to_the_main_screen=0x7F130503;
  public static int fav_bundle_settings_sn_selection_list_empty_we_are_sorry_no_services_are=0x7F130504;
  public static int fav_bundle_settings_sn_selection_list_error_back_to_the_favourite_bundles=0x7F130505;
  public static int fav_bundle_settings_sn_selection_list_error_back_to_the_main_screen=0x7F130506;
  public static int fav_bundle_settings_sn_selection_list_error_please_try_again_later=0x7F130507;
  public static int fav_bundle_settings_sn_selection_list_error_try_again=0x7F130508;
  public static int fav_bundle_settings_sn_selection_list_error_unexpected_error_occurred=0x7F130509;
  public static int fav_bundle_settings_sn_selection_list_favourite_bundles=0x7F13050A;
  public static int fav_bundle_settings_sn_selection_list_save=0x7F13050B;
  public static int fav_bundle_settings_sn_selection_set_remove_selected_services=0x7F13050C;
  public static int fav_bundle_widget_empty_state_add=0x7F13050D;
  public static int fav_bundle_widget_empty_state_favourite_bundle=0x7F13050E;
  public static int fav_bundle_widget_empty_state_get_quicker_access_to_a_service=0x7F13050F;
  public static int fav_bundle_widget_empty_state_settings=0x7F130510;
  public static int fav_bundle_widget_set_activate=0x7F130511;
  public static int fav_bundle_widget_set_unavailable_i_understand=0x7F130512;
  public static int fav_bundle_widget_set_unavailable_please_select_other_service=0x7F130513;
  public static int fav_bundle_widget_set_unavailable_the_service_is_not_available_anymore=0x7F130514;
  public static int fav_bundle_widget_suggestion_if_you_are_planing_to_use=0x7F130515;
  public static int fav_bundle_widget_suggestion_save_as_favourite=0x7F130516;
  /**
   * The favnum block (favnum_, favnumaction_, favnumadd_, favnumdelete_, favnumerrors_,
   * favnumlist_, favnummember_, favnummodify_ and favnumsearch_) has 77 fields from 0x518 to
   * 0x569, a span of 82 values. Its steps larger than one fall after favnumadd_failure_message
   * (0x528 to 0x52B), favnumadd_meforbidden_title (0x52D to 0x52F) and
   * favnumadd_number_description (0x530 to 0x533).
   */
  public static int favnum_redirect_category_name=0x7F130518;
  public static int favnum_subscribe_webview_title=0x7F130519;
  public static int favnumaction_select_change_a11y_btn=0x7F13051A;
  public static int favnumaction_select_change_btn=0x7F13051B;
  public static int favnumaction_select_changedesc=0x7F13051C;
  public static int favnumaction_select_delete_a11y_btn=0x7F13051D;
  public static int favnumaction_select_delete_btn=0x7F13051E;
  public static int favnumadd_confirmationpopup_a11y_button=0x7F13051F;
  public static int favnumadd_confirmationpopup_a11y_free_button=0x7F130520;
  public static int favnumadd_confirmationpopup_bartitle=0x7F130521;
  public static int favnumadd_confirmationpopup_button=0x7F130522;
  public static int favnumadd_confirmationpopup_subtitle=0x7F130523;
  public static int favnumadd_existingnumber_btn=0x7F130524;
  public static int favnumadd_existingnumber_desc=0x7F130525;
  public static int favnumadd_existingnumber_title=0x7F130526;
  public static int favnumadd_failure_btn=0x7F130527;
  public static int favnumadd_failure_message=0x7F130528;
  public static int favnumadd_meforbidden_btn=0x7F13052B;
  public static int favnumadd_meforbidden_desc=0x7F13052C;
  public static int favnumadd_meforbidden_title=0x7F13052D;
  public static int favnumadd_number_bartitle=0x7F13052F;
  public static int favnumadd_number_description=0x7F130530;
  public static int favnumadd_success_button=0x7F130533;
  public static int favnumadd_success_message=0x7F130534;
  public static int favnumadd_wrongnumber_btn=0x7F130535;
  public static int favnumadd_wrongnumber_desc=0x7F130536;
  public static int favnumadd_wrongnumber_title=0x7F130537;
  public static int favnumdelete_confirmationpopup_cancel_btn=0x7F130538;
  public static int favnumdelete_confirmationpopup_delete_btn=0x7F130539;
  public static int favnumdelete_confirmationpopup_desc=0x7F13053A;
  public static int favnumdelete_confirmationpopup_title=0x7F13053B;
  public static int favnumdelete_failure_button=0x7F13053C;
  public static int favnumdelete_failure_description=0x7F13053D;
  public static int favnumdelete_member_cancel_btn=0x7F13053E;
  public static int favnumdelete_member_desc=0x7F13053F;
  public static int favnumdelete_member_remove_btn=0x7F130540;
  public static int favnumdelete_member_title=0x7F130541;
  /**
   * favnumdelete_sucess_description is spelled as it stands; the reference has to match that
   * spelling exactly, and it sorts after favnumdelete_member_title because 's' follows 'm'.
   */
  public static int favnumdelete_sucess_description=0x7F130542;
  public static int favnumerrors_unknown_message=0x7F130543;
  public static int favnumlist_empty_activate_btn=0x7F130544;
  public static int favnumlist_empty_description=0x7F130545;
  public static int favnumlist_empty_subtitle=0x7F130546;
  public static int favnumlist_error_button=0x7F130547;
  public static int favnumlist_error_message=0x7F130548;
  public static int favnumlist_main_a11y_add=0x7F130549;
  public static int favnumlist_main_a11y_add_free=0x7F13054A;
  public static int favnumlist_main_a11y_full_desc=0x7F13054B;
  public static int favnumlist_main_a11y_list_desc=0x7F13054C;
  public static int favnumlist_main_a11y_more=0x7F13054D;
  public static int favnumlist_main_activation_status=0x7F13054E;
  public static int favnumlist_main_addnewnumber=0x7F13054F;
  public static int favnumlist_main_bartitle=0x7F130550;
  public static int favnumlist_main_deactivation_status=0x7F130551;
  public static int favnumlist_main_desc=0x7F130552;
  public static int favnumlist_main_masterlink=0x7F130553;
  public static int favnumlist_main_memberlink=0x7F130554;
  public static int favnumlist_main_more=0x7F130555;
  public static int favnumlist_main_paidlist=0x7F130556;
  public static int favnummember_delete_message=0x7F130557;
  public static int favnummember_details_a11y_button=0x7F130558;
  public static int favnummember_details_delete_btn=0x7F130559;
  public static int favnummember_details_master=0x7F13055A;
  public static int favnummember_details_me=0x7F13055B;
  public static int favnummember_details_member=0x7F13055C;
  public static int favnummember_failure_message=0x7F13055D;
  public static int favnummember_main_desc=0x7F13055E;
  public static int favnummodify_confirmationpopup_a11y_button=0x7F13055F;
  public static int favnummodify_confirmationpopup_bartitle=0x7F130560;
  public static int favnummodify_confirmationpopup_button=0x7F130561;
  public static int favnummodify_confirmationpopup_fees=0x7F130562;
  public static int favnummodify_confirmationpopup_newnumber=0x7F130563;
  public static int favnummodify_confirmationpopup_oldnumber=0x7F130564;
  public static int favnummodify_failure_message=0x7F130565;
  public static int favnummodify_main_bartitle=0x7F130566;
  public static int favnummodify_success_message=0x7F130567;
  public static int favnumsearch_keywords_description=0x7F130568;
  public static int favnumsearch_keywords_list=0x7F130569;
  /**
   * Names such as firebase_database_url, gcm_defaultSenderId, google_api_key and
   * google_storage_bucket hold nothing but int values here. For example, google_api_key is
   * 0x7F13059F (2131953055). Reading the field gives that number, not a key or address, and
   * gcm_defaultSenderId is the one name in this run that mixes camel case with underscores.
   */
  public static int firebase_database_url=0x7F13057A;
  public static int gcm_defaultSenderId=0x7F130593;
  public static int generic_cancel_button=0x7F130594;
  public static int generic_search_button=0x7F13059D;
  public static int google_api_key=0x7F13059F;
  public static int google_app_id=0x7F1305A0;
  public static int google_crash_reporting_api_key=0x7F1305A1;
  public static int google_storage_bucket=0x7F1305A2;
  /**
   * The in_app_feedback_ block has 58 fields on the consecutive values 0x5BC to 0x5F5. Within it,
   * report_problem_step1_ names sit together from 0x5D6 to 0x5E5, and
   * upload_files_screen_title_part1 to part3 take 0x5F0, 0x5F1 and 0x5F2 in digit order.
   */
  public static int in_app_feedback_crossroad_app_store_button=0x7F1305BC;
  public static int in_app_feedback_crossroad_feedback_button=0x7F1305BD;
  public static int in_app_feedback_crossroad_google_store_button=0x7F1305BE;
  public static int in_app_feedback_crossroad_message=0x7F1305BF;
  public static int in_app_feedback_menu_item=0x7F1305C0;
  public static int in_app_feedback_prompt_app_store_button=0x7F1305C1;
  public static int in_app_feedback_prompt_google_store_button=0x7F1305C2;
  public static int in_app_feedback_prompt_later_button=0x7F1305C3;
  public static int in_app_feedback_prompt_no_button=0x7F1305C4;
  public static int in_app_feedback_prompt_text=0x7F1305C5;
  public static int in_app_feedback_rating_screen_high_rating=0x7F1305C6;
  public static int in_app_feedback_rating_screen_low_rating=0x7F1305C7;
  public static int in_app_feedback_rating_screen_screen_title=0x7F1305C8;
  public static int in_app_feedback_rating_screen_step1_improve_title=0x7F1305C9;
  public static int in_app_feedback_rating_screen_step1_send_button=0x7F1305CA;
  public static int in_app_feedback_rating_to_google_store_rate_button=0x7F1305CB;
  public static int in_app_feedback_rating_to_store_description=0x7F1305CC;
  public static int in_app_feedback_rating_to_store_later_button=0x7F1305CD;
  public static int in_app_feedback_rating_to_store_rate_button=0x7F1305CE;
  public static int in_app_feedback_rating_to_store_title=0x7F1305CF;
  public static int in_app_feedback_report_problem_call_agent_button=0x7F1305D0;
  public static int in_app_feedback_report_problem_describe_problem_button=0x7F1305D1;
  public static int in_app_feedback_report_problem_fail_repeat_button=0x7F1305D2;
  public static int in_app_feedback_report_problem_fail_screen_title=0x7F1305D3;
  public static int in_app_feedback_report_problem_message=0x7F1305D4;
  public static int in_app_feedback_report_problem_message_title=0x7F1305D5;
  public static int in_app_feedback_report_problem_step1_desc_field_count=0x7F1305D6;
  public static int in_app_feedback_report_problem_step1_desc_problem_info=0x7F1305D7;
  public static int in_app_feedback_report_problem_step1_errors_missing_description=0x7F1305D8;
  public static int in_app_feedback_report_problem_step1_errors_one_option=0x7F1305D9;
  public static int in_app_feedback_report_problem_step1_option_app_clarity=0x7F1305DA;
  public static int in_app_feedback_report_problem_step1_option_consumption=0x7F1305DB;
  public static int in_app_feedback_report_problem_step1_option_invoices=0x7F1305DC;
  public static int in_app_feedback_report_problem_step1_option_login=0x7F1305DD;
  public static int in_app_feedback_report_problem_step1_option_other=0x7F1305DE;
  public static int in_app_feedback_report_problem_step1_problem_desc_field=0x7F1305DF;
  public static int in_app_feedback_report_problem_step1_screen_information=0x7F1305E0;
  public static int in_app_feedback_report_problem_step1_screen_title=0x7F1305E1;
  public static int in_app_feedback_report_problem_step1_send_button=0x7F1305E2;
  public static int in_app_feedback_report_problem_step1_upload_file_button=0x7F1305E3;
  public static int in_app_feedback_report_problem_step1_upload_file_information=0x7F1305E4;
  public static int in_app_feedback_report_problem_step1_upload_file_title=0x7F1305E5;
  public static int in_app_feedback_report_problem_thanks_screen_button=0x7F1305E6;
  public static int in_app_feedback_report_problem_thanks_screen_title=0x7F1305E7;
  public static int in_app_feedback_report_problem_upload_files_cancel_confirm_button=0x7F1305E8;
  public static int in_app_feedback_report_problem_upload_files_cancel_popup_cancel_button=0x7F1305E9;
  public static int in_app_feedback_report_problem_upload_files_cancel_popup_description=0x7F1305EA;
  public static int in_app_feedback_report_problem_upload_files_cancel_popup_title=0x7F1305EB;
  public static int in_app_feedback_report_problem_upload_files_errors_file_size_exceeded=0x7F1305EC;
  public static int in_app_feedback_report_problem_upload_files_errors_wrong_file_format=0x7F1305ED;
  public static int in_app_feedback_report_problem_upload_files_screen_button=0x7F1305EE;
  public static int in_app_feedback_report_problem_upload_files_screen_message=0x7F1305EF;
  public static int in_app_feedback_report_problem_upload_files_screen_title_part1=0x7F1305F0;
  public static int in_app_feedback_report_problem_upload_files_screen_title_part2=0x7F1305F1;
  public static int in_app_feedback_report_problem_upload_files_screen_title_part3=0x7F1305F2;
  public static int in_app_feedback_screenshot_close_button=0x7F1305F3;
  public static int in_app_feedback_screenshot_message=0x7F1305F4;
  public static int in_app_feedback_screenshot_report_button=0x7F1305F5;
  /**
   * in_app_update_forced_ (0x5F6 to 0x5F9) and in_app_update_recommended_ (0x5FA to 0x5FD) each
   * have four fields, parallel in meaning but separate in value. They are also distinct from the
   * versioning_force_ and versioning_propose_ fields near the end of the class.
   */
  public static int in_app_update_forced_dismiss=0x7F1305F6;
  public static int in_app_update_forced_the_application_is_outdated=0x7F1305F7;
  public static int in_app_update_forced_update=0x7F1305F8;
  public static int in_app_update_forced_update_current_application_version_is_not_supported=0x7F1305F9;
  public static int in_app_update_recommended_dismiss=0x7F1305FA;
  public static int in_app_update_recommended_new_update_is_available=0x7F1305FB;
  public static int in_app_update_recommended_update=0x7F1305FC;
  public static int in_app_update_recommended_update_the_application_to_get_new=0x7F1305FD;
  /**
   * The invoice_osk_ block has 84 fields on the consecutive values 0x603 to 0x656. Its sub-groups
   * (b2b_empty_, invoice_type_, paid_section_, payment_..., unpaid_section_, webviews_) each form
   * a consecutive run because they share a prefix.
   */
  public static int invoice_osk_b2b_empty_administrator_at_your_company_has_access=0x7F130603;
  public static int invoice_osk_b2b_empty_back_to_the_main_screen=0x7F130604;
  public static int invoice_osk_b2b_empty_joint_string_for_android=0x7F130605;
  public static int invoice_osk_b2b_empty_orange_business_applications=0x7F130606;
  public static int invoice_osk_b2b_empty_webview_orange_business_applications=0x7F130607;
  public static int invoice_osk_care_universe_widget_pay_all_invoices=0x7F130608;
  public static int invoice_osk_care_universe_widget_unpaid=0x7F130609;
  /**
   * The 17 invoice_osk_invoice_type_ fields run 0x60A to 0x61A. manual (0x613) and manual_FN
   * (0x614) are separate fields, and recurrent (0x618) and recurrent_mastersn (0x619) likewise. A
   * lookup that chooses among these types must match on the full suffix, because one type name can
   * be the start of another.
   */
  public static int invoice_osk_invoice_type_contractual_penalties=0x7F13060A;
  public static int invoice_osk_invoice_type_credit_note=0x7F13060B;
  public static int invoice_osk_invoice_type_credit_note_merchandise=0x7F13060C;
  public static int invoice_osk_invoice_type_debit_note=0x7F13060D;
  public static int invoice_osk_invoice_type_first=0x7F13060E;
  public static int invoice_osk_invoice_type_installment=0x7F13060F;
  public static int invoice_osk_invoice_type_invoice_internal=0x7F130610;
  public static int invoice_osk_invoice_type_invoice_reminder=0x7F130611;
  public static int invoice_osk_invoice_type_limitation_of_services=0x7F130612;
  public static int invoice_osk_invoice_type_manual=0x7F130613;
  public static int invoice_osk_invoice_type_manual_FN=0x7F130614;
  public static int invoice_osk_invoice_type_merchandise=0x7F130615;
  public static int invoice_osk_invoice_type_preliminary=0x7F130616;
  public static int invoice_osk_invoice_type_prepaid=0x7F130617;
  public static int invoice_osk_invoice_type_recurrent=0x7F130618;
  public static int invoice_osk_invoice_type_recurrent_mastersn=0x7F130619;
  public static int invoice_osk_invoice_type_termination_credit_note=0x7F13061A;
  public static int invoice_osk_mastersn_tag=0x7F13061B;
  public static int invoice_osk_paid_section_empty_paid=0x7F13061C;
  public static int invoice_osk_paid_section_empty_you_have_not_paid_any_invoices=0x7F13061D;
  public static int invoice_osk_paid_section_item_all_subtitle_suffix=0x7F13061E;
  public static int invoice_osk_paid_section_item_all_title=0x7F13061F;
  public static int invoice_osk_payment_failed_from_invoices_proceed_to_invoices_overview=0x7F130620;
  public static int invoice_osk_payment_failed_from_invoices_try_again=0x7F130621;
  public static int invoice_osk_payment_failed_from_widget_back_to_the_main_screen=0x7F130622;
  public static int invoice_osk_payment_invoice_osk_payment_failed_from_invoices_3=0x7F130623;
  public static int invoice_osk_payment_method_picker_bank_transfer=0x7F130624;
  public static int invoice_osk_payment_method_picker_choose_a_payment_method=0x7F130625;
  public static int invoice_osk_payment_method_picker_eplatby_vub=0x7F130626;
  public static int invoice_osk_payment_method_picker_error_select_a_payment_method_to_proceed=0x7F130627;
  public static int invoice_osk_payment_method_picker_invoice_no=0x7F130628;
  public static int invoice_osk_payment_method_picker_payment_card=0x7F130629;
  public static int invoice_osk_payment_method_picker_payment_card_apple_pay=0x7F13062A;
  public static int invoice_osk_payment_method_picker_payment_card_google_pay=0x7F13062B;
  public static int invoice_osk_payment_method_picker_payment_method=0x7F13062C;
  public static int invoice_osk_payment_method_picker_proceed_to_payment=0x7F13062D;
  public static int invoice_osk_payment_method_picker_sporopay=0x7F13062E;
  public static int invoice_osk_payment_method_picker_tatrapay=0x7F13062F;
  public static int invoice_osk_payment_status_failed_please_proceed_to_invoices_overview_and=0x7F130630;
  public static int invoice_osk_payment_status_failed_we_are_sorry_we_were_unable=0x7F130631;
  public static int invoice_osk_payment_successful_immediate_proceed_to_invoices_overview=0x7F130632;
  public static int invoice_osk_payment_successful_pending_long_thank_you_your_payment_is_going=0x7F130633;
  public static int invoice_osk_payment_successful_pending_short_thank_you_your_payment_is_going=0x7F130634;
  public static int invoice_osk_payment_webview_payment=0x7F130635;
  public static int invoice_osk_search_section_description=0x7F130636;
  public static int invoice_osk_search_section_keywords_list=0x7F130637;
  public static int invoice_osk_unpaid_section_billing_period=0x7F130638;
  public static int invoice_osk_unpaid_section_empty_error=0x7F130639;
  public static int invoice_osk_unpaid_section_empty_invoices=0x7F13063A;
  public static int invoice_osk_unpaid_section_empty_thank_you_you_have_paid_all=0x7F13063B;
  public static int invoice_osk_unpaid_section_empty_unpaid=0x7F13063C;
  public static int invoice_osk_unpaid_section_first_invoice_down_payment_for_a_device=0x7F13063D;
  public static int invoice_osk_unpaid_section_first_invoice_fee_for_period_from_activation_of=0x7F13063E;
  public static int invoice_osk_unpaid_section_first_invoice_is_invoice_higher_than_you_expected=0x7F13063F;
  public static int invoice_osk_unpaid_section_first_invoice_one_time_fees_for_activation_of=0x7F130640;
  public static int invoice_osk_unpaid_section_first_invoice_your_first_invoice_may_be_higher=0x7F130641;
  public static int invoice_osk_unpaid_section_invoice_osk_unpaid_section_first_invoice_5=0x7F130642;
  public static int invoice_osk_unpaid_section_item_all_title=0x7F130643;
  public static int invoice_osk_unpaid_section_overdue_invoice=0x7F130644;
  public static int invoice_osk_unpaid_section_pay=0x7F130645;
  public static int invoice_osk_unpaid_section_pay_all_invoices=0x7F130646;
  public static int invoice_osk_unpaid_section_payment_due=0x7F130647;
  public static int invoice_osk_unpaid_section_this_receivable_is_partially_paid_you=0x7F130648;
  public static int invoice_osk_unpaid_section_total_amount_due=0x7F130649;
  public static int invoice_osk_unpaid_section_unpaid=0x7F13064A;
  public static int invoice_osk_unpaid_section_view_pdf=0x7F13064B;
  public static int invoice_osk_webviews_digital_invoice_multiline_invoices=0x7F13064C;
  public static int invoice_osk_webviews_pdf_download=0x7F13064D;
  public static int invoice_osk_webviews_pdf_downloading=0x7F13064E;
  public static int invoice_osk_webviews_pdf_failed_to_download_the_pdf_document=0x7F13064F;
  public static int invoice_osk_webviews_pdf_invoice_in_pdf=0x7F130650;
  public static int invoice_osk_webviews_pdf_pdf_file_has_been_corrupted=0x7F130651;
  public static int invoice_osk_webviews_pdf_pdf_file_was_downloaded_successfully=0x7F130652;
  public static int invoice_osk_webviews_pdf_share=0x7F130653;
  public static int invoice_osk_webviews_pdf_share_the_invoice=0x7F130654;
  public static int invoice_osk_webviews_pdf_share_via=0x7F130655;
  public static int invoice_osk_webviews_pdf_unable_to_download_the_PDF_file=0x7F130656;
  /**
   * The four language_switch_suggestion_ fields take 0x695 to 0x698. The field with the long
   * myOrange_app_uses... suffix mixes cases inside the identifier and must be spelled exactly as
   * declared.
   */
  public static int language_switch_suggestion_keep_using=0x7F130695;
  public static int language_switch_suggestion_language_preferences=0x7F130696;
  public static int language_switch_suggestion_myOrange_app_uses_a_language_other=0x7F130697;
  public static int language_switch_suggestion_switch=0x7F130698;
  public static int launch_terms_and_conditions_title=0x7F130699;
  public static int loading=0x7F13069A;
  public static int loading_webview=0x7F13069B;
  public static int login_action_bar=0x7F1306A3;
  public static int login_loading=0x7F1306A4;
  public static int login_separator_no_account=0x7F1306A5;
  public static int login_separator_sign_in_with=0x7F1306A6;
  public static int login_visitor_button=0x7F1306A8;
  public static int maps_v2_key=0x7F1306F2;
  public static int messages_title=0x7F130710;
  public static int mng_num_endless_calls_list_btn_confirm=0x7F130712;
  public static int mng_num_endless_calls_list_desc1=0x7F130713;
  public static int mng_num_endless_calls_list_desc1_ios=0x7F130714;
  public static int mng_num_endless_calls_list_desc2=0x7F130715;
  public static int mng_num_endless_calls_list_desc3=0x7F130716;
  public static int mng_num_endless_calls_list_desc3_ios=0x7F130717;
  public static int mng_num_endless_calls_list_expired_benefit=0x7F130718;
  public static int mng_num_endless_calls_list_no_changes=0x7F130719;
  public static int mng_num_endless_calls_list_title=0x7F13071A;
  /**
   * mobile_connect (0x71B) and mobile_connect_hint (0x71E) are 3 apart although they sort next to
   * each other.
   */
  public static int mobile_connect=0x7F13071B;
  public static int mobile_connect_hint=0x7F13071E;
  public static int multiline_change_order_title=0x7F13075F;
  public static int multiline_select_line_manage=0x7F130760;
  public static int multiline_select_line_reorderaction=0x7F130761;
  public static int multiline_select_line_title=0x7F130762;
  public static int multiline_singleline_add=0x7F130763;
  public static int next=0x7F130767;
  /**
   * From here the table repeats the ace_*_menu_item_title pattern under three-letter prefixes
   * (obf_, obw_, ocd_, ocf_, oci_, ocm_, ogn_, ogw_, olr_, omd_, omg_, oml_, osl_, otn_, oxx_).
   * The same suffix gives a different value under each prefix: ace_faq_menu_item_title is 0x6E,
   * obf_ace_faq_menu_item_title 0x778, obw_ace_faq_menu_item_title 0x785. Swapping the prefix in
   * code switches to a different entry.
   */
  public static int obf_ace_Transfer_menu_item_title=0x7F130775;
  public static int obf_ace_applications_menu_item_title=0x7F130776;
  public static int obf_ace_contacts_menu_item_title=0x7F130777;
  public static int obf_ace_faq_menu_item_title=0x7F130778;
  public static int obf_ace_gooddeals_menu_item_title=0x7F130779;
  public static int obf_ace_internetservices_menu_item_title=0x7F13077A;
  public static int obf_ace_offers_menu_item_title=0x7F13077B;
  public static int obf_ace_orangemoney_menu_item_title=0x7F13077C;
  public static int obf_ace_services_menu_item_title=0x7F13077D;
  public static int obf_ace_store_menu_item_title=0x7F13077E;
  public static int obf_ace_webview1_menu_item_title=0x7F13077F;
  public static int obf_ace_webview2_menu_item_title=0x7F130780;
  public static int obw_ace_Transfer_menu_item_title=0x7F130781;
  public static int obw_ace_applications_menu_item_title=0x7F130782;
  public static int obw_ace_contacts_menu_item_title=0x7F130783;
  public static int obw_ace_devices_menu_item_title=0x7F130784;
  /**
   * Counting ace_faq_menu_item_title and its prefixed forms in the class gives 13 fields: the
   * plain ace_ one plus obf_, obw_, ocd_, ocf_, oci_, ocm_, ogn_, olr_, omg_, oml_, osl_ and oxx_.
   * Not every prefix has every suffix; ogw_, for instance, has only omoney, services and sos.
   */
  public static int obw_ace_faq_menu_item_title=0x7F130785;
  public static int obw_ace_favoritenumbers_menu_item_title=0x7F130786;
  public static int obw_ace_invoices_menu_item_title=0x7F130787;
  public static int obw_ace_loyalty_menu_item_title=0x7F130788;
  public static int obw_ace_offers_menu_item_title=0x7F130789;
  public static int obw_ace_services_menu_item_title=0x7F13078A;
  public static int obw_ace_store_menu_item_title=0x7F13078B;
  public static int ocd_ace_applications_menu_item_title=0x7F13078C;
  public static int ocd_ace_contacts_menu_item_title=0x7F13078D;
  public static int ocd_ace_devices_menu_item_title=0x7F13078E;
  public static int ocd_ace_emergencycredit_menu_item_title=0x7F13078F;
  public static int ocd_ace_emergencydata_menu_item_title=0x7F130790;
  public static int ocd_ace_faq_menu_item_title=0x7F130791;
  public static int ocd_ace_loyalty_menu_item_title=0x7F130792;
  public static int ocd_ace_offers_menu_item_title=0x7F130793;
  public static int ocf_ace_applications_menu_item_title=0x7F130794;
  public static int ocf_ace_contacts_menu_item_title=0x7F130795;
  public static int ocf_ace_devices_menu_item_title=0x7F130796;
  public static int ocf_ace_faq_menu_item_title=0x7F130797;
  public static int ocf_ace_orangemoney_menu_item_title=0x7F130798;
  public static int ocf_ace_other_recharge_menu_item_title=0x7F130799;
  public static int ocf_ace_services_menu_item_title=0x7F13079A;
  public static int oci_ace_applications_menu_item_title=0x7F13079B;
  public static int oci_ace_contacts_menu_item_title=0x7F13079C;
  public static int oci_ace_emergencycredit_menu_item_title=0x7F13079D;
  public static int oci_ace_emergencydata_menu_item_title=0x7F13079E;
  public static int oci_ace_faq_menu_item_title=0x7F13079F;
  public static int oci_ace_invoices_menu_item_title=0x7F1307A0;
  public static int oci_ace_store_menu_item_title=0x7F1307A1;
  public static int oci_ace_webview1_menu_item_title=0x7F1307A2;
  public static int oci_ace_webview2_menu_item_title=0x7F1307A3;
  public static int oci_ace_webview3_menu_item_title=0x7F1307A4;
  public static int oci_ace_webview4_menu_item_title=0x7F1307A5;
  public static int oci_ace_webview5_menu_item_title=0x7F1307A6;
  /**
   * oci_consumption_add_option (0x7A7) breaks the menu_item_title pattern of its neighbours. It is
   * a separate field from consumption_add_option at 0x197 and from consumption_plan_add_option at
   * 0x28B.
   */
  public static int oci_consumption_add_option=0x7F1307A7;
  public static int ocm_ace_applications_menu_item_title=0x7F1307A8;
  public static int ocm_ace_contacts_menu_item_title=0x7F1307A9;
  public static int ocm_ace_emergencycredit_menu_item_title=0x7F1307AA;
  public static int ocm_ace_faq_menu_item_title=0x7F1307AB;
  public static int ocm_ace_internetservices_menu_item_title=0x7F1307AC;
  public static int ocm_ace_invoices_menu_item_title=0x7F1307AD;
  public static int ocm_ace_loyalty_menu_item_title=0x7F1307AE;
  public static int ocm_ace_offers_menu_item_title=0x7F1307AF;
  public static int ocm_ace_promotions_menu_item_title=0x7F1307B0;
  public static int ocm_ace_services_menu_item_title=0x7F1307B1;
  public static int ocm_ace_tariffplans_menu_item_title=0x7F1307B2;
  public static int ocm_ace_webview1_menu_item_title=0x7F1307B3;
  public static int ocm_ace_webview2_menu_item_title=0x7F1307B4;
  public static int ocm_ace_webview3_menu_item_title=0x7F1307B5;
  public static int ocm_ace_webview4_menu_item_title=0x7F1307B6;
  public static int ocm_ace_webview5_menu_item_title=0x7F1307B7;
  public static int ogn_ace_contacts_menu_item_title=0x7F1307B8;
  public static int ogn_ace_devices_menu_item_title=0x7F1307B9;
  public static int ogn_ace_emergencydata_menu_item_title=0x7F1307BA;
  public static int ogn_ace_faq_menu_item_title=0x7F1307BB;
  public static int ogn_ace_invoices_menu_item_title=0x7F1307BC;
  public static int ogn_ace_offers_menu_item_title=0x7F1307BD;
  public static int ogn_ace_services_menu_item_title=0x7F1307BE;
  public static int ogw_ace_omoney_menu_item_title=0x7F1307BF;
  public static int ogw_ace_services_menu_item_title=0x7F1307C0;
  /**
   * ogw_ace_sos_menu_item_title is 0x7C1 and the next field, olr_ace_applications_menu_item_title,
   * is 0x7C3, a step of 2.
   */
  public static int ogw_ace_sos_menu_item_title=0x7F1307C1;
  public static int olr_ace_applications_menu_item_title=0x7F1307C3;
  public static int olr_ace_contacts_menu_item_title=0x7F1307C4;
  public static int olr_ace_faq_menu_item_title=0x7F1307C5;
  public static int olr_ace_orangemoney_menu_item_title=0x7F1307C6;
  public static int olr_ace_other_options_menu_item_title=0x7F1307C7;
  public static int olr_ace_services_menu_item_title=0x7F1307C8;
  public static int olr_ace_store_menu_item_title=0x7F1307C9;
  public static int omd_ace_accountdetails_menu_item_title=0x7F1307CA;
  /**
   * omd_eshop_menuitem and omd_game_menuitem end in menuitem, written as one word, unlike the
   * _menu_item_title names around them. A search for one suffix style will not find the other.
   */
  public static int omd_eshop_menuitem=0x7F1307CB;
  public static int omd_game_menuitem=0x7F1307CC;
  public static int omg_ace_applications_menu_item_title=0x7F1307CD;
  public static int omg_ace_bills_menu_item_title=0x7F1307CE;
  public static int omg_ace_contacts_menu_item_title=0x7F1307CF;
  public static int omg_ace_devices_menu_item_title=0x7F1307D0;
  public static int omg_ace_faq_menu_item_title=0x7F1307D1;
  public static int omg_ace_loyalty_menu_item_title=0x7F1307D2;
  public static int omg_ace_services_menu_item_title=0x7F1307D3;
  public static int omg_ace_store_menu_item_title=0x7F1307D4;
  public static int oml_ace_Transfer_menu_item_title=0x7F1307D5;
  public static int oml_ace_contacts_menu_item_title=0x7F1307D6;
  public static int oml_ace_devices_menu_item_title=0x7F1307D7;
  public static int oml_ace_faq_menu_item_title=0x7F1307D8;
  public static int oml_ace_offers_menu_item_title=0x7F1307D9;
  public static int oml_ace_orangemoney_menu_item_title=0x7F1307DA;
  public static int oml_ace_services_menu_item_title=0x7F1307DB;
  public static int oml_ace_webview1_menu_item_title=0x7F1307DC;
  public static int osl_ace_applications_menu_item_title=0x7F1307DD;
  public static int osl_ace_contacts_menu_item_title=0x7F1307DE;
  public static int osl_ace_faq_menu_item_title=0x7F1307DF;
  public static int osl_ace_offers_menu_item_title=0x7F1307E0;
  public static int osl_ace_orangemoney_menu_item_title=0x7F1307E1;
  public static int osl_ace_other_recharge_menu_item_title=0x7F1307E2;
  public static int osl_ace_services_menu_item_title=0x7F1307E3;
  public static int osl_ace_store_menu_item_title=0x7F1307E4;
  /**
   * Opens the otb_ block (0x7F5 to 0x834). It is separate from the uppercase TrustBadge_Otb...
   * fields at the top of the class, which sort there because of their capital initial. The block
   * has several steps larger than one, such as 0x7F8 to 0x7FC and 0x810 to 0x815.
   */
  public static int otb_app_data_improvement_program_desc=0x7F1307F5;
  public static int otb_app_data_improvement_program_title=0x7F1307F6;
  public static int otb_app_data_notifications_desc=0x7F1307F7;
  public static int otb_app_data_notifications_title=0x7F1307F8;
  public static int otb_data_button_explanation=0x7F1307FC;
  public static int otb_data_button_text=0x7F1307FD;
  public static int otb_data_no_other_permissions=0x7F1307FE;
  public static int otb_home_app_data_no_data=0x7F130800;
  public static int otb_home_app_data_no_granted=0x7F130801;
  public static int otb_home_app_data_title=0x7F130802;
  public static int otb_home_dynamic_and_link=0x7F130803;
  public static int otb_home_dynamic_comma_link=0x7F130804;
  public static int otb_home_dynamic_more=0x7F130805;
  public static int otb_home_dynamic_one_more=0x7F130806;
  public static int otb_home_header_subtitle=0x7F130807;
  public static int otb_home_header_title=0x7F130808;
  public static int otb_home_more_detail=0x7F130809;
  public static int otb_home_permission_no_data=0x7F13080A;
  public static int otb_home_permission_no_granted=0x7F13080B;
  public static int otb_home_permissions_title=0x7F13080C;
  public static int otb_home_subtitle=0x7F13080D;
  public static int otb_home_terms_content=0x7F13080E;
  public static int otb_home_terms_title=0x7F13080F;
  public static int otb_home_title=0x7F130810;
  /**
   * Permission title and description fields pair by stem, except for contacts:
   * otb_permission_contact_title (0x817) is singular and otb_permission_contacts_desc (0x818) is
   * plural. Code that builds a title and description pair must use these two names as they stand.
   */
  public static int otb_permission_camera_desc=0x7F130815;
  public static int otb_permission_camera_title=0x7F130816;
  public static int otb_permission_contact_title=0x7F130817;
  public static int otb_permission_contacts_desc=0x7F130818;
  public static int otb_permission_location_desc=0x7F130819;
  public static int otb_permission_location_title=0x7F13081A;
  public static int otb_permission_phone_desc=0x7F13081D;
  public static int otb_permission_phone_title=0x7F13081E;
  public static int otb_permission_photo_desc=0x7F13081F;
  public static int otb_permission_photo_title=0x7F130820;
  public static int otb_permission_sms_desc=0x7F130823;
  public static int otb_permission_sms_title=0x7F130824;
  public static int otb_permission_storage_desc=0x7F130825;
  public static int otb_permission_storage_title=0x7F130826;
  public static int otb_toggle_button_granted=0x7F130833;
  public static int otb_toggle_button_not_granted=0x7F130834;
  public static int otn_ace_contacts_menu_item_title=0x7F130835;
  public static int otn_ace_invoices_menu_item_title=0x7F130836;
  /**
   * otp_hint (0x837) sits alone between the otn_ and oxx_ groups, sorted there by its third
   * letter.
   */
  public static int otp_hint=0x7F130837;
  public static int oxx_ace_bots_menu_item_title=0x7F130839;
  public static int oxx_ace_contacts_menu_item_title=0x7F13083A;
  public static int oxx_ace_faq_menu_item_title=0x7F13083B;
  public static int oxx_ace_internetservices_menu_item_title=0x7F13083C;
  public static int oxx_ace_loyalty_menu_item_title=0x7F13083D;
  public static int oxx_ace_offers_menu_item_title=0x7F13083E;
  public static int oxx_ace_orangemoney_menu_item_title=0x7F13083F;
  public static int oxx_ace_services_menu_item_title=0x7F130840;
  public static int oxx_ace_store_menu_item_title=0x7F130841;
  public static int oxx_ace_transfer_menu_item_title=0x7F130842;
  /**
   * The seven permissionx_ fields take the consecutive values 0x859 to 0x85F, one per
   * permission-style suffix, in alphabetical order.
   */
  public static int permissionx_access_background_location=0x7F130859;
  public static int permissionx_body_sensor_background=0x7F13085A;
  public static int permissionx_manage_external_storage=0x7F13085B;
  public static int permissionx_post_notification=0x7F13085C;
  public static int permissionx_request_install_packages=0x7F13085D;
  public static int permissionx_system_alert_window=0x7F13085E;
  public static int permissionx_write_settings=0x7F13085F;
  public static int plan_tag_update_error_cannot_be_empty=0x7F130860;
  public static int plan_tag_update_failed=0x7F130861;
  public static int project_id=0x7F13086A;
  public static int prospect_advertising=0x7F13086B;
  public static int prospect_sign_in=0x7F13086C;
  public static int prospect_title=0x7F13086D;
  /**
   * The psp_ block has 74 fields between 0x86E and 0x8B8, a span of 75 values, with its one step
   * of 2 after psp_service_activation_added_number_not_valid_desc3 (0x897 to 0x899). Several names
   * end in _ios and others do not, each a distinct field.
   */
  public static int psp_activation_error_btn_home_page=0x7F13086E;
  public static int psp_activation_error_btn_repeat=0x7F13086F;
  public static int psp_activation_error_msg_desc=0x7F130870;
  public static int psp_activation_error_msg_title=0x7F130871;
  public static int psp_activation_error_msg_title_ios=0x7F130872;
  public static int psp_activation_flow_service_activation_success_screen_msg_desc=0x7F130873;
  public static int psp_activation_flow_service_activation_success_screen_msg_desc_ios=0x7F130874;
  public static int psp_activation_invalid_number_btn_close=0x7F130875;
  public static int psp_activation_invalid_number_msg_desc=0x7F130876;
  public static int psp_activation_invalid_number_msg_title=0x7F130877;
  public static int psp_contact_insert_btn_add_number=0x7F130878;
  public static int psp_contact_insert_errors_format_number=0x7F130879;
  public static int psp_contact_insert_errors_permissions_btn=0x7F13087A;
  public static int psp_contact_insert_errors_permissions_msg=0x7F13087B;
  public static int psp_contacts_access_msg_btn_continue=0x7F13087C;
  public static int psp_contacts_access_msg_btn_deny=0x7F13087D;
  public static int psp_contacts_access_msg_desc=0x7F13087E;
  public static int psp_contacts_access_msg_title=0x7F13087F;
  public static int psp_contacts_access_no_result_input_field=0x7F130880;
  public static int psp_contacts_access_no_result_msg_title=0x7F130881;
  public static int psp_contacts_access_no_result_msg_title_ios=0x7F130882;
  public static int psp_contacts_access_no_result_screen_title=0x7F130883;
  public static int psp_mng_num_change_delete_msg=0x7F130884;
  public static int psp_mng_num_delete_number_msg_btn_cancel=0x7F130885;
  public static int psp_mng_num_delete_number_msg_btn_delete=0x7F130886;
  public static int psp_mng_num_delete_number_msg_desc=0x7F130887;
  public static int psp_mng_num_delete_number_msg_title=0x7F130888;
  public static int psp_mng_num_not_possible_change_delete_btn_delete=0x7F130889;
  public static int psp_mng_num_not_possible_change_delete_msg=0x7F13088A;
  public static int psp_mng_num_not_possible_change_delete_msg_ios=0x7F13088B;
  public static int psp_mng_num_not_possible_change_delete_screen_title=0x7F13088C;
  public static int psp_not_eligible_msg=0x7F13088D;
  public static int psp_service_activated_tag=0x7F13088E;
  public static int psp_service_activation_added_number_btn_activate=0x7F13088F;
  public static int psp_service_activation_added_number_btn_activate_btn_home_screen=0x7F130890;
  public static int psp_service_activation_added_number_no_number_msg=0x7F130891;
  public static int psp_service_activation_added_number_not_eligible_desc1=0x7F130892;
  public static int psp_service_activation_added_number_not_eligible_desc2=0x7F130893;
  public static int psp_service_activation_added_number_not_eligible_desc3=0x7F130894;
  public static int psp_service_activation_added_number_not_valid_desc1=0x7F130895;
  public static int psp_service_activation_added_number_not_valid_desc2=0x7F130896;
  public static int psp_service_activation_added_number_not_valid_desc3=0x7F130897;
  public static int psp_service_activation_adding_member_confirmation_btn_cancel=0x7F130899;
  public static int psp_service_activation_adding_member_confirmation_btn_confirm=0x7F13089A;
  public static int psp_service_activation_adding_member_confirmation_msg_desc=0x7F13089B;
  public static int psp_service_activation_adding_member_confirmation_msg_title=0x7F13089C;
  public static int psp_service_activation_adding_number_input_field=0x7F13089D;
  public static int psp_service_activation_adding_number_title=0x7F13089E;
  public static int psp_service_activation_contact_access_btn_continue=0x7F13089F;
  public static int psp_service_activation_contact_access_btn_deny=0x7F1308A0;
  public static int psp_service_activation_contact_access_msg_desc=0x7F1308A1;
  public static int psp_service_activation_contact_access_msg_title=0x7F1308A2;
  public static int psp_service_activation_existing_number_btn_close=0x7F1308A3;
  public static int psp_service_activation_existing_number_msg_desc=0x7F1308A4;
  public static int psp_service_activation_existing_number_msg_title=0x7F1308A5;
  public static int psp_service_activation_main_screen_desc1=0x7F1308A6;
  public static int psp_service_activation_main_screen_desc1_ios=0x7F1308A7;
  public static int psp_service_activation_main_screen_desc2=0x7F1308A8;
  public static int psp_service_activation_main_screen_desc3=0x7F1308A9;
  public static int psp_service_activation_main_screen_desc3_ios=0x7F1308AA;
  public static int psp_service_activation_main_screen_inf_msg=0x7F1308AB;
  public static int psp_service_activation_main_screen_inf_msg_ios=0x7F1308AC;
  public static int psp_service_activation_main_screen_members=0x7F1308AD;
  public static int psp_service_activation_main_screen_name=0x7F1308AE;
  public static int psp_service_activation_main_screen_numb=0x7F1308AF;
  /**
   * psp_service_activation_main_screen_numb (0x8AF) is followed by numb1, numb2 and numb3 on 0x8B0
   * to 0x8B2. The unsuffixed name sorts first as the common prefix, and the digits follow in
   * order.
   */
  public static int psp_service_activation_main_screen_numb1=0x7F1308B0;
  public static int psp_service_activation_main_screen_numb2=0x7F1308B1;
  public static int psp_service_activation_main_screen_numb3=0x7F1308B2;
  public static int psp_service_activation_main_screen_title=0x7F1308B3;
  public static int psp_unexpeted_error_btn_fav_services=0x7F1308B4;
  public static int psp_unexpeted_error_btn_repeat=0x7F1308B5;
  public static int psp_unexpeted_error_msg_desc=0x7F1308B6;
  public static int psp_unexpeted_error_msg_title=0x7F1308B7;
  public static int psp_unexpeted_error_msg_title_ios=0x7F1308B8;
  public static int push_notifications_empty=0x7F1308BB;
  public static int push_notifications_open_deep_link=0x7F1308BC;
  public static int push_notifications_title=0x7F1308BD;
  public static int push_notifications_today=0x7F1308BE;
  public static int rate_mail_chooser_text=0x7F1308C1;
  public static int rate_mail_title=0x7F1308C2;
  public static int rate_no_mail_account_popup_desc=0x7F1308C3;
  public static int rate_no_mail_account_popup_later_btn=0x7F1308C4;
  public static int rate_no_mail_account_popup_send_feedback_btn=0x7F1308C5;
  public static int rate_no_mail_account_popup_title=0x7F1308C6;
  public static int rate_popup_description=0x7F1308C7;
  public static int rate_popup_no_button=0x7F1308C8;
  public static int rate_popup_rate_button=0x7F1308C9;
  public static int rate_screen_feedback_button=0x7F1308CA;
  public static int rate_screen_feedback_title=0x7F1308CB;
  public static int rate_screen_no_button=0x7F1308CC;
  /**
   * ratesearch_keywords_description and ratesearch_keywords_list sort under 'r', far from the
   * search_*_keywords_ fields that follow, because the name starts with rate rather than search.
   */
  public static int ratesearch_keywords_description=0x7F1308CD;
  public static int ratesearch_keywords_list=0x7F1308CE;
  public static int search_about_keywords_description=0x7F1308D3;
  public static int search_about_keywords_list=0x7F1308D4;
  public static int search_accessibility_content_description=0x7F1308D5;
  public static int search_balances_keywords_description=0x7F1308D8;
  public static int search_balances_keywords_list=0x7F1308D9;
  public static int search_focus_hint_title=0x7F1308DA;
  public static int search_focus_noresult_message=0x7F1308DB;
  public static int search_invoices_keywords_description=0x7F1308DE;
  public static int search_invoices_keywords_list=0x7F1308DF;
  public static int search_legal_keywords_description=0x7F1308E2;
  public static int search_legal_keywords_list=0x7F1308E3;
  public static int search_logout_keywords_description=0x7F1308E4;
  public static int search_logout_keywords_list=0x7F1308E5;
  public static int search_navigationtutorial_keywords_description=0x7F1308E7;
  public static int search_navigationtutorial_keywords_list=0x7F1308E8;
  public static int search_option_keywords_description=0x7F1308E9;
  public static int search_option_keywords_list=0x7F1308EA;
  public static int search_puk_keywords_description=0x7F1308ED;
  public static int search_puk_keywords_list=0x7F1308EE;
  /**
   * search_security_settings_description and search_security_settings_keywords_list do not use the
   * _keywords_description pairing of the other search_ fields. A lookup that builds names from the
   * usual pattern will not find the description here.
   */
  public static int search_security_settings_description=0x7F1308EF;
  public static int search_security_settings_keywords_list=0x7F1308F0;
  public static int search_security_setup_change_description=0x7F1308F1;
  public static int search_security_setup_change_keywords_list=0x7F1308F2;
  public static int search_settings_keywords_description=0x7F1308F3;
  public static int search_settings_keywords_list=0x7F1308F4;
  public static int search_share_keywords_description=0x7F1308F5;
  public static int search_share_keywords_list=0x7F1308F6;
  public static int search_sosdata_keywords_description=0x7F1308F7;
  public static int search_sosdata_keywords_list=0x7F1308F8;
  public static int search_spotlight_keywords_description=0x7F1308FB;
  public static int search_spotlight_keywords_list=0x7F1308FC;
  public static int search_storelocator_keywords_description=0x7F1308FD;
  public static int search_storelocator_keywords_list=0x7F1308FE;
  public static int search_support_keywords_description=0x7F1308FF;
  public static int search_support_keywords_list=0x7F130900;
  public static int search_thirdlibraries_keywords_description=0x7F130901;
  public static int search_thirdlibraries_keywords_list=0x7F130902;
  public static int search_trustbadges_keywords_description=0x7F130903;
  public static int search_trustbadges_keywords_list=0x7F130904;
  /**
   * The security_onboarding_ block has 63 fields on the consecutive values 0x909 to 0x947, and
   * security_settings_ continues straight on from 0x948. Android, iOS Face ID and Touch ID
   * variants of one message are separate fields, such as the three ..._you_will_not_have_to_enter
   * entries at 0x90F, 0x914 and 0x919.
   */
  public static int security_onboarding_biometrics_setup_android_fingerprint_enable=0x7F130909;
  public static int security_onboarding_biometrics_setup_android_fingerprint_enable_fingerprint_login=0x7F13090A;
  public static int security_onboarding_biometrics_setup_android_fingerprint_skip=0x7F13090B;
  public static int security_onboarding_biometrics_setup_android_fingerprint_system_place_your_finger=0x7F13090C;
  public static int security_onboarding_biometrics_setup_android_fingerprint_system_to_log_in_with_a_fingerprint=0x7F13090D;
  public static int security_onboarding_biometrics_setup_android_fingerprint_system_use_security_code=0x7F13090E;
  public static int security_onboarding_biometrics_setup_android_fingerprint_you_will_not_have_to_enter=0x7F13090F;
  public static int security_onboarding_biometrics_setup_ios_faceid_2_enable=0x7F130910;
  public static int security_onboarding_biometrics_setup_ios_faceid_enable_face_id_login=0x7F130911;
  public static int security_onboarding_biometrics_setup_ios_faceid_skip=0x7F130912;
  public static int security_onboarding_biometrics_setup_ios_faceid_system_to_log_in_with_face_recognition=0x7F130913;
  public static int security_onboarding_biometrics_setup_ios_faceid_you_will_not_have_to_enter=0x7F130914;
  public static int security_onboarding_biometrics_setup_ios_touchid_enable=0x7F130915;
  public static int security_onboarding_biometrics_setup_ios_touchid_enable_touch_id_login=0x7F130916;
  public static int security_onboarding_biometrics_setup_ios_touchid_skip=0x7F130917;
  public static int security_onboarding_biometrics_setup_ios_touchid_system_to_log_in_with_a_fingerprint=0x7F130918;
  public static int security_onboarding_biometrics_setup_ios_touchid_you_will_not_have_to_enter=0x7F130919;
  public static int security_onboarding_code_setup_step1_set_a_security_code=0x7F13091A;
  public static int security_onboarding_code_setup_step1_you_will_be_able_to_change=0x7F13091B;
  public static int security_onboarding_code_setup_step2_confirm_security_code=0x7F13091C;
  public static int security_onboarding_code_setup_step2_incorrect_confirm_security_code=0x7F13091D;
  public static int security_onboarding_code_setup_step2_incorrect_you_have_entered_an_incorrect_code=0x7F13091E;
  public static int security_onboarding_skipped_continue=0x7F13091F;
  public static int security_onboarding_skipped_secure=0x7F130920;
  public static int security_onboarding_skipped_you_can_change_it_later_in=0x7F130921;
  public static int security_onboarding_skipped_your_application_remains_unsecured=0x7F130922;
  public static int security_onboarding_success_code_faceid_continue=0x7F130923;
  public static int security_onboarding_success_code_faceid_facial_login=0x7F130924;
  public static int security_onboarding_success_code_faceid_for_faster_login_without_entering_the=0x7F130925;
  public static int security_onboarding_success_code_faceid_great_your_application_is_secured=0x7F130926;
  public static int security_onboarding_success_code_faceid_security_code=0x7F130927;
  public static int security_onboarding_success_code_faceid_you_will_use_it_to_log=0x7F130928;
  public static int security_onboarding_success_code_fingerprint_touchid_continue=0x7F130929;
  public static int security_onboarding_success_code_fingerprint_touchid_fingerprint_login=0x7F13092A;
  public static int security_onboarding_success_code_fingerprint_touchid_for_faster_login_without_entering_the=0x7F13092B;
  public static int security_onboarding_success_code_fingerprint_touchid_great_your_application_is_secured=0x7F13092C;
  public static int security_onboarding_success_code_fingerprint_touchid_security_code=0x7F13092D;
  public static int security_onboarding_success_code_fingerprint_touchid_you_will_use_it_to_log=0x7F13092E;
  public static int security_onboarding_success_code_only_continue=0x7F13092F;
  public static int security_onboarding_success_code_only_great_your_application_is_secured=0x7F130930;
  public static int security_onboarding_success_code_only_security_code=0x7F130931;
  public static int security_onboarding_success_code_only_you_will_use_it_to_log=0x7F130932;
  public static int security_onboarding_welcome_android_fingerprint_enable_fingerprint_login=0x7F130933;
  public static int security_onboarding_welcome_android_fingerprint_for_faster_login_without_entering_the=0x7F130934;
  public static int security_onboarding_welcome_android_fingerprint_secure_your_application=0x7F130935;
  public static int security_onboarding_welcome_android_fingerprint_set_a_security_code=0x7F130936;
  public static int security_onboarding_welcome_android_fingerprint_skip=0x7F130937;
  public static int security_onboarding_welcome_android_fingerprint_start=0x7F130938;
  public static int security_onboarding_welcome_android_fingerprint_you_will_use_it_to_log=0x7F130939;
  public static int security_onboarding_welcome_iOS_faceid_enable_face_id_login=0x7F13093A;
  public static int security_onboarding_welcome_iOS_faceid_for_faster_login_without_entering_the=0x7F13093B;
  public static int security_onboarding_welcome_iOS_faceid_secure_your_application=0x7F13093C;
  public static int security_onboarding_welcome_iOS_faceid_set_a_security_code=0x7F13093D;
  public static int security_onboarding_welcome_iOS_faceid_skip=0x7F13093E;
  public static int security_onboarding_welcome_iOS_faceid_start=0x7F13093F;
  public static int security_onboarding_welcome_iOS_faceid_you_will_use_it_to_log=0x7F130940;
  public static int security_onboarding_welcome_iOS_touchid_enable_touch_id_login=0x7F130941;
  public static int security_onboarding_welcome_iOS_touchid_for_faster_login_without_entering_the=0x7F130942;
  public static int security_onboarding_welcome_iOS_touchid_secure_your_application=0x7F130943;
  public static int security_onboarding_welcome_iOS_touchid_set_a_security_code=0x7F130944;
  public static int security_onboarding_welcome_iOS_touchid_skip=0x7F130945;
  public static int security_onboarding_welcome_iOS_touchid_start=0x7F130946;
  public static int security_onboarding_welcome_iOS_touchid_you_will_use_it_to_log=0x7F130947;
  /**
   * The security_settings_ block has 34 fields on the consecutive values 0x948 to 0x969.
   * options_android_ and options_ios_ each hold a parallel set (biometric_login,
   * immediate_application_lock, security_code, and so on) at different values.
   */
  public static int security_settings_code_change_new_code_1_code_change=0x7F130948;
  public static int security_settings_code_change_new_code_1_enter_new_security_code=0x7F130949;
  public static int security_settings_code_change_new_code_2_code_change=0x7F13094A;
  public static int security_settings_code_change_new_code_2_confirm_new_security_code=0x7F13094B;
  public static int security_settings_code_change_new_code_2_incorrect_code_change=0x7F13094C;
  public static int security_settings_code_change_new_code_2_incorrect_enter_new_security_code=0x7F13094D;
  public static int security_settings_code_change_new_code_2_incorrect_you_have_entered_an_incorrect_code=0x7F13094E;
  public static int security_settings_code_change_old_code_code_change=0x7F13094F;
  public static int security_settings_code_change_old_code_enter_current_security_code=0x7F130950;
  public static int security_settings_code_change_old_code_incorrect_code_change=0x7F130951;
  public static int security_settings_code_change_old_code_incorrect_enter_current_security_code=0x7F130952;
  public static int security_settings_code_change_old_code_incorrect_you_have_entered_an_incorrect_code=0x7F130953;
  public static int security_settings_code_change_success_great_your_code_has_been_changed=0x7F130954;
  public static int security_settings_code_change_success_perfect=0x7F130955;
  public static int security_settings_code_change_success_you_will_be_able_to_use=0x7F130956;
  public static int security_settings_feature_flag_disabled_security=0x7F130957;
  public static int security_settings_feature_flag_disabled_security_code_function_is_currently_deactivated=0x7F130958;
  public static int security_settings_menu_item_security=0x7F130959;
  public static int security_settings_menu_item_security_code_and_biometrics=0x7F13095A;
  public static int security_settings_options_android_application_will_be_locked_immediately_after=0x7F13095B;
  public static int security_settings_options_android_available_after_setting_the_security_code=0x7F13095C;
  public static int security_settings_options_android_biometric_login=0x7F13095D;
  public static int security_settings_options_android_immediate_application_lock=0x7F13095E;
  public static int security_settings_options_android_security=0x7F13095F;
  public static int security_settings_options_android_security_code=0x7F130960;
  public static int security_settings_options_android_security_code_change=0x7F130961;
  public static int security_settings_options_ios_additional_security=0x7F130962;
  public static int security_settings_options_ios_application_will_be_locked_immediately_after=0x7F130963;
  public static int security_settings_options_ios_available_after_setting_the_security_code=0x7F130964;
  public static int security_settings_options_ios_biometric_login=0x7F130965;
  public static int security_settings_options_ios_immediate_application_lock=0x7F130966;
  public static int security_settings_options_ios_security=0x7F130967;
  public static int security_settings_options_ios_security_code=0x7F130968;
  public static int security_settings_options_ios_security_code_change=0x7F130969;
  /**
   * security_unlock_ begins at 0x96B, two above security_settings_options_ios_security_code_change
   * at 0x969. The incorrect_1_2_, incorrect_3_4_, incorrect_after_timer_ and incorrect_timer_
   * groups follow in character order; the digits in 1_2 and 3_4 are part of the names and carry no
   * value of their own.
   */
  public static int security_unlock_empty_enter_security_code=0x7F13096B;
  public static int security_unlock_incorrect_1_2_enter_security_code=0x7F13096C;
  public static int security_unlock_incorrect_1_2_you_have_entered_an_incorrect_code=0x7F13096D;
  public static int security_unlock_incorrect_3_4_enter_security_code=0x7F13096E;
  public static int security_unlock_incorrect_3_4_you_have_entered_an_incorrect_code=0x7F13096F;
  public static int security_unlock_incorrect_after_timer_enter_security_code=0x7F130970;
  public static int security_unlock_incorrect_after_timer_if_your_problems_persist_please_contact=0x7F130971;
  public static int security_unlock_incorrect_after_timer_if_your_problems_persist_please_contact_underlined_redirect=0x7F130972;
  public static int security_unlock_incorrect_after_timer_you_have_entered_an_incorrect_code=0x7F130973;
  public static int security_unlock_incorrect_timer_please_wait=0x7F130974;
  public static int security_unlock_incorrect_timer_sec=0x7F130975;
  public static int security_unlock_incorrect_timer_you_can_try_again_after_the=0x7F130976;
  public static int settings_about_menu=0x7F13097A;
  public static int settings_about_menu_accessibility_statement=0x7F13097B;
  public static int settings_dev_apply_btn=0x7F13097C;
  public static int settings_dev_error_msg=0x7F13097D;
  public static int settings_dev_error_title=0x7F13097E;
  public static int settings_dev_hackmode_menu=0x7F13097F;
  public static int settings_dev_hackmode_menu_itemEnterNumber=0x7F130980;
  public static int settings_dev_hackmode_menu_itemSelectExistingNumber=0x7F130981;
  public static int settings_dev_navigation_tutorial_menu=0x7F130982;
  public static int settings_dev_navigation_tutorial_menu_hint=0x7F130983;
  public static int settings_dev_platformSelection_title=0x7F130984;
  public static int settings_dev_platform_menu=0x7F130985;
  public static int settings_dev_section_title=0x7F130986;
  public static int settings_language_back_btn=0x7F130987;
  /**
   * The eight settings_language_bottomsheet_ language fields take the consecutive values 0x988 to
   * 0x98F in alphabetical order, arabic first and slovakian last, with bottomsheet_title after
   * them at 0x990. A language list that follows a different order cannot index from the first
   * value.
   */
  public static int settings_language_bottomsheet_arabic=0x7F130988;
  public static int settings_language_bottomsheet_english=0x7F130989;
  public static int settings_language_bottomsheet_french=0x7F13098A;
  public static int settings_language_bottomsheet_malgasy=0x7F13098B;
  public static int settings_language_bottomsheet_portuguese=0x7F13098C;
  public static int settings_language_bottomsheet_romana=0x7F13098D;
  public static int settings_language_bottomsheet_russian=0x7F13098E;
  public static int settings_language_bottomsheet_slovakian=0x7F13098F;
  public static int settings_language_bottomsheet_title=0x7F130990;
  public static int settings_language_menu=0x7F130991;
  public static int settings_language_validate_btn=0x7F130992;
  public static int settings_logout_menu=0x7F130993;
  /**
   * settings_title is 0x995, two above settings_logout_menu at 0x993.
   */
  public static int settings_title=0x7F130995;
  public static int share_message_content=0x7F130996;
  public static int share_message_link=0x7F130997;
  public static int share_message_object=0x7F130998;
  public static int share_popup_title=0x7F130999;
  /**
   * The side_menu_ fields (0x99A to 0x99C) come before the sidemenu_ fields (0x99F, 0x9A0) because
   * at the fifth character '_' (95) sorts before 'm' (109). The two spellings are separate names,
   * and neither is an alias of the other.
   */
  public static int side_menu_main_share=0x7F13099A;
  public static int side_menu_settings=0x7F13099B;
  public static int side_menu_support=0x7F13099C;
  public static int sidemenu_main_feedback=0x7F13099F;
  public static int sidemenu_main_rate=0x7F1309A0;
  public static int support_chatbot_menu=0x7F1309A7;
  public static int support_title=0x7F1309A8;
  /**
   * title_activity_debug_logger (0x9AD) and debug_logger_title (0x35A) share their words in a
   * different order and are two independent fields.
   */
  public static int title_activity_debug_logger=0x7F1309AD;
  public static int trustbadge_terms_content=0x7F1309B0;
  public static int trustbadge_terms_help_content=0x7F1309B1;
  public static int trustbadge_terms_help_title=0x7F1309B2;
  public static int trustbadge_terms_privacy_policy_content=0x7F1309B3;
  public static int trustbadge_terms_privacy_policy_title=0x7F1309B4;
  public static int trustbadge_terms_title=0x7F1309B5;
  public static int trustbadge_terms_usage_content=0x7F1309B6;
  public static int trustbadge_terms_usage_title=0x7F1309B7;
  public static int try_again=0x7F1309B8;
  public static int tutorial_got_it=0x7F1309BA;
  public static int tutorial_skip=0x7F1309BC;
  public static int tutorial_tip_card_swipe=0x7F1309BD;
  public static int tutorial_tip_card_tap=0x7F1309BE;
  public static int tutorial_tip_multicard_switch=0x7F1309C0;
  public static int tutorial_tip_open_side_space=0x7F1309C1;
  public static int tutorial_tip_small_logo_tap_to_first_sheet=0x7F1309C2;
  public static int tutorial_tip_small_logo_tap_to_side_space=0x7F1309C3;
  public static int tutorial_tips=0x7F1309C4;
  /**
   * The versioning_ fields fall into end_of_life_ (0x9D0 to 0x9D2), force_ (0x9D3 to 0x9D5) and
   * propose_ (0x9D6 to 0x9DA) runs. force_desc and force_title come before force_update_btn
   * because 'd' and 't' sort before 'u'.
   */
  public static int versioning_end_of_life_desc=0x7F1309D0;
  public static int versioning_end_of_life_quit_btn=0x7F1309D1;
  public static int versioning_end_of_life_title=0x7F1309D2;
  public static int versioning_force_desc=0x7F1309D3;
  public static int versioning_force_title=0x7F1309D4;
  public static int versioning_force_update_btn=0x7F1309D5;
  public static int versioning_propose_continue_btn=0x7F1309D6;
  public static int versioning_propose_desc=0x7F1309D7;
  public static int versioning_propose_never_ask=0x7F1309D8;
  public static int versioning_propose_title=0x7F1309D9;
  public static int versioning_propose_update_btn=0x7F1309DA;
  public static int widget_care_data_widget_template_subtitle=0x7F1309DB;
  /**
   * Last field, at 0x7F1309DC, which is 2131951616 + 2524 = 2131954140 in decimal. That is still
   * below Integer.MAX_VALUE (2147483647), so the sign bit is clear and every value from the top of
   * the table to here reads as a positive int. widget_care_data_widget_template_title is a
   * different field from care_widget_template_title at 0x7F130158.
   */
  public static int widget_care_data_widget_template_title=0x7F1309DC;

  /**
   * The only constructor is private, so no code outside this class can create an instance, and
   * because the class is final no subclass can either. Its fields are reached only statically.
   */
  private R$string() {}
}
