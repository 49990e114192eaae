/*
 * Describes only HackAuthenticationError, with a fixed message string, no info resource and the
 * technical error level; canDescribeError returns false for any other error.
 */
package com.orange.omnis.library.authentication.ui.hack

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.component.error.ErrorDescriptor

class HackAuthenticationErrorDescriptor : ErrorDescriptor {

    override fun canDescribeError(error: OmnisError) = error is HackAuthenticationError

    override fun getMessageResource(error: OmnisError) =
        R.string.authentication_hack_error

    override fun getInfoResource(error: OmnisError): Int? = null

    override fun getErrorLevel(error: OmnisError): ErrorDescriptor.ErrorLevel = ErrorDescriptor.ErrorLevel.TECHNICAL
}
