/*
 * Resolves a deep link to a plan and then to its consumption plan, reporting each step through a
 * Result callback. getPlan watches the preferred plan with a one-shot observer and triggers a
 * refresh. getConsumptionPlan chains on getPlan and fetches that plan's consumption data. A
 * failure, a null plan or a cancelled link all end as ResourceNotFound.
 */
package com.orange.omnis.universe.care.ui.contract

import android.content.Context
import androidx.lifecycle.Observer
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import org.kodein.di.generic.instance

abstract class CareDeepLinkHandler(context: Context) : DeepLinkHandler(context) {

    val careService: CareService by instance()

    fun getConsumptionPlan(deepLink: DeepLink, onComplete: (Result<ConsumptionPlan>) -> Unit) {
        getPlan(deepLink) { getPlanResult: Result<Plan> ->
            if (getPlanResult.isFailure) {
                // The underlying error is dropped here. onSuccess below does nothing for a failed
                // result, so onComplete runs only once.
                onComplete(Result.failure(OmnisError.ResourceNotFound()))
            }
            getPlanResult.onSuccess { plan: Plan ->
                careService.getConsumptionPlan(plan.id,
                    {
                        // Do nothing
                    },
                    { getConsumptionPlanResult: Result<ConsumptionPlan> ->
                        if (getConsumptionPlanResult.isFailure) {
                            onComplete(Result.failure(OmnisError.ResourceNotFound()))
                        }
                        getConsumptionPlanResult.onSuccess { consumptionPlan: ConsumptionPlan ->
                            if (deepLink.isCancelled.not()) {
                                onComplete(Result.success(consumptionPlan))
                            } else {
                                // Cancellation is checked again after the second fetch, since the
                                // link may have been cancelled while it ran.
                                onComplete(Result.failure(OmnisError.ResourceNotFound()))
                            }
                        }
                    }
                )
            }
        }
    }

    fun getPlan(deepLink: DeepLink, onComplete: (Result<Plan>) -> Unit) {
        val observer = PreferredPlanObserver(deepLink, onComplete)
        // observeForever is not tied to a lifecycle, so the observer stays registered until it
        // removes itself in onChanged.
        careService.preferredPlan.observeForever(observer)
        // Start observer
        observer.isEnabled = true
        // The flag is still false while a value already held by preferredPlan is delivered during
        // registration, so that value is ignored. The first emission after enabling completes the
        // call.
        careService.refreshLoggedUserPlans()
    }

    /* CARE SERVICE OBSERVERS */

    @Deprecated("Use PreferredPlanObserver instead")
    inner class LoggedUserPlansObserver(private val deepLink: DeepLink, private val onComplete: (Result<Plan>) -> Unit) :
        Observer<List<Plan>?> {

        var isEnabled: Boolean = false

        override fun onChanged(plans: List<Plan>?) {
            if (isEnabled) {
                careService.loggedUserPlans.removeObserver(this)
                // Only the first plan is used, and a null or empty list gives a failure.
                val plan: Plan? = plans
                    ?.firstOrNull()
                if (plan == null || deepLink.isCancelled) {
                    onComplete(Result.failure(OmnisError.ResourceNotFound()))
                } else {
                    onComplete(Result.success(plan))
                }
            }
        }
    }

    inner class PreferredPlanObserver(private val deepLink: DeepLink, private val onComplete: (Result<Plan>) -> Unit) :
        Observer<Plan?> {

        var isEnabled: Boolean = false

        override fun onChanged(plan: Plan?) {
            if (isEnabled) {
                // The observer removes itself before calling back, which makes it one-shot, so
                // onComplete runs at most once.
                careService.preferredPlan.removeObserver(this)
                if (plan == null || deepLink.isCancelled) {
                    onComplete(Result.failure(OmnisError.ResourceNotFound()))
                } else {
                    onComplete(Result.success(plan))
                }
            }
        }
    }
}
