package com.orange.omnis.flamingo.entities

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

@d_2(generateAdapter = false)
enum class OptionGroupTypeDto {
    /**
     * Each constant carries its lowercase wire name as an annotation argument, so renaming a
     * constant leaves that string unchanged.
     */
    @c_2(name = "standard") STANDARD,
    @c_2(name = "emergency") EMERGENCY,
    @c_2(name = "transfer") TRANSFER,
    @c_2(name = "personaloffers") PERSONAL_OFFERS,
    @c_2(name = "gooddeals") GOOD_DEALS,
    @c_2(name = "freegooddeals") FREE_GOOD_DEALS,
    @c_2(name = "sosdata") SOS_DATA,
    @c_2(name = "spotlight") SPOTLIGHT,
    @c_2(name = "unassigned") UNASSIGNED
}
