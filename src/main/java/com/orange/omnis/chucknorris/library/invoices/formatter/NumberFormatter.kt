/*
 * Formats numbers with Slovak separators and exactly fractionDigits decimals, rounding as needed.
 * For example, 0.5 with the default of two digits becomes "0,50".
 */
package com.orange.omnis.chucknorris.library.invoices.formatter

import java.text.NumberFormat
import java.util.Locale

class NumberFormatter {

    fun format(value: Number, fractionDigits: Int = 2): String {
        val format = NumberFormat.getNumberInstance(Locale("sk"))
        format.minimumFractionDigits = fractionDigits
        format.maximumFractionDigits = fractionDigits
        format.minimumIntegerDigits = 1
        return format.format(value)
    }
}
