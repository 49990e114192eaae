package com.orange.omnis.consent.didomi.impl

import android.content.Context
import android.content.Intent
import com.orange.omnis.consent.ConsentNavigationController
import com.orange.omnis.consent.didomi.DidomiConsentNoticeActivity
import com.orange.omnis.consent.didomi.DidomiPreferencesActivity
import io.didomi.sdk.Didomi

/**
 * Implementation of [ConsentNavigationController] to centralize all calls to [Didomi]'s [Didomi.shouldConsentBeCollected] and screens entry points
 *
 * The [Didomi] instance used to execute [Didomi.shouldConsentBeCollected] is injected via the class constructor.
 *
 * @property didomiInstance The [Didomi] instance to work with
 *
 * @see ConsentNavigationController for more information about the contract
 */
internal class DidomiConsentNavigationController(
    private val didomiInstance: Didomi?,
) : ConsentNavigationController {
    override fun getConsentNoticeIntent(context: Context, onComplete: (intent: Intent?) -> Unit) {
        // With no instance the result is null at once; otherwise it arrives later from onReady or
        // onError.
        didomiInstance?.also { instance ->
            instance.onReady {
                // Null means no notice is needed, so callers get an Intent only when consent still
                // has to be collected.
                if (instance.shouldConsentBeCollected()) {
                    onComplete(DidomiConsentNoticeActivity.buildIntent(context))
                } else {
                    onComplete(null)
                }
            }
            // In case of error during the preparation of Didomi, we escape onReady and launch : onError
            instance.onError {
                onComplete(null) // We can't show the notice -> We won't launch it
            }
        } ?: onComplete(null) // No Didomi instance available
    }

    /**
     * Unlike the notice, this intent is built without waiting for Didomi, even when the instance
     * is null.
     */
    override fun getPreferencesIntent(context: Context): Intent =
        DidomiPreferencesActivity.buildIntent(context)
}
