/*
 * Operations allowed on an option. Unsubscribe is the only one, written in JSON as "unsubscribe".
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = false)
enum class OptionAllowedOperationDto {

    @Json(name = "unsubscribe")
    UNSUBSCRIBE,

}
