/*
 * Tests whether the current moment, or a given one, falls strictly inside an optional time window.
 * The string variant parses its bounds in the Europe/Bratislava zone, first as timestamps carrying
 * an offset and, if either fails, again as local timestamps. A missing bound leaves that side
 * open, and two missing bounds give false.
 */
package com.orange.omnis.library.common.utils.time

import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun isCurrentTimeBetween(fromTime: String?, toTime: String?): Boolean {
    val slovakTimeZone = TimeZone.getTimeZone("Europe/Bratislava")
    // Despite its name, this pattern requires a trailing offset such as +01:00, so the zone set
    // here mostly matters to the fallback format below.
    val dateFormatWithoutZoneOffset = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault()).apply {
        timeZone = slovakTimeZone
    }
    val dateFormatWithZoneOffset: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
        timeZone = slovakTimeZone
    }

    var fromDate: Date? = null
    var toDate: Date? = null
    var usingHardcodedOffset = false

    try {
        fromDate = fromTime?.takeIf { !it.isNullOrBlank() } // Skip blank strings
            ?.let { dateFormatWithoutZoneOffset.parse(it) }
        toDate = toTime?.takeIf { !it.isNullOrBlank() } // Skip blank strings
            ?.let { dateFormatWithoutZoneOffset.parse(it) }

    } catch (e: Exception) {
        // A single failing bound sends both bounds through the fallback, so the one that already
        // parsed is parsed again.
        usingHardcodedOffset = true
    }

    if (usingHardcodedOffset) {
        try {
            fromDate = fromTime?.let { dateFormatWithZoneOffset.parse(it) }
            toDate = toTime?.let { dateFormatWithZoneOffset.parse(it) }
        } catch (e: Exception) {
            FirebaseUtils.recordException(
                ExceptionContext(
                    e,
                    "Failed to parse duration: from -> $fromTime, to -> $toTime using ${dateFormatWithoutZoneOffset.toPattern()} format"
                )
            )
        }
    }

    val currentTime = Calendar.getInstance(slovakTimeZone).time
    return when {
        // Comparisons are strict, so a moment equal to either bound counts as outside the window.
        fromDate != null && toDate != null -> currentTime.after(fromDate) && currentTime.before(toDate)
        fromDate != null -> currentTime.after(fromDate)
        toDate != null -> currentTime.before(toDate)
        else -> false
    }
}

/**
 * Applies the same window rule to Date bounds; the default zone does not change the instant
 * compared, because Calendar.time does not depend on the zone.
 */
fun isTimeBetween(
    timeToCheck: Calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Bratislava")),
    startTime: Date?,
    endTime: Date?,
): Boolean {
    val time = timeToCheck.time
    return when {
        startTime != null && endTime != null -> time.after(startTime) && time.before(endTime)
        startTime != null -> time.after(startTime)
        endTime != null -> time.before(endTime)
        else -> false
    }
}
