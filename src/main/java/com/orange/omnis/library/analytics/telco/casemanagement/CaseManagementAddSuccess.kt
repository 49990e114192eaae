/*
 * Builds the case_management_add_success tag, sending the case type and reason under case_type and
 * case_reason.
 */
package com.orange.omnis.library.analytics.telco.casemanagement

import com.orange.omnis.library.analytics.AnalyticsTag

class CaseManagementAddSuccess(
    caseType: String,
    caseReason: String
) : AnalyticsTag(
    name = "case_management_add_success",
    details = mapOf(
        "case_type" to caseType,
        "case_reason" to caseReason,
    )
)
