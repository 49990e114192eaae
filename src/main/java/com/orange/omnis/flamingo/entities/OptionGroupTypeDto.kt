/*
 * Maps the lowercase wire strings for option group types to enum constants, and Moshi uses each
 * @Json name when reading and writing.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OptionGroupTypeDto {
    @Json(name = "standard") STANDARD,
    @Json(name = "emergency") EMERGENCY,
    @Json(name = "transfer") TRANSFER,
    @Json(name = "personaloffers") PERSONAL_OFFERS,
    @Json(name = "gooddeals") GOOD_DEALS,
    @Json(name = "freegooddeals") FREE_GOOD_DEALS,
    @Json(name = "sosdata") SOS_DATA,
    @Json(name = "spotlight") SPOTLIGHT,
    @Json(name = "unassigned") UNASSIGNED
}
