/*
 * Tutorial steps; TutorialButtonClick reports the constant name as its step detail.
 */
package com.orange.omnis.library.analytics

enum class AnalyticsTutorialStep {
    CARD_SWIPE,
    OPEN_SIDE_MENU,
    CARD_TAP,
    SMALL_LOGO_TAP_TO_FIRST_SHEET,
    SMALL_LOGO_TAP_TO_SIDE_MENU
}
