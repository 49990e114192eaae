/*
 * Holds two reusable composable lambdas, a back arrow and a divider, each colored from the
 * festival palette that LocalFestivalsCustomColorsPalette supplies where it is composed.
 */
package com.orange.omnis.universe.festival.ui.showers

import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.orange.omnis.universe.festival.ui.LocalFestivalsCustomColorsPalette

/**
 * The arrow takes the palette's defaultText color, so it follows the text color of that palette.
 */
internal val backArrowIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.ArrowBack,
        contentDescription = "",
        tint = LocalFestivalsCustomColorsPalette.current.defaultText)}

internal val dividerContent: @Composable () -> Unit = {
    Divider(color = LocalFestivalsCustomColorsPalette.current.dividerColor)}
