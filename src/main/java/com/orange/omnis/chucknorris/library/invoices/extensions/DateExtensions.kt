package com.orange.omnis.chucknorris.library.invoices.extensions

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

import com.orange.omnis.chucknorris.library.invoices.formatter.DateFormatter

/**
 * Transform a date in string with offset format (e.g.: "2022-12-25T10:00:00+01:00") in a short string date day.month.year.
 */
internal fun LocalDateTime.Companion.formatToDayMonthYear(value: String): String =
    DateFormatter().format(Instant.parseStringWithOffset(value))

/**
 * Parses the date string ignoring any offset.
 */
internal fun LocalDateTime.Companion.parseStringWithOffset(dateAsString: String): LocalDateTime {
    var dateAsStringWithoutOffset = dateAsString
    // For example, "2022-12-25T10:00:00+01:00" splits into "" and "+01:00", so the last part is
    // the offset.
    val dateRegex = "(([0-9]+-)+[0-9]+T([0-9]+:)+[0-9]+)"
    val regex = Regex(pattern = dateRegex)
    // The part following the date and time is the offset
    val offset = regex.split(dateAsString, 0).lastOrNull()

    // Without an offset the split leaves an empty last part, so the string is parsed as given.
    if (!offset.isNullOrEmpty()) {
        dateAsStringWithoutOffset = dateAsString.removeSuffix(offset)
    }
    return LocalDateTime.parse(dateAsStringWithoutOffset)
}

/**
 * Transform a date in day.month.year format ("25.12.2022").
 */
@OptIn(FormatStringsInDatetimeFormats::class)
internal fun LocalDate.formatToDayMonthYear(): String {
    val format = LocalDate.Format {
        // Day and month are zero-padded: 2022-12-05 becomes "05.12.2022".
        byUnicodePattern("dd.MM.yyyy")
    }
    return format.format(this)
}

/**
 * Parses the date string ignoring any offset.
 */
internal fun Instant.Companion.parseStringWithOffset(dateAsString: String): Instant {
    // The offset is dropped, so the wall time is read in the device zone, not the original one.
    return LocalDateTime.parseStringWithOffset(dateAsString).toInstant(TimeZone.currentSystemDefault())
}

/**
 * Gets the current date time
 */
internal fun LocalDateTime.Companion.currentTime(): LocalDateTime {
    return Clock.System.now().toLocalDateTime(TimeZone.of("Europe/Bratislava"))
}

/**
 * Start of the current Europe/Bratislava day, taken in the system default time zone.
 */
internal fun Instant.Companion.startOfTheCurrentDay(): Instant {
    // The date comes from Europe/Bratislava but midnight from the device zone; they differ when
    // the device is elsewhere.
    return Clock.System.now().toLocalDateTime(TimeZone.of("Europe/Bratislava")).date.atStartOfDayIn(TimeZone.currentSystemDefault())
}
