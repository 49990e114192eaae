package com.orange.omnis.library.consumptionhistory.ui

import a1.p0_2

/**
 * Every color defaults to p0_2.b.g(), except transparent (f()) and the two voice-history colors
 * (cruise, emerald).
 */
data class ConsumptionHistoryBalanceDetailsCustomColorsPalette(
    val messageColor: p0_2 = p0_2.b.g(),
    val dashboardRedirectButtonColor: p0_2 = p0_2.b.g(),
    val defaultText: p0_2 = p0_2.b.g(),
    val selectedTab: p0_2 = p0_2.b.g(),
    val surface: p0_2 = p0_2.b.g(),
    val dividerColor: p0_2 = p0_2.b.g(),
    val transparent: p0_2 = p0_2.b.f(),
    val historyVoiceInternalNetwork: p0_2 = cruise,
    val historyVoiceOtherNetworks: p0_2 = emerald,
    val graphInstanceMonth: p0_2 = p0_2.b.g()
)
