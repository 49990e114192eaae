/*
 * Renders an Instant as a dd.MM.yyyy date string, using the device's default locale and the JVM
 * default time zone.
 */
package com.orange.omnis.chucknorris.library.invoices.formatter

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateFormatter {

    fun format(value: Instant): String {
        val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        return formatter.format(Date(value.toEpochMilliseconds()))
    }
}
