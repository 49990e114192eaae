/*
 * Groups int values under two nested classes, drawable and string, so callers read them by name,
 * as in PrimaStarterPackUiResources.string.psp_not_eligible_msg, following the layout of an
 * Android resources class. The outer class has a private constructor, and so does each nested
 * class. So every field is reached statically and is shared by all callers. The fields are static
 * but not final, so they are not compile-time constants. Each read fetches the field's value at
 * run time; the compiler does not copy it into the caller.
 */
package com.orange.omnis.primastarterpack.ui;

/**
 * A class to mirror the android resources class.
 */
public final class PrimaStarterPackUiResources {
    /**
     * The private constructor keeps the outer class from being instantiated, so it serves only as
     * a namespace for the nested groups.
     */
    private PrimaStarterPackUiResources() {}

    /**
     * The lower-case class name copies the resources-class style, so a caller writes
     * drawable.ic_top_up just as it would against a resources class.
     */
    public static final class drawable {
        private drawable() {}

        /**
         * Values in this group rise in the same order as the names, from ic_bundle_error up to
         * ic_top_up, with gaps between them. A new entry needs a value distinct from the rest,
         * since nothing here checks for duplicates.
         */
        public static int ic_bundle_error = 2131230999;
        public static int ic_bundle_plus = 2131231000;
        public static int ic_chevron_right = 2131231025;
        public static int ic_empty_contacts = 2131231059;
        public static int ic_info_bundle = 2131231096;
        public static int ic_phone_star = 2131231152;
        public static int ic_prima_bundle = 2131231156;
        public static int ic_prima_starter_pack = 2131231157;
        public static int ic_result_error = 2131231162;
        public static int ic_result_success = 2131231163;
        public static int ic_top_up = 2131231207;
    }

    /**
     * The string group follows the same pattern as drawable, with a private constructor and one
     * static int field per name.
     */
    public static final class string {
        private string() {}

        /**
         * Because these fields are not final, they cannot serve as case labels in a switch
         * statement, so code that branches on one of them has to compare with == instead.
         */
        public static int consumption_menu_prima_starter_pack = 2131952191;
        /**
         * The nine mng_num_ entries take consecutive values from 2131953426 to 2131953434, one per
         * name in the listed order.
         */
        public static int mng_num_endless_calls_list_btn_confirm = 2131953426;
        public static int mng_num_endless_calls_list_desc1 = 2131953427;
        /**
         * Some names come in pairs where one copy ends in _ios, as with
         * mng_num_endless_calls_list_desc1 and its _ios partner. Each copy has its own value, so a
         * caller picks one by name.
         */
        public static int mng_num_endless_calls_list_desc1_ios = 2131953428;
        public static int mng_num_endless_calls_list_desc2 = 2131953429;
        public static int mng_num_endless_calls_list_desc3 = 2131953430;
        public static int mng_num_endless_calls_list_desc3_ios = 2131953431;
        public static int mng_num_endless_calls_list_expired_benefit = 2131953432;
        public static int mng_num_endless_calls_list_no_changes = 2131953433;
        public static int mng_num_endless_calls_list_title = 2131953434;
        /**
         * The psp_ entries form one consecutive run from 2131953774 to 2131953848, each value one
         * above the previous name's. For example, psp_activation_error_btn_repeat, the second, is
         * 2131953775.
         */
        public static int psp_activation_error_btn_home_page = 2131953774;
        public static int psp_activation_error_btn_repeat = 2131953775;
        public static int psp_activation_error_msg_desc = 2131953776;
        public static int psp_activation_error_msg_title = 2131953777;
        public static int psp_activation_error_msg_title_ios = 2131953778;
        public static int psp_activation_flow_service_activation_success_screen_msg_desc = 2131953779;
        public static int psp_activation_flow_service_activation_success_screen_msg_desc_ios = 2131953780;
        public static int psp_activation_invalid_number_btn_close = 2131953781;
        public static int psp_activation_invalid_number_msg_desc = 2131953782;
        public static int psp_activation_invalid_number_msg_title = 2131953783;
        public static int psp_contact_insert_btn_add_number = 2131953784;
        public static int psp_contact_insert_errors_format_number = 2131953785;
        public static int psp_contact_insert_errors_permissions_btn = 2131953786;
        public static int psp_contact_insert_errors_permissions_msg = 2131953787;
        public static int psp_contacts_access_msg_btn_continue = 2131953788;
        public static int psp_contacts_access_msg_btn_deny = 2131953789;
        public static int psp_contacts_access_msg_desc = 2131953790;
        public static int psp_contacts_access_msg_title = 2131953791;
        public static int psp_contacts_access_no_result_input_field = 2131953792;
        public static int psp_contacts_access_no_result_msg_title = 2131953793;
        public static int psp_contacts_access_no_result_msg_title_ios = 2131953794;
        public static int psp_contacts_access_no_result_screen_title = 2131953795;
        public static int psp_mng_num_change_delete_msg = 2131953796;
        public static int psp_mng_num_delete_number_msg_btn_cancel = 2131953797;
        public static int psp_mng_num_delete_number_msg_btn_delete = 2131953798;
        public static int psp_mng_num_delete_number_msg_desc = 2131953799;
        public static int psp_mng_num_delete_number_msg_title = 2131953800;
        public static int psp_mng_num_not_possible_change_delete_btn_delete = 2131953801;
        public static int psp_mng_num_not_possible_change_delete_msg = 2131953802;
        public static int psp_mng_num_not_possible_change_delete_msg_ios = 2131953803;
        public static int psp_mng_num_not_possible_change_delete_screen_title = 2131953804;
        public static int psp_not_eligible_msg = 2131953805;
        public static int psp_service_activated_tag = 2131953806;
        public static int psp_service_activation_added_number_btn_activate = 2131953807;
        public static int psp_service_activation_added_number_btn_activate_btn_home_screen = 2131953808;
        public static int psp_service_activation_added_number_no_number_msg = 2131953809;
        public static int psp_service_activation_added_number_not_eligible_desc1 = 2131953810;
        public static int psp_service_activation_added_number_not_eligible_desc2 = 2131953811;
        public static int psp_service_activation_added_number_not_eligible_desc3 = 2131953812;
        public static int psp_service_activation_added_number_not_valid_desc1 = 2131953813;
        public static int psp_service_activation_added_number_not_valid_desc2 = 2131953814;
        public static int psp_service_activation_added_number_not_valid_desc3 = 2131953815;
        public static int psp_service_activation_added_number_ongoing_activation = 2131953816;
        public static int psp_service_activation_adding_member_confirmation_btn_cancel = 2131953817;
        public static int psp_service_activation_adding_member_confirmation_btn_confirm = 2131953818;
        public static int psp_service_activation_adding_member_confirmation_msg_desc = 2131953819;
        public static int psp_service_activation_adding_member_confirmation_msg_title = 2131953820;
        public static int psp_service_activation_adding_number_input_field = 2131953821;
        public static int psp_service_activation_adding_number_title = 2131953822;
        public static int psp_service_activation_contact_access_btn_continue = 2131953823;
        public static int psp_service_activation_contact_access_btn_deny = 2131953824;
        public static int psp_service_activation_contact_access_msg_desc = 2131953825;
        public static int psp_service_activation_contact_access_msg_title = 2131953826;
        public static int psp_service_activation_existing_number_btn_close = 2131953827;
        public static int psp_service_activation_existing_number_msg_desc = 2131953828;
        public static int psp_service_activation_existing_number_msg_title = 2131953829;
        public static int psp_service_activation_main_screen_desc1 = 2131953830;
        public static int psp_service_activation_main_screen_desc1_ios = 2131953831;
        public static int psp_service_activation_main_screen_desc2 = 2131953832;
        public static int psp_service_activation_main_screen_desc3 = 2131953833;
        public static int psp_service_activation_main_screen_desc3_ios = 2131953834;
        public static int psp_service_activation_main_screen_inf_msg = 2131953835;
        public static int psp_service_activation_main_screen_inf_msg_ios = 2131953836;
        public static int psp_service_activation_main_screen_members = 2131953837;
        public static int psp_service_activation_main_screen_name = 2131953838;
        public static int psp_service_activation_main_screen_numb = 2131953839;
        public static int psp_service_activation_main_screen_numb1 = 2131953840;
        public static int psp_service_activation_main_screen_numb2 = 2131953841;
        public static int psp_service_activation_main_screen_numb3 = 2131953842;
        public static int psp_service_activation_main_screen_title = 2131953843;
        public static int psp_unexpeted_error_btn_fav_services = 2131953844;
        public static int psp_unexpeted_error_btn_repeat = 2131953845;
        public static int psp_unexpeted_error_msg_desc = 2131953846;
        public static int psp_unexpeted_error_msg_title = 2131953847;
        public static int psp_unexpeted_error_msg_title_ios = 2131953848;
        /**
         * The three Wording_ entries come last, although their values are lower than every other
         * value in this group, so only the runs above are ordered by value, not the group as a
         * whole.
         */
        public static int Wording_Generation_Date = 2131951678;
        public static int Wording_Reference_Version = 2131951679;
        public static int Wording_Version = 2131951680;
    }
}
