package com.orange.omnis.universe.care.options.domain

interface CareConsumptionOptionSubscriptionListener {
    /**
     * Called when an option has been subscribed
     * @param planId The plan id the option applies to
     * @param option the option that was subscribed
     */
    fun onOptionSubscribed(planId: String, option: Option)
    /**
     * Counterpart of onOptionSubscribed, for an option removed from planId.
     */
    fun onOptionUnsubscribed(planId: String, option: Option)
}
