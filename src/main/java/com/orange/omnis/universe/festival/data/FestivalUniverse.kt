/*
 * Describes a festival universe read from JSON: eligibility and card are required, while
 * background and items may be null. Its items use the same FestivalUniverseItem type as
 * FestivalShowList, but unlike that class this one is not Parcelable.
 */
package com.orange.omnis.universe.festival.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigBackground
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigEligibility

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FestivalUniverse(
    @Json(name = "eligibility")
    val eligibility: RemoteConfigEligibility,

    @Json(name = "card")
    val card: FestivalCard,

    @Json(name = "background")
    val background: RemoteConfigBackground?,

    @Json(name = "items")
    val items: List<FestivalUniverseItem>?
)
