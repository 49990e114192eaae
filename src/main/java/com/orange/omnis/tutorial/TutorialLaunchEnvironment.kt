package com.orange.omnis.tutorial

/**
 * TutorialLaunchEnvironment gives the environment in which the tutorial is launched from a place (card/sheet/side menu)
 */
data class TutorialLaunchEnvironment(
    val cardCount: Int,
    val sheetPosition: Int,
    val firstCardPosition: Int,
    val sideMenuPosition: Int,
    val isCardClickable: Boolean,
    val isRtlEnabled: Boolean,
    val isMultiCard: Boolean = false,
)
