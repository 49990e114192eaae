/*
 * Lets the logged-in user read a plan's options, either cached or fresh, and subscribe to or
 * unsubscribe from one option. The work is delegated to OptionsRepository with the user's id and
 * main MSISDN. Every public method goes through userService.executeWithLoggedUser, and its
 * onNoLoggedUser branch fails with OmnisError.UnauthorizedUser instead of calling the repository.
 * Subscribe and unsubscribe look up the matching plan from careService before the request. When
 * the repository answers, they log a success or error analytics event, notify the subscription
 * listeners on success, and only then pass the result to onComplete. With a null analyticsLogger,
 * every event is skipped.
 */
package com.orange.omnis.universe.care.options.domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.analyticsErrorCode
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.getAnalyticsPlanType
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.options.OptionActivationError
import com.orange.omnis.library.analytics.telco.options.OptionActivationSuccess
import com.orange.omnis.library.analytics.telco.options.OptionDeactivationError
import com.orange.omnis.library.analytics.telco.options.OptionDeactivationSuccess
import com.orange.omnis.universe.care.domain.CareService

/**
 * API for accessing optional plans information
 */
internal class OptionsServiceImpl(
    private val optionsRepository: OptionsRepository,
    private val userService: UserService,
    private val careService: CareService,
    private val analyticsLogger: AnalyticsLogger?,
    private val consumptionOptionSubscriptionListeners: List<CareConsumptionOptionSubscriptionListener>
) : OptionsService {

    /**
     * Reads options through the repository's cached path and hands its result straight to
     * onComplete, with no analytics or listener calls.
     */
    override fun getCachedConsumptionPlanOptions(
        planId: String,
        filter: OptionsFilter?,
        onComplete: (Result<List<Option>>) -> Unit
    ) = userService.executeWithLoggedUser(
        action = { loggedUser ->
            optionsRepository.getCachedConsumptionPlanOptions(
                userId = loggedUser.id,
                userMainMsisdn = loggedUser.mainMsisdn,
                planId = planId,
                filter = filter,
                onComplete = onComplete
            )
        },
        onNoLoggedUser = { onComplete(Result.failure(OmnisError.UnauthorizedUser())) }
    )

    /**
     * Same flow as the cached variant but uses the repository's non-cached fetch; only the no-user
     * case is turned into a failure here.
     */
    override fun getConsumptionPlanOptions(
        planId: String,
        filter: OptionsFilter?,
        onComplete: (Result<List<Option>>) -> Unit
    ) = userService.executeWithLoggedUser(
        action = { loggedUser ->
            optionsRepository.getConsumptionPlanOptions(
                userId = loggedUser.id,
                userMainMsisdn = loggedUser.mainMsisdn,
                planId = planId,
                filter = filter,
                onComplete = onComplete
            )
        },
        onNoLoggedUser = { onComplete(Result.failure(OmnisError.UnauthorizedUser())) }
    )

    override fun subscribeOption(
        planId: String,
        option: Option,
        duration: OptionDuration?,
        fromNow: Boolean,
        onComplete: (Result<String>) -> Unit
    ) {
        // The plan is captured once, before the request. It is null when the plans value is null
        // or no plan has this id, and the events below then carry an empty plan name and whatever
        // getAnalyticsPlanType returns for null.
        val loggedUserPlan = careService.loggedUserPlans.value?.find {
            it.id == planId
        }
        userService.executeWithLoggedUser(
            action = { loggedUser ->
                optionsRepository.subscribeOption(
                    userId = loggedUser.id,
                    userMainMsisdn = loggedUser.mainMsisdn,
                    planId = planId,
                    option = option,
                    duration = duration,
                    fromNow = fromNow
                ) { result ->
                    if (result.isSuccess) {
                        // An option without a price is logged with amount 0: price null gives 0.
                        analyticsLogger?.logEvent(
                            OptionActivationSuccess(
                                optionName = option.name,
                                amount = option.price?.value ?: 0,
                                optionType = option.getAnalyticsOptionType(),
                                planName = loggedUserPlan?.name ?: "",
                                planType = loggedUserPlan.getAnalyticsPlanType()
                            )
                        )
                        // Listeners are told only on success, in list order, and before
                        // onComplete, so they are already updated when the caller continues.
                        consumptionOptionSubscriptionListeners.forEach {
                            it.onOptionSubscribed(planId, option)
                        }
                    }
                    // A Result is either success or failure, so exactly one of the two blocks
                    // runs. The error passed on is null when omnisErrorOrNull finds no OmnisError,
                    // and an event is still logged.
                    if (result.exceptionOrNull() != null) {
                        sendOptionActivationErrorAnalytics(
                            option,
                            loggedUserPlan,
                            result.omnisErrorOrNull()
                        )
                    }
                    // Runs once per repository answer, after analytics and listeners, with the
                    // repository's result unchanged.
                    onComplete(result)
                }
            },
            onNoLoggedUser = {
                val error = OmnisError.UnauthorizedUser()
                sendOptionActivationErrorAnalytics(
                    option,
                    loggedUserPlan,
                    error
                )
                onComplete(Result.failure(error))
            }
        )
    }

    /**
     * Mirrors subscribeOption for removal: the same plan lookup and the same order of analytics,
     * listeners and onComplete, but with deactivation events and onOptionUnsubscribed.
     */
    override fun unsubscribeOption(
        planId: String,
        option: Option,
        onComplete: (Result<String>) -> Unit
    ) {
        val loggedUserPlan = careService.loggedUserPlans.value?.find {
            it.id == planId
        }
        userService.executeWithLoggedUser(
            action = { loggedUser ->
                optionsRepository.unsubscribeOption(
                    userId = loggedUser.id,
                    userMainMsisdn = loggedUser.mainMsisdn,
                    planId = planId,
                    option = option
                ) { result ->
                    if (result.isSuccess) {
                        // Unlike the activation success event, the deactivation event carries no
                        // amount and no option type.
                        analyticsLogger?.logEvent(
                            OptionDeactivationSuccess(
                                optionName = option.name,
                                planName = loggedUserPlan?.name ?: "",
                                planType = loggedUserPlan.getAnalyticsPlanType()
                            )
                        )
                        consumptionOptionSubscriptionListeners.forEach {
                            it.onOptionUnsubscribed(planId, option)
                        }
                    }
                    // As in subscribeOption, only a failure reaches this branch.
                    if (result.exceptionOrNull() != null) {
                        sendOptionDeactivationErrorAnalytics(
                            option,
                            loggedUserPlan,
                            result.omnisErrorOrNull()
                        )
                    }
                    onComplete(result)
                }
            },
            onNoLoggedUser = {
                val error = OmnisError.UnauthorizedUser()
                sendOptionDeactivationErrorAnalytics(
                    option,
                    loggedUserPlan,
                    error
                )
                onComplete(Result.failure(error))
            }
        )
    }

    /**
     * Builds an activation error event from the option, the plan (which may be null) and the
     * error. It is shared by the repository-failure path and the no-user path.
     */
    private fun sendOptionActivationErrorAnalytics(
        option: Option,
        loggedUserPlan: Plan?,
        error: OmnisError?
    ) {
        // The whole method does nothing without a logger; orEmpty covers the case where error is
        // null.
        analyticsLogger?.let { logger ->
            val errorCode = error?.analyticsErrorCode.orEmpty()
            // The arguments are positional, so their order must match OptionActivationError's
            // constructor.
            val optionActivationError = OptionActivationError(
                errorCode,
                option.name,
                option.getAnalyticsOptionType(),
                loggedUserPlan?.name.orEmpty(),
                loggedUserPlan.getAnalyticsPlanType()
            )
            logger.logError(optionActivationError)
        }
    }

    /**
     * Deactivation counterpart of the activation error helper, with the same null handling but no
     * option type argument.
     */
    private fun sendOptionDeactivationErrorAnalytics(
        option: Option,
        loggedUserPlan: Plan?,
        error: OmnisError?
    ) {
        analyticsLogger?.let { logger ->
            val errorCode = error?.analyticsErrorCode.orEmpty()
            // Positional arguments again: the error code, option name, plan name and plan type
            // must stay in the constructor's order.
            val optionDeactivationError = OptionDeactivationError(
                errorCode,
                option.name,
                loggedUserPlan?.name.orEmpty(),
                loggedUserPlan.getAnalyticsPlanType()
            )
            logger.logError(optionDeactivationError)
        }
    }
}
