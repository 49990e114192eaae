package com.orange.omnis.universe.care.domain

import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.user.Plan
import java.util.Date
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Represents a consumption plan.
 *
 * @property id The unique identifier of the plan.
 * @property name The name of the plan.
 * @property msisdn The phone number associated with the plan.
 * @property type The type of the plan.
 * @property label The label associated with the plan.
 * @property balances The list of balances associated with the plan.
 * @property validityDate The validity date of the plan.
 * @property lastRefreshDate The oldest refresh date among the balances, or now if there are none.
 * @property subplans The list of subplans.
 * @property typeId An optional identifier of the plan type.
 * @property transferableBalance the credit balance that can be transferred
 * @property specialStatuses a list of special statuses of the plan
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ConsumptionPlan(
    override var id: String = "",
    override var name: String = "",
    override var type: Plan.Type = Plan.Type.POSTPAID,
    override var typeId: String? = null,
    override var description: String? = null,
    override var msisdn: String? = null,
    override var subplans: MutableList<Plan> = mutableListOf(),
    override var label: String? = null,
    val balances: List<Balance> = mutableListOf(),
    override var validityDate: Date? = null,
    override var specialStatuses: MutableList<String>? = mutableListOf()
) : Plan(
    id = id,
    name = name,
    type = type,
    typeId = typeId,
    msisdn = msisdn,
    subplans = subplans,
    validityDate = validityDate,
    specialStatuses = specialStatuses
) {
    /**
     * Earliest refresh date among the balances. With no balances, a fresh Date() is built on every
     * read, so two reads can differ.
     */
    val lastRefreshDate: Date
        get() {
            var lastRefreshDate: Date? = null
            for (balance in balances) {
                if (lastRefreshDate == null) {
                    lastRefreshDate = balance.refreshDate
                } else if (lastRefreshDate > balance.refreshDate) {
                    lastRefreshDate = balance.refreshDate
                }
            }
            return lastRefreshDate ?: Date()
        }

    /**
     * Only the first credit-type transferable balance is returned, even if several match. Null
     * when none does.
     */
    val transferableBalance: Balance?
        get() = balances.find { balance ->
            balance.balanceCategory.unitType == DomainUnit.Type.CREDIT &&
                balance.isTransferable
        }
}
