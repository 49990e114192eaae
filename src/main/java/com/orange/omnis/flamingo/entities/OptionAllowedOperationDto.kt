package com.orange.omnis.flamingo.entities

import json.GenerateAdapter
import json.Json

@GenerateAdapter(generateAdapter = false)
enum class OptionAllowedOperationDto {

    @Json(name = "unsubscribe")
    UNSUBSCRIBE,

}
