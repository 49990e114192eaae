/*
 * Exposes the invoices library's resources as typed moko-resources handles: four colors, six
 * plurals and 88 strings, each built from the id of the same name in InvoicesResourceIds. MR
 * splits them into three nested objects, colors, plurals and strings, and each one creates its
 * fields in declaration order, starting with its own ResourcePlatformDetails, the first time it is
 * used. Callers either read one handle as a field, such as
 * MR.strings.invoice_osk_unpaid_section_pay, or take a whole group through that object's values(),
 * which returns a new list in the order of its arrayOf arguments. The three objects share no
 * state, and the only order needed is the one the language already enforces: an object's fields
 * exist before any of its members can be read.
 */
package com.orange.omnis.chucknorris.library.invoices

import dev.icerock.moko.resources.ColorResource
import dev.icerock.moko.resources.ResourcePlatformDetails
import dev.icerock.moko.resources.PluralsResource
import dev.icerock.moko.resources.StringResource

import com.orange.omnis.chucknorris.library.invoices.common.InvoicesResourceIds

/**
 * MR itself holds only contentHash. Nested Kotlin objects compile to separate classes, so touching
 * MR.strings initializes neither MR.colors nor MR.plurals, and the reverse is also true.
 */
object MR {

    /**
     * Private to MR, so nothing outside this object can read it, and the nested resource objects
     * are built independently of it.
     */
    private val contentHash: String = "77e177d99c0f0219008e160b86379a78"

    /**
     * Each color is held as an ColorResource built from the color id of the same name. The
     * type stays ColorResource throughout, and values() is declared with that element type, so
     * a color of any other type will not fit the list.
     */
    object colors {
        /**
         * Each of the three nested objects creates its own ResourcePlatformDetails when that object is
         * first initialized. The instances are not shared between colors, plurals and strings.
         */
        val __platformDetails: ResourcePlatformDetails = ResourcePlatformDetails()

        /**
         * Index 0 of colors.values(). The val is built once, on first access to colors, so every
         * later read and every values() call returns this same instance.
         */
        val picton_blue: ColorResource = ColorResource(InvoicesResourceIds.color.picton_blue)

        /**
         * Index 1 of colors.values(). It reads InvoicesResourceIds.color, so an id missing there
         * is a compile error on this line, not a failure at run time.
         */
        val cotton_candy: ColorResource = ColorResource(InvoicesResourceIds.color.cotton_candy)

        /**
         * Index 2 of colors.values(). Reordering these four vals does not change the order
         * values() returns, because that order comes only from the arrayOf arguments.
         */
        val lavender: ColorResource = ColorResource(InvoicesResourceIds.color.lavender)

        /**
         * Index 3, the last color. A fifth color needs a new val here and also a new argument in
         * values(); otherwise values() keeps returning only these four.
         */
        val gold: ColorResource = ColorResource(InvoicesResourceIds.color.gold)

        fun values(): List<ColorResource> =
            arrayOf(picton_blue, cotton_candy, lavender, gold).toList()
    }

    /**
     * Plural resources are kept apart from plain strings because they are wrapped in
     * PluralsResource instead of StringResource. An id moved between the two groups must change
     * both its wrapper type and the InvoicesResourceIds category it is read from.
     */
    object plurals {
        /**
         * This is a separate ResourcePlatformDetails instance from the one in colors and the one in
         * strings. It is created when plurals is first touched.
         */
        val __platformDetails: ResourcePlatformDetails = ResourcePlatformDetails()

        /**
         * Each PluralsResource takes the id of the same name from InvoicesResourceIds.plurals. The
         * val name and the id name are kept identical, which lets a search for either one find
         * both.
         */
        val invoices_a_total_of_invoices: PluralsResource =
            PluralsResource(InvoicesResourceIds.plurals.invoices_a_total_of_invoices)

        /**
         * Index 1 of plurals.values(). It reads from InvoicesResourceIds.plurals, so a string id
         * of a similar name in InvoicesResourceIds.string is a different resource and cannot take
         * its place.
         */
        val invoices_days_before_the_end_of_the_billing_period: PluralsResource =
            PluralsResource(InvoicesResourceIds.plurals.invoices_days_before_the_end_of_the_billing_period)

        /**
         * Index 2 of plurals.values(). Nothing in this file depends on the _plural suffix; the val
         * is a PluralsResource only because it sits in this object and is wrapped as one.
         */
        val invoice_plural: PluralsResource =
            PluralsResource(InvoicesResourceIds.plurals.invoice_plural)

        /**
         * Index 3. Because it is a plural, it is left out of strings.values(), even though strings
         * holds many other entries with the same invoice_osk_unpaid_section_ prefix. Code that
         * collects every entry with that prefix must therefore search both groups.
         */
        val invoice_osk_unpaid_section_empty_days_until_end_of_billing_period: PluralsResource =
            PluralsResource(InvoicesResourceIds.plurals.invoice_osk_unpaid_section_empty_days_until_end_of_billing_period)

        /**
         * Index 4. The other invoice_osk_payment_successful_immediate_ entry is a StringResource
         * in strings at index 47, so that screen's texts are split across the two objects.
         */
        val invoice_osk_payment_successful_immediate_thank_you_your_invoice_has_been: PluralsResource =
            PluralsResource(InvoicesResourceIds.plurals.invoice_osk_payment_successful_immediate_thank_you_your_invoice_has_been)

        /**
         * Index 5, the last plural. Its siblings with the
         * invoice_osk_payment_failed_from_invoices_ prefix are StringResource entries in strings,
         * at indices 30 and 31.
         */
        val invoice_osk_payment_failed_from_invoices_we_are_sorry_your_invoice_could: PluralsResource =
            PluralsResource(InvoicesResourceIds.plurals.invoice_osk_payment_failed_from_invoices_we_are_sorry_your_invoice_could)

        /**
         * Lists all six plurals in declaration order, from index 0 (invoices_a_total_of_invoices)
         * to index 5. Each call allocates a new array and list, but the elements are the instances
         * built once at initialization. A caller may keep or compare the list without affecting
         * later calls.
         */
        fun values(): List<PluralsResource> =
            arrayOf(invoices_a_total_of_invoices, invoices_days_before_the_end_of_the_billing_period, invoice_plural, invoice_osk_unpaid_section_empty_days_until_end_of_billing_period, invoice_osk_payment_successful_immediate_thank_you_your_invoice_has_been, invoice_osk_payment_failed_from_invoices_we_are_sorry_your_invoice_could).toList()
    }

    /**
     * Holds 88 StringResource fields, each built from InvoicesResourceIds.string under the same
     * name. All of them are created together, in declaration order after __platformDetails, the
     * first time any member of strings is used. Reading one string therefore builds every handle.
     */
    object strings {
        /**
         * This is a separate ResourcePlatformDetails instance, created when strings is first touched. It
         * is not included in values(), which lists only StringResource entries.
         */
        val __platformDetails: ResourcePlatformDetails = ResourcePlatformDetails()

        /**
         * Index 0 of strings.values(). The three Wording_ entries keep their capitalized names.
         * Renaming the val alone would still compile, but it would break the rule that each val
         * here matches its id's name.
         */
        val Wording_Version: StringResource =
            StringResource(InvoicesResourceIds.string.Wording_Version)

        val Wording_Reference_Version: StringResource =
            StringResource(InvoicesResourceIds.string.Wording_Reference_Version)

        /**
         * Index 2, the last of the three Wording_ entries. The invoice_osk_ entries start at index
         * 3.
         */
        val Wording_Generation_Date: StringResource =
            StringResource(InvoicesResourceIds.string.Wording_Generation_Date)

        /**
         * First of five invoice_osk_b2b_empty_ entries, at indices 3 to 7. These five stay next to
         * each other both here and in values().
         */
        val invoice_osk_b2b_empty_administrator_at_your_company_has_access: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_b2b_empty_administrator_at_your_company_has_access)

        val invoice_osk_b2b_empty_back_to_the_main_screen: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_b2b_empty_back_to_the_main_screen)

        val invoice_osk_b2b_empty_joint_string_for_android: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_b2b_empty_joint_string_for_android)

        val invoice_osk_b2b_empty_orange_business_applications: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_b2b_empty_orange_business_applications)

        val invoice_osk_b2b_empty_webview_orange_business_applications: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_b2b_empty_webview_orange_business_applications)

        /**
         * The two invoice_osk_care_universe_widget_ entries take indices 8 and 9.
         */
        val invoice_osk_care_universe_widget_pay_all_invoices: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_care_universe_widget_pay_all_invoices)

        val invoice_osk_care_universe_widget_unpaid: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_care_universe_widget_unpaid)

        /**
         * First of 16 invoice_osk_invoice_type_ entries, at indices 10 to 25 and ending with
         * termination_credit_note. Code that maps a type to a label by position in values()
         * depends on this block staying in place.
         */
        val invoice_osk_invoice_type_contractual_penalties: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_invoice_type_contractual_penalties)

        val invoice_osk_invoice_type_credit_note: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_invoice_type_credit_note)

        val invoice_osk_invoice_type_credit_note_merchandise: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_invoice_type_credit_note_merchandise)

        val invoice_osk_invoice_type_debit_note: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_invoice_type_debit_note)

        val invoice_osk_invoice_type_first: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_invoice_type_first)

        val invoice_osk_invoice_type_installment: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_invoice_type_installment)

        val invoice_osk_invoice_type_invoice_internal: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_invoice_type_invoice_internal)

        val invoice_osk_invoice_type_invoice_reminder: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_invoice_type_invoice_reminder)

        val invoice_osk_invoice_type_limitation_of_services: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_invoice_type_limitation_of_services)

        val invoice_osk_invoice_type_manual: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_invoice_type_manual)

        val invoice_osk_invoice_type_manual_FN: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_invoice_type_manual_FN)

        val invoice_osk_invoice_type_merchandise: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_invoice_type_merchandise)

        val invoice_osk_invoice_type_preliminary: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_invoice_type_preliminary)

        val invoice_osk_invoice_type_prepaid: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_invoice_type_prepaid)

        val invoice_osk_invoice_type_recurrent: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_invoice_type_recurrent)

        val invoice_osk_invoice_type_termination_credit_note: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_invoice_type_termination_credit_note)

        /**
         * Starts the four invoice_osk_paid_section_ entries, at indices 26 to 29. The unpaid
         * section's entries come much later, from index 53.
         */
        val invoice_osk_paid_section_empty_paid: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_paid_section_empty_paid)

        val invoice_osk_paid_section_empty_you_have_not_paid_any_invoices: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_paid_section_empty_you_have_not_paid_any_invoices)

        val invoice_osk_paid_section_item_all_title: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_paid_section_item_all_title)

        val invoice_osk_paid_section_item_all_subtitle_suffix: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_paid_section_item_all_subtitle_suffix)

        /**
         * Indices 30 to 32 hold the payment_failed entries. The first two are from_invoices and
         * the third, at index 32, is from_widget.
         */
        val invoice_osk_payment_failed_from_invoices_proceed_to_invoices_overview: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_payment_failed_from_invoices_proceed_to_invoices_overview)

        val invoice_osk_payment_failed_from_invoices_try_again: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_payment_failed_from_invoices_try_again)

        val invoice_osk_payment_failed_from_widget_back_to_the_main_screen: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_payment_failed_from_widget_back_to_the_main_screen)

        /**
         * First of 12 invoice_osk_payment_method_picker_ entries, at indices 33 to 44. The error
         * entry comes last in the block, at index 44, after the method names.
         */
        val invoice_osk_payment_method_picker_bank_transfer: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_payment_method_picker_bank_transfer)

        val invoice_osk_payment_method_picker_choose_a_payment_method: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_payment_method_picker_choose_a_payment_method)

        val invoice_osk_payment_method_picker_eplatby_vub: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_payment_method_picker_eplatby_vub)

        val invoice_osk_payment_method_picker_invoice_no: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_payment_method_picker_invoice_no)

        val invoice_osk_payment_method_picker_payment_card: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_payment_method_picker_payment_card)

        val invoice_osk_payment_method_picker_payment_card_google_pay: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_payment_method_picker_payment_card_google_pay)

        val invoice_osk_payment_method_picker_payment_card_apple_pay: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_payment_method_picker_payment_card_apple_pay)

        val invoice_osk_payment_method_picker_payment_method: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_payment_method_picker_payment_method)

        val invoice_osk_payment_method_picker_proceed_to_payment: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_payment_method_picker_proceed_to_payment)

        val invoice_osk_payment_method_picker_sporopay: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_payment_method_picker_sporopay)

        val invoice_osk_payment_method_picker_tatrapay: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_payment_method_picker_tatrapay)

        val invoice_osk_payment_method_picker_error_select_a_payment_method_to_proceed: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_payment_method_picker_error_select_a_payment_method_to_proceed)

        /**
         * The two invoice_osk_payment_status_failed_ entries sit at indices 45 and 46.
         */
        val invoice_osk_payment_status_failed_please_proceed_to_invoices_overview_and: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_payment_status_failed_please_proceed_to_invoices_overview_and)

        val invoice_osk_payment_status_failed_we_are_sorry_we_were_unable: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_payment_status_failed_we_are_sorry_we_were_unable)

        /**
         * Indices 47 to 49 hold the payment_successful entries: one immediate, then pending_long
         * and pending_short. Their plural sibling is in plurals at index 4.
         */
        val invoice_osk_payment_successful_immediate_proceed_to_invoices_overview: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_payment_successful_immediate_proceed_to_invoices_overview)

        val invoice_osk_payment_successful_pending_long_thank_you_your_payment_is_going: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_payment_successful_pending_long_thank_you_your_payment_is_going)

        val invoice_osk_payment_successful_pending_short_thank_you_your_payment_is_going: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_payment_successful_pending_short_thank_you_your_payment_is_going)

        /**
         * Index 50, a single webview entry placed between the payment and search blocks.
         */
        val invoice_osk_payment_webview_payment: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_payment_webview_payment)

        /**
         * The two invoice_osk_search_section_ entries sit at indices 51 and 52.
         */
        val invoice_osk_search_section_description: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_search_section_description)

        val invoice_osk_search_section_keywords_list: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_search_section_keywords_list)

        /**
         * First of 14 invoice_osk_unpaid_section_ entries, at indices 53 to 66. The block ends
         * with the four empty_ entries, and the first_invoice entries follow after index 67.
         */
        val invoice_osk_unpaid_section_billing_period: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_unpaid_section_billing_period)

        val invoice_osk_unpaid_section_overdue_invoice: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_unpaid_section_overdue_invoice)

        val invoice_osk_unpaid_section_pay: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_unpaid_section_pay)

        val invoice_osk_unpaid_section_pay_all_invoices: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_unpaid_section_pay_all_invoices)

        val invoice_osk_unpaid_section_payment_due: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_unpaid_section_payment_due)

        val invoice_osk_unpaid_section_this_receivable_is_partially_paid_you: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_unpaid_section_this_receivable_is_partially_paid_you)

        val invoice_osk_unpaid_section_item_all_title: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_unpaid_section_item_all_title)

        val invoice_osk_unpaid_section_total_amount_due: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_unpaid_section_total_amount_due)

        val invoice_osk_unpaid_section_unpaid: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_unpaid_section_unpaid)

        val invoice_osk_unpaid_section_view_pdf: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_unpaid_section_view_pdf)

        val invoice_osk_unpaid_section_empty_error: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_unpaid_section_empty_error)

        val invoice_osk_unpaid_section_empty_invoices: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_unpaid_section_empty_invoices)

        val invoice_osk_unpaid_section_empty_thank_you_you_have_paid_all: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_unpaid_section_empty_thank_you_you_have_paid_all)

        val invoice_osk_unpaid_section_empty_unpaid: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_unpaid_section_empty_unpaid)

        /**
         * Index 67, which separates the unpaid block from the first_invoice entries. It keeps the
         * same position in values().
         */
        val invoice_osk_mastersn_tag: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_mastersn_tag)

        /**
         * First of five invoice_osk_unpaid_section_first_invoice_ entries, at indices 68 to 72.
         */
        val invoice_osk_unpaid_section_first_invoice_down_payment_for_a_device: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_unpaid_section_first_invoice_down_payment_for_a_device)

        val invoice_osk_unpaid_section_first_invoice_fee_for_period_from_activation_of: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_unpaid_section_first_invoice_fee_for_period_from_activation_of)

        val invoice_osk_unpaid_section_first_invoice_is_invoice_higher_than_you_expected: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_unpaid_section_first_invoice_is_invoice_higher_than_you_expected)

        val invoice_osk_unpaid_section_first_invoice_one_time_fees_for_activation_of: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_unpaid_section_first_invoice_one_time_fees_for_activation_of)

        val invoice_osk_unpaid_section_first_invoice_your_first_invoice_may_be_higher: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_unpaid_section_first_invoice_your_first_invoice_may_be_higher)

        /**
         * Index 73. The name repeats its prefix; it is kept exactly as the matching id in
         * InvoicesResourceIds.string, since the val must name an existing id to compile.
         */
        val invoice_osk_unpaid_section_invoice_osk_unpaid_section_first_invoice_5: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_unpaid_section_invoice_osk_unpaid_section_first_invoice_5)

        /**
         * Index 74, the only invoice_osk_webviews_digital_ entry.
         */
        val invoice_osk_webviews_digital_invoice_multiline_invoices: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_webviews_digital_invoice_multiline_invoices)

        /**
         * First of nine consecutive invoice_osk_webviews_pdf_ entries, at indices 75 to 83. A
         * tenth entry with that prefix sits apart, at index 85.
         */
        val invoice_osk_webviews_pdf_download: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_webviews_pdf_download)

        val invoice_osk_webviews_pdf_downloading: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_webviews_pdf_downloading)

        val invoice_osk_webviews_pdf_failed_to_download_the_pdf_document: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_webviews_pdf_failed_to_download_the_pdf_document)

        val invoice_osk_webviews_pdf_invoice_in_pdf: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_webviews_pdf_invoice_in_pdf)

        val invoice_osk_webviews_pdf_pdf_file_has_been_corrupted: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_webviews_pdf_pdf_file_has_been_corrupted)

        val invoice_osk_webviews_pdf_pdf_file_was_downloaded_successfully: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_webviews_pdf_pdf_file_was_downloaded_successfully)

        val invoice_osk_webviews_pdf_share: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_webviews_pdf_share)

        val invoice_osk_webviews_pdf_share_the_invoice: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_webviews_pdf_share_the_invoice)

        val invoice_osk_webviews_pdf_share_via: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_webviews_pdf_share_via)

        /**
         * Index 84. Its name does not start with invoice_osk_, yet it reads from the same
         * InvoicesResourceIds.string category as every other entry here.
         */
        val consumption_store_locator_select_app_show_itinerary: StringResource =
            StringResource(InvoicesResourceIds.string.consumption_store_locator_select_app_show_itinerary)

        /**
         * Index 85. It is separated from the other webviews_pdf_ entries by index 84, and values()
         * keeps that same gap.
         */
        val invoice_osk_webviews_pdf_unable_to_download_the_PDF_file: StringResource =
            StringResource(InvoicesResourceIds.string.invoice_osk_webviews_pdf_unable_to_download_the_PDF_file)

        /**
         * Index 86. Like every other entry, it is only a handle to an id; this file never reads
         * the text behind it.
         */
        val empty_string: StringResource =
            StringResource(InvoicesResourceIds.string.empty_string)

        /**
         * Index 87, the last entry both here and in values().
         */
        val pattern_seconds: StringResource =
            StringResource(InvoicesResourceIds.string.pattern_seconds)

        /**
         * Returns all 88 strings in declaration order, from index 0 (Wording_Version) to index 87
         * (pattern_seconds). A val added above is left out unless it is also added to this
         * arrayOf. Positions follow the argument order, so inserting an entry in the middle shifts
         * the index of every entry after it.
         */
        fun values(): List<StringResource> =
            arrayOf(Wording_Version, Wording_Reference_Version, Wording_Generation_Date, invoice_osk_b2b_empty_administrator_at_your_company_has_access, invoice_osk_b2b_empty_back_to_the_main_screen, invoice_osk_b2b_empty_joint_string_for_android, invoice_osk_b2b_empty_orange_business_applications, invoice_osk_b2b_empty_webview_orange_business_applications, invoice_osk_care_universe_widget_pay_all_invoices, invoice_osk_care_universe_widget_unpaid, invoice_osk_invoice_type_contractual_penalties, invoice_osk_invoice_type_credit_note, invoice_osk_invoice_type_credit_note_merchandise, invoice_osk_invoice_type_debit_note, invoice_osk_invoice_type_first, invoice_osk_invoice_type_installment, invoice_osk_invoice_type_invoice_internal, invoice_osk_invoice_type_invoice_reminder, invoice_osk_invoice_type_limitation_of_services, invoice_osk_invoice_type_manual, invoice_osk_invoice_type_manual_FN, invoice_osk_invoice_type_merchandise, invoice_osk_invoice_type_preliminary, invoice_osk_invoice_type_prepaid, invoice_osk_invoice_type_recurrent, invoice_osk_invoice_type_termination_credit_note, invoice_osk_paid_section_empty_paid, invoice_osk_paid_section_empty_you_have_not_paid_any_invoices, invoice_osk_paid_section_item_all_title, invoice_osk_paid_section_item_all_subtitle_suffix, invoice_osk_payment_failed_from_invoices_proceed_to_invoices_overview, invoice_osk_payment_failed_from_invoices_try_again, invoice_osk_payment_failed_from_widget_back_to_the_main_screen, invoice_osk_payment_method_picker_bank_transfer, invoice_osk_payment_method_picker_choose_a_payment_method, invoice_osk_payment_method_picker_eplatby_vub, invoice_osk_payment_method_picker_invoice_no, invoice_osk_payment_method_picker_payment_card, invoice_osk_payment_method_picker_payment_card_google_pay, invoice_osk_payment_method_picker_payment_card_apple_pay, invoice_osk_payment_method_picker_payment_method, invoice_osk_payment_method_picker_proceed_to_payment, invoice_osk_payment_method_picker_sporopay, invoice_osk_payment_method_picker_tatrapay, invoice_osk_payment_method_picker_error_select_a_payment_method_to_proceed, invoice_osk_payment_status_failed_please_proceed_to_invoices_overview_and, invoice_osk_payment_status_failed_we_are_sorry_we_were_unable, invoice_osk_payment_successful_immediate_proceed_to_invoices_overview, invoice_osk_payment_successful_pending_long_thank_you_your_payment_is_going, invoice_osk_payment_successful_pending_short_thank_you_your_payment_is_going, invoice_osk_payment_webview_payment, invoice_osk_search_section_description, invoice_osk_search_section_keywords_list, invoice_osk_unpaid_section_billing_period, invoice_osk_unpaid_section_overdue_invoice, invoice_osk_unpaid_section_pay, invoice_osk_unpaid_section_pay_all_invoices, invoice_osk_unpaid_section_payment_due, invoice_osk_unpaid_section_this_receivable_is_partially_paid_you, invoice_osk_unpaid_section_item_all_title, invoice_osk_unpaid_section_total_amount_due, invoice_osk_unpaid_section_unpaid, invoice_osk_unpaid_section_view_pdf, invoice_osk_unpaid_section_empty_error, invoice_osk_unpaid_section_empty_invoices, invoice_osk_unpaid_section_empty_thank_you_you_have_paid_all, invoice_osk_unpaid_section_empty_unpaid, invoice_osk_mastersn_tag, invoice_osk_unpaid_section_first_invoice_down_payment_for_a_device, invoice_osk_unpaid_section_first_invoice_fee_for_period_from_activation_of, invoice_osk_unpaid_section_first_invoice_is_invoice_higher_than_you_expected, invoice_osk_unpaid_section_first_invoice_one_time_fees_for_activation_of, invoice_osk_unpaid_section_first_invoice_your_first_invoice_may_be_higher, invoice_osk_unpaid_section_invoice_osk_unpaid_section_first_invoice_5, invoice_osk_webviews_digital_invoice_multiline_invoices, invoice_osk_webviews_pdf_download, invoice_osk_webviews_pdf_downloading, invoice_osk_webviews_pdf_failed_to_download_the_pdf_document, invoice_osk_webviews_pdf_invoice_in_pdf, invoice_osk_webviews_pdf_pdf_file_has_been_corrupted, invoice_osk_webviews_pdf_pdf_file_was_downloaded_successfully, invoice_osk_webviews_pdf_share, invoice_osk_webviews_pdf_share_the_invoice, invoice_osk_webviews_pdf_share_via, consumption_store_locator_select_app_show_itinerary, invoice_osk_webviews_pdf_unable_to_download_the_PDF_file, empty_string, pattern_seconds).toList()
    }
}
