/*
 * Declares the JSON model for the love universe configuration, parsed by a generated Moshi
 * adapter.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigEligibility
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only callbackConfig is required; the adapter throws when it is absent or null, and leaves the
 * other fields null.
 */
@JsonClass(generateAdapter = true)
data class LoveUniverseData(
  @param:Json(name = "eligibility")
  val eligibility: RemoteConfigEligibility?,

  @param:Json(name = "dashboardCard")
  val dashboardCard: DashboardCard?,

  @param:Json(name = "dashboardContent")
  val dashboardContent: DashboardContent?,

  @param:Json(name = "callbackConfig")
  val callbackConfig: CallbackConfig
)
