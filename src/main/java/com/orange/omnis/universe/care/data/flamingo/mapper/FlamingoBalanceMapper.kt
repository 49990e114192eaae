/*
 * Builds domain balances from one DTO list. OUT_OF_MAIN_OFFER entries never become balances
 * themselves; their used values are summed into the overConsumption of each other balance with the
 * same usage type. Subclasses map each remaining DTO through mapFromDto, and the base class only
 * filters the list and adds the over-consumption totals.
 */
package com.orange.omnis.universe.care.data.flamingo.mapper

import android.content.Context

import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import com.orange.omnis.flamingo.entities.BalanceDto
import com.orange.omnis.flamingo.entities.BalanceTypeDto
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.domain.convert
import com.orange.omnis.universe.care.domain.getPreconizedUnit

import java.util.Date
import java.util.Locale

abstract class FlamingoBalanceMapper {

    /**
     * refreshDate is passed unchanged to every mapFromDto call.
     */
    fun mapBalancesFromDto(context: Context, locale: Locale, balanceDtos: List<BalanceDto>, refreshDate: Date?): List<Balance> =
            balanceDtos.filter { it.balanceType != BalanceTypeDto.OUT_OF_MAIN_OFFER }
                    .map { balanceDto: BalanceDto ->
                        val balance = mapFromDto(context = context, locale = locale, balanceDto = balanceDto,
                                refreshDate = refreshDate)

                        // map over consumption to Balance
                        balanceDtos.filter { it.balanceType == BalanceTypeDto.OUT_OF_MAIN_OFFER
                                && it.balanceUsageType == balanceDto.balanceUsageType
                                && it.usedValue != null
                        }.let { overConsumptions ->
                            if (overConsumptions.isNotEmpty()) {
                                // The first matching entry fixes the unit, and entries in any
                                // other unit are left out of the sum. For example, used values 100
                                // and 50 in unit A plus 3 in unit B, with an A entry first, give
                                // 150 in A. The non-null assertion on usedValue relies on the
                                // earlier filter.
                                val overConsumptionUnit = overConsumptions[0].unit
                                val overConsumptionValue = overConsumptions.filter { it.unit == overConsumptionUnit }
                                        .fold(0.0) { acc, next -> acc + (next.usedValue!!) }
                                var overConsumption = Quantity(overConsumptionValue, DomainUnit.fromValue(overConsumptionUnit))
                                if (overConsumption.unit.type == DomainUnit.Type.DATA) {
                                    overConsumption = overConsumption.convert(overConsumption.getPreconizedUnit())
                                }
                                // This changes the category of the balance mapFromDto returned;
                                // without a matching entry the field keeps whatever mapFromDto
                                // set.
                                balance.balanceCategory.overConsumption = overConsumption
                            }
                        }
                        balance
                    }

    internal abstract fun mapFromDto(context: Context, locale: Locale, balanceDto: BalanceDto, refreshDate: Date?): Balance
}
