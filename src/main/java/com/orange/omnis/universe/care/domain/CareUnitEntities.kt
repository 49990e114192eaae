package com.orange.omnis.universe.care.domain

import kotlin.collections.first
import kotlin.collections.firstOrNull
import kotlin.collections.lastOrNull
import kotlin.collections.take
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import kotlin.math.abs

/**
 * Converts this quantity to [domainUnit] when both units are data units or both are call units;
 * otherwise returns this quantity unchanged.
 */
fun Quantity.convert(domainUnit: DomainUnit): Quantity {
    // Data units are tried first, then call units. Mixing a data unit with a call unit matches
    // neither, so this quantity is returned as is.
    val fromDataUnit = DataUnit.fromDomainUnit(unit)
    val toDataUnit = DataUnit.fromDomainUnit(domainUnit)
    val dataQuantity = if (fromDataUnit != null && toDataUnit != null) {
        // Goes through bytes: the value times the source unit's bytesCount, divided by the target
        // unit's bytesCount.
        Quantity(value * fromDataUnit.bytesCount / toDataUnit.bytesCount, domainUnit)
    } else {
        null
    }
    return dataQuantity ?: run {
        val fromCallUnit = CallUnit.fromDomainUnit(unit)
        val toCallUnit = CallUnit.fromDomainUnit(domainUnit)
        if (fromCallUnit != null && toCallUnit != null) {
            Quantity(value * fromCallUnit.secondsCount / toCallUnit.secondsCount, domainUnit)
        } else {
            null
        }
    } ?: this
}

/**
 * Picks the largest unit whose size does not exceed the absolute value, so negative quantities
 * choose the same unit as positive ones. When no unit fits, the current unit is kept.
 */
fun Quantity.getPreconizedUnit(): DomainUnit {
    val dataUnit = DataUnit.fromDomainUnit(unit)
    return when {
        dataUnit == null -> {
            val callUnit = CallUnit.fromDomainUnit(unit)
            when {
                callUnit == null -> unit
                else -> {
                    // Normalised to seconds so the magnitude can be compared against secondsCount.
                    convert(DomainUnit.SEC()).let { seconds ->
                        CallUnit.values()
                            .sortedByDescending(CallUnit::secondsCount)
                            .firstOrNull { callUnit -> abs(seconds.value) >= callUnit.secondsCount }
                            ?.domainUnits
                            ?.let { domainUnits -> domainUnits.firstOrNull() }
                    } ?: unit
                }
            }
        }

        else -> {
            // Normalised to bytes so the magnitude can be compared against bytesCount.
            convert(DomainUnit.ByteUnit()).let { bytes ->
                DataUnit.values()
                    .sortedByDescending(DataUnit::bytesCount)
                    .firstOrNull { dataUnit -> abs(bytes.value) >= dataUnit.bytesCount }
                    ?.domainUnits
                    ?.let { domainUnits -> domainUnits.firstOrNull() }
            } ?: unit
        }
    }
}

private const val KB_IN_B: Double = 1024.0
