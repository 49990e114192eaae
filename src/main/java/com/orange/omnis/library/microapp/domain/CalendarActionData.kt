/*
 * Holds the create-calendar-event payload carried by a calendar action.
 */
package com.orange.omnis.library.microapp.domain

data class CalendarActionData(
        val createCalendarEvent: CreateCalendarEvent
)
