/*
 * Order line holding an option action, its activation time, the offering id and optional extra
 * characteristics. Only additionalCharacteristics may be left out, and it defaults to null.
 */
package com.orange.omnis.library.pausalik.data.model

import com.orange.omnis.flamingo.entities.AdditionalCharacteristicsDto
import com.orange.omnis.flamingo.entities.OptionActivationTimeDto
import com.orange.omnis.flamingo.entities.OptionIdDto
import com.orange.omnis.flamingo.entities.OptionUpdateActionDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductOrderItem(
    val action: OptionUpdateActionDto,
    val activationTime: OptionActivationTimeDto,
    val additionalCharacteristics: List<AdditionalCharacteristicsDto>? = null,
    val productOffering: OptionIdDto
)
