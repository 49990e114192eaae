/*
 * Holds the settings screen's language state, starting from the user's stored preferred language.
 * It stores the chosen language as a radio button id and looks up the matching language from that
 * id. It applies the choice to the user service, analytics and every registered listener.
 */
package com.orange.omnis.main.ui.settings

import androidx.lifecycle.ViewModel
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.SettingsLanguage
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger

@InternalApi
class SettingsViewModel(
    private val userService: UserService,
    private val analyticsLogger: AnalyticsLogger?,
    private val languageChangeListeners: List<LanguageChangeListener>,
    val displayDevMode: Boolean,
    val languages: List<SettingsLanguage>,
) : ViewModel() {

    /**
     * Only the language code is compared, so a stored fr_FR matches an entry whose locale is
     * fr_BE. The value is null when no preference is stored or no entry matches.
     */
    val initialLanguage = languages.firstOrNull { it.locale.language == userService.preferredLanguage.value?.language }

    /**
     * Mutable so the language picker can change it; it starts at the initial language's button id,
     * or null.
     */
    var selectedLanguageButtonId: Int? = initialLanguage?.buttonId

    /**
     * Recomputed on every read, so it follows the latest button id and is null for an id that no
     * language has.
     */
    val selectedLanguage
        get() = languages.firstOrNull { it.buttonId == selectedLanguageButtonId }

    /**
     * With no selected language nothing happens; otherwise listeners are notified in list order
     * after the preference and analytics are updated.
     */
    fun updateLanguage() {
        selectedLanguage?.let { language ->
            userService.updatePreferredLanguage(language.locale)
            analyticsLogger?.setUserInfoLanguage(language.locale)
            languageChangeListeners.forEach { it.onLanguageChange(language.locale) }
        }
    }
}
