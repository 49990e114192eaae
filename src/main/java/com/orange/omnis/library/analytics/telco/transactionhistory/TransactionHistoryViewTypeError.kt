/*
 * Builds the "transactions_history_view_type_error" analytics tag, sending the history type
 * through its toString alongside the error code.
 */
package com.orange.omnis.library.analytics.telco.transactionhistory

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.TransactionHistoryType

class TransactionHistoryViewTypeError(type: TransactionHistoryType, errorCode: String) : AnalyticsTag("transactions_history_view_type_error",
        mapOf(
                "type" to type.toString(),
                "error_code" to errorCode
        )
)
