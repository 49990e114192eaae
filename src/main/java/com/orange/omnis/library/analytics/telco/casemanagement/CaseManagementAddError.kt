/*
 * Builds the case_management_add_error tag from an error code and detail; the map lists
 * error_detail before error_code.
 */
package com.orange.omnis.library.analytics.telco.casemanagement

import com.orange.omnis.library.analytics.AnalyticsTag

class CaseManagementAddError(
    error_code: String,
    error_detail: String
): AnalyticsTag(
    name = "case_management_add_error",
    details = mapOf(
        "error_detail" to error_detail,
        "error_code" to error_code
    )
)
