/*
 * Enumerates the option categories; the constants carry no values beyond their names.
 */
package com.orange.omnis.library.analytics.telco

enum class OptionType {
    STANDARD,
    GOODDEALS,
    MYPERSONALOFFER,
    SOS_DATA,
    FREE_GOOD_DEALS,
    SPOTLIGHT_OFFER,
    PINS
}
