/*
 * Sets the label on a stored consumption plan and writes it back through the repository's plan
 * DAO.
 */
package com.orange.omnis.universe.care.data

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.universe.care.database.ConsumptionPlanDbo

internal class UpdatePlanLabelAction(
    private val label: String,
    private val repository: CareRepositoryImpl
) {

    suspend operator fun invoke(dbo: ConsumptionPlanDbo): OmnisError? {
        dbo.label = label
        // The insert result is discarded, so null comes back whenever insert completes without
        // throwing.
        return repository.consumptionPlanDao.insert(dbo).run {
            null
        }
    }
}
