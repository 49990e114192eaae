/*
 * Maps the three mobile connect error types to a message string and a TECHNICAL level so the
 * shared error UI can show them; it declines errors of any other type.
 */
package com.orange.omnis.library.authentication.ui.mobileconnect

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.component.error.ErrorDescriptor

class MobileConnectAuthenticationErrorDescriptor : ErrorDescriptor {

    override fun canDescribeError(error: OmnisError): Boolean {
        return error is MobileConnectAuthenticationError ||
                error is MobileConnectAuthenticationAccessDeniedError ||
                error is MobileConnectAuthenticationUrlNotFoundError
    }

    override fun getMessageResource(error: OmnisError): Int {
        // Gives 0 for other errors, so it only yields a real resource once canDescribeError has
        // returned true.
        return when {
            error is MobileConnectAuthenticationError ||
            error is MobileConnectAuthenticationUrlNotFoundError -> R.string.mobile_connect_auth_generic_error
            error is MobileConnectAuthenticationAccessDeniedError -> R.string.mobile_connect_auth_url_error
            else -> 0
        }
    }

    override fun getErrorLevel(error: OmnisError) = when {
        error is MobileConnectAuthenticationError ||
                error is MobileConnectAuthenticationAccessDeniedError ||
                error is MobileConnectAuthenticationUrlNotFoundError -> ErrorDescriptor.ErrorLevel.TECHNICAL
        else -> ErrorDescriptor.ErrorLevel.GENERIC
    }

    /**
     * No extra info resource is given for any error.
     */
    override fun getInfoResource(error: OmnisError): Int? = null
}
