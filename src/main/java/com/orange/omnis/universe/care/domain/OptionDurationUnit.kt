package com.orange.omnis.universe.care.domain

import com.squareup.moshi.JsonClass as d_2

/**
 * OptionDuration parcels these constants by name and reads them back with valueOf.
 */
@d_2(generateAdapter = false)
enum class OptionDurationUnit {
    HOURS, DAYS, WEEKEND_DAYS
}
