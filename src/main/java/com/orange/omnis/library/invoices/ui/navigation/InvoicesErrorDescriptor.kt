/*
 * Customizes error display for the invoices screens. A missing resource is treated as a functional
 * error with its own invoices message, and every other error falls back to DefaultErrorDescriptor.
 */
package com.orange.omnis.library.invoices.ui.navigation

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.invoices.ui.R
import com.orange.omnis.ui.component.error.DefaultErrorDescriptor
import com.orange.omnis.ui.component.error.ErrorDescriptor

class InvoicesErrorDescriptor : DefaultErrorDescriptor() {

    /**
     * ResourceNotFound maps to FUNCTIONAL here, and getMessageResource below matches the same
     * case.
     */
    override fun getErrorLevel(error: OmnisError): ErrorDescriptor.ErrorLevel {
        return when (error) {
            is OmnisError.ResourceNotFound -> ErrorDescriptor.ErrorLevel.FUNCTIONAL

            else -> super.getErrorLevel(error)
        }
    }

    override fun getMessageResource(error: OmnisError): Int {
        return when (error) {
            is OmnisError.ResourceNotFound -> R.string.consumption_invoices_object_no_found_error

            else -> super.getMessageResource(error)
        }
    }
}
