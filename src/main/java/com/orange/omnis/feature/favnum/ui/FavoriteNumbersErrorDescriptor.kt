/*
 * Maps favorite-numbers errors to message resources and error levels, and passes every other error
 * to the default descriptor. It can also prefer a description embedded in an Unknown error's
 * backend message.
 */
package com.orange.omnis.feature.favnum.ui

import android.content.Context
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.component.error.DefaultErrorDescriptor
import com.orange.omnis.ui.component.error.ErrorDescriptor

class FavoriteNumbersErrorDescriptor : DefaultErrorDescriptor() {
    override fun getMessageResource(error: OmnisError): Int {
        return when {
            error is OmnisError.ResourceNotFound -> R.string.favnum_object_not_found_error
            error is OmnisError.Unknown -> R.string.favnumerrors_unknown_message
            error is FavNumWarningNoConnexion -> com.orange.omnis.ui.R.string.error_no_network
            else -> super.getMessageResource(error)
        }
    }

    fun getMessageResource(
        context: Context,
        error: OmnisError,
        displayMessageFromBackend: Boolean
    ): String {
        return if (displayMessageFromBackend && (error is OmnisError.Unknown) && !error.message.isNullOrEmpty()) {
            // Takes the text between `"description": "` and the next quote. For example,
            // `{"description": "Limit reached"}` gives `Limit reached`. If the marker is missing
            // (it needs exactly one space after the colon) or the value is empty, the result is
            // null.
            val message = error.message!!.substringAfter("\"description\": \"", "").substringBefore("\"").ifEmpty { null }
            // With no extracted text, this falls back to the localized resource chosen by the
            // override above.
            message ?: context.getString(this.getMessageResource(error))
        } else {
            context.getString(this.getMessageResource(error))
        }
    }

    override fun getErrorLevel(error: OmnisError): ErrorDescriptor.ErrorLevel {
        return when {
            error is OmnisError.ResourceNotFound -> ErrorDescriptor.ErrorLevel.TECHNICAL
            error is OmnisError.Unknown -> ErrorDescriptor.ErrorLevel.TECHNICAL
            error is FavNumWarningNoConnexion -> ErrorDescriptor.ErrorLevel.TECHNICAL
            else -> super.getErrorLevel(error)
        }
    }
}
