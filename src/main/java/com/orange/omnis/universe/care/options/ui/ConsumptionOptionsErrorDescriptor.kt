package com.orange.omnis.universe.care.options.ui

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.component.error.DefaultErrorDescriptor
import com.orange.omnis.ui.component.error.ErrorDescriptor

/**
 * Basic description of how to handle **dynamic** error messages in Omnis precise
 * for Options - where a not found resource has a different looks from default.
 */
class ConsumptionOptionsErrorDescriptor : DefaultErrorDescriptor() {

    /**
     * ResourceNotFound is treated as a functional error; every other error keeps the default
     * level.
     */
    override fun getErrorLevel(error: OmnisError): ErrorDescriptor.ErrorLevel {
        return when (error) {
            is OmnisError.ResourceNotFound -> ErrorDescriptor.ErrorLevel.FUNCTIONAL
            else -> super.getErrorLevel(error)
        }
    }

    /**
     * Gives ResourceNotFound its own message; other errors use the default.
     */
    override fun getMessageResource(error: OmnisError): Int {
        return when (error) {
            is OmnisError.ResourceNotFound -> R.string.consumption_options_object_no_found_error
            else -> super.getMessageResource(error)
        }
    }

}
