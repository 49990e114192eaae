/*
 * Wraps a numeric value with a currency that defaults to the euro sign, and compares amounts by
 * their formatted text rather than their raw doubles.
 */
package com.orange.omnis.chucknorris.library.invoices.data.invoicesList

import com.orange.omnis.chucknorris.library.invoices.formatter.NumberFormatter

data class Amount (
    val amount: Double,
    val currency: String = "€"
){
    /**
     * A new NumberFormatter is built on each read, so the text is recomputed on every access.
     */
    val formattedAmount: String
        get() = NumberFormatter().format(amount)

    // Two amounts are equal when their formatted text with currency matches
    override fun equals(other: Any?): Boolean {
        if (other is Amount){
            return other.formattedAmountWithCurrency == formattedAmountWithCurrency
        }
        return false
    }

    /**
     * Hashes the same text that equals compares, so equal amounts always share a hash code.
     */
    override fun hashCode(): Int {
        return formattedAmountWithCurrency.hashCode()
    }

    /**
     * Joins the number and the currency with one space, and both equals and hashCode rely on it.
     */
    val formattedAmountWithCurrency: String
        get() = "$formattedAmount $currency"
}
