package com.orange.omnis.lockscreen.ui.pin.model

/**
 * Defines UI presentation of PIN screens flow.
 */
enum class PinViewState {
    /**
     * Pin creation screen, without user onboarding.
     */
    SETUP,

    /**
     * Pin creation screen, with user onboarding.
     */
    SETUP_ONBOARDING,

    /**
     * Pin input screen.
     */
    ENTER,

    /**
     * Pin change screen.
     */
    CHANGE
}
