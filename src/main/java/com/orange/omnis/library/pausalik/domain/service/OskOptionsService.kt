/*
 * Reads consumption-plan options and subscribes a card option on the user's preferred plan.
 * getConsumptionPlanOptions serves cached options while shouldFetchCachedConsumptionPlanOptions is
 * true, and fetches fresh ones otherwise or when the cache read fails. subscribeOption sends an
 * ADD request through the repository for the logged-in user. On success it logs an analytics event
 * and clears that flag, so later option loads skip the cache. Failures are recorded before the
 * caller's callback runs.
 */
package com.orange.omnis.library.pausalik.domain.service

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.domain.user.getAnalyticsPlanType
import com.orange.omnis.flamingo.entities.OptionUpdateActionDto
import com.orange.omnis.flamingo.entities.OrderResponseDto
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.OptionType
import com.orange.omnis.library.analytics.telco.options.OptionActivationSuccess
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.library.pausalik.domain.repository.PausalikRepository
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsService

class OskOptionsService(
    private val pausalikRepository: PausalikRepository,
    private val optionsService: OptionsService,
    private val userService: UserService,
    private val careService: CareService,
    private val analyticsLogger: AnalyticsLogger?,
) {

    /**
     * Starts true and is only ever set to false, after a successful subscription. The shown code
     * never resets it, so this instance bypasses the cache from then on.
     */
    private var shouldFetchCachedConsumptionPlanOptions = true

    fun getConsumptionPlanOptions(planId: String, onComplete: (Result<List<Option>>) -> Unit) {
        if (shouldFetchCachedConsumptionPlanOptions) {
            // The caller gets either the cached result on success or the fresh fetch's result on
            // failure, never both from this branch.
            optionsService.getCachedConsumptionPlanOptions(planId) { cachedResult ->
                cachedResult.onSuccess { options -> onComplete(cachedResult) }
                // Fall back to a fresh fetch when the cached options can't be loaded
                if (cachedResult.exceptionOrNull() != null) {
                    optionsService.getConsumptionPlanOptions(planId) { result ->
                        onComplete(result)
                    }
                }
            }
        } else {
            optionsService.getConsumptionPlanOptions(planId) { result -> onComplete(result) }
        }
    }

    fun subscribeOption(
        cardNumber: String,
        validTo: String,
        cardType: Int,
        clientId: String,
        onComplete: (Result<OrderResponseDto>) -> Unit,
    ) {
        // Both plan values are read once, before the logged-user check. dashboardPlan is null when
        // either value is null or when no logged-user plan has the preferred plan's id, and
        // analytics then gets an empty plan name.
        val loggedUserSelectedPlan = careService.preferredPlan.value
        val loggedUserPlans = careService.loggedUserPlans.value
        val dashboardPlan: Plan? =
            loggedUserPlans?.firstOrNull { it.id == loggedUserSelectedPlan?.id }

        // Both branches end in onComplete. With a user, it receives the repository result
        // unchanged. Without one, it receives an UnauthorizedUser failure that is recorded first.
        userService.executeWithLoggedUser(action = { user ->
            pausalikRepository
                .subscribeCard(
                    planId = loggedUserSelectedPlan?.id ?: "",
                    action = OptionUpdateActionDto.ADD,
                    cardNumber = cardNumber,
                    validTo = validTo,
                    cardType = cardType,
                    clientId = clientId,
                ) { result ->
                    result.onSuccess { data ->
                        analyticsLogger?.logEvent(
                            OptionActivationSuccess(
                                optionName = "CKM_CARD",
                                amount = 0,
                                optionType = OptionType.STANDARD,
                                planName = dashboardPlan?.name.orEmpty(),
                                planType = getAnalyticsPlanType(dashboardPlan),
                            ),
                        )
                        // Set inside the success handler only, so a failed subscription leaves
                        // cached option loading in place.
                        shouldFetchCachedConsumptionPlanOptions = false
                    }
                    // Runs independently of the success branch, so a failure is recorded and then
                    // still passed to onComplete below.
                    result.exceptionOrNull()?.let { exception ->
                        FirebaseUtils.recordException(ExceptionContext(exception))
                    }
                    onComplete(result)
                }
        },
            onNoLoggedUser = {
                val exception = OmnisError.UnauthorizedUser()
                FirebaseUtils.recordException(exception.let(::ExceptionContext))
                onComplete(Result.failure(exception))
            })
    }

    companion object {

        const val PAUSALIK_ISIC_CARD_OPTION_ID = "12660695"

        const val PAUSALIK_ELIGIBILITY_OPTION_ID = "14744207"
    }
}
