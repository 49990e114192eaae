/*
 * Names the tutorial steps, used to find a step and map it to analytics.
 */
package com.orange.omnis.tutorial

enum class StepId {
    CARD_SWIPE,
    OPEN_SIDE_MENU,
    CARD_TAP,
    MULTI_CARD_TAP,
    MULTI_CARD_SWITCH,
    SMALL_LOGO_TAP_TO_FIRST_SHEET,
    SMALL_LOGO_TAP_TO_SIDE_MENU,
    FEATURE_DISCOVERY
}
