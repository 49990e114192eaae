package com.orange.omnis.universe.festival.ui.lighter

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

import com.orange.omnis.universe.festival.ui.LocalFestivalsCustomColorsPalette

// Icon tinted with the festival default text colour
internal val backArrowIcon: @Composable () -> Unit = {
    Icon(
        Icons.Filled.ArrowBack,
        "",
        tint = LocalFestivalsCustomColorsPalette.current.defaultText
    )
}
