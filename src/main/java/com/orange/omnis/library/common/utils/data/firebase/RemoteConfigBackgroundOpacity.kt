package com.orange.omnis.library.common.utils.data.firebase

import json.GenerateAdapter
import json.Json

/**
 * Both values are non-null, so JSON must supply light and dark.
 */
@GenerateAdapter(generateAdapter = true)
data class RemoteConfigBackgroundOpacity(
    @Json(name = "light")
    val light: Double,
    @Json(name = "dark")
    val dark: Double
)
