package com.orange.omnis.universe.care.domain

import com.squareup.moshi.JsonClass as d_2

/**
 * A required field of EmergencyService; a JSON null type throws in its adapter.
 */
@d_2(generateAdapter = false)
enum class EmergencyServiceType {
    DATA, CREDIT
}
