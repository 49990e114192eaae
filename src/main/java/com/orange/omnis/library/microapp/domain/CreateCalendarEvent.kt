/*
 * Calendar event data with times kept as strings and an optional fallback URL defaulting to null.
 */
package com.orange.omnis.library.microapp.domain

data class CreateCalendarEvent(
    val startTime: String,
    val endTime: String,
    val title: String,
    val description: String,
    val fallbackUrl: String? = null
)
