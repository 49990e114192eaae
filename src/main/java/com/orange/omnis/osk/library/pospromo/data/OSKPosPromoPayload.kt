package com.orange.omnis.osk.library.pospromo.data

import com.squareup.moshi.JsonClass

/**
 * Payload to be used in POS PROMO api
 */
@JsonClass(generateAdapter = true)
data class OSKPosPromoPayload(val referenceId: String)
