/*
 * Describes every error the same way: it accepts any error, ranks it generic, and maps it to one
 * fixed info string and one fixed message string.
 */
package com.orange.omnis.library.consumptionhistory.ui.activity

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.consumptionhistory.ui.R
import com.orange.omnis.ui.component.error.ErrorDescriptor

class ConsumptionHistoryErrorDescriptor : ErrorDescriptor {
    override fun canDescribeError(error: OmnisError): Boolean = true

    override fun getErrorLevel(error: OmnisError): ErrorDescriptor.ErrorLevel = ErrorDescriptor.ErrorLevel.GENERIC

    override fun getInfoResource(error: OmnisError): Int? = R.string.consumption_history_detail_error_message

    /**
     * The error argument is ignored here and above, so no output varies by error.
     */
    override fun getMessageResource(error: OmnisError): Int = R.string.consumption_history_empty
}
