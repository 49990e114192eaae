package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

/**
 * The Eden account: msisdn and plan are required, every other field defaults to null.
 */
@JsonClass(generateAdapter = true)
data class AccountDto(
    val userName: String? = null,
    val msisdn: String,
    val id: String? = null,
    val plan: String,
    val billCycleDate: String? = null,
    val icon: String? = null,
    val planDescription: String? = null,
    val planType: String? = null,
    val planId: String? = null,
    val status: String? = null,
    val accountType: String? = null,
    val relatedParty: List<RelatedMsisdnDto>? = null,
    val accountDetails: List<AccountDetailDto>? = null,
    val planDate: String? = null,
    val dashboardType: String? = null
) {
    /** The plan type as its callers read it. */
    val planTypeValue: String?
        get() = planType
}
