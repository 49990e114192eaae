/*
 * Single-constant enum whose toString gives its lowercase name, payment_method.
 */
package com.orange.omnis.chucknorris.library.invoices.analytics

enum class PaymentMethodType {
    PAYMENT_METHOD;

    override fun toString(): String = name.lowercase()
}
