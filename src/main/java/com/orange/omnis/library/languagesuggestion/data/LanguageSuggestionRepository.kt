package com.orange.omnis.library.languagesuggestion.data

import kotlinx.coroutines.flow.Flow

/**
 * Contract for language suggestion repository
 */
interface LanguageSuggestionRepository {
    /**
     * Gets the [Flow] reporting the language suggestion dialog already been shown or not
     */
    fun getDialogAlreadyShown(): Flow<Boolean>

    /**
     * Called to indicate that the language suggestion dialog has been canceled
     */
    fun onLanguageSuggestionDialogCanceled()
}
