/*
 * Exposes plan-change operations that run behind a logged-user check and report back through a
 * caller-supplied callback. Migration plans fetched from the repository are narrowed by status, to
 * either the first in-activation plan or every subscribable one. Subscribing calls the repository
 * and then logs a success or error event to the optional analytics logger, using the current and
 * new plan names. With no logged user, each operation completes with an UnauthorizedUser failure.
 */
package com.orange.omnis.library.changemyplan.domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.getAnalyticsErrorCode
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.changemyplan.ChangeMyPlanError
import com.orange.omnis.library.analytics.telco.changemyplan.ChangeMyPlanSuccess
import com.orange.omnis.universe.care.domain.ConsumptionPlan

class ChangeMyPlanServiceImpl(
    private val changeMyPlanRepository: ChangeMyPlanRepository,
    private val userService: UserService,
    private val analyticsLogger: AnalyticsLogger?
) : ChangeMyPlanService {


    /**
     * Builds the error event from the error's analytics code, or an empty code when the error is
     * null. Nothing is logged when no analytics logger was supplied.
     */
    private fun sendChangeMyPlanErrorAnalytics(
        planBefore: String,
        planAfter: String,
        omnisError: OmnisError?
    ) {
        analyticsLogger?.logError(
            ChangeMyPlanError(
                planBefore = planBefore,
                planAfter = planAfter,
                errorCode = omnisError?.getAnalyticsErrorCode().orEmpty()
            )
        )
    }

    override fun getInActivationPlan(
        planId: String,
        onComplete: (Result<MigrationPlan?>) -> Unit
    ) {
        userService.executeWithLoggedUser(
            action = {
                changeMyPlanRepository.getMigrationPlans(planId) { result ->
                    result.onSuccess { plans ->
                        onComplete(Result.success(plans.firstOrNull {
                            // Success can carry null when no plan is in activation. For example, a
                            // list of two subscribable plans yields success(null).
                            it.status == MigrationPlan.Status.IN_ACTIVATION
                        }))
                    }
                    // A Result is either a success or a failure, so only one of these two branches
                    // runs and the callback fires once per repository reply.
                    result.exceptionOrNull()?.run {
                        onComplete(Result.failure(this))
                    }
                }
            }, onNoLoggedUser = {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        )
    }

    override fun getSubscribablePlans(
        planId: String,
        onComplete: (Result<List<MigrationPlan>?>) -> Unit
    ) {
        userService.executeWithLoggedUser(
            action = {
                changeMyPlanRepository.getMigrationPlans(planId) { result ->
                    result.onSuccess { plans ->
                        val result = plans.filter { it.status == MigrationPlan.Status.SUBSCRIBABLE }
                        onComplete(Result.success(result))
                    }
                    result.exceptionOrNull()?.run {
                        // This result is the repository's failed Result, forwarded unchanged. The
                        // filtered list named result exists only inside the success block.
                        onComplete(result)
                    }
                }
            }, onNoLoggedUser = {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        )
    }

    override fun subscribePlan(
        currentPlan: ConsumptionPlan,
        newPlan: MigrationPlan,
        onComplete: (Result<Unit?>) -> Unit
    ) {
        userService.executeWithLoggedUser(
            action = {
                changeMyPlanRepository.subscribePlan(currentPlan.id, newPlan.id) { result ->
                    result.onSuccess {
                        // Logs the plan names before and after the change, then passes the
                        // repository's successful result through as is.
                        analyticsLogger?.logEvent(ChangeMyPlanSuccess(currentPlan.name, newPlan.name))
                        onComplete(result)
                    }
                    result.exceptionOrNull()?.run {
                        // When omnisErrorOrNull yields no OmnisError, the logged error code is
                        // empty.
                        sendChangeMyPlanErrorAnalytics(
                            planBefore = currentPlan.name,
                            planAfter = newPlan.name,
                            omnisError = result.omnisErrorOrNull()
                        )
                        onComplete(Result.failure(this))
                    }
                }

            }, onNoLoggedUser = {
                val error = OmnisError.UnauthorizedUser()
                sendChangeMyPlanErrorAnalytics(
                    planBefore = currentPlan.name,
                    planAfter = newPlan.name,
                    omnisError = error
                )
                onComplete(Result.failure(error))
            }
        )
    }
}
