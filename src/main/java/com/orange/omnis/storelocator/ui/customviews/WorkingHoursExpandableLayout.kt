/*
 * Shows a collapsible block of store opening hours: a subtitle with today's hours and a hidden
 * list with one CalendarItemView per calendar entry. Construction inflates the layout into this
 * view and fills it from the empty list. It also wires a header click that toggles the list and
 * its arrow. setCalendars filters the entries and rebuilds both subtitle and list, while
 * resetWorkingHoursExpandableLayout collapses the list again.
 */
package com.orange.omnis.storelocator.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.orange.omnis.storelocator.model.Calendar
import com.orange.omnis.storelocator.model.HourPeriod
import com.orange.omnis.storelocator.ui.R

import java.text.SimpleDateFormat
import java.util.Calendar as JavaCalendar
import java.util.Locale

import kotlin.jvm.JvmOverloads

class WorkingHoursExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): LinearLayout(context, attrs) {

    private var calendarList: List<Calendar> = emptyList()
    /**
     * Holds the root returned by inflate, which is this view itself because it is passed as the
     * parent, so its lookups and the plain findViewById calls search the same tree.
     */
    private var expandableLayout: View? = null

    init {
        val inflater = context.getSystemService (Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        expandableLayout = inflater.inflate(R.layout.store_locator_layout_expendable_view_working_hours, this)

        if(expandableLayout != null){
            updateView()

            expandableLayout!!.findViewById<RelativeLayout>(R.id.rl_expendable_view_working_hours_container).setOnClickListener {
                val llWorkingHoursCalendarContainer = findViewById<LinearLayout>(R.id.ll_expendable_view_working_hours_calendar_container)
                // Collapses the list if it is visible and expands it otherwise; the arrow points
                // up only while the list shows.
                if (llWorkingHoursCalendarContainer.visibility == View.VISIBLE) {
                    findViewById<ImageView>(R.id.iv_expendable_view_working_hours_arrow).setImageResource(R.drawable.ic_arrow_down)
                    findViewById<LinearLayout>(R.id.ll_expendable_view_working_hours_calendar_container).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.iv_expendable_view_working_hours_arrow).setImageResource(R.drawable.ic_arrow_up)
                    findViewById<LinearLayout>(R.id.ll_expendable_view_working_hours_calendar_container).visibility = View.VISIBLE
                }
            }
        }
    }

    private fun getCurrentDayWorkingHours(): String {
        val currentDate = JavaCalendar.getInstance().time
        // The EEEE pattern with Locale.ENGLISH gives names such as Monday whatever the device
        // language, so entry days must be English weekday names, matched ignoring case.
        val day = SimpleDateFormat("EEEE", Locale.ENGLISH).format(currentDate)
        val currentDayCalendar = calendarList.firstOrNull { it.day.equals(day, true) }
        val currentDayStatus = currentDayCalendar?.status
        val currentDayWorkingHours = currentDayCalendar?.hourPeriod

        // A closed status, no entry for today, or an empty period list all give the closed label.
        if(currentDayStatus == "closed" || currentDayWorkingHours.isNullOrEmpty())
            return context.getString(R.string.consumption_store_locator_screen_shops_around_label_closed)
        else if(currentDayWorkingHours.size == 1 && currentDayWorkingHours.last().startHour == "00:00" && currentDayWorkingHours.last().endHour == "00:00")
            return context.getString(R.string.consumption_store_locator_screen_shops_around_label_all_day_open)
        else{
            // Periods are joined in list order, so 09:00-12:00 and 14:00-18:00 give "09:00 - 12:00
            // / 14:00 - 18:00".
            var result = ""
            currentDayWorkingHours.forEachIndexed{ i: Int, hourPeriod: HourPeriod ->
                result += hourPeriod.startHour + " - " + hourPeriod.endHour
                if(i != currentDayWorkingHours.lastIndex)
                    result += " / "
            }
            return result
        }
    }

    private fun updateView() {
        //update current day with working hours
        findViewById<TextView>(R.id.tv_expendable_view_working_hours_subtitle).text = getCurrentDayWorkingHours()

        //update Calendar item list
        findViewById<LinearLayout>(R.id.ll_expendable_view_working_hours_calendar_list).removeAllViews()
        calendarList.forEach {
            findViewById<LinearLayout>(R.id.ll_expendable_view_working_hours_calendar_list).addView(CalendarItemView(context, it))
        }
    }

    fun resetWorkingHoursExpandableLayout(){
        expandableLayout?.let {
            it.findViewById<ImageView>(R.id.iv_expendable_view_working_hours_arrow).setImageResource(R.drawable.ic_arrow_down)
            it.findViewById<LinearLayout>(R.id.ll_expendable_view_working_hours_calendar_container).visibility = View.GONE
        }
    }

    fun setCalendars(listOfCalendars: List<Calendar>){
        // Entries with a null or blank day are dropped before both the today lookup and the row
        // list.
        calendarList = listOfCalendars.filterNot { it.day.isNullOrBlank() }
        updateView()
    }
}
