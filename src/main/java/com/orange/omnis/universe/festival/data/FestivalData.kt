/*
 * Wraps the optional universe object and adds two extension helpers over universe types: one picks
 * a bundle ID by plan type, and the other maps an orientation string to a layout enum.
 */
package com.orange.omnis.universe.festival.data

import com.orange.omnis.domain.user.Plan
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FestivalData(
    @Json(name = "universe") val universe: FestivalUniverse?
)

/**
 * Returns null when bundleIds is null or when the plan type has no branch here.
 */
fun FestivalActivateBundle.getBundleIdAccordingPlanType(plan: Plan) : String? =
    when(plan.type) {
        Plan.Type.POSTPAID -> {
            bundleIds?.postpaid
        }
        Plan.Type.PREPAID -> {
            bundleIds?.prepaid
        }
        Plan.Type.B2B -> {
            bundleIds?.b2b
        }
        Plan.Type.GO_YOXO -> {
            bundleIds?.goYoxo
        }
        Plan.Type.FIXED -> {
            bundleIds?.fixed
        }
        else -> null
    }

/**
 * The match ignores case, so "HORIZONTAL" or "Horizontal" gives HORIZONTAL; any other value gives
 * VERTICAL.
 */
fun FestivalUniverseCardItem.getItemsOrientation(): FestivalCardItemsOrientation =
    if (orientation.equals("horizontal", ignoreCase = true)) FestivalCardItemsOrientation.HORIZONTAL else FestivalCardItemsOrientation.VERTICAL
