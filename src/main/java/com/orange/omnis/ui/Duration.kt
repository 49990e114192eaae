/*
 * Holds a time span as separate hours, minutes and seconds, and builds one from a Quantity given
 * in seconds, minutes or hours. Any other unit yields null. The fields are mutable so that
 * fromQuantity can fold hours into minutes after construction.
 */
package com.orange.omnis.ui

import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity

class Duration(var hours: Int, var minutes: Int, var seconds: Int = 0) {

    companion object {

        /**
         * These constants are Doubles, so divisions keep their fractions until toInt truncates
         * them.
         */
        const val SECONDS_IN_MINUTE = 60.0

        const val SECONDS_IN_HOUR = SECONDS_IN_MINUTE * 60

        const val MINUTES_IN_HOUR = SECONDS_IN_MINUTE

        @JvmOverloads
        fun fromQuantity(quantity: Quantity, convertHoursToMinutes: Boolean = false): Duration? {
            return when {
                // For 3725 seconds this gives 1 hour and (3725 % 3600) / 60 = 1 minute. Seconds
                // are kept only when the whole value is under 60, so 45 gives 0 h, 0 min, 45 s.
                quantity.unit == DomainUnit.SEC() -> Duration(
                        (quantity.value / SECONDS_IN_HOUR).toInt(),
                        ((quantity.value % SECONDS_IN_HOUR) / SECONDS_IN_MINUTE).toInt(),
                        quantity.value.takeIf { it < SECONDS_IN_MINUTE }?.toInt() ?: 0
                )
                // For 90.5 minutes this gives 1 hour and 30 minutes. Seconds are filled only for
                // values under one minute, so 0.5 gives 30 seconds.
                quantity.unit == DomainUnit.MIN() -> Duration(
                        (quantity.value / MINUTES_IN_HOUR).toInt(),
                        (quantity.value % MINUTES_IN_HOUR).toInt(),
                        quantity.value.takeIf { it < 1 }?.let { it * SECONDS_IN_MINUTE }?.toInt() ?: 0
                )
                quantity.unit == DomainUnit.HOUR() -> Duration(quantity.value.toInt(), 0, 0)
                else -> null
            }?.apply {
                // With the flag set, 1 h 30 min becomes 0 h 90 min.
                if (convertHoursToMinutes) {
                    minutes += (hours * MINUTES_IN_HOUR).toInt()
                    hours = 0
                }
            }
        }

    }
}
