/*
 * Holds the five festival-specific actions that a remote-config action can carry, each nullable,
 * alongside the members inherited from RemoteConfigAction; Moshi reads and writes it as JSON, and
 * Parcelize makes it passable between Android components.
 */
package com.orange.omnis.universe.festival.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FestivalAction(
    @Json(name = "activateBundle") val activateBundle: FestivalActivateBundle?,
    @Json(name = "openLighter") val openLighter: FestivalOpenLighter?,
    @Json(name = "showList") val showList: FestivalShowList?,
    @Json(name = "openShowers") val openShowers: FestivalOpenShowersScreen?,
    @Json(name = "openChargers") val openChargers: FestivalOpenChargers?,
): RemoteConfigAction() {
}
