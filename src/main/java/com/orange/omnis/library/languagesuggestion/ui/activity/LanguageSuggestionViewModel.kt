/*
 * Drives the language suggestion screen: a display type is set first. Each option handler then
 * records that the dialog was dismissed and signals the UI through one of two shared flows.
 * Closing or keeping the current language ends in finishObservable. Switching saves the chosen
 * locale, notifies every listener and ends in languageChangedObservable.
 */
package com.orange.omnis.library.languagesuggestion.ui.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.languagesuggestion.LanguageSwitchSuggestion
import com.orange.omnis.library.languagesuggestion.data.LanguageSuggestionRepository
import com.orange.omnis.main.ui.settings.LanguageChangeListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.Locale

internal class LanguageSuggestionViewModel(
    private val languageSuggestionRepository: LanguageSuggestionRepository,
    private val userService: UserService,
    private val languageChangeListeners: List<LanguageChangeListener>,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    /**
     * Only initWithDisplayType sets this, and onSwitchToOptionSelected reads it, so calling that
     * method first throws UninitializedPropertyAccessException.
     */
    private lateinit var displayType: LanguageSuggestionDisplayType
    /**
     * Both flows have no replay, so an emission made while nothing collects is lost.
     */
    val finishObservable = MutableSharedFlow<Unit>()
    val languageChangedObservable = MutableSharedFlow<Unit>()

    fun initWithDisplayType(type: LanguageSuggestionDisplayType) {
        displayType = type
        analyticsLogger.logEvent(LanguageSwitchSuggestion())
    }

    fun onCloseOptionSelected() {
        viewModelScope.launch {
            languageSuggestionRepository.onLanguageSuggestionDialogCanceled()
            finishObservable.emit(Unit)
        }
    }

    fun onKeepUsingOptionSelected() {
        onCloseOptionSelected()
    }

    fun onSwitchToOptionSelected() {
        viewModelScope.launch {
            // SWITCH_TO_ENGLISH picks Locale.UK (en_GB), and SWITCH_TO_SLOVAK, the only other
            // value, picks sk_SK.
            val selectedLanguage = if (displayType == LanguageSuggestionDisplayType.SWITCH_TO_ENGLISH) {
                Locale.UK
            } else {
                Locale("sk", "SK")
            }
            // The dismissal is recorded here too, so the repository gets the same call whichever
            // option was chosen.
            languageSuggestionRepository.onLanguageSuggestionDialogCanceled()
            userService.updatePreferredLanguage(selectedLanguage)
            languageChangeListeners.forEach { languageChangeListener -> languageChangeListener.onLanguageChange(selectedLanguage) }
            // languageChangedObservable fires no earlier than 500 ms after the last listener call
            // returns.
            delay(500)
            languageChangedObservable.emit(Unit)
        }
    }
}
