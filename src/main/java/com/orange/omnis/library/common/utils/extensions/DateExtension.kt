/*
 * Subtracts months through a default-zone calendar, and a negative count moves the date forward
 * instead.
 */
package com.orange.omnis.library.common.utils.extensions

import java.util.Calendar
import java.util.Date

fun Date.minusMonths(months: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.MONTH, -months)
    return calendar.time
}
