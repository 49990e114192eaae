package com.orange.omnis.universe.festival.ui.lighter

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable

import com.orange.omnis.universe.festival.ui.LocalFestivalsCustomColorsPalette

// Icon tinted with the festival default text colour
internal val festivalLighterIcon: @Composable () -> Unit = {
    Icon(
        C0.a_2.a(B0.a_2.a),
        "",
        tint = LocalFestivalsCustomColorsPalette.current.defaultText
    )
}
