/*
 * Holds integer identifiers for the views, layouts, text and images of the credit recharge
 * screens. They are grouped into four nested classes, so callers write a path such as
 * AppResources.string.credit_recharge_payment_options_title. Each class here has only a private
 * constructor, so none is ever instantiated and every value is reached statically by its field
 * name. No method reads or changes the values; the file is only a table that other code looks up.
 */
package com.orange.omnis.creditrecharge.ui;

/**
 * Utility class that holds reference to resources in this module.
 */

public final class AppResources {

    /**
     * The private constructor stops instances of the outer holder; only its nested classes carry
     * values.
     */
    private AppResources() {
    }

    /**
     * View identifiers: three fields, each named for the view it points to.
     */
    public static final class id {
        /**
         * Like the outer class, each nested holder keeps a private constructor, so it is used only
         * through its static fields.
         */
        private id() {
        }

        public static int logo_skeleton = 2131297532;
        public static int title_skeleton = 2131298245;
        public static int disc_shape = 2131296680;
    }

    /**
     * Layout identifiers for a single payment method item and for the whole list of payment
     * methods, both named as skeleton variants.
     */
    public static final class layout {
        private layout() {
        }

        public static int layout_in_app_credit_recharge_payment_method_item_skeleton = 2131493228;
        public static int layout_in_app_credit_recharge_payment_methods_skeleton = 2131493229;
    }

    /**
     * Text identifiers, mostly grouped by prefix into the input screen, the internet connection
     * alert, payment options, payment result and amount selection; two entries carry other
     * prefixes, ace_ and consumption_history_.
     */
    public static final class string {
        private string() {
        }

        public static int ace_other_recharge_menu_item_title = 2131951729;
        public static int consumption_history_detail_error_retry = 2131952150;
        public static int credit_recharge_input_amount_title = 2131952426;
        public static int credit_recharge_input_bonus_credit_info = 2131952427;
        public static int credit_recharge_input_button_change = 2131952428;
        public static int credit_recharge_input_button_continue = 2131952429;
        public static int credit_recharge_input_button_select = 2131952430;
        public static int credit_recharge_input_error_select_amount = 2131952431;
        public static int credit_recharge_input_mandatory_input = 2131952432;
        public static int credit_recharge_input_number_input_placeholder = 2131952433;
        public static int credit_recharge_input_number_input_title = 2131952434;
        public static int credit_recharge_input_validation_error_empty = 2131952435;
        public static int credit_recharge_input_validation_error_format = 2131952436;
        public static int credit_recharge_input_validation_error_number = 2131952437;
        public static int credit_recharge_input_validation_error_unknown = 2131952438;
        public static int credit_recharge_internet_connection_alert_button_close = 2131952439;
        public static int credit_recharge_internet_connection_alert_button_continue = 2131952440;
        public static int credit_recharge_internet_connection_alert_message = 2131952441;
        public static int credit_recharge_internet_connection_alert_title = 2131952442;
        public static int credit_recharge_payment_options_button_continue = 2131952443;
        public static int credit_recharge_payment_options_loading_error = 2131952444;
        /**
         * One label per payment option offered on the options screen, each field named for its
         * option.
         */
        public static int credit_recharge_payment_options_option_card_pay = 2131952446;
        public static int credit_recharge_payment_options_option_google_pay = 2131952447;
        public static int credit_recharge_payment_options_option_slsp_pay = 2131952448;
        public static int credit_recharge_payment_options_option_tatra_pay = 2131952449;
        public static int credit_recharge_payment_options_option_vub_pay = 2131952450;
        public static int credit_recharge_payment_options_recharge_for = 2131952451;
        public static int credit_recharge_payment_options_select_payment_option = 2131952452;
        public static int credit_recharge_payment_options_select_payment_option_error = 2131952453;
        public static int credit_recharge_payment_options_title = 2131952454;
        public static int credit_recharge_payment_result_button_back = 2131952455;
        public static int credit_recharge_payment_result_button_retry = 2131952456;
        public static int credit_recharge_payment_result_failure_message = 2131952457;
        public static int credit_recharge_payment_result_failure_title = 2131952458;
        public static int credit_recharge_payment_result_success_message = 2131952459;
        public static int credit_recharge_payment_result_success_title = 2131952460;
        public static int credit_recharge_select_amount_button_cancel = 2131952461;
        public static int credit_recharge_select_amount_button_confirm = 2131952462;
        public static int credit_recharge_select_amount_button_done = 2131952463;
        public static int credit_recharge_select_amount_title = 2131952464;
    }

    /**
     * Image identifiers: icons for the payment options, success and failure icons for the result
     * screen, and a top-up icon.
     */
    public static final class drawable {
        private drawable() {
        }

        public static int ic_cardpay = 2131231013;
        public static int ic_payment_success = 2131231145;
        public static int ic_payment_unsuccess = 2131231146;
        public static int ic_sporopay = 2131231185;
        public static int ic_tatrapay = 2131231201;
        public static int ic_top_up = 2131231207;
        public static int ic_vub = 2131231217;
    }

}
