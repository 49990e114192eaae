package com.orange.omnis.config.dsl

import com.orange.omnis.config.TopupAutofillConfiguration

/**
 * Builder used to build a [TopupAutofillConfiguration].
 */
@ConfigurationDslMarker
class TopupAutofillConfigurationBuilder {
    /**
     * `true` if auto filling is enabled, `false` otherwise.
     */
    var enableAutofill: Boolean = false

    /**
     * Either the name of the transactions filter or `null`.
     */
    var transactionsFilterName: String? = null

    /**
     * Default autofill value.
     */
    var defaultAutofillValue: Double = 10.0

    /**
     * List of transaction types.
     */
    var transactionTypes: List<String> = emptyList()

    /**
     * Every property has a default, so an empty autofillConfiguration { } block yields autofill
     * disabled, no filter name, a default value of 10.0 and no transaction types.
     */
    internal fun build(): TopupAutofillConfiguration = TopupAutofillConfiguration(
        enableAutofill = enableAutofill,
        defaultAutofillValue = defaultAutofillValue,
        transactionsFilterName = transactionsFilterName,
        transactionTypes = transactionTypes
    )
}
