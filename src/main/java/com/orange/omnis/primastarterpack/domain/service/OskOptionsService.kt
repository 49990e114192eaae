package com.orange.omnis.primastarterpack.domain.service

import com.orange.omnis.flamingo.entities.AdditionalCharacteristicsDto
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionDuration

/**
 * Data component that contains data methods related with option in context.
 */
interface OskOptionsService {
    /**
     * Get consumption options subscribable for the given [planId].
     *
     * @param planId mandatory: plan id to fetch the subscribable consumption options for.
     * @param onComplete callback with [Result] with a list of options or error cause.
     */
    fun getConsumptionPlanOptions(planId: String, onComplete: (Result<List<Option?>>) -> Unit)

    /**
     * Subscribe option for the given [planId].
     *
     * @param planId mandatory: plan id to subscribe the given [option] for.
     * @param option mandatory: option to subscribe.
     * @param duration option-contract duration.
     * Set to null for non validity-period options.
     * @param fromNow set this to true if the option should be activated immediately.
     * @param onComplete callback with [Result] with the subscription result or error cause.
     */
    fun subscribeOption(
        planId: String,
        option: Option,
        duration: OptionDuration? = null,
        additionalCharacteristics: List<AdditionalCharacteristicsDto>?,
        fromNow: Boolean = true,
        onComplete: (Result<String>) -> Unit,
    )
}
