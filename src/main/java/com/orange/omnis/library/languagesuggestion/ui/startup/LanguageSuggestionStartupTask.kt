/*
 * Decides at startup whether to launch the language suggestion screen. It compares the device
 * system locale with the app locale and passes the resulting intent, or null, to onComplete. The
 * repository's dialog-shown flag overrides the locale check, so no intent is passed while that
 * flag reads true.
 */
package com.orange.omnis.library.languagesuggestion.ui.startup

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import com.orange.omnis.domain.startuptasks.StartupTask
import com.orange.omnis.domain.user.UserPreferences
import com.orange.omnis.library.common.utils.extensions.collectOnce
import com.orange.omnis.library.common.utils.extensions.getCurrentLocale
import com.orange.omnis.library.common.utils.extensions.getSystemLocale
import com.orange.omnis.library.common.utils.extensions.isEn
import com.orange.omnis.library.common.utils.extensions.isSlovak
import com.orange.omnis.library.languagesuggestion.data.LanguageSuggestionRepository
import com.orange.omnis.library.languagesuggestion.ui.activity.LanguageSuggestionActivity
import com.orange.omnis.ui.startuptasks.StartActivityForResultStartupTask

internal class LanguageSuggestionStartupTask(
    private val languageSuggestionRepository: LanguageSuggestionRepository,
    private val userPreferences: UserPreferences,
    context: Context,
    order: Int
) : StartActivityForResultStartupTask(context, order) {

    /**
     * The task is always enabled, and getIntent alone decides whether anything is shown.
     */
    override fun isEnabled(event: StartupTask.Event) = true

    override fun getIntent(context: Context, onComplete: (Intent?) -> Unit) {
        val systemLocale = Resources.getSystem().getSystemLocale()
        // A stored preferred language takes priority, and without one the locale currently applied
        // to the context is used.
        val appLocale = userPreferences.preferredLanguage ?: context.getCurrentLocale()

        // An English app is offered Slovak only on a Slovak device. A Slovak
        // app is offered English only on a non-Slovak device. Any other case yields no intent.
        val intentToHandle: Intent? = when {
            systemLocale.isSlovak() && appLocale.isEn() -> LanguageSuggestionActivity.buildSwitchToSlovakIntent(context)
            systemLocale.isSlovak().not() && appLocale.isSlovak() -> LanguageSuggestionActivity.buildSwitchToEnglishIntent(context)
            else -> null
        }

        // The intent is built before the flag is read. For example, a Slovak device with an
        // English app yields the switch-to-Slovak intent, but onComplete still gets null if the
        // dialog was already shown.
        languageSuggestionRepository.getDialogAlreadyShown().collectOnce { dialogAlreadyShown ->
            onComplete(if (dialogAlreadyShown) null else intentToHandle)
        }
    }

}
