package com.orange.omnis.library.consumptionhistory.ui

import androidx.compose.ui.graphics.Color

/**
 * Every color defaults to Color.Unspecified, except transparent (Color.Transparent) and the two voice-history colors
 * (cruise, emerald).
 */
data class ConsumptionHistoryBalanceDetailsCustomColorsPalette(
    val messageColor: Color = Color.Unspecified,
    val dashboardRedirectButtonColor: Color = Color.Unspecified,
    val defaultText: Color = Color.Unspecified,
    val selectedTab: Color = Color.Unspecified,
    val surface: Color = Color.Unspecified,
    val dividerColor: Color = Color.Unspecified,
    val transparent: Color = Color.Transparent,
    val historyVoiceInternalNetwork: Color = cruise,
    val historyVoiceOtherNetworks: Color = emerald,
    val graphInstanceMonth: Color = Color.Unspecified
)
