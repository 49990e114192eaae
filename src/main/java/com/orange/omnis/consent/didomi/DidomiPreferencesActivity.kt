/*
 * Shows the consent SDK's preferences screen and keeps the analytics logger's active flag in line
 * with the stored consent. onCreate closes the activity if the SDK is not initialized and
 * otherwise calls setupUI; each onResume then waits for the SDK to be ready before showing
 * preferences, and closes the activity on an SDK error or when no SDK instance is injected. The
 * event listener is only registered between onStart and onStop, where hide events recheck
 * analytics and close the screen. onPause hides the preferences if they are open.
 */
package com.orange.omnis.consent.didomi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.consent.didomi.ext.shouldEnableAnalytics
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.ui.BaseActivity
import io.didomi.sdk.Didomi
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

/**
 * Activity showing Didomi's preferences screen; it closes once the preferences or the notice are hidden.
 */
class DidomiPreferencesActivity : BaseActivity() {

    /**
     * Optional binding; when it is absent, consent changes never toggle analytics.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    /**
     * Optional binding; with no instance, onCreate does nothing and the first onResume closes the
     * activity.
     */
    private val didomiInstance: Didomi? by instanceOrNull()

    private val omnisConfig: OmnisConfiguration by instance()

    private val eventListener = object : OskDidomiEventListener() {
        override fun onConsentChanged() {
            checkForAnalyticsAllowanceChanges()
        }

        override fun onHideNotice() {
            checkForAnalyticsAllowanceChanges()
            finish()
        }

        override fun onHidePreferences() {
            checkForAnalyticsAllowanceChanges()
            finish()
        }
    }

    private fun checkForAnalyticsAllowanceChanges() {
        // A missing SDK instance counts as no consent, so analytics is switched off rather than
        // left as it was.
        analyticsLogger?.setActive(
            didomiInstance?.shouldEnableAnalytics(omnisConfig) ?: false
        )
    }

    private fun checkForPreferences() {
        // Inside run the receiver is the SDK, so onReady and onError are SDK calls; the activity
        // is captured as a lambda parameter so showPreferences and finish reach it. With no SDK
        // instance, the elvis branch finishes right away.
        didomiInstance?.run {
            this@DidomiPreferencesActivity.also { activity ->
                onReady {
                    showPreferences(activity)
                }
                onError {
                    activity.finish()
                }
            }
        } ?: finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        didomiInstance?.run {
            if (!isInitialized()) {
                this@DidomiPreferencesActivity.finish()
                return@run
            }
            setupUI(this@DidomiPreferencesActivity)
        }
    }

    override fun onPause() {
        didomiInstance?.run {
            // isReady is checked first, so the visibility query and hidePreferences only run on a
            // ready SDK.
            if (isReady() && isPreferencesVisible()) hidePreferences()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        checkForPreferences()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so callbacks can only reach a started activity and
        // one listener is registered at a time.
        didomiInstance?.addEventListener(eventListener)
    }

    override fun onStop() {
        didomiInstance?.removeEventListener(eventListener)
        super.onStop()
    }

    companion object {
        fun buildIntent(context: Context): Intent = Intent(
            context,
            DidomiPreferencesActivity::class.java
        )
    }
}
