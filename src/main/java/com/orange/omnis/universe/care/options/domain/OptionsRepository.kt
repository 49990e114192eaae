/*
 * Declares the data contract for a user's plan options: fetching fresh or cached option lists, and
 * subscribing or unsubscribing one option. Each call reports its outcome as a Result passed to
 * onComplete rather than returning it.
 */
package com.orange.omnis.universe.care.options.domain

/**
 * Options repository.
 */
interface OptionsRepository {
    fun getConsumptionPlanOptions(userId: String, userMainMsisdn: String?, planId: String, filter: OptionsFilter? = null, onComplete: (Result<List<Option>>) -> Unit)

    fun getCachedConsumptionPlanOptions(userId: String, userMainMsisdn: String?, planId: String, filter: OptionsFilter? = null, onComplete: (Result<List<Option>>) -> Unit)

    /**
     * Unlike OptionsService, fromNow has no default here, so every caller must pass it.
     */
    fun subscribeOption(userId: String, userMainMsisdn: String?, planId: String, option: Option, duration: OptionDuration? = null, fromNow: Boolean, onComplete: (Result<String>) -> Unit)

    fun unsubscribeOption(userId: String, userMainMsisdn: String?, planId: String, option: Option, onComplete: (Result<String>) -> Unit)
}
