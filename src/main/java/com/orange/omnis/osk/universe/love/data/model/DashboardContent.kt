/*
 * Models dashboard content: a list of LoveUniverseItem, button translations, a primary-action
 * analytics tag and a secondary action. Every field is nullable, so a missing key never fails
 * parsing.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DashboardContent(
        @Json(name = "content") val content: List<LoveUniverseItem>?,
        @Json(name = "localization") val localization: DashboardTranslations?,
        @Json(name = "primaryActionAnalyticsTag") val primaryActionAnalyticsTag: String?,
        @Json(name = "secondaryAction") val secondaryAction: RemoteConfigAction?
)
