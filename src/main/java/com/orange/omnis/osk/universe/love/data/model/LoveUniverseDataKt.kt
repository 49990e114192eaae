/*
 * Answers working-hours questions for a callback configuration. Each function looks up the
 * ScheduleForDay whose weekday maps to the calendar's DAY_OF_WEEK. It turns that schedule's
 * "HH:mm:ss" start or end into a Calendar on the same date, with the end pulled 15 minutes
 * earlier. Without a schedule for the day, the checks return false or leave the calendar as it is.
 */
@file:JvmName("LoveUniverseDataKt")

package com.orange.omnis.osk.universe.love.data.model

import com.orange.omnis.domain.extension.calendar
import com.orange.omnis.library.common.utils.time.isTimeBetween
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal const val MINUTES_TO_SUBTRACT_FROM_END_OF_WORKING_TIME = 15

/**
 * Mutates the given calendar in place and sets only hour and minute to the day's start. With a
 * start of "09:00:00", 16:42:30 becomes 09:00:30.
 */
internal fun CallbackConfig.bringTimeToBeginningOfClosestWorkingHours(calendar: Calendar) {
  val firstAvailableWorkingHour = workingHours.firstOrNull {
    it.dayAsCalendarDay == calendar[Calendar.DAY_OF_WEEK]
  }

  firstAvailableWorkingHour?.getStartTimeAsCalendarInstanceForDay(calendar)?.let {
    calendar[Calendar.HOUR_OF_DAY] = it[Calendar.HOUR_OF_DAY]
    calendar[Calendar.MINUTE] = it[Calendar.MINUTE]
  }
}

// Maps the Monday-based weekday index of the schedule to a Calendar day of week
internal val ScheduleForDay.dayAsCalendarDay: Int?
  get() = when (weekdayIndex) {
    0 -> Calendar.MONDAY
    1 -> Calendar.TUESDAY
    2 -> Calendar.WEDNESDAY
    3 -> Calendar.THURSDAY
    4 -> Calendar.FRIDAY
    5 -> Calendar.SATURDAY
    6 -> Calendar.SUNDAY
    else -> null
  }

private fun getTimeAsCalendarInstanceForDay(timeString: String?, currentDay: Calendar): Calendar? {
  // SimpleDateFormat.parse throws ParseException on text whose start does not match this pattern,
  // so a malformed time string fails rather than giving null.
  val formatter = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

  val time = timeString
      ?.let {
        formatter.parse(it)?.calendar
      }

  // The parsed time sits on the formatter's base date, so year, month and day are copied from
  // currentDay to make it comparable with that day.
  return time?.apply {
    this[Calendar.YEAR] = currentDay[Calendar.YEAR]
    this[Calendar.MONTH] = currentDay[Calendar.MONTH]
    this[Calendar.DAY_OF_MONTH] = currentDay[Calendar.DAY_OF_MONTH]
  }
}

internal fun ScheduleForDay.getStartTimeAsCalendarInstanceForDay(calendar: Calendar): Calendar? {
  return getTimeAsCalendarInstanceForDay(startTime, calendar)
}

internal fun ScheduleForDay.getEndTimeAsCalendarInstanceForDay(calendar: Calendar): Calendar? {
  return getTimeAsCalendarInstanceForDay(endTime, calendar)?.apply {
    // With an endTime of "18:00:00", the returned end is 17:45 on the same day.
    add(Calendar.MINUTE, -MINUTES_TO_SUBTRACT_FROM_END_OF_WORKING_TIME)
  }
}

internal fun CallbackConfig.isBeforeWorkStart(calendar: Calendar): Boolean {
  val todaysSchedule = workingHours.find {
    it.dayAsCalendarDay == calendar[Calendar.DAY_OF_WEEK]
  }

  return todaysSchedule?.getStartTimeAsCalendarInstanceForDay(calendar)?.let {
    calendar.timeInMillis < it.timeInMillis
  } ?: false
}

internal fun CallbackConfig.isTimeWithinWorkingHours(timeToCheck: Calendar = Calendar.getInstance()): Boolean {
  val currentDayOfWeek = timeToCheck[Calendar.DAY_OF_WEEK]

  val todaysSchedule = workingHours.find {
    it.dayAsCalendarDay == currentDayOfWeek
  }

  if (todaysSchedule == null)
    return false
  else {
    val start = todaysSchedule.getStartTimeAsCalendarInstanceForDay(timeToCheck)
    val end = todaysSchedule.getEndTimeAsCalendarInstanceForDay(timeToCheck)

    // These equality checks make the exact start and end instants count as inside, whatever
    // isTimeBetween does at its bounds.
    return if (start != null && timeToCheck.timeInMillis == start.timeInMillis) {
      true
    } else if (end != null && timeToCheck.timeInMillis == end.timeInMillis) {
      true
    } else {
      isTimeBetween(timeToCheck, start?.time, end?.time)
    }
  }
}

/**
 * A schedule whose weekday index falls outside 0..6 maps to null and never matches a day.
 */
internal fun CallbackConfig.isWorkingDay(calendar: Calendar): Boolean {
  return workingHours.map { it.dayAsCalendarDay }.contains(calendar[Calendar.DAY_OF_WEEK])
}
