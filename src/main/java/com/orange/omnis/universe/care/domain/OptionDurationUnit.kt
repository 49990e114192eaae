/*
 * The time units an option duration can be counted in, serialized by constant name.
 */
package com.orange.omnis.universe.care.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OptionDurationUnit {
    HOURS, DAYS, WEEKEND_DAYS
}
