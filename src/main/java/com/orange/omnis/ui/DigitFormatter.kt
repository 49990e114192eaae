/*
 * Formats numbers for display in the user's preferred language, falling back to the UK locale when
 * no language is set or the language is Arabic. The locale is read again on each call through
 * formatterLocale, so output follows language changes without a new formatter. Whole numbers get
 * digit grouping through DecimalFormat with a chosen separator. Decimal values go through
 * String.format, and a trailing separator followed only by zeros is then removed.
 */
package com.orange.omnis.ui

import annotations.UnstableFeatureMarker
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.user.UserService
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.max

class DigitFormatter @InternalApi constructor(private val userService: UserService) {

    companion object {
        const val DEFAULT_DECIMALS_COUNT = 2
        private val FORMATTER_DEFAULT_LOCALE = Locale.UK
        private const val THOUSANDS_DEFAULT_SEPARATOR = ' '
    }

    /**
     *
     * @param separator Default is [THOUSANDS_DEFAULT_SEPARATOR]
     * @return String formatted value of the given Int
     */
    @UnstableFeatureMarker
    fun formatSeparatingThousands(digit: Int, separator: Char = THOUSANDS_DEFAULT_SEPARATOR): String {
        // The Int is widened to Long so that both overloads share one formatting path.
        return formatSeparatingThousands(digit.toLong(), separator)
    }

    /**
     *
     * @param separator Default is [THOUSANDS_DEFAULT_SEPARATOR]
     * @return String formatted value of the given Long
     */
    fun formatSeparatingThousands(digit: Long, separator: Char = THOUSANDS_DEFAULT_SEPARATOR): String {
        val symbols = DecimalFormatSymbols(formatterLocale).apply {
            groupingSeparator = separator
        }
        // The pattern groups digits by three and shows no fraction, so 1234567 with a space
        // separator gives "1 234 567".
        return DecimalFormat("###,###", symbols).format(digit)
    }

    private val formatterLocale: Locale
        get() {
            val locale = userService.preferredLanguage.value
            // A null preference and Arabic both map to the same UK fallback.
            return if (locale == null || locale.language == "ar") {
                FORMATTER_DEFAULT_LOCALE
            } else {
                locale
            }
        }

    /**
     * A null value gives "", and a negative decimalsCount is clamped to 0. The regex only strips a
     * separator followed by zeros alone, so 2.0 gives "2.00" and then "2", while 2.5 stays "2.50".
     */
    fun formatDecimalDigit(decimalDigit: Double?, decimalsCount: Int = DEFAULT_DECIMALS_COUNT): String {
        return decimalDigit
            ?.let { String.format(formatterLocale, "%." + max(decimalsCount, 0) + "f", it) }
            .orEmpty()
            .replace("[,.][0]+$".toRegex(), "")
    }

    /**
     * This is derived from the same locale rule, so it matches the separator that
     * formatDecimalDigit produces.
     */
    val decimalSeparator
        get() = DecimalFormatSymbols(formatterLocale).decimalSeparator

}
