package com.orange.omnis.consent.didomi.impl

import com.orange.omnis.main.ui.settings.LanguageChangeListener
import io.didomi.sdk.Didomi
import java.util.Locale

/**
 * Implementation of [LanguageChangeListener] to centralize all calls to [Didomi]'s [Didomi.updateSelectedLanguage]
 *
 * The [Didomi] instance used to execute [Didomi.updateSelectedLanguage] is injected via the class constructor.
 *
 * @property didomiInstance The [Didomi] instance to work with
 *
 * @see LanguageChangeListener for more information about the contract
 */
internal class DidomiConsentLanguageChangeListener(
    private val didomiInstance: Didomi,
) : LanguageChangeListener {
    override fun onLanguageChange(locale: Locale) {
        // The language is only updated once Didomi is ready
        didomiInstance.onReady {
            // Only the language code is passed, so a locale such as fr-CA becomes "fr" and its
            // region is dropped.
            didomiInstance.updateSelectedLanguage(locale.language)
        }
    }
}
