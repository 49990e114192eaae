/*
 * Groups Android resource ids by resource type in the nested classes color, plurals and string,
 * following the nested layout of Android's generated R class. Callers reference an id as, for
 * example, InvoicesResourceIds.string.empty_string. Every constructor is private, so none of these
 * classes can be instantiated. The fields are public static int without final, so their values are
 * not copied into callers at compile time, and any code can reassign them at runtime, after which
 * every later reader sees the new value.
 */
package com.orange.omnis.chucknorris.library.invoices.common;

public final class InvoicesResourceIds {

    /**
     * The outer class only contains the nested id classes and has no members of its own.
     */
    private InvoicesResourceIds() { }

    /**
     * Color resource ids; Android resolves such an id to a color with Resources.getColor or
     * ContextCompat.getColor.
     */
    public static final class color {

        private color() { }

        /**
         * Each of the four values is an id to look up, not a color value itself, and no two are
         * equal.
         */
        public static int cotton_candy = 2131099792;
        public static int gold = 2131099917;
        public static int lavender = 2131099974;
        public static int picton_blue = 2131100700;
    }

    /**
     * Plural resource ids; Resources.getQuantityString(id, count) picks the grammatical form for
     * count, so a number has to be supplied at the call site, unlike for the string ids.
     */
    public static final class plurals {

        private plurals() { }

        /**
         * Values run consecutively from 2131820548 to 2131820553, one per field in the order
         * listed.
         */
        public static int invoice_osk_payment_failed_from_invoices_we_are_sorry_your_invoice_could = 2131820548;
        public static int invoice_osk_payment_successful_immediate_thank_you_your_invoice_has_been = 2131820549;
        public static int invoice_osk_unpaid_section_empty_days_until_end_of_billing_period = 2131820550;
        public static int invoice_plural = 2131820551;
        public static int invoices_a_total_of_invoices = 2131820552;
        public static int invoices_days_before_the_end_of_the_billing_period = 2131820553;
    }

    /**
     * String resource ids, resolved with Context.getString or Resources.getString; the values rise
     * in the order listed, and no two fields share one.
     */
    public static final class string {

        private string() { }

        /**
         * These three names start with capitals; Java field names are case-sensitive, so
         * references must match them exactly.
         */
        public static int Wording_Generation_Date = 2131951678;
        public static int Wording_Reference_Version = 2131951679;
        public static int Wording_Version = 2131951680;
        /**
         * Apart from empty_string and pattern_seconds, this is the only string id outside the
         * Wording_ and invoice_osk_ groups.
         */
        public static int consumption_store_locator_select_app_show_itinerary = 2131952349;
        public static int empty_string = 2131952825;
        public static int invoice_osk_b2b_empty_administrator_at_your_company_has_access = 2131953155;
        public static int invoice_osk_b2b_empty_back_to_the_main_screen = 2131953156;
        public static int invoice_osk_b2b_empty_joint_string_for_android = 2131953157;
        public static int invoice_osk_b2b_empty_orange_business_applications = 2131953158;
        public static int invoice_osk_b2b_empty_webview_orange_business_applications = 2131953159;
        public static int invoice_osk_care_universe_widget_pay_all_invoices = 2131953160;
        public static int invoice_osk_care_universe_widget_unpaid = 2131953161;
        /**
         * The invoice_osk_invoice_type_ ids run from 2131953162 to 2131953176, followed by
         * 2131953178 for termination_credit_note.
         */
        public static int invoice_osk_invoice_type_contractual_penalties = 2131953162;
        public static int invoice_osk_invoice_type_credit_note = 2131953163;
        public static int invoice_osk_invoice_type_credit_note_merchandise = 2131953164;
        public static int invoice_osk_invoice_type_debit_note = 2131953165;
        public static int invoice_osk_invoice_type_first = 2131953166;
        public static int invoice_osk_invoice_type_installment = 2131953167;
        public static int invoice_osk_invoice_type_invoice_internal = 2131953168;
        public static int invoice_osk_invoice_type_invoice_reminder = 2131953169;
        public static int invoice_osk_invoice_type_limitation_of_services = 2131953170;
        public static int invoice_osk_invoice_type_manual = 2131953171;
        /**
         * A separate id from invoice_osk_invoice_type_manual (2131953171), even though the two
         * names differ only by the _FN suffix.
         */
        public static int invoice_osk_invoice_type_manual_FN = 2131953172;
        public static int invoice_osk_invoice_type_merchandise = 2131953173;
        public static int invoice_osk_invoice_type_preliminary = 2131953174;
        public static int invoice_osk_invoice_type_prepaid = 2131953175;
        public static int invoice_osk_invoice_type_recurrent = 2131953176;
        public static int invoice_osk_invoice_type_termination_credit_note = 2131953178;
        public static int invoice_osk_mastersn_tag = 2131953179;
        public static int invoice_osk_paid_section_empty_paid = 2131953180;
        public static int invoice_osk_paid_section_empty_you_have_not_paid_any_invoices = 2131953181;
        public static int invoice_osk_paid_section_item_all_subtitle_suffix = 2131953182;
        public static int invoice_osk_paid_section_item_all_title = 2131953183;
        public static int invoice_osk_payment_failed_from_invoices_proceed_to_invoices_overview = 2131953184;
        public static int invoice_osk_payment_failed_from_invoices_try_again = 2131953185;
        public static int invoice_osk_payment_failed_from_widget_back_to_the_main_screen = 2131953186;
        /**
         * The payment method picker ids rise by one per name, from 2131953188 to 2131953199.
         */
        public static int invoice_osk_payment_method_picker_bank_transfer = 2131953188;
        public static int invoice_osk_payment_method_picker_choose_a_payment_method = 2131953189;
        public static int invoice_osk_payment_method_picker_eplatby_vub = 2131953190;
        public static int invoice_osk_payment_method_picker_error_select_a_payment_method_to_proceed = 2131953191;
        public static int invoice_osk_payment_method_picker_invoice_no = 2131953192;
        public static int invoice_osk_payment_method_picker_payment_card = 2131953193;
        /**
         * The apple_pay and google_pay variants each have their own id, distinct from the plain
         * payment_card id (2131953193).
         */
        public static int invoice_osk_payment_method_picker_payment_card_apple_pay = 2131953194;
        public static int invoice_osk_payment_method_picker_payment_card_google_pay = 2131953195;
        public static int invoice_osk_payment_method_picker_payment_method = 2131953196;
        public static int invoice_osk_payment_method_picker_proceed_to_payment = 2131953197;
        public static int invoice_osk_payment_method_picker_sporopay = 2131953198;
        public static int invoice_osk_payment_method_picker_tatrapay = 2131953199;
        public static int invoice_osk_payment_status_failed_please_proceed_to_invoices_overview_and = 2131953200;
        public static int invoice_osk_payment_status_failed_we_are_sorry_we_were_unable = 2131953201;
        public static int invoice_osk_payment_successful_immediate_proceed_to_invoices_overview = 2131953202;
        public static int invoice_osk_payment_successful_pending_long_thank_you_your_payment_is_going = 2131953203;
        public static int invoice_osk_payment_successful_pending_short_thank_you_your_payment_is_going = 2131953204;
        public static int invoice_osk_payment_webview_payment = 2131953205;
        public static int invoice_osk_search_section_description = 2131953206;
        public static int invoice_osk_search_section_keywords_list = 2131953207;
        public static int invoice_osk_unpaid_section_billing_period = 2131953208;
        public static int invoice_osk_unpaid_section_empty_error = 2131953209;
        public static int invoice_osk_unpaid_section_empty_invoices = 2131953210;
        public static int invoice_osk_unpaid_section_empty_thank_you_you_have_paid_all = 2131953211;
        public static int invoice_osk_unpaid_section_empty_unpaid = 2131953212;
        public static int invoice_osk_unpaid_section_first_invoice_down_payment_for_a_device = 2131953213;
        public static int invoice_osk_unpaid_section_first_invoice_fee_for_period_from_activation_of = 2131953214;
        public static int invoice_osk_unpaid_section_first_invoice_is_invoice_higher_than_you_expected = 2131953215;
        public static int invoice_osk_unpaid_section_first_invoice_one_time_fees_for_activation_of = 2131953216;
        public static int invoice_osk_unpaid_section_first_invoice_your_first_invoice_may_be_higher = 2131953217;
        public static int invoice_osk_unpaid_section_invoice_osk_unpaid_section_first_invoice_5 = 2131953218;
        public static int invoice_osk_unpaid_section_item_all_title = 2131953219;
        public static int invoice_osk_unpaid_section_overdue_invoice = 2131953220;
        public static int invoice_osk_unpaid_section_pay = 2131953221;
        public static int invoice_osk_unpaid_section_pay_all_invoices = 2131953222;
        public static int invoice_osk_unpaid_section_payment_due = 2131953223;
        public static int invoice_osk_unpaid_section_this_receivable_is_partially_paid_you = 2131953224;
        public static int invoice_osk_unpaid_section_total_amount_due = 2131953225;
        public static int invoice_osk_unpaid_section_unpaid = 2131953226;
        public static int invoice_osk_unpaid_section_view_pdf = 2131953227;
        /**
         * The webviews ids run consecutively from 2131953228 to 2131953238.
         */
        public static int invoice_osk_webviews_digital_invoice_multiline_invoices = 2131953228;
        public static int invoice_osk_webviews_pdf_download = 2131953229;
        public static int invoice_osk_webviews_pdf_downloading = 2131953230;
        public static int invoice_osk_webviews_pdf_failed_to_download_the_pdf_document = 2131953231;
        public static int invoice_osk_webviews_pdf_invoice_in_pdf = 2131953232;
        public static int invoice_osk_webviews_pdf_pdf_file_has_been_corrupted = 2131953233;
        public static int invoice_osk_webviews_pdf_pdf_file_was_downloaded_successfully = 2131953234;
        public static int invoice_osk_webviews_pdf_share = 2131953235;
        public static int invoice_osk_webviews_pdf_share_the_invoice = 2131953236;
        public static int invoice_osk_webviews_pdf_share_via = 2131953237;
        public static int invoice_osk_webviews_pdf_unable_to_download_the_PDF_file = 2131953238;
        /**
         * This is the highest value among the string ids.
         */
        public static int pattern_seconds = 2131953736;
    }
}
