/*
 * Represents one order line: an action applied to a product offering identified by OptionIdDto,
 * with an activation time. All three fields are required.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OptionProductOrderItemDto(
    val action: OptionUpdateActionDto,
    val productOffering: OptionIdDto,
    val activationTime: OptionActivationTimeDto
)
