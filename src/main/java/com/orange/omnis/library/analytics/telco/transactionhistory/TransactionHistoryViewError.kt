/*
 * Builds the "transactions_history_view_error" analytics tag, which holds just the error code.
 */
package com.orange.omnis.library.analytics.telco.transactionhistory

import com.orange.omnis.library.analytics.AnalyticsTag

class TransactionHistoryViewError(errorCode: String) : AnalyticsTag("transactions_history_view_error",
        mapOf(
                "error_code" to errorCode
        )
)
