/*
 * Describes errors for the emergency service screen. A UserNotEligible error is rated functional
 * and shown with the eligibility message, and every other error gets the default descriptor's
 * answers.
 */
package com.orange.omnis.universe.care.ui.consumption.emergency

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.component.error.DefaultErrorDescriptor
import com.orange.omnis.ui.component.error.ErrorDescriptor
import com.orange.omnis.universe.care.ui.R

@InternalApi
class ConsumptionEmergencyServiceErrorDescriptor : DefaultErrorDescriptor() {

    /**
     * Accepts UserNotEligible whatever the parent says, so the two overrides below are reached for
     * it.
     */
    override fun canDescribeError(error: OmnisError) = error is OmnisError.UserNotEligible || super.canDescribeError(error)

    override fun getErrorLevel(error: OmnisError): ErrorDescriptor.ErrorLevel {
        return if (error is OmnisError.UserNotEligible) {
            ErrorDescriptor.ErrorLevel.FUNCTIONAL
        } else {
            super.getErrorLevel(error)
        }
    }

    override fun getMessageResource(error: OmnisError) =
        if (error is OmnisError.UserNotEligible) {
            R.string.consumption_emergency_eligibility_error
        } else {
            super.getMessageResource(error)
        }
}
