/*
 * Exposes the same option operations as OptionsRepository but without userId and userMainMsisdn
 * parameters, each answering through a Result callback.
 */
package com.orange.omnis.universe.care.options.domain

interface OptionsService {
    fun getConsumptionPlanOptions(planId: String, filter: OptionsFilter? = null, onComplete: (Result<List<Option>>) -> Unit)

    fun getCachedConsumptionPlanOptions(planId: String, filter: OptionsFilter? = null, onComplete: (Result<List<Option>>) -> Unit)

    /**
     * The default fromNow = true lets callers omit the flag.
     */
    fun subscribeOption(planId: String, option: Option, duration: OptionDuration? = null, fromNow: Boolean = true, onComplete: (Result<String>) -> Unit)

    fun unsubscribeOption(planId: String, option: Option, onComplete: (Result<String>) -> Unit)
}
