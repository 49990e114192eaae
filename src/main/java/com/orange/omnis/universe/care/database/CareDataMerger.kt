/*
 * Fills in domain objects fetched elsewhere with data cached per user in the stored consumption
 * plan: labels for a plan and its subplans, balance groups for balances, and missing invoice
 * fields. Each method reads the stored row by plan id and user id through ConsumptionPlanDao.
 * Plans and balances are changed in place and the same list is returned, while an invoice is
 * merged into a copy.
 */
package com.orange.omnis.universe.care.database

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.universe.care.domain.Balance
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

class CareDataMerger constructor(
    private val consumptionPlanDao: ConsumptionPlanDao,
) {

    /**
     * Each subplan and the plan itself is looked up by its own id; one with no stored row gets a
     * null label, replacing any label it had.
     */
    private suspend fun addLabels(plan: Plan, userId: String) {
        (plan.subplans + plan).onEach { subplan ->
            subplan.label = consumptionPlanDao.findById(subplan.id, userId)?.label
        }
    }

    suspend fun getEnrichedBalances(userId: String, planId: String, products: List<Balance>): List<Balance> {
        // With no stored row the balances come back untouched; a balance whose id has no entry
        // keeps its current groups.
        consumptionPlanDao.findById(planId, userId)?.let { dbo ->
            products.onEach { product ->
                dbo.balanceGroupsByBalanceId[product.id]?.let { groups ->
                    product.groups = groups
                }
            }
        }
        return products
    }

    @Throws(OmnisError::class)
    suspend fun getEnrichedInvoice(userId: String, planId: String, invoice: Invoice): Invoice {
        // Throws ResourceNotFound when the plan row is missing or holds no invoice with the same
        // id as the given one.
        return consumptionPlanDao.findById(planId, userId)?.invoices?.firstOrNull { it.id == invoice.id }?.let {
            val invoiceCopy = invoice.copy()
            val emptyProduct = Invoice()
            // Values set on the given invoice win; default values fall back to the stored invoice
            Invoice::class.memberProperties.filterIsInstance<KMutableProperty1<Invoice, Any?>>().forEach { property ->
                val newValue = property.get(invoice).takeIf { it != property.get(emptyProduct) }
                val oldValue = property.get(it)
                property.set(invoiceCopy, newValue ?: oldValue)
            }
            invoiceCopy
        }
            ?: throw OmnisError.ResourceNotFound()
    }

    suspend fun getEnrichedPlans(userId: String, plans: List<Plan>): List<Plan> {
        // Lookups run one after another, one DAO call per plan and per subplan.
        plans.onEach { addLabels(it, userId) }
        return plans
    }
}
