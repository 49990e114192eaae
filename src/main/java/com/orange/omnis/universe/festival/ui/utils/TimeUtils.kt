/*
 * Decides whether a timestamp lies within a number of minutes before now. The String overload
 * parses an ISO 8601 timestamp with an offset and delegates to the Date overload; nowProvider lets
 * callers supply the current time.
 */
package com.orange.omnis.universe.festival.ui.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.absoluteValue

object TimeUtils {
    fun isDateWithinThreshold(
        timestamp: Date?,
        thresholdMinutes: Int,
        nowProvider: () -> Date = { Date() }
    ): Boolean {
        if (timestamp == null) return false
        val now = nowProvider()
        // Timestamps later than now always count as within the threshold, so they never read as
        // stale.
        if (timestamp.after(now)) return true
        // Minutes are truncated: 5 min 59 s is 359000 ms, and 359000 / 60000 = 5, within a
        // threshold of 5.
        val diff = (now.time - timestamp.time).absoluteValue
        // Whole minutes elapsed, truncated
        return diff / 60000 <= thresholdMinutes
    }

    fun isDateWithinThreshold(
        timestamp: String?,
        thresholdMinutes: Int,
        nowProvider: () -> Date = { Date() }
    ): Boolean {
        if (timestamp == null) return false
        return try {
            // Define the format that matches the ISO 8601 standard
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getDefault()
            // The XXX pattern requires an offset such as +02:00 or Z; parse throws on malformed
            // input, and the catch below turns that into false.
            val parsedDate = dateFormat.parse(timestamp) ?: return false // Returns false if parsing fails
            isDateWithinThreshold(parsedDate, thresholdMinutes, nowProvider)
        } catch (e: Exception) {
            false
        }
    }
}
