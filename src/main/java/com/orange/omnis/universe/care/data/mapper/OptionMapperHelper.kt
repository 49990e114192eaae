/*
 * Maps raw option fields to domain values: a price, a subscription journey chosen by an exact,
 * case-sensitive feature key, and an activation mode chosen by an integer code.
 */
package com.orange.omnis.universe.care.data.mapper

import com.orange.omnis.data.mapper.QuantityMapperHelper
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import com.orange.omnis.eden.entities.OptionDto
import com.orange.omnis.universe.care.domain.Option

class OptionMapperHelper {

    private val quantityMapperHelper = QuantityMapperHelper()

    // Options tagged with 0 are free
    fun getOptionPrice(optionDto: OptionDto?): Quantity? =
        if (optionDto?.tags?.contains(0) == true) {
            Quantity(value = 0.0, DomainUnit.OTHER(""))
        } else {
            // Also reached when the option or its tag list is null, in which case a null value
            // goes to the quantity helper.
            quantityMapperHelper.getQuantity(optionDto?.value)
        }

    fun getSubscriptionJourney(nextFeature: String?) =
        if (nextFeature == TOP_UP_MY_ACCOUNT_NEXT_FEATURE) {
            Option.SubscriptionJourney.TOP_UP_MY_ACCOUNT
        } else {
            Option.SubscriptionJourney.DEFAULT
        }

    /**
     * Null and any code other than 1 or 2, such as 0 or 3, fall back to FROM_NOW.
     */
    fun getActivationMode(activationMode: Int?): Option.ActivationMode =
        when (activationMode) {
            1 -> Option.ActivationMode.FROM_BILLING_DAY
            2 -> Option.ActivationMode.FROM_NOW_OR_BILLING_DAY
            else -> Option.ActivationMode.FROM_NOW
        }

    companion object {
        private const val TOP_UP_MY_ACCOUNT_NEXT_FEATURE = "TopUp_MyAccount"
    }
}
