/*
 * Option journey settings, all defaulted: native journey type, access from dashboard and detail,
 * alphabetical category sorting, no custom categories.
 */
package com.orange.omnis.config

data class OptionsConfiguration @JvmOverloads constructor(
    val isActivationModeAvailable: Boolean = false,
    val type: OptionJourneyType = NativeJourneyType(),
    val areOptionsAccessibleFromDashboard: Boolean = true,
    val areOptionsAccessibleFromDetail: Boolean = true,
    val isOptionsManagementAvailable: Boolean = false,
    val areCategoriesSortedByAlphabeticalOrder: Boolean = true,
    val displayOptionsManagementMessagesFromBackend: Boolean = false,
    val customCategories: List<@JvmSuppressWildcards CustomOptionsCategory> = emptyList(),
    val shouldParseHtmlLinksFromDescription: Boolean = false,
    val areOptionsWithoutCategoryAllowed: Boolean = true,
)
