package com.orange.lockscreen;

/**
 * Resource ids of the lockscreen module.
 */
public final class R {

    private R() {
    }

    public static final class color {

        private color() {
        }

        public static int referenceColor = 2131100727;

        public static int textColor = 2131100805;

        public static int themedColor = 2131100813;

        public static int themedReferenceColor = 2131100814;

        public static int valueColor = 2131100819;

        public static int valueColor2 = 2131100820;
    }

    public static final class drawable {

        private drawable() {
        }

        public static int ic_backspace = 2131230994;

        public static int ic_checkmark = 2131231022;

        public static int ic_lock_ = 2131231115;

        public static int ic_shield = 2131231175;

        public static int img_setup_success = 2131231295;

        public static int img_unsecure = 2131231296;

        public static int img_welcome = 2131231297;
    }

    public static final class string {

        private string() {
        }

        public static int Wording_Generation_Date = 2131951678;

        public static int Wording_Reference_Version = 2131951679;

        public static int Wording_Version = 2131951680;

        public static int empty_string = 2131952825;

        public static int pattern_seconds = 2131953736;

        public static int search_security_settings_description = 2131953903;

        public static int search_security_settings_keywords_list = 2131953904;

        public static int search_security_setup_change_description = 2131953905;

        public static int search_security_setup_change_keywords_list = 2131953906;

        public static int security_onboarding_biometrics_setup_android_fingerprint_enable = 2131953929;

        public static int security_onboarding_biometrics_setup_android_fingerprint_enable_fingerprint_login = 2131953930;

        public static int security_onboarding_biometrics_setup_android_fingerprint_skip = 2131953931;

        public static int security_onboarding_biometrics_setup_android_fingerprint_system_place_your_finger = 2131953932;

        public static int security_onboarding_biometrics_setup_android_fingerprint_system_to_log_in_with_a_fingerprint = 2131953933;

        public static int security_onboarding_biometrics_setup_android_fingerprint_system_use_security_code = 2131953934;

        public static int security_onboarding_biometrics_setup_android_fingerprint_you_will_not_have_to_enter = 2131953935;

        public static int security_onboarding_biometrics_setup_ios_faceid_2_enable = 2131953936;

        public static int security_onboarding_biometrics_setup_ios_faceid_enable_face_id_login = 2131953937;

        public static int security_onboarding_biometrics_setup_ios_faceid_skip = 2131953938;

        public static int security_onboarding_biometrics_setup_ios_faceid_system_to_log_in_with_face_recognition = 2131953939;

        public static int security_onboarding_biometrics_setup_ios_faceid_you_will_not_have_to_enter = 2131953940;

        public static int security_onboarding_biometrics_setup_ios_touchid_enable = 2131953941;

        public static int security_onboarding_biometrics_setup_ios_touchid_enable_touch_id_login = 2131953942;

        public static int security_onboarding_biometrics_setup_ios_touchid_skip = 2131953943;

        public static int security_onboarding_biometrics_setup_ios_touchid_system_to_log_in_with_a_fingerprint = 2131953944;

        public static int security_onboarding_biometrics_setup_ios_touchid_you_will_not_have_to_enter = 2131953945;

        public static int security_onboarding_code_setup_step1_set_a_security_code = 2131953946;

        public static int security_onboarding_code_setup_step1_you_will_be_able_to_change = 2131953947;

        public static int security_onboarding_code_setup_step2_confirm_security_code = 2131953948;

        public static int security_onboarding_code_setup_step2_incorrect_confirm_security_code = 2131953949;

        public static int security_onboarding_code_setup_step2_incorrect_you_have_entered_an_incorrect_code = 2131953950;

        public static int security_onboarding_skipped_continue = 2131953951;

        public static int security_onboarding_skipped_secure = 2131953952;

        public static int security_onboarding_skipped_you_can_change_it_later_in = 2131953953;

        public static int security_onboarding_skipped_your_application_remains_unsecured = 2131953954;

        public static int security_onboarding_success_code_faceid_continue = 2131953955;

        public static int security_onboarding_success_code_faceid_facial_login = 2131953956;

        public static int security_onboarding_success_code_faceid_for_faster_login_without_entering_the = 2131953957;

        public static int security_onboarding_success_code_faceid_great_your_application_is_secured = 2131953958;

        public static int security_onboarding_success_code_faceid_security_code = 2131953959;

        public static int security_onboarding_success_code_faceid_you_will_use_it_to_log = 2131953960;

        public static int security_onboarding_success_code_fingerprint_touchid_continue = 2131953961;

        public static int security_onboarding_success_code_fingerprint_touchid_fingerprint_login = 2131953962;

        public static int security_onboarding_success_code_fingerprint_touchid_for_faster_login_without_entering_the = 2131953963;

        public static int security_onboarding_success_code_fingerprint_touchid_great_your_application_is_secured = 2131953964;

        public static int security_onboarding_success_code_fingerprint_touchid_security_code = 2131953965;

        public static int security_onboarding_success_code_fingerprint_touchid_you_will_use_it_to_log = 2131953966;

        public static int security_onboarding_success_code_only_continue = 2131953967;

        public static int security_onboarding_success_code_only_great_your_application_is_secured = 2131953968;

        public static int security_onboarding_success_code_only_security_code = 2131953969;

        public static int security_onboarding_success_code_only_you_will_use_it_to_log = 2131953970;

        public static int security_onboarding_welcome_android_fingerprint_enable_fingerprint_login = 2131953971;

        public static int security_onboarding_welcome_android_fingerprint_for_faster_login_without_entering_the = 2131953972;

        public static int security_onboarding_welcome_android_fingerprint_secure_your_application = 2131953973;

        public static int security_onboarding_welcome_android_fingerprint_set_a_security_code = 2131953974;

        public static int security_onboarding_welcome_android_fingerprint_skip = 2131953975;

        public static int security_onboarding_welcome_android_fingerprint_start = 2131953976;

        public static int security_onboarding_welcome_android_fingerprint_you_will_use_it_to_log = 2131953977;

        public static int security_onboarding_welcome_iOS_faceid_enable_face_id_login = 2131953978;

        public static int security_onboarding_welcome_iOS_faceid_for_faster_login_without_entering_the = 2131953979;

        public static int security_onboarding_welcome_iOS_faceid_secure_your_application = 2131953980;

        public static int security_onboarding_welcome_iOS_faceid_set_a_security_code = 2131953981;

        public static int security_onboarding_welcome_iOS_faceid_skip = 2131953982;

        public static int security_onboarding_welcome_iOS_faceid_start = 2131953983;

        public static int security_onboarding_welcome_iOS_faceid_you_will_use_it_to_log = 2131953984;

        public static int security_onboarding_welcome_iOS_touchid_enable_touch_id_login = 2131953985;

        public static int security_onboarding_welcome_iOS_touchid_for_faster_login_without_entering_the = 2131953986;

        public static int security_onboarding_welcome_iOS_touchid_secure_your_application = 2131953987;

        public static int security_onboarding_welcome_iOS_touchid_set_a_security_code = 2131953988;

        public static int security_onboarding_welcome_iOS_touchid_skip = 2131953989;

        public static int security_onboarding_welcome_iOS_touchid_start = 2131953990;

        public static int security_onboarding_welcome_iOS_touchid_you_will_use_it_to_log = 2131953991;

        public static int security_settings_code_change_new_code_1_code_change = 2131953992;

        public static int security_settings_code_change_new_code_1_enter_new_security_code = 2131953993;

        public static int security_settings_code_change_new_code_2_code_change = 2131953994;

        public static int security_settings_code_change_new_code_2_confirm_new_security_code = 2131953995;

        public static int security_settings_code_change_new_code_2_incorrect_code_change = 2131953996;

        public static int security_settings_code_change_new_code_2_incorrect_enter_new_security_code = 2131953997;

        public static int security_settings_code_change_new_code_2_incorrect_you_have_entered_an_incorrect_code = 2131953998;

        public static int security_settings_code_change_old_code_code_change = 2131953999;

        public static int security_settings_code_change_old_code_enter_current_security_code = 2131954000;

        public static int security_settings_code_change_old_code_incorrect_code_change = 2131954001;

        public static int security_settings_code_change_old_code_incorrect_enter_current_security_code = 2131954002;

        public static int security_settings_code_change_old_code_incorrect_you_have_entered_an_incorrect_code = 2131954003;

        public static int security_settings_code_change_success_great_your_code_has_been_changed = 2131954004;

        public static int security_settings_code_change_success_perfect = 2131954005;

        public static int security_settings_code_change_success_you_will_be_able_to_use = 2131954006;

        public static int security_settings_feature_flag_disabled_security = 2131954007;

        public static int security_settings_feature_flag_disabled_security_code_function_is_currently_deactivated = 2131954008;

        public static int security_settings_menu_item_security = 2131954009;

        public static int security_settings_menu_item_security_code_and_biometrics = 2131954010;

        public static int security_settings_options_android_application_will_be_locked_immediately_after = 2131954011;

        public static int security_settings_options_android_available_after_setting_the_security_code = 2131954012;

        public static int security_settings_options_android_biometric_login = 2131954013;

        public static int security_settings_options_android_immediate_application_lock = 2131954014;

        public static int security_settings_options_android_security = 2131954015;

        public static int security_settings_options_android_security_code = 2131954016;

        public static int security_settings_options_android_security_code_change = 2131954017;

        public static int security_settings_options_ios_additional_security = 2131954018;

        public static int security_settings_options_ios_application_will_be_locked_immediately_after = 2131954019;

        public static int security_settings_options_ios_available_after_setting_the_security_code = 2131954020;

        public static int security_settings_options_ios_biometric_login = 2131954021;

        public static int security_settings_options_ios_immediate_application_lock = 2131954022;

        public static int security_settings_options_ios_security = 2131954023;

        public static int security_settings_options_ios_security_code = 2131954024;

        public static int security_settings_options_ios_security_code_change = 2131954025;

        public static int security_unlock_contact_us = 2131954026;

        public static int security_unlock_empty_enter_security_code = 2131954027;

        public static int security_unlock_incorrect_1_2_enter_security_code = 2131954028;

        public static int security_unlock_incorrect_1_2_you_have_entered_an_incorrect_code = 2131954029;

        public static int security_unlock_incorrect_3_4_enter_security_code = 2131954030;

        public static int security_unlock_incorrect_3_4_you_have_entered_an_incorrect_code = 2131954031;

        public static int security_unlock_incorrect_after_timer_enter_security_code = 2131954032;

        public static int security_unlock_incorrect_after_timer_if_your_problems_persist_please_contact = 2131954033;

        public static int security_unlock_incorrect_after_timer_if_your_problems_persist_please_contact_underlined_redirect = 2131954034;

        public static int security_unlock_incorrect_after_timer_you_have_entered_an_incorrect_code = 2131954035;

        public static int security_unlock_incorrect_timer_please_wait = 2131954036;

        public static int security_unlock_incorrect_timer_sec = 2131954037;

        public static int security_unlock_incorrect_timer_you_can_try_again_after_the = 2131954038;
    }
}
