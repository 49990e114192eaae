/*
 * Mutable model for a payment option: code, display name, image URL and group name, all optional
 * strings.
 */
package com.orange.omnis.creditrecharge.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethod(
    @Json(name = "code") var code: String?,
    @Json(name = "name") var name: String?,
    @Json(name = "imageUrl") var imageUrl: String?,
    @Json(name = "groupName") var groupName: String?
)
