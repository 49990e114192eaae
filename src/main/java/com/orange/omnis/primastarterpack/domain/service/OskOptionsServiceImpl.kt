/*
 * Fetches a plan's subscribable consumption options and subscribes options on behalf of the
 * logged-in user. Reads of the option list try the cached list first until a subscription succeeds
 * in this instance, after which they go straight to a fresh fetch. The two methods share only that
 * flag: subscribeOption clears it and getConsumptionPlanOptions reads it. A successful
 * subscription also logs an analytics event and notifies any listeners. Any failure is recorded to
 * Firebase before the caller's callback gets the result.
 */
package com.orange.omnis.primastarterpack.domain.service

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.domain.user.getAnalyticsPlanType
import com.orange.omnis.flamingo.entities.AdditionalCharacteristicsDto
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.options.OptionActivationSuccess
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import com.orange.omnis.primastarterpack.domain.repository.PrimaStarterPackRepository
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.options.domain.CareConsumptionOptionSubscriptionListener
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionDuration
import com.orange.omnis.universe.care.options.domain.OptionsService
import com.orange.omnis.universe.care.options.domain.getAnalyticsOptionType

class OskOptionsServiceImpl internal constructor(
    private val optionsRepository: PrimaStarterPackRepository,
    private val optionsService: OptionsService,
    private val userService: UserService,
    private val careService: CareService,
    private val analyticsLogger: AnalyticsLogger?,
    private val consumptionOptionSubscriptionListeners: List<CareConsumptionOptionSubscriptionListener>?,
) : OskOptionsService {
    /**
     * Starts true and is only ever set to false, so once cleared, every later option read in this
     * instance skips the cache.
     */
    private var shouldFetchCachedConsumptionPlanOptions = true

    override fun getConsumptionPlanOptions(planId: String, onComplete: (Result<List<Option?>>) -> Unit) {
        if (shouldFetchCachedConsumptionPlanOptions) {
            optionsService.getCachedConsumptionPlanOptions(planId) { cachedResultResult ->
                cachedResultResult.onSuccess {
                    // Success and failure of the cached read are exclusive, so onComplete fires
                    // once: with the cached list, or with the fresh fetch's result.
                    onComplete(cachedResultResult)
                }
                // Falls back to a fresh fetch when the cached options could not be read
                if (cachedResultResult.exceptionOrNull() != null) {
                    optionsService.getConsumptionPlanOptions(planId) { result ->
                        onComplete(result)
                    }
                }
            }
        } else {
            optionsService.getConsumptionPlanOptions(planId) { result ->
                onComplete(result)
            }
        }
    }

    override fun subscribeOption(
        planId: String,
        option: Option,
        duration: OptionDuration?,
        additionalCharacteristics: List<AdditionalCharacteristicsDto>?,
        fromNow: Boolean,
        onComplete: (Result<String>) -> Unit,
    ) {
        // Taken from the current value of loggedUserPlans and may be null if the plan is not found
        // or not loaded. It is used only for analytics.
        val plan = careService.loggedUserPlans.value
            ?.find { plan -> plan.id == planId }
        // With no logged user, the repository is never called and the caller gets an
        // UnauthorizedUser failure instead.
        userService.executeWithLoggedUser(
            action = { user ->
                optionsRepository.subscribeOption(
                    userId = user.id,
                    userMainMsisdn = user.mainMsisdn,
                    planId = planId,
                    option = option,
                    duration = duration,
                    fromNow = fromNow,
                    additionalCharacteristics = additionalCharacteristics,
                ) { result ->
                    result.onSuccess {
                        // A missing option price is reported as an amount of 0, and a null plan
                        // gives an empty plan name.
                        analyticsLogger?.logEvent(
                            OptionActivationSuccess(
                                optionName = option.name,
                                amount = option.price?.value ?: 0,
                                optionType = option.getAnalyticsOptionType(),
                                planName = plan?.name.orEmpty(),
                                planType = plan.getAnalyticsPlanType(),
                            ),
                        )
                        // Later getConsumptionPlanOptions calls then bypass the cached list, which
                        // may predate this subscription.
                        shouldFetchCachedConsumptionPlanOptions = false

                        consumptionOptionSubscriptionListeners
                            ?.forEach { it.onOptionSubscribed(planId, option) }
                    }

                    // The result reaches onComplete unchanged on both paths; only failures are
                    // recorded to Firebase first.
                    result.exceptionOrNull()?.let { FirebaseUtils.recordException(ExceptionContext(it)) }
                    onComplete(result)
                }
            },
            onNoLoggedUser = {
                OmnisError.UnauthorizedUser().also { FirebaseUtils.recordException(ExceptionContext(it)) }
                    .let {
                        onComplete(Result.failure(it))
                    }
            },
        )
    }
}
