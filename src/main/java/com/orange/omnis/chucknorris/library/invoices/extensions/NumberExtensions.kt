package com.orange.omnis.chucknorris.library.invoices.extensions

import com.orange.omnis.chucknorris.library.invoices.formatter.NumberFormatter

/**
 * Format a number with a currency code
 * @param currency, a currency code.
 * @return formatted price.
 */
internal fun Number.formatToCurrency(currency: String): String {
    // The currency follows the formatted number after a single space.
    return NumberFormatter().format(this, 2) + " " + currency
}

/**
 * Format a number with the Euro currency
 */
internal fun Number.formatToEuro(): String {
    return formatToCurrency(currency = "€")
}
