/*
 * Mutable user profile that Moshi serializes; every property has a default, so a JSON object may
 * omit any key.
 */
package com.orange.omnis.domain.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    var id: String = "",
    var firstname: String = "",
    var lastname: String = "",
    var email: String = "",
    var mainMsisdn: String? = null,
    var mainPlanType: Plan.Type? = null,
    var hasLines: Boolean = true,
    var ssoId: String? = null,
    var customUserId: String? = null,
    var needsUpdatedInfo: Boolean? = null,
    var consumptionView: String? = null
) {
    /**
     * Recomputed on each read; an empty first or last name still leaves the joining space.
     */
    val fullName: String
        get() = "$firstname $lastname"
}
