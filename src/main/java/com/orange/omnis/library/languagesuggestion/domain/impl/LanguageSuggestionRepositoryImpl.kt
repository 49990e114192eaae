/*
 * Forwards repository calls to the DataStore manager: reads expose the stored shown flag, and
 * cancelling records it.
 */
package com.orange.omnis.library.languagesuggestion.domain.impl

import com.orange.omnis.library.languagesuggestion.data.LanguageSuggestionRepository
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of [LanguageSuggestionRepository]
 */
class LanguageSuggestionRepositoryImpl(private val dataStoreManager: LanguageSuggestionDataStoreManager) :
    LanguageSuggestionRepository {
    override fun getDialogAlreadyShown(): Flow<Boolean> = dataStoreManager.getDialogAlreadyShown()

    /**
     * Cancelling stores the flag as true, so getDialogAlreadyShown emits true from then on.
     */
    override fun onLanguageSuggestionDialogCanceled() = dataStoreManager.updateDialogDisplayedState()
}
