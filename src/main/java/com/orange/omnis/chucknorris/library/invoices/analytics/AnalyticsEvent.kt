/*
 * Lists the invoice analytics events. Each event's text form is its constant name in lowercase.
 */
package com.orange.omnis.chucknorris.library.invoices.analytics

enum class AnalyticsEvent {
    INVOICES_PAYMENT_METHOD_TYPE_CTR,
    INVOICES_PAY_ALL_BUTTON_CTR,
    INVOICES_WIDGET_PAY_ALL_BUTTON_CTR,
    INVOICES_PAY_ONE_BUTTON_CTR,
    INVOICES_PDF_BUTTON_CTR,
    INVOICES_DIGITALNA_FAKTURA_BUTTON_CTR,
    INVOICES_PAID_SECTION_CTR,
    INVOICES_PAID_PDF_BUTTON_CTR,
    INVOICES_PAID_DIGITALNA_FAKTURA_BUTTON_CTR,
    INVOICES_B2B_EMPTY_SCREEN,
    INVOICES_PAYMENT_SUCCESS_CLOSE,
    INVOICES_PAYMENT_FAILURE_CLOSE,
    INVOICES_PAYMENT_FAILURE_RETRY;

    /**
     * For example, INVOICES_PAY_ALL_BUTTON_CTR is reported as invoices_pay_all_button_ctr, so
     * renaming a constant changes the logged event string.
     */
    override fun toString(): String = name.lowercase()
}
