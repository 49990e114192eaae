/*
 * Builds a new calendar in the target zone that holds the same instant in milliseconds.
 */
package com.orange.omnis.library.common.utils.extensions

import java.util.Calendar
import java.util.TimeZone

fun Calendar.updateTimezone(targetTimeZone: TimeZone): Calendar {
    val result = Calendar.getInstance(targetTimeZone)
    result.timeInMillis = timeInMillis
    return result
}
