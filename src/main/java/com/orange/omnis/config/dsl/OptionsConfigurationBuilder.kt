/*
 * Collects option-screen flags, a journey type and custom categories into an OptionsConfiguration.
 * The type defaults to NativeJourneyType, so leaving out the type block never fails. Calling the
 * type block without choosing a journey does fail, because the nested builder's build throws when
 * its type is unset.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.CustomOptionsCategory
import com.orange.omnis.config.NativeJourneyType
import com.orange.omnis.config.OptionJourneyType
import com.orange.omnis.config.OptionsConfiguration

@ConfigurationDslMarker
class OptionsConfigurationBuilder {
    /**
     * Activation mode, options management, backend messages and HTML link parsing default to
     * false; the access, sorting and uncategorised flags below default to true.
     */
    var isActivationModeAvailable = false
    var isOptionsManagementAvailable = false
    var areOptionsAccessibleFromDashboard = true
    var areOptionsAccessibleFromDetail = true
    var areCategoriesSortedByAlphabeticalOrder = true
    var displayOptionsManagementMessagesFromBackend = false
    var shouldParseHtmlLinksFromDescription = false
    var areOptionsWithoutCategoryAllowed = true
    private var type: OptionJourneyType = NativeJourneyType()
    private var customCategories: List<CustomOptionsCategory> = listOf()

    /**
     * Replaces the default native type with the nested builder's choice.
     */
    fun type(init: OptionJourneyTypeBuilder.() -> Unit) {
        type = OptionJourneyTypeBuilder().apply(init).build()
    }

    /**
     * Each call builds a fresh list and replaces the previous one instead of adding to it.
     */
    fun customCategories(init: ListBuilder<CustomOptionsCategory>.() -> Unit) {
        customCategories = ListBuilder<CustomOptionsCategory>().apply(init).build()
    }

    internal fun build() = OptionsConfiguration(
        isActivationModeAvailable = isActivationModeAvailable,
        type = type,
        areOptionsAccessibleFromDashboard = areOptionsAccessibleFromDashboard,
        areOptionsAccessibleFromDetail = areOptionsAccessibleFromDetail,
        isOptionsManagementAvailable = isOptionsManagementAvailable,
        areCategoriesSortedByAlphabeticalOrder = areCategoriesSortedByAlphabeticalOrder,
        displayOptionsManagementMessagesFromBackend = displayOptionsManagementMessagesFromBackend,
        customCategories = customCategories,
        shouldParseHtmlLinksFromDescription = shouldParseHtmlLinksFromDescription,
        areOptionsWithoutCategoryAllowed = areOptionsWithoutCategoryAllowed
    )
}
