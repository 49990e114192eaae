/*
 * Builds the price, volume and fee quantities for emergency bundles and credits. Each method first
 * tries to parse the entity's quantity string and falls back to its numeric value paired with a
 * separate unit string.
 */
package com.orange.omnis.universe.care.data.mapper

import com.orange.omnis.data.mapper.QuantityMapperHelper
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import com.orange.omnis.eden.entities.EmergencyBundleDto
import com.orange.omnis.eden.entities.EmergencyBundleFeesDto
import com.orange.omnis.eden.entities.EmergencyCreditDto
import com.orange.omnis.universe.care.domain.EmergencyServiceFee

class EmergencyMapperHelper {
    private val quantityMapperHelper = QuantityMapperHelper()

    fun mapBundleFeePriceQuantity(emergencyBundleFeesDto: EmergencyBundleFeesDto) =
        quantityMapperHelper.getQuantity(emergencyBundleFeesDto.amount).let { quantity ->
            if (emergencyBundleFeesDto.isFree) {
                // A free fee always ends up with value 0.0. It keeps the parsed unit, or uses
                // euros when the amount can't be parsed.
                quantity?.also {
                    it.value = 0.0
                } ?: Quantity(0.0, DomainUnit.EUR())
            } else {
                quantity
            }
        }

    fun mapBundlePriceQuantity(emergencyBundleDto: EmergencyBundleDto): Quantity? =
        emergencyBundleDto.run {
            quantityMapperHelper.getQuantity(price)
                ?: unitPrice?.let {
                    Quantity(
                        nPrice,
                        DomainUnit.fromValue(it)
                    )
                }
        }

    fun mapBundleVolumeQuantity(emergencyBundleDto: EmergencyBundleDto): Quantity? =
        emergencyBundleDto.run {
            // The fallback needs both nVolume and unitVolume; if either is null, the result is
            // null.
            quantityMapperHelper.getQuantity(volume)
                ?: nVolume?.let { n_volume ->
                    unitVolume?.let { unitVolume ->
                        Quantity(
                            n_volume.toDouble(),
                            DomainUnit.fromValue(unitVolume)
                        )
                    }
                }
        }

    fun mapCreditFees(emergencyCreditDto: EmergencyCreditDto) =
        emergencyCreditDto.run {
            // A null or zero nFees gives an empty list; otherwise it gives a single fee in the
            // credit's unit.
            nFees?.takeIf { it != 0.0 }?.run {
                val quantity = Quantity(this, DomainUnit.fromValue(unit))
                listOf(EmergencyServiceFee(price = quantity))
            }.orEmpty()
        }

    fun mapCreditPriceQuantity(emergencyCreditDto: EmergencyCreditDto) =
        emergencyCreditDto.run {
            // Same fallback as for volume: nAmount and unit must both be present.
            quantityMapperHelper.getQuantity(amount)
                ?: nAmount?.let { n_amount ->
                    unit?.let { unit ->
                        Quantity(
                            n_amount.toDouble(),
                            DomainUnit.fromValue(unit)
                        )
                    }
                }
        }
}
