/*
 * Builds one row of a shop's weekly opening calendar from a Calendar model. The layout is inflated
 * into the view itself by the base constructor. The constructor that takes a Calendar then fills
 * the day name and hours text. The hours read closed, open all day, or the joined time ranges. The
 * row is bolded when its day matches today's day of the week.
 */
package com.orange.omnis.storelocator.ui.customviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.orange.omnis.storelocator.model.Calendar
import com.orange.omnis.storelocator.ui.R
import java.util.Locale

class CalendarItemView : LinearLayout {
    private lateinit var servicesExpandableLayout: View
    private lateinit var calendar: Calendar

    /**
     * All constructors chain to the two-argument one, so the layout is inflated before calendar is
     * set and updateView reads the inflated views; only this constructor sets calendar and fills
     * the row.
     */
    constructor(
        context: Context,
        calendar: Calendar,
        attrs: AttributeSet? = null
    ) : this(context, attrs) {
        this.calendar = calendar
        updateView()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setItemView(context)
    }
    private fun setItemView(context: Context) {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        servicesExpandableLayout = inflater.inflate(R.layout.store_locator_layout_item_calendar, this)
    }

    private fun getLocalizedWeekDay(): String {
        // The day is upper-cased with Locale.ROOT so matching does not depend on the device
        // locale; a null or unknown day gives an empty label.
        return when (calendar.day?.uppercase(Locale.ROOT)) {
            "MONDAY" -> context.getString(R.string.consumption_store_locator_day_monday)
            "TUESDAY" -> context.getString(R.string.consumption_store_locator_day_tuesday)
            "WEDNESDAY" -> context.getString(R.string.consumption_store_locator_day_wednesday)
            "THURSDAY" -> context.getString(R.string.consumption_store_locator_day_thursday)
            "FRIDAY" -> context.getString(R.string.consumption_store_locator_day_friday)
            "SATURDAY" -> context.getString(R.string.consumption_store_locator_day_saturday)
            "SUNDAY" -> context.getString(R.string.consumption_store_locator_day_sunday)
            else -> ""
        }
    }

    private fun getWorkingHoursText(): String {
        var workingHours = ""
        // Each period becomes "start - end" and periods are separated by " / "; 09:00–12:00 and
        // 14:00–19:00 give "09:00 - 12:00 / 14:00 - 19:00", while null or empty gives "".
        calendar.hourPeriod?.forEachIndexed { index, hourPeriod ->
            workingHours += "${hourPeriod.startHour} - ${hourPeriod.endHour}"
            if (index != calendar.hourPeriod?.lastIndex) workingHours += " / "
        }
        return workingHours
    }

    /**
     * Expects an upper-case English day name and compares it with today's day from
     * Calendar.getInstance, which uses the device's default time zone and locale.
     */
    private fun isCurrentDayOfWeek(day: String?): Boolean {
        if (day.isNullOrEmpty()) return false
        val today = java.util.Calendar.getInstance()
        return when (today[java.util.Calendar.DAY_OF_WEEK]) {
            java.util.Calendar.SUNDAY -> day == "SUNDAY"
            java.util.Calendar.MONDAY -> day == "MONDAY"
            java.util.Calendar.TUESDAY -> day == "TUESDAY"
            java.util.Calendar.WEDNESDAY -> day == "WEDNESDAY"
            java.util.Calendar.THURSDAY -> day == "THURSDAY"
            java.util.Calendar.FRIDAY -> day == "FRIDAY"
            java.util.Calendar.SATURDAY -> day == "SATURDAY"
            else -> false
        }
    }

    private fun updateView() {
        findViewById<TextView>(R.id.tv_item_calendar_day).text = getLocalizedWeekDay()

        val hourPeriod = calendar.hourPeriod
        findViewById<TextView>(R.id.tv_item_calendar_opening_hours).text =
            if (calendar.status != "closed" && hourPeriod != null && hourPeriod.isNotEmpty()) {
                // A single period running from 00:00 to 00:00 means open all day; 00:00–00:00
                // together with any other period is shown as plain ranges.
                if (hourPeriod.size == 1 &&
                    hourPeriod.first().startHour == "00:00" &&
                    hourPeriod.first().endHour == "00:00"
                ) {
                    context.getString(R.string.consumption_store_locator_screen_shops_around_label_all_day_open)
                } else {
                    getWorkingHoursText()
                }
            } else {
                context.getString(R.string.consumption_store_locator_screen_shops_around_label_closed)
            }
        // The same Locale.ROOT upper-casing as the day label is applied, so "monday" and "MONDAY"
        // both match a Monday.
        if (isCurrentDayOfWeek(calendar.day?.uppercase(Locale.ROOT))) {
            findViewById<TextView>(R.id.tv_item_calendar_day).setTypeface(null, Typeface.BOLD)
            findViewById<TextView>(R.id.tv_item_calendar_opening_hours).setTypeface(null, Typeface.BOLD)
        }
    }
}
