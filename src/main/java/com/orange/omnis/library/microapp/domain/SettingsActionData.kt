/*
 * A sealed set of chat settings actions. Each Action subclass wraps an instance of its matching
 * nested class, and those nested classes hold no fields.
 */
package com.orange.omnis.library.microapp.domain

/**
 * Class to define Chat settings actions
 */
sealed class SettingsActionData {
    class EnableDisplayedNotifications
    class DisableAnonymization

    data class EnableDisplayedNotificationsAction(
        val enableDisplayedNotifications: EnableDisplayedNotifications
    ) : SettingsActionData()

    data class DisableAnonymizationAction(
        val disableAnonymization: DisableAnonymization
    ) : SettingsActionData()
}
