/*
 * Turns a Quantity into display text. Call quantities are split by Duration into hours, minutes or
 * seconds and shown with those units. Other quantities show their value, whole or formatted by
 * DigitFormatter, with the unit placed after it, or before it for prefixed currency credits. The
 * displayable_quantity resource takes its two arguments in either order depending on that
 * placement.
 */
package com.orange.omnis.ui

import android.content.Context
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import kotlin.math.abs

class QuantityFormatter @InternalApi constructor(
        private val digitFormatter: DigitFormatter,
        private val omnisConfiguration: OmnisConfiguration) {

    fun getDisplayableString(context: Context, quantity: Quantity, appendUnit: Boolean = true): String {
        return if (quantity.unit.type == DomainUnit.Type.CALL) {
            // Hours are not converted, so hours and minutes stay separate. A unit that is not a
            // time unit yields null and then "".
            val duration = Duration.fromQuantity(quantity)
            if (duration == null) {
                ""
            } else {
                // Branch order matters. 3600 s shows as hours, 45 min as minutes, and 3725 s (1 h
                // 1 min) joins both with spaces without the resource. Seconds appear only when
                // hours and minutes are both zero, and a zero duration gives "".
                when {
                    duration.hours > 0 && duration.minutes == 0 -> context.resources.getString(R.string.displayable_quantity,
                            duration.hours.toString(), DomainUnit.HOUR().getDisplayedValue(context))
                    duration.hours == 0 && duration.minutes > 0 -> context.resources.getString(R.string.displayable_quantity,
                            duration.minutes.toString(), DomainUnit.MIN().getDisplayedValue(context))
                    duration.hours > 0 && duration.minutes > 0 -> "${duration.hours} ${DomainUnit.HOUR().getDisplayedValue(context)} " +
                            "${abs(duration.minutes)} ${DomainUnit.MIN().getDisplayedValue(context)}"
                    duration.seconds > 0 -> context.resources.getString(R.string.displayable_quantity,
                            duration.seconds.toString(), DomainUnit.SEC().getDisplayedValue(context))  // in fact a duration < 60 secs
                    else -> ""
                }
            }
        } else {
            val currencyConfiguration = omnisConfiguration.currencyConfiguration
            // The unit goes first only for CREDIT quantities whose currency configuration is
            // prefixed.
            val isUnitBeforeValue = currencyConfiguration.isCurrencyPrefixed && quantity.unit.type == DomainUnit.Type.CREDIT
            val decimals = if (quantity.unit.type == DomainUnit.Type.CREDIT) currencyConfiguration.decimalsCount else DigitFormatter.DEFAULT_DECIMALS_COUNT
            // Whole values skip DigitFormatter and get no grouping, so 1500.0 gives "1500". A
            // fractional value such as 12.5 with 2 decimals gives "12.50" under the UK locale.
            var displayedValue = if (quantity.value % 1 == 0.0)
                quantity.value.toInt().toString() else digitFormatter.formatDecimalDigit(quantity.value, decimals)
            // With appendUnit false, only the bare number is returned.
            if (appendUnit && isUnitBeforeValue.not()) {
                displayedValue = context.resources.getString(R.string.displayable_quantity, displayedValue, quantity.unit.getDisplayedValue(context))
            } else if (appendUnit && isUnitBeforeValue) {
                displayedValue = context.resources.getString(R.string.displayable_quantity, quantity.unit.getDisplayedValue(context), displayedValue)
            }
            displayedValue
        }
    }
}
