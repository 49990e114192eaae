/*
 * Extension properties translate care domain values into analytics enums: an option by the filter
 * it came from, and an emergency service by its type.
 */
package com.orange.omnis.universe.care.domain

import com.orange.omnis.library.analytics.telco.OptionType

/**
 * Any filter not listed below reports STANDARD.
 */
val Option.analyticsOptionType: OptionType
    get() = when (fromFilter) {
        OptionsFilter.PERSONAL_OFFERS -> OptionType.MYPERSONALOFFER
        OptionsFilter.GOOD_DEALS -> OptionType.GOODDEALS
        OptionsFilter.FREE_GOOD_DEALS -> OptionType.FREE_GOOD_DEALS
        OptionsFilter.SOS_DATA -> OptionType.SOS_DATA
        OptionsFilter.SPOTLIGHT -> OptionType.SPOTLIGHT_OFFER
        else -> OptionType.STANDARD
    }

/**
 * Only DATA maps to DATA; every other type reports CREDIT.
 */
val EmergencyService.analyticsEmergencyServiceType: com.orange.omnis.library.analytics.telco.EmergencyServiceType
    get() = when (type) {
        EmergencyServiceType.DATA -> com.orange.omnis.library.analytics.telco.EmergencyServiceType.DATA
        else -> com.orange.omnis.library.analytics.telco.EmergencyServiceType.CREDIT
    }
