/*
 * Binds the language suggestion data layer in Kodein: one shared DataStore manager built from the
 * injected Application, and the repository built on it.
 */
package com.orange.omnis.library.languagesuggestion.domain

import com.orange.omnis.library.languagesuggestion.data.LanguageSuggestionRepository
import com.orange.omnis.library.languagesuggestion.domain.impl.LanguageSuggestionDataStoreManager
import com.orange.omnis.library.languagesuggestion.domain.impl.LanguageSuggestionRepositoryImpl
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * [Kodein.Module] for language suggestion business logic
 */
val languageSuggestionDomainModule = Kodein.Module("languageSuggestionDomainModule") {
    // Singleton keeps one manager instance, so its DataStore delegate is created only once.
    bind<LanguageSuggestionDataStoreManager>() with singleton {
        LanguageSuggestionDataStoreManager(application = instance())
    }

    // The repository resolves the manager binding above, so both share one store.
    bind<LanguageSuggestionRepository>() with singleton {
        LanguageSuggestionRepositoryImpl(dataStoreManager = instance())
    }
}
