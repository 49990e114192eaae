/*
 * Builds the case_management_success tag; unlike the other case tags, its four keys are camelCase
 * and match the constructor parameter names.
 */
package com.orange.omnis.library.analytics.telco.casemanagement

import com.orange.omnis.library.analytics.AnalyticsTag

class CaseManagementReportSuccess(
    serviceType: String,
    issueType: String,
    relatedService: String,
    issuesNature: String
) : AnalyticsTag(
    name = "case_management_success",
    details = mapOf(
        "serviceType" to serviceType,
        "issueType" to issueType,
        "relatedService" to relatedService,
        "issuesNature" to issuesNature,
    )
)
