/*
 * Maps the three credential-authentication error types to a severity level and a message resource
 * for the error component. canDescribeError accepts only the unauthorized, locked-account and
 * unknown errors, and the other methods are written for those three types.
 */
package com.orange.omnis.library.authentication.ui.credentials

import androidx.annotation.StringRes
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.component.error.ErrorDescriptor

class CredentialsAuthenticationErrorDescriptor : ErrorDescriptor {

    override fun canDescribeError(error: OmnisError): Boolean {
        return error is CredentialsAuthenticationUnauthorizedError ||
            error is CredentialsAuthenticationLockedAccountError ||
            error is CredentialsAuthenticationUnknownError
    }

    override fun getErrorLevel(error: OmnisError): ErrorDescriptor.ErrorLevel {
        // Unknown errors are technical; unauthorized and locked-account errors are functional, as
        // is any other error passed in.
        return if (error is CredentialsAuthenticationUnknownError) {
            ErrorDescriptor.ErrorLevel.TECHNICAL
        } else {
            ErrorDescriptor.ErrorLevel.FUNCTIONAL
        }
    }

    @StringRes
    override fun getMessageResource(error: OmnisError): Int {
        return if (error is CredentialsAuthenticationUnauthorizedError) {
            R.string.authentication_credentials_unauthorized_error
        } else if (error is CredentialsAuthenticationLockedAccountError) {
            R.string.authentication_credentials_locked_account_error
        } else {
            R.string.authentication_credentials_unknown_error
        }
    }

    @StringRes
    override fun getInfoResource(error: OmnisError): Int? {
        // These errors never carry an extra info text.
        return null
    }
}
