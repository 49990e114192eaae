/*
 * Date helpers that work in the device's default time zone and locale for calendars, or in US
 * locale for formatting. Each call makes a new Calendar or SimpleDateFormat, and the receiver is
 * never changed.
 */
package com.orange.omnis.domain.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

fun Date.isToday(): Boolean {
    // Compares calendar days as "yyyy-MM-dd" strings, so times on the same day match.
    val nowDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
    val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(this)
    return date == nowDate
}

fun Date.getSameDayAt(hour: Int): Date {
    val gc = GregorianCalendar()
    gc.time = this
    // The calendar is lenient, so hours outside 0–23 roll over: hour 25 gives 01:00 on the next
    // day.
    gc.set(Calendar.HOUR_OF_DAY, hour)
    gc.set(Calendar.MINUTE, 0)
    gc.set(Calendar.SECOND, 0)
    gc.set(Calendar.MILLISECOND, 0)
    return gc.time
}

val Date.isCurrentMonth: Boolean
    get() {
        val nowCal = Calendar.getInstance()
        val thisCal = this.calendar
        return nowCal.get(Calendar.YEAR) == thisCal.get(Calendar.YEAR) &&
                nowCal.get(Calendar.MONTH) == thisCal.get(Calendar.MONTH)
    }

val Date.calendar: Calendar
    get() = Calendar.getInstance().apply { time = this@calendar }

fun Date.toString(format: String, locale: Locale = Locale.US): String {
    val formater = SimpleDateFormat(format, locale)
    return formater.format(this)
}

infix fun Date.addDays(daysNum: Int): Date {
    val cal = calendar
    cal.add(Calendar.DATE, daysNum)
    return cal.time
}

infix fun Date.addHours(hoursNum: Int): Date {
    val cal = calendar
    // When adding, HOUR moves the time by whole hours, so 23:00 plus 2 gives 01:00 on the next
    // day.
    cal.add(Calendar.HOUR, hoursNum)
    return cal.time
}
