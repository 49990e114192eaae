package com.orange.omnis.consent

import android.content.Context
import android.content.Intent

/**
 * Callers get null when no screen applies; the notice intent is delivered through a callback.
 */
interface ConsentNavigationController {

    /**
     * Returns an intent to open the consents management screen, if possible
     */
    fun getPreferencesIntent(context: Context): Intent?

    /**
     * Returns an intent to open the consent notice screen, if needed (only the first time for instance)
     */
    fun getConsentNoticeIntent(context: Context, onComplete: (Intent?) -> Unit)

}
