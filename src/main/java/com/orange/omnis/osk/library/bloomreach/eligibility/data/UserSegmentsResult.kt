/*
 * Holds the list of user segments and an optional success flag.
 */
package com.orange.omnis.osk.library.bloomreach.eligibility.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSegmentsResult(
    var results: List<UserSegment> = listOf(),
    var success: Boolean?
)
