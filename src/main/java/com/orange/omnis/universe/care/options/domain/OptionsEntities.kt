package com.orange.omnis.universe.care.options.domain

import com.orange.omnis.library.analytics.telco.OptionType

/**
 * The analytics type of an option, from the options list it was read from.
 */
fun Option.getAnalyticsOptionType(): OptionType = when (fromFilter) {
    OptionsFilter.PERSONAL_OFFERS -> OptionType.MYPERSONALOFFER
    OptionsFilter.GOOD_DEALS -> OptionType.GOODDEALS
    OptionsFilter.FREE_GOOD_DEALS -> OptionType.FREE_GOOD_DEALS
    OptionsFilter.SOS_DATA -> OptionType.SOS_DATA
    OptionsFilter.SPOTLIGHT -> OptionType.SPOTLIGHT_OFFER
    else -> OptionType.STANDARD
}
