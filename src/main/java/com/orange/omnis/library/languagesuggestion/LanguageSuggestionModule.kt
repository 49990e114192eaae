/*
 * Exposes the language suggestion Kodein module, which only imports the UI module, as a property
 * and through a getter.
 */
package com.orange.omnis.library.languagesuggestion

import com.orange.omnis.library.languagesuggestion.ui.languageSuggestionUiModule
import org.kodein.di.Kodein

/**
 * [Kodein.Module] for the language suggestion feature
 */
val languageSuggestionModule = Kodein.Module("languageSuggestionModule") {
    import(languageSuggestionUiModule)
}

/**
 * Java callers reach the same module instance as languageSuggestionModuleOf().
 */
@JvmName("languageSuggestionModuleOf")
fun getLanguageSuggestionModule() = languageSuggestionModule
