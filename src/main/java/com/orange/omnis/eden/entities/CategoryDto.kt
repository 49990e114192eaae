package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

/**
 * A balance category of the Eden user info; balances name it by categoryId.
 */
@JsonClass(generateAdapter = true)
data class CategoryDto(
    val categoryId: String,
    val categoryName: String?,
    val overConsumption: String?
)
