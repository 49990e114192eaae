package com.orange.omnis.universe.care.data.flamingo.mapper

import android.content.Context
import com.orange.omnis.flamingo.entities.BalanceDto
import com.orange.omnis.universe.care.domain.Balance
import java.util.Date
import java.util.Locale

/**
 * The implementation that Mappers.getMapper finds by its name; the field rules are the helper's.
 * A balance without a refresh date is taken as refreshed now.
 */
class FlamingoBalanceMapperImpl : FlamingoBalanceMapper() {

    private val balanceMapperHelper = BalanceMapperHelper()

    override fun mapFromDto(context: Context, locale: Locale, balanceDto: BalanceDto, refreshDate: Date?): Balance = Balance(
        name = balanceDto.name,
        consumedQuantity = balanceMapperHelper.mapConsumedQuantity(balanceDto),
        remainingQuantity = balanceMapperHelper.mapRemainingQuantity(balanceDto),
        carryOverQuantity = balanceMapperHelper.mapCarryOverQuantity(balanceDto),
        unlimited = balanceDto.isUnlimited,
        info = balanceMapperHelper.mapValidityPeriod(context, balanceDto.validFor),
        refreshDate = refreshDate ?: Date(),
        groups = balanceMapperHelper.mapBalanceGroups(balanceDto.balanceDisplayLevels),
        balanceCategory = balanceMapperHelper.mapCategory(balanceDto.balanceUsageType),
        id = balanceDto.id
    )
}
