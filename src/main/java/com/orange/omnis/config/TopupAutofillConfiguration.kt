/*
 * Top-up autofill settings: off by default, a default value of 10.0, no transactions filter name
 * and no transaction types.
 */
package com.orange.omnis.config

data class TopupAutofillConfiguration(
    val enableAutofill: Boolean = false,
    val defaultAutofillValue: Double = 10.0,
    val transactionsFilterName: String? = null,
    val transactionTypes: List<String> = emptyList(),
)
