/*
 * Exposes the plan type, MSISDNs, and multiline and master-selection flags.
 */
package com.orange.omnis.chucknorris.library.invoices.common

interface PlanTypeProvider {
    val planType: CommonPlanType
    val masterMSISDN: String
    val selectedMSISDN: String
    val isMultilineAccount: Boolean
    val isMasterSelected: Boolean
}
