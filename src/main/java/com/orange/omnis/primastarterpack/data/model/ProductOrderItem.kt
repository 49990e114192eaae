/*
 * Describes the single order line sent in the activation payload: the action to apply, when it
 * takes effect, the offering it targets and an optional list of extra characteristics. That list
 * is the only field with a default, which is null.
 */
package com.orange.omnis.primastarterpack.data.model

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
