/*
 * Declares the Kodein module for the language suggestion UI, importing the domain module so its
 * bindings can feed the view model and startup task constructors.
 */
package com.orange.omnis.library.languagesuggestion.ui

import com.orange.omnis.library.languagesuggestion.domain.languageSuggestionDomainModule
import com.orange.omnis.library.languagesuggestion.ui.activity.LanguageSuggestionViewModel
import com.orange.omnis.library.languagesuggestion.ui.startup.LanguageSuggestionStartupTask
import org.kodein.di.Kodein
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * The module name string identifies this module within Kodein.
 */
val languageSuggestionUiModule = Kodein.Module("languageSuggestionUiModule") {
    import(languageSuggestionDomainModule)

    // A provider builds a new view model on each retrieval, and lookups must use the same tag, the
    // class's full name, to find this binding.
    bind<LanguageSuggestionViewModel>(tag = LanguageSuggestionViewModel::class.java.name) with provider { LanguageSuggestionViewModel(instance(), instance(), allInstances(), instance()) }

    // Singleton, so one startup task is shared. Its order, 102, follows versioning (100) and the
    // in-app update (101).
    bind() from singleton { LanguageSuggestionStartupTask(instance(), instance(), instance(), 102) }
}
