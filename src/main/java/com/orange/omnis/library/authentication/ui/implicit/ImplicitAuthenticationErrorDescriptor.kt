/*
 * Maps the three implicit-login error types to severity levels and message resources for the
 * shared error UI. canDescribeError accepts exactly the three types that the other methods handle,
 * so the GENERIC level and the 0 resource fallbacks apply only to errors it rejects.
 */
package com.orange.omnis.library.authentication.ui.implicit

import androidx.annotation.StringRes

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.component.error.ErrorDescriptor

/**
 * Descriptor associating Error for Implicit Authentication to [ErrorDescriptor.ErrorLevel] and Error message resource identifier
 */
internal class ImplicitAuthenticationErrorDescriptor : ErrorDescriptor {

    override fun canDescribeError(error: OmnisError): Boolean {
        return error is ImplicitAuthenticationError ||
                error is ImplicitAuthenticationNeedMobileConnectionError ||
                error is ImplicitStatusFraudError
    }

    /**
     * Both the generic implicit error and the fraud status count as TECHNICAL. Only the missing
     * mobile connection is FUNCTIONAL.
     */
    override fun getErrorLevel(error: OmnisError): ErrorDescriptor.ErrorLevel {
        return when (error) {
            is ImplicitAuthenticationError -> ErrorDescriptor.ErrorLevel.TECHNICAL
            is ImplicitAuthenticationNeedMobileConnectionError -> ErrorDescriptor.ErrorLevel.FUNCTIONAL
            is ImplicitStatusFraudError -> ErrorDescriptor.ErrorLevel.TECHNICAL
            else -> ErrorDescriptor.ErrorLevel.GENERIC
        }
    }

    /**
     * Unsupported errors get 0 instead of a real resource id.
     */
    @StringRes
    override fun getMessageResource(error: OmnisError): Int =
            when (error) {
                is ImplicitAuthenticationError -> R.string.error_implicit_generic
                is ImplicitAuthenticationNeedMobileConnectionError -> R.string.error_implicit_need_mobile_connection
                is ImplicitStatusFraudError -> R.string.Special_Statuses_popup_Fraud
                else -> 0
            }

    /**
     * The single else branch always returns null, so these errors never carry an extra info text.
     */
    @StringRes
    override fun getInfoResource(error: OmnisError): Int? =
            when (error) {
                else -> null
            }
}
