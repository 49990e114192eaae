/*
 * Holds a fixed set of named Compose colors for one UI area, each with a default so a palette can
 * be built with no arguments. Most entries default to Color.Unspecified, which Compose treats as
 * "no color set", so a consumer reading one falls back to its own default. The other entries
 * default to shared colors from the common compose library, or to Color.Transparent.
 */
package com.orange.omnis.osk.universe.love.ui

import androidx.compose.ui.graphics.Color

/**
 * Being a data class, two palettes with the same colors compare equal, and copy() can change only
 * the named entries while keeping every other default.
 */
data class LoveCustomColorsPalette(
    val messageColor: Color = Color.Unspecified,
    val dashboardRedirectButtonColor: Color = Color.Unspecified,
    val defaultText: Color = Color.Unspecified,
    val inverseText: Color = Color.Unspecified,
    val orangeText: Color = com.orange.omnis.library.common.ui.compose.orangeColor,
    val selectedTab: Color = com.orange.omnis.library.common.ui.compose.orangeColor,
    val surface: Color = Color.Unspecified,
    val dividerColor: Color = Color.Unspecified,
    val packageCardBorderColor: Color = com.orange.omnis.library.common.ui.compose.silverChalice,
    val transparent: Color = Color.Transparent,
    val progressIndicator: Color = com.orange.omnis.library.common.ui.compose.orangeColor,
    val additionalInfoColor: Color = com.orange.omnis.library.common.ui.compose.doveGray,
    val callBackInitializationMessageColor: Color = com.orange.omnis.library.common.ui.compose.dustyGray,
    val successMessageColor: Color = com.orange.omnis.library.common.ui.compose.dustyGray,
    val datePickerBackgroundColor: Color = Color.Unspecified,
    val agreementInfoTextColor: Color = com.orange.omnis.library.common.ui.compose.doveGray6,
    val defaultDialogBackgroundColor: Color = Color.Unspecified,
    val errorTextColor: Color = com.orange.omnis.library.common.ui.compose.tiaMaria,
    val oandGraphite70: Color = Color.Unspecified,
    val oandPrimary80: Color = Color.Unspecified,
    val oandPrimary700: Color = Color.Unspecified,
    val oandWhite: Color = Color.Unspecified,
    val oandSurface: Color = Color.Unspecified,
    val oandWhite8: Color = Color.Unspecified,
    val oandOnSurface: Color = Color.Unspecified,
    val oandOnSurfaceVariant: Color = Color.Unspecified
)
