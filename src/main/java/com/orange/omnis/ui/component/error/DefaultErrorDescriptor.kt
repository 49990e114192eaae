package com.orange.omnis.ui.component.error

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.R

/**
 * Descriptor that supports [OmnisError] logic
 */
open class DefaultErrorDescriptor : ErrorDescriptor {

    /**
     * This descriptor can describe all errors
     */
    override fun canDescribeError(error: OmnisError) = true

    /**
     * Default error message description supporting [OmnisError]
     */
    override fun getMessageResource(error: OmnisError) = when {
        // Cases are distinct types, so order does not matter. Every unlisted error, including
        // Unknown, maps to error_internal, so this never returns 0.
        error is OmnisError.NetworkUnavailable -> R.string.error_no_network
        error is OmnisError.ServiceNotImplemented -> R.string.error_not_yet_implemented
        error is OmnisError.UnauthorizedUser -> R.string.error_unauthorized_user
        error is OmnisError.UserWithTooManyLinesB2C -> R.string.error_auth_too_many_lines
        error is OmnisError.UserWithTooManyLinesB2B -> R.string.error_auth_too_many_lines_b2b
        else -> R.string.error_internal
    }

    /**
     * Default error info description supporting [OmnisError]
     */
    override fun getInfoResource(error: OmnisError): Int? = null

    /**
     * Default error level description supporting [OmnisError]
     */
    override fun getErrorLevel(error: OmnisError) = when (error) {
        is OmnisError.NetworkUnavailable, is OmnisError.Unknown -> ErrorDescriptor.ErrorLevel.TECHNICAL
        is OmnisError.ServiceNotImplemented -> ErrorDescriptor.ErrorLevel.FUNCTIONAL
        else -> ErrorDescriptor.ErrorLevel.GENERIC
    }
}
