package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

/**
 * Only id, name, description, optionGroupType and heldOrEligibleType are non-null, so a JSON
 * object that lacks any of them, or gives it as null, fails to parse. Every other field may be
 * absent.
 */
@JsonClass(generateAdapter = true)
data class OptionDto(
    /**
     * Catalog entry identifier
     */
    val id: String,
    /**
     * Catalog entry name
     */
    val name: String,
    /**
     * Catalog entry description
     */
    val description: String,
    /**
     * Catalog short description
     */
    val shortDescription: String?,
    /**
     * Volume of the Option
     */
    val volume: OptionVolumeDto?,
    val optionGroupType: List<OptionGroupTypeDto>,
    val heldOrEligibleType: OptionTypeDto,
    /**
     * Option price
     */
    val productPrice: OptionPriceDto?,
    /**
     * Allowed operations
     */
    val allowedOperations: List<OptionAllowedOperationDto>?,
    /**
     * Option status
     */
    val status: OptionStatusDto?,
    /**
     * Catalog category
     */
    val category: String?,
    /**
     * Option characteristics
     */
    val characteristics: List<OptionCharacteristicDto>?,
    /**
     * List of activation times
     */
    val activationTimes: List<OptionActivationTimeDto>?,
    /**
     * Option activation date
     */
    val activationDate: String?,
    val additionalCharacteristics: List<AdditionalCharacteristicsDto>?
)
