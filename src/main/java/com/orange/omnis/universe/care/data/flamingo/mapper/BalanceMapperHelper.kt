/*
 * Turns fields of balance DTOs into domain values: a usage type into a category unit type,
 * carry-over, consumed and remaining amounts into quantities, a validity end date into a display
 * label, and display levels into a set of groups. The methods keep no state and do not depend on
 * each other. The three quantity mappers share one pattern: a missing value or an unlimited
 * balance gives null, and only data quantities are converted to their preconized unit.
 */
package com.orange.omnis.universe.care.data.flamingo.mapper

import android.content.Context

import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import com.orange.omnis.flamingo.entities.BalanceDisplayLevelDto
import com.orange.omnis.flamingo.entities.BalanceDto
import com.orange.omnis.flamingo.entities.BalanceUsageTypeDto
import com.orange.omnis.flamingo.entities.BalanceValidityPeriodDto
import com.orange.omnis.universe.care.data.flamingo.R
import com.orange.omnis.universe.care.domain.BalanceCategory
import com.orange.omnis.universe.care.domain.BalanceGroup
import com.orange.omnis.universe.care.domain.convert
import com.orange.omnis.universe.care.domain.getPreconizedUnit

import java.text.SimpleDateFormat
import java.util.EnumSet
import java.util.Locale

class BalanceMapperHelper {

    fun mapCategory(balanceUsageType: BalanceUsageTypeDto): BalanceCategory = BalanceCategory(
        unitType = when (balanceUsageType) {
            // VOICE_OR_MESSAGE is grouped with MESSAGE, and any usage type not listed falls back
            // to CREDIT.
            BalanceUsageTypeDto.MESSAGE, BalanceUsageTypeDto.VOICE_OR_MESSAGE -> DomainUnit.Type.MESSAGE
            BalanceUsageTypeDto.DATA -> DomainUnit.Type.DATA
            BalanceUsageTypeDto.VOICE -> DomainUnit.Type.CALL
            else -> DomainUnit.Type.CREDIT
        }
    )

    /**
     * Returns null when carryOverValue is null or the balance is unlimited; the unit comes from
     * balanceDto.unit through DomainUnit.fromValue.
     */
    fun mapCarryOverQuantity(balanceDto: BalanceDto): Quantity? =
        balanceDto.carryOverValue
            ?.takeIf { !balanceDto.isUnlimited }
            ?.let { carryOverValue ->
                val carryOverQuantity = Quantity(carryOverValue.toDouble(), DomainUnit.fromValue(balanceDto.unit))
                // Only data quantities are rescaled; message, call and credit amounts keep the
                // unit the DTO gave.
                if (carryOverQuantity.unit.type == DomainUnit.Type.DATA) {
                    carryOverQuantity.convert(carryOverQuantity.getPreconizedUnit())
                } else {
                    carryOverQuantity
                }
            }

    fun mapConsumedQuantity(balanceDto: BalanceDto): Quantity? =
        balanceDto.usedValue
            ?.takeIf { !balanceDto.isUnlimited }
            ?.let { usedValue ->
                val consumedQuantity = Quantity(usedValue.toDouble(), DomainUnit.fromValue(balanceDto.unit))
                if (consumedQuantity.unit.type == DomainUnit.Type.DATA) {
                    consumedQuantity.convert(consumedQuantity.getPreconizedUnit())
                } else {
                    consumedQuantity
                }
            }

    fun mapRemainingQuantity(balanceDto: BalanceDto): Quantity? =
        balanceDto.remainingValue
            ?.takeIf { !balanceDto.isUnlimited }
            ?.let { remainingValue ->
                val convertedRemainingValue: Double = if (balanceDto.shouldIgnoreCarryOverInBalanceDisplay == true) {
                    remainingValue.toDouble()
                } else {
                    remainingValue.toDouble() + (balanceDto.carryOverValue ?: 0.0).toDouble()
                }
                val remainingQuantity = Quantity(convertedRemainingValue, DomainUnit.fromValue(balanceDto.unit))
                if (remainingQuantity.unit.type == DomainUnit.Type.DATA) {
                    remainingQuantity.convert(remainingQuantity.getPreconizedUnit())
                } else {
                    remainingQuantity
                }
            }

    /**
     * Returns null when the period or its end date is null; the pattern comes from resources and
     * Locale.US fixes month names and digits whatever the device locale.
     */
    fun mapValidityPeriod(context: Context, balanceValidityPeriod: BalanceValidityPeriodDto?): String? =
        balanceValidityPeriod?.endDateTime?.let {
            context.getString(R.string.MyBalance_MyBalanceDetail_validity,
                    SimpleDateFormat(context.getString(R.string.date_format), Locale.US).format(it))
        }

    fun mapBalanceGroups(balanceDisplayLevels: List<BalanceDisplayLevelDto>): EnumSet<BalanceGroup> {
        // An EnumSet collapses duplicate levels into one group, and an empty input gives an empty
        // set.
        val balanceGroups = EnumSet.noneOf(BalanceGroup::class.java)
        balanceDisplayLevels.map {
            balanceGroups.add(
                    when (it) {
                        BalanceDisplayLevelDto.LEVEL_1 -> BalanceGroup.MAIN
                        BalanceDisplayLevelDto.LEVEL_2 -> BalanceGroup.FEATURED
                        BalanceDisplayLevelDto.LEVEL_3 -> BalanceGroup.STANDARD
                    }
            )
        }
        return balanceGroups
    }

}
