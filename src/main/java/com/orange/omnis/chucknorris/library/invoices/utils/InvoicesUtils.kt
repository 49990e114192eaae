/*
 * Computes the next billing date from a day of the month and the local clock, returning the days
 * until it paired with the formatted date.
 */
package com.orange.omnis.chucknorris.library.invoices.utils

import com.orange.omnis.chucknorris.library.invoices.extensions.formatToDayMonthYear
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

internal fun getSystemLocalDateTime(): LocalDateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())

internal fun makeNextBillingDate(billDay: Int?, currentDate: LocalDateTime = getSystemLocalDateTime()): Pair<Int, String>? {
    if (billDay == null) return null

    // The same day gives today (0 days). An earlier bill day first adds a month, keeping only the
    // year and month, so a date in December rolls into January of the next year. Example: on the
    // 10th, billDay 15 gives 5 days and billDay 10 gives 0.
    var nextBillingDate = when {
        billDay == currentDate.dayOfMonth -> currentDate.date
        billDay < currentDate.dayOfMonth -> currentDate.date
            .run {
                plus(DatePeriod(months = 1))
            }.run {
                LocalDate(year, monthNumber, billDay)
            }

        else -> LocalDate(currentDate.year, currentDate.monthNumber, billDay)
    }

    val days = if (nextBillingDate == currentDate.date) 0 else currentDate.date.daysUntil(nextBillingDate)
    return Pair(days, nextBillingDate.formatToDayMonthYear())
}
