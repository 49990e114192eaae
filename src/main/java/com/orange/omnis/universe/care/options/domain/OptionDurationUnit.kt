/*
 * Time units for OptionDuration, written by Moshi's standard enum adapter using constant names.
 */
package com.orange.omnis.universe.care.options.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OptionDurationUnit {
    HOURS,
    DAYS,
    WEEKEND_DAYS
}
