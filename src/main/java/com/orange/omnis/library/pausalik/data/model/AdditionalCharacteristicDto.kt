package com.orange.omnis.library.pausalik.data.model

import com.squareup.moshi.JsonClass

/**
 * Additional characteristic pair name->value
 * @property name characteristic name
 * @property value characteristic value
 */
@JsonClass(generateAdapter = true)
data class AdditionalCharacteristicDto(
    val name: String,
    val value: String
)
