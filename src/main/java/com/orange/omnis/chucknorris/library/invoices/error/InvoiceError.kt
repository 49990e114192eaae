/*
 * Defines the invoice error domain name and the numeric codes of invoice errors.
 */
package com.orange.omnis.chucknorris.library.invoices.error

const val OSK_INVOICES_ERROR_DOMAIN = "osk_invoices_error_domain"

enum class InvoiceError(val code: Int) {
    PAYMENT_METHODS_LOADING_FAILED(100);

    companion object {
        /**
         * Throws NoSuchElementException when no entry has the given code, e.g. 101.
         */
        fun fromInt(value: Int) = values().first { it.code == value }
    }
}
