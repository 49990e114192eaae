package com.orange.omnis.universe.care.data.invoices

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.universe.care.database.ConsumptionPlanDao
import com.orange.omnis.universe.care.database.ConsumptionPlanDbo

/**
 * Base class for all repositories that handle invoices.
 *
 * @property consumptionPlanDao used to manipulate [ConsumptionPlanDbo]s in database.
 */
open class BaseInvoicesRepository(
    private val consumptionPlanDao: ConsumptionPlanDao
) : BaseRepository() {

    val scope: CoroutineScope = DefaultScope()

    private fun updateConsumptionPlanInDatabase(
            userId: String,
            planId: String,
            onComplete: (Result<Unit>) -> Unit,
            action: suspend (consumptionPlan: ConsumptionPlanDbo) -> OmnisError?
    ) {
        // The lookup and the action run in this repository's scope. Only the callback is posted to
        // the main thread.
        scope.launch {
            val consumptionPlan = consumptionPlanDao
                    .findById(id = planId, userId = userId)
            // A missing plan fails with ResourceNotFound, and the action is then never run.
            val error = if (consumptionPlan == null) {
                OmnisError.ResourceNotFound()
            } else {
                action(consumptionPlan)
            }

            // A null error from the action means success.
            val result = error?.let { Result.failure(it) } ?: Result.success(Unit)

            // This is a child of the current coroutine, so onComplete runs on Main after the
            // database work has finished.
            launch(Dispatchers.Main) {
                onComplete(result)
            }
        }

    }

    /**
     * Updates a Consumption Plan's Invoices in database and calls [onComplete] when it's done.
     *
     * @param userId to find the Consumption Plan.
     * @param planId to find the Consumption Plan.
     * @param invoices to store in the Consumption Plan's Invoices field.
     * @param onComplete called with a [Result], which is either a [Result.success] or a [Result.failure].
     */
    fun updateConsumptionPlanInvoices(userId: String,
                                      planId: String,
                                      invoices: List<Invoice>,
                                      onComplete: (Result<Unit>) -> Unit) {
        updateConsumptionPlanInDatabase(userId = userId, planId = planId, onComplete = onComplete) {
            // The fetched row's invoices are replaced and then written back. Returning null
            // reports success whenever the plan exists.
            consumptionPlanDao.insert(it.also { cp -> cp.invoices = invoices })
            null
        }
    }
}
