/*
 * Builds the "transactions_history_view_type_success" analytics tag and sends the history type
 * through toString, so the value is whatever that type's toString returns.
 */
package com.orange.omnis.library.analytics.telco.transactionhistory

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.TransactionHistoryType

class TransactionHistoryViewTypeSuccess(type: TransactionHistoryType) : AnalyticsTag("transactions_history_view_type_success",
        mapOf(
                "type" to type.toString()
        )
)
