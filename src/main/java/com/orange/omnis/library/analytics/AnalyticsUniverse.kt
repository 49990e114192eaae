/*
 * Universes are sent by constant name in the feature-launch and display tags. logEvent lowercases
 * these names, so renaming a constant changes the reported value.
 */
package com.orange.omnis.library.analytics

enum class AnalyticsUniverse {
    SIDE_MENU,
    HEADER,
    PROSPECT,
    TELCO,
    ACE,
    MONEY,
    WHEEL_OF_FORTUNE,
    RAMADAN,
    TV,
    ENERGY,
    TIKRAM,
    LOYALTY,
    CAMPAIGN,
    LATEST_PROMOTION,
    PROMO_AND_PRIZES,
    FBB,
    ORANGE_DEALS,
    MY_FLYBOX,
    QUIZ,
    MY_PINS,
    BON_PLAN_RELOADED,
    WORLD_CUP,
    FIVEG,
    FESTIVAL,
    UNKNOWN,
    TRANSPORT_MOBILE_PAYMENT_OMD,
    INVOICES,
    ESIM_OMD
}
