/*
 * Records one balance label's groups on a consumption plan record and saves it. The existing
 * label-to-groups map is copied, the label's entry is added or replaced, the copy is assigned back
 * to the record, and the record is stored through the repository's consumption plan DAO; the call
 * always returns null, so it never reports an OmnisError.
 */
package com.orange.omnis.universe.care.data

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.universe.care.database.ConsumptionPlanDbo
import com.orange.omnis.universe.care.domain.BalanceGroup
import java.util.EnumSet

private class BalanceGroupsUpdate(
    private val balanceLabel: String,
    private val balanceGroups: EnumSet<BalanceGroup>,
    private val repository: CareRepositoryImpl,
) : suspend (ConsumptionPlanDbo) -> OmnisError? {
    override suspend fun invoke(dbo: ConsumptionPlanDbo): OmnisError? {
        // Copying lets a new map be assigned back instead of editing the record's current map;
        // with {"data": X} and label "voice", the result is {"data": X, "voice": groups}.
        val currentBalancesMap = dbo.balanceGroupsByBalanceName.toMutableMap()
        currentBalancesMap[balanceLabel] = balanceGroups
        dbo.balanceGroupsByBalanceName = currentBalancesMap
        repository.consumptionPlanDao.insert(dbo)
        return null
    }
}
