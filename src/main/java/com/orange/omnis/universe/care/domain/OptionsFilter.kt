/*
 * Lists the filters an Option can come from, read and written by constant name.
 */
package com.orange.omnis.universe.care.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OptionsFilter {
    PERSONAL_OFFERS,
    GOOD_DEALS,
    SOS_DATA,
    FREE_GOOD_DEALS,
    SPOTLIGHT
}
