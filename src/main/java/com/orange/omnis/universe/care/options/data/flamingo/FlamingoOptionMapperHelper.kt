/*
 * Maps Flamingo option DTOs onto the option domain model, one field or derived value per method.
 * The methods hold no state and do not depend on each other, so they can be called in any order.
 * Each returns a domain enum, Boolean, list or Quantity. Where a parameter is nullable, null falls
 * back to a default enum, false or null rather than throwing.
 */
package com.orange.omnis.universe.care.options.data.flamingo

import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import com.orange.omnis.flamingo.entities.AdditionalCharacteristicsDto
import com.orange.omnis.flamingo.entities.OptionActivationTimeDto
import com.orange.omnis.flamingo.entities.OptionAllowedOperationDto
import com.orange.omnis.flamingo.entities.OptionCharacteristicDto
import com.orange.omnis.flamingo.entities.OptionDto
import com.orange.omnis.flamingo.entities.OptionPriceDto
import com.orange.omnis.flamingo.entities.OptionRecurringChargePeriodDto
import com.orange.omnis.flamingo.entities.OptionStatusDto
import com.orange.omnis.flamingo.entities.OptionTypeDto
import com.orange.omnis.flamingo.entities.OptionVolumeDto
import com.orange.omnis.universe.care.domain.convert
import com.orange.omnis.universe.care.domain.getPreconizedUnit
import com.orange.omnis.universe.care.options.domain.AdditionalCharacteristics
import com.orange.omnis.universe.care.options.domain.Option

internal class FlamingoOptionMapperHelper() {

  /**
   * Both FROM_NEXT_BILLING_DAY and FROM_NOW give the combined mode, and billing day alone gives
   * FROM_BILLING_DAY. Anything else gives FROM_NOW, including null, an empty list or FROM_NOW
   * alone. The combined check must come first, because the second branch would also match it.
   */
  fun mapActivationMode(activationTimes: List<OptionActivationTimeDto>?): Option.ActivationMode =
    if (activationTimes?.contains(OptionActivationTimeDto.FROM_NEXT_BILLING_DAY) == true &&
      activationTimes.contains(OptionActivationTimeDto.FROM_NOW)
    ) {
      Option.ActivationMode.FROM_NOW_OR_BILLING_DAY
    } else if (activationTimes?.contains(OptionActivationTimeDto.FROM_NEXT_BILLING_DAY) == true) {
      Option.ActivationMode.FROM_BILLING_DAY
    } else {
      Option.ActivationMode.FROM_NOW
    }

  /**
   * Null stays null and an empty list maps to an empty list. Order and duplicates are kept.
   */
  fun mapAdditionalCharacteristics(additionalCharacteristics: List<AdditionalCharacteristicsDto>?): List<AdditionalCharacteristics>? =
    additionalCharacteristics?.map {
      AdditionalCharacteristics(
        name = it.name,
        value = it.value
      )
    }

  /**
   * Only ELIGIBLE options are activable; HELD or any other type gives false.
   */
  fun mapIsActivable(optionDto: OptionDto) =
    optionDto.heldOrEligibleType == OptionTypeDto.ELIGIBLE

  /**
   * Requires a HELD option whose allowed operations include UNSUBSCRIBE. A null operations list
   * counts as not allowed.
   */
  fun mapIsDesactivable(optionDto: OptionDto) =
    optionDto.run {
      heldOrEligibleType == OptionTypeDto.HELD &&
        (allowedOperations?.contains(OptionAllowedOperationDto.UNSUBSCRIBE) ?: false)
    }

  /**
   * True only for an ELIGIBLE option charged ONE_SHOT. A null option or null price gives false.
   */
  fun mapIsMultiplePurchasable(option: OptionDto?) =
    option?.run {
      heldOrEligibleType == OptionTypeDto.ELIGIBLE &&
        productPrice?.recurringChargePeriod == OptionRecurringChargePeriodDto.ONE_SHOT
    } ?: false

  /**
   * Only MONTHLY maps to MONTHLY; every other charge period, including a null one, maps to
   * ONE_SHOT.
   */
  fun mapPeriodicity(price: OptionPriceDto): Option.Periodicity =
    if (price.recurringChargePeriod == OptionRecurringChargePeriodDto.MONTHLY) {
      Option.Periodicity.MONTHLY
    } else {
      Option.Periodicity.ONE_SHOT
    }

  /**
   * The currency string is used as the Quantity unit. A null price gives null.
   */
  fun mapPrice(productPrice: OptionPriceDto?): Quantity? =
    productPrice?.let {
      Quantity(
        value = it.amount,
        unit = DomainUnit.fromValue(it.currency)
      )
    }

  /**
   * Only HELD options can be activated or in transition. An ELIGIBLE option always maps to
   * NOT_ACTIVATED, as does a HELD option with any other status.
   */
  fun mapStatus(optionDto: OptionDto): Option.Status =
    optionDto.run {
      when {
        heldOrEligibleType == OptionTypeDto.HELD &&
          status == OptionStatusDto.ACTIVE
        -> Option.Status.ACTIVATED
        heldOrEligibleType == OptionTypeDto.HELD &&
          status == OptionStatusDto.IN_ACTIVATION
        -> Option.Status.ACTIVATION_IN_PROGRESS
        heldOrEligibleType == OptionTypeDto.HELD &&
          status == OptionStatusDto.IN_DEACTIVATION
        -> Option.Status.DEACTIVATION_IN_PROGRESS
        else -> Option.Status.NOT_ACTIVATED
      }
    }

  /**
   * A BONUS_ON_RECHARGE characteristic selects the top-up journey; null or any other list gives
   * DEFAULT.
   */
  fun mapSubscriptionJourney(characteristics: List<OptionCharacteristicDto>?): Option.SubscriptionJourney =
    if (characteristics?.contains(OptionCharacteristicDto.BONUS_ON_RECHARGE) == true) {
      Option.SubscriptionJourney.TOP_UP_MY_ACCOUNT
    } else {
      Option.SubscriptionJourney.DEFAULT
    }

  /**
   * A zero or negative value gives null, the same as a null volume. For example, 0.0 returns null,
   * while 5.0 goes on to build a Quantity.
   */
  fun mapVolume(volume: OptionVolumeDto?): Quantity? =
    volume?.takeIf { it.value > 0.0 }
      ?.let {
        Quantity(
          value = it.value,
          unit = DomainUnit.fromValue(it.unit)
        )
      }
      ?.run {
        // Only data volumes are converted to their preconized unit
        val dataUnitValue = takeIf { unit.type == DomainUnit.Type.DATA }
        (if (dataUnitValue != null) {
          // If the conversion yields null, the elvis falls back to the unconverted Quantity built
          // from the DTO.
          dataUnitValue.convert(dataUnitValue.getPreconizedUnit())
        } else {
          null
        }) ?: this
      }
}
