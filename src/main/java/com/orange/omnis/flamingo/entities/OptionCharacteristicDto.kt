/*
 * Option characteristics, serialized under their @Json names, for example BONUS_ON_RECHARGE as
 * "bonusOnRecharge".
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = false)
enum class OptionCharacteristicDto {
    @Json(name = "bonusOnRecharge")
    BONUS_ON_RECHARGE,

    @Json(name = "emergencyCredit")
    EMERGENCY_CREDIT,

    @Json(name = "emergencyBundle")
    EMERGENCY_BUNDLE,
}
