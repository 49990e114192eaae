package com.orange.omnis.library.pausalik.data.model

import com.squareup.moshi.JsonClass

/**
 * Mapped object for flamingo options order item for OSK option groups
 * @property action flamingo action to be performed
 * @property activationTime flamingo request activationTime
 * @property additionalCharacteristics additional characteristics of the order item
 * @property productOffering product offering data
 */
@JsonClass(generateAdapter = true)
data class OskProductOrderItem(
    val action: String,
    val activationTime: String,
    val additionalCharacteristics: List<AdditionalCharacteristicDto>,
    val productOffering: OskProductOffering
)
