/*
 * Holds one option as read from or written to JSON by Moshi: name, the activable, desactivable and
 * renewable flags and compliantType are required, all other fields may be null, and compliantType
 * maps to the JSON key "complientType".
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionDto(
    val id: String?,
    val name: String,
    val shortDescription: String?,
    val description: String?,
    val tags: List<Int>?,
    val value: String?,
    val terms: String?,
    val activable: Boolean,
    val desactivable: Boolean,
    val renewable: Boolean,
    val activationMode: Int?,
    @Json(name = "complientType") val compliantType: Int,
    val category: String?,
    val subCategory: String?,
    val sufficientCredit: Boolean?,
    val subscribed: Boolean?,
    val iconText: String?,
    val type: String?,
    val nextFeature: String?
)
