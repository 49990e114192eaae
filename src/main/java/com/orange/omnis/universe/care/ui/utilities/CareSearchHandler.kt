/*
 * Base for the care feature's search handlers: it picks the user's plan from the care service and,
 * before a search, preloads that plan's cached consumption data so subclasses can read
 * consumptionPlan.
 */
package com.orange.omnis.universe.care.ui.utilities

import android.content.Context
import androidx.annotation.StringRes
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.library.search.api.GenericSearchHandler
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import org.kodein.di.generic.instance

abstract class CareSearchHandler(
    context: Context,
    @StringRes keywordsResId: Int,
    @StringRes featureNameResId: Int,
    featureTag: String
) : GenericSearchHandler(context, keywordsResId, featureNameResId, featureTag) {

    val careService: CareService by instance()

    /**
     * Keeps the value from an earlier preload when the cache returns null.
     */
    var consumptionPlan: ConsumptionPlan? = null

    // Preferred plan, otherwise taken from the logged user's plans
    val plan: Plan?
        get() = careService.preferredPlan.value
            ?: careService.loggedUserPlans.value?.firstOrNull()

    /**
     * onComplete is called on every path, whether or not a cached plan was loaded.
     */
    override fun preloadData(onComplete: () -> Unit) {
        if (handleSearch() && plan != null) {
            careService.getCachedConsumptionPlan(plan!!.id) {
                if (it != null) {
                    consumptionPlan = it
                }
                onComplete()
            }
        } else {
            onComplete()
        }
    }
}
