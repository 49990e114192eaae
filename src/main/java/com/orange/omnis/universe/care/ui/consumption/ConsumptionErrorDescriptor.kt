/*
 * Chooses the message and severity shown for errors on the consumption screens, and leaves
 * everything else to DefaultErrorDescriptor.
 */
package com.orange.omnis.universe.care.ui.consumption

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.component.error.DefaultErrorDescriptor
import com.orange.omnis.ui.component.error.ErrorDescriptor
import com.orange.omnis.universe.care.ui.R

open class ConsumptionErrorDescriptor: DefaultErrorDescriptor() {

    /**
     * Only ResourceNotFound gets its own text; every other error, UnauthorizedUser included,
     * shares the loading message.
     */
    override fun getMessageResource(error: OmnisError): Int =
        when(error) {
            is OmnisError.ResourceNotFound -> R.string.consumption_balances_object_no_found_error
            else -> R.string.consumption_plan_detail_loading_error
        }

    /**
     * An unauthorized user or a missing resource counts as functional, and anything else counts as
     * technical.
     */
    override fun getErrorLevel(error: OmnisError): ErrorDescriptor.ErrorLevel =
        when(error) {
            is OmnisError.UnauthorizedUser,
            is OmnisError.ResourceNotFound -> ErrorDescriptor.ErrorLevel.FUNCTIONAL
            else -> ErrorDescriptor.ErrorLevel.TECHNICAL
        }

}
