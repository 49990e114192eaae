/*
 * Maps the three web view authentication error types to a message string resource and an error
 * level. canDescribeError accepts exactly these three types, and the other methods return 0 or
 * GENERIC for any other error.
 */
package com.orange.omnis.library.authentication.ui.webview

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.component.error.ErrorDescriptor

class WebViewAuthenticationErrorDescriptor : ErrorDescriptor {

    override fun canDescribeError(error: OmnisError): Boolean {
        return error is WebViewAuthenticationError
                || error is WebViewAuthenticationAccessDeniedError
                || error is WebViewAuthenticationUrlNotFoundError
    }


    /**
     * Returns 0 for any error outside the three handled types, so a real string resource comes
     * back only for errors that canDescribeError accepts.
     */
    override fun getMessageResource(error: OmnisError): Int =
        when(error) {
            is WebViewAuthenticationError, is WebViewAuthenticationUrlNotFoundError -> {
                // A generic failure and an unfound URL share this same message.
                R.string.authentication_webview_generic_error
            }
            is WebViewAuthenticationAccessDeniedError -> {
                R.string.authentication_webview_url_error
            }
            else ->  0
        }

    /**
     * No extra info text is given for any error.
     */
    override fun getInfoResource(error: OmnisError): Int? = null


    /**
     * All three web view error types are TECHNICAL, and any other error falls back to GENERIC.
     */
    override fun getErrorLevel(error: OmnisError): ErrorDescriptor.ErrorLevel =
        when (error) {
            is WebViewAuthenticationError, is WebViewAuthenticationAccessDeniedError, is WebViewAuthenticationUrlNotFoundError->
                ErrorDescriptor.ErrorLevel.TECHNICAL

            else -> ErrorDescriptor.ErrorLevel.GENERIC
        }
}
