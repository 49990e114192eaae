/*
 * Maps each invoice error detail key to its raw string key.
 */
package com.orange.omnis.chucknorris.library.invoices.error

enum class InvoiceErrorUserInfoKey(val value: String) {
    ERROR_MESSAGE("errorMessage")
}
