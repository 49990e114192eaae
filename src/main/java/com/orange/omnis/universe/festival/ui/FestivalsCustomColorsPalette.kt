/*
 * Defines every color role the festival screens can use, one named field per role. An instance
 * built with no arguments leaves most roles as Color.Unspecified; only the orange roles, the
 * transparent role, the two history voice roles and lighterSelectionItem get real defaults.
 */
package com.orange.omnis.universe.festival.ui

import androidx.compose.ui.graphics.Color
import com.orange.omnis.library.common.ui.compose.cruise
import com.orange.omnis.library.common.ui.compose.emerald
import com.orange.omnis.library.common.ui.compose.orangeColor

/**
 * Fields that neither themed palette overrides keep these defaults in both modes;
 * lighterSelectionItem, for example, stays Color.Black in light and dark.
 */
internal data class FestivalsCustomColorsPalette(
    val messageColor: Color = Color.Unspecified,
    val inverseMessageColor: Color = Color.Unspecified,
    val dashboardRedirectButtonColor: Color = Color.Unspecified,
    val defaultText: Color = Color.Unspecified,
    val defaultInverseText: Color = Color.Unspecified,
    val orangeText: Color = orangeColor,
    val selectedTab: Color = orangeColor,
    val surface: Color = Color.Unspecified,
    val dividerColor: Color = Color.Unspecified,
    val transparent: Color = Color.Transparent,
    val historyVoiceInternalNetwork: Color = cruise,
    val historyVoiceOtherNetworks: Color = emerald,
    val graphInstanceMonth: Color = Color.Unspecified,
    val extraBackground: Color = Color.Unspecified,
    val progressIndicator: Color = orangeColor,
    val lighterSelectionItem: Color = Color.Black,
    val defaultContainerCardBackgroundColor: Color = Color.Unspecified,
    val showersBackground: Color = Color.Unspecified,
    val showersCardBackground: Color = Color.Unspecified,
)
