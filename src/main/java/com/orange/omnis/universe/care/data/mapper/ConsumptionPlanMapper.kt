/*
 * Turns balance data from the account service into domain Balance objects grouped as MAIN,
 * FEATURED or STANDARD, and leaves plan and database mapping to subclasses through the abstract
 * mapFromDto and mapToDbo. The list-level mapFromDto picks the source entries for each group, maps
 * each one with mapBalanceFromDto, and merges equal balances so that one Balance can carry several
 * groups. mapBalanceFromDto gets its unit from getDomainUnit, builds the used and remaining
 * quantities, and calls adjustQuantities to reconcile mismatched units against the available
 * allowance. One shared QuantityMapperHelper parses every quantity string.
 */
package com.orange.omnis.universe.care.data.mapper

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.BalancesConfiguration
import com.orange.omnis.config.EdenConfiguration
import com.orange.omnis.config.ServiceType
import com.orange.omnis.data.mapper.QuantityMapperHelper
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import com.orange.omnis.domain.extension.capitalize
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.eden.entities.AccountDto
import com.orange.omnis.eden.entities.BalanceDto
import com.orange.omnis.eden.entities.BalanceInfoDto
import com.orange.omnis.eden.entities.CategoryDto
import com.orange.omnis.universe.care.database.ConsumptionPlanDbo
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.domain.BalanceCategory
import com.orange.omnis.universe.care.domain.BalanceGroup
import com.orange.omnis.universe.care.domain.convert
import java.util.Date
import java.util.EnumSet
import java.util.Locale

@InternalApi
abstract class ConsumptionPlanMapper {

    private val quantityMapperHelper = QuantityMapperHelper()

    companion object {
        // Floor for the featured count, so a missing or zero configured maximum still leaves one
        // featured slot before a credit balance takes one away.
        private const val OVERVIEW_BALANCES_MIN_COUNT = 1
        // Balances with this status keep their used quantity but are given no remaining quantity.
        private const val OUT_OF_BUNDLE_BALANCE_STATUS = "outofbundle"

        // Entries with this category id are left out of the STANDARD group only; they can still
        // appear as MAIN or FEATURED.
        private const val IGNORE_CATEGORY_ID = "ignore"
    }

    fun mapPlanType(plan: Plan, account: AccountDto) {
        // Sets the type on the given plan in place instead of returning a new plan.
        plan.type = Plan.Type.fromValue(account.planTypeValue)
    }

    /**
     * Acts only when both quantities exist, both have DATA or CALL type and their units differ.
     * The side whose unit matches the parsed allowance is overwritten with the allowance minus the
     * other side converted to that unit; the values change in place. Nothing changes if the
     * allowance is absent or matches neither unit.
     */
    private fun adjustQuantities(used: Quantity?, remaining: Quantity?, dto: BalanceInfoDto) {
        // Same type but different units: recompute one side from the available allowance
        if (used != null && remaining != null
            && used.unit.type in listOf(DomainUnit.Type.DATA, DomainUnit.Type.CALL)
            && remaining.unit.type == used.unit.type
            && used.unit != remaining.unit
        ) {
            quantityMapperHelper.getQuantity(dto.available)?.also { allowance ->
                if (used.unit == allowance.unit) {
                    remaining.convert(allowance.unit)?.also {
                        used.value = allowance.value - it.value
                    }
                } else if (remaining.unit == allowance.unit) {
                    // Example: an allowance of 2 GB, remaining in GB and used converting to 0.2 GB
                    // gives remaining.value = 1.8.
                    used.convert(allowance.unit)?.also {
                        remaining.value = allowance.value - it.value
                    }
                }
            }
        }
    }

    private fun getCategoryServiceType(categoryId: String, edenConfig: EdenConfiguration): DomainUnit.Type {
        // A category id missing from the map, or any service type not listed here, falls through
        // to CREDIT.
        return when (edenConfig.serviceTypeByCategoryId[categoryId]) {
            ServiceType.CALL -> DomainUnit.Type.CALL
            ServiceType.SMS -> DomainUnit.Type.MESSAGE
            ServiceType.DATA -> DomainUnit.Type.DATA
            else -> DomainUnit.Type.CREDIT
        }
    }

    internal fun mapBalanceFromDto(
        balanceInfoDto: BalanceInfoDto,
        refreshDate: Long,
        categories: List<CategoryDto>?,
        edenConfiguration: EdenConfiguration,
    ): Balance {
        val unit = getDomainUnit(balanceInfoDto.unit, balanceInfoDto.remaining, balanceInfoDto.used)
        // A null category list or no id match leaves category null, and the Balance then gets a
        // BalanceCategory holding only the unit type.
        val category = categories?.firstOrNull { it.categoryId == balanceInfoDto.categoryId }

        // A parsed quantity string wins. The numeric field is used only as a fallback and takes
        // the unit from getDomainUnit.
        val used = quantityMapperHelper.getQuantity(balanceInfoDto.used) ?: balanceInfoDto.nUsed?.let { usedValue ->
            Quantity(usedValue.toDouble(), unit)
        }
        val remaining = quantityMapperHelper.getQuantity(balanceInfoDto.remaining) ?: balanceInfoDto.nRemaining?.let { remainingValue ->
            Quantity(remainingValue.toDouble(), unit)
        }

        // Unlimited balance without any quantity: use an empty remaining quantity
        val remainingWithInfinity =
            if (balanceInfoDto.unlimited.orFalse() && remaining == null && used == null) {
                Quantity(0.0, unit)
            } else {
                remaining
            }

        // Runs after remainingWithInfinity is chosen and needs both quantities non-null, so the
        // zero quantity made for unlimited balances is never touched. A parsed remaining quantity
        // is mutated in place, and that change shows in the returned Balance.
        adjustQuantities(used, remaining, balanceInfoDto)

        return Balance(
            name = balanceInfoDto.title?.capitalize(Locale.ROOT),
            consumedQuantity = used,
            remainingQuantity = if (balanceInfoDto.status == OUT_OF_BUNDLE_BALANCE_STATUS) null else remainingWithInfinity,
            unlimited = balanceInfoDto.unlimited.orFalse(),
            isTransferable = balanceInfoDto.transferable.orFalse(),
            info = balanceInfoDto.shortDescription,
            refreshDate = Date(refreshDate),
            balanceCategory = category?.let {
                BalanceCategory(
                    it.categoryName,
                    getCategoryServiceType(it.categoryId, edenConfiguration),
                    overConsumption = quantityMapperHelper.getQuantity(it.overConsumption)
                )
            } ?: BalanceCategory(unitType = unit.type)
        )
    }

    abstract fun mapFromDto(account: AccountDto): Plan

    abstract fun mapToDbo(plan: Plan, userId: String): ConsumptionPlanDbo

    private fun getDomainUnitFromBalanceInfoDto(dto: BalanceInfoDto): DomainUnit.Type {
        return getDomainUnit(dto.unit, dto.remaining, dto.used).type
    }

    /**
     * Candidates are checked in the order unit field, remaining string, used string. The first one
     * that is not OTHER wins; if all are OTHER, the first with a non-empty value wins; otherwise
     * the unit field's result is returned. So a unit field that yields OTHER loses to a data unit
     * parsed from the remaining string.
     */
    fun getDomainUnit(unit: String?, remaining: String?, used: String?): DomainUnit {
        val unitFromUnit = DomainUnit.fromValue(unit)
        val unitFromRemaining = remaining?.let { quantityMapperHelper.getQuantityUnit(it) }
        val unitFromUsed = used?.let { quantityMapperHelper.getQuantityUnit(it) }
        // Prefer others than OTHER
        val units = listOfNotNull(unitFromUnit, unitFromRemaining, unitFromUsed)
        return units.firstOrNull { it !is DomainUnit.OTHER }
            ?: units.firstOrNull { it.value.isNotEmpty() } // otherwise, prefer first non empty
            ?: unitFromUnit // return first
    }

    fun mapFromDto(
        balanceDto: BalanceDto,
        refreshDate: Long,
        balancesConfiguration: BalancesConfiguration?,
        edenConfiguration: EdenConfiguration
    ): List<Balance> {
        // result and filteredBalances grow together, so their indexes match. filteredBalances
        // holds the balances as mapped, for equality lookup; result holds copies that carry their
        // group sets.
        val result = mutableListOf<Balance>()
        val filteredBalances = mutableListOf<Balance>()
        var creditBalance: BalanceInfoDto? = null
        // Non-empty panel or gauge lists switch both the MAIN and FEATURED sources from the plain
        // list to these dashboard lists.
        val hasDashboard = !balanceDto.dashboardPanel.isNullOrEmpty() || !balanceDto.dashboardGauges.isNullOrEmpty()

        fun addOrUpdateBalance(balance: Balance, balanceGroup: BalanceGroup) {
            // indexOf relies on Balance equality. A balance equal to one added for an earlier
            // group gains the new group instead of being added a second time.
            val index = filteredBalances.indexOf(balance)

            if (index >= 0) {
                result[index].groups.add(balanceGroup)
            } else {
                filteredBalances.add(balance)
                result.add(balance.copy(groups = EnumSet.of(balanceGroup)))
            }
        }

        // Without dashboard data, a leading credit balance becomes the main balance
        if (!hasDashboard) {
            // Only the first list entry is checked, and it counts as the credit balance only if
            // its derived unit type is CREDIT.
            balanceDto.list.firstOrNull()?.takeIf { getDomainUnitFromBalanceInfoDto(it) == DomainUnit.Type.CREDIT }
                ?.also { creditBalance = it }
        }

        (if (hasDashboard) balanceDto.dashboardPanel.orEmpty() else creditBalance?.let { listOf(it) } ?: listOf())
            .map { mapBalanceFromDto(it, refreshDate, balanceDto.categories, edenConfiguration) }
            .forEach { addOrUpdateBalance(it, BalanceGroup.MAIN) }

        (if (hasDashboard) balanceDto.dashboardGauges.orEmpty() else run {
            (balancesConfiguration?.overviewBalancesMaxCount?.toInt() ?: 0).coerceAtLeast(OVERVIEW_BALANCES_MIN_COUNT).let { overviewBalancesMaxCount ->
                (if (creditBalance != null) overviewBalancesMaxCount - 1 else overviewBalancesMaxCount).let {
                    // Example: a configured maximum of 3 with a credit balance takes the first 2
                    // non-credit entries. With no configuration the count is 1, so a credit
                    // balance leaves 0 featured entries.
                    balanceDto.list.filter { it != creditBalance }.take(it)
                }
            }
        })
            .map { mapBalanceFromDto(it, refreshDate, balanceDto.categories, edenConfiguration) }
            .forEach { addOrUpdateBalance(it, BalanceGroup.FEATURED) }

        (if (creditBalance != null) balanceDto.list.filter { it != creditBalance } else balanceDto.list)
            .filter { it.categoryId != IGNORE_CATEGORY_ID }
            .map { mapBalanceFromDto(it, refreshDate, balanceDto.categories, edenConfiguration) }
            .forEach { addOrUpdateBalance(it, BalanceGroup.STANDARD) }

        // MAIN entries come first, then new FEATURED entries, then new STANDARD entries, each in
        // source order.
        return result
    }

}
