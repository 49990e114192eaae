package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass as d_2

/**
 * All three fields are non-null, so each must be present in the JSON.
 */
@d_2(generateAdapter = true)
public data class OptionProductOrderItemDto(
    val action: OptionUpdateActionDto,
    val productOffering: OptionIdDto,
    val activationTime: OptionActivationTimeDto
)
