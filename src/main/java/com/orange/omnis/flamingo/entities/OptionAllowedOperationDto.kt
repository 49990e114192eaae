package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json

@GenerateAdapter(generateAdapter = false)
enum class OptionAllowedOperationDto {

    @Json(name = "unsubscribe")
    UNSUBSCRIBE,

}
