package com.orange.omnis.library.consumptionhistory.ui

import androidx.compose.ui.graphics.Color as p0_2

/**
 * Every color defaults to p0_2.Unspecified, except transparent (f()) and the two voice-history colors
 * (cruise, emerald).
 */
data class ConsumptionHistoryBalanceDetailsCustomColorsPalette(
    val messageColor: p0_2 = p0_2.Unspecified,
    val dashboardRedirectButtonColor: p0_2 = p0_2.Unspecified,
    val defaultText: p0_2 = p0_2.Unspecified,
    val selectedTab: p0_2 = p0_2.Unspecified,
    val surface: p0_2 = p0_2.Unspecified,
    val dividerColor: p0_2 = p0_2.Unspecified,
    val transparent: p0_2 = p0_2.Transparent,
    val historyVoiceInternalNetwork: p0_2 = cruise,
    val historyVoiceOtherNetworks: p0_2 = emerald,
    val graphInstanceMonth: p0_2 = p0_2.Unspecified
)
