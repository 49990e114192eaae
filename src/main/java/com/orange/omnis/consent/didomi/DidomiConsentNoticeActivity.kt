/*
 * Shows the Didomi consent notice when the SDK says consent must be collected, and otherwise
 * closes straight away. onCreate checks that the SDK is initialized, sets up its UI and waits for
 * it to be ready. While the activity is started, an event listener re-evaluates whether analytics
 * may be active after each consent change or hidden screen, and hiding the notice also finishes
 * the activity.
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

class DidomiConsentNoticeActivity : BaseActivity() {

    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()
    private val didomiInstance: Didomi? by instanceOrNull()
    private val omnisConfig: OmnisConfiguration by instance()

    companion object {
        fun buildIntent(context: Context): Intent {
            return Intent(context, DidomiConsentNoticeActivity::class.java)
        }
    }

    private val eventListener = object : OskDidomiEventListener() {
        override fun onConsentChanged() = checkForAnalyticsAllowanceChanges()
        override fun onHideNotice() {
            checkForAnalyticsAllowanceChanges()
            finish()
        }
        override fun onHidePreferences() = checkForAnalyticsAllowanceChanges()
    }

    /**
     * Analytics are switched off when there is no Didomi instance. If no logger is bound, this
     * does nothing.
     */
    private fun checkForAnalyticsAllowanceChanges() {
        analyticsLogger?.setActive(didomiInstance?.shouldEnableAnalytics(omnisConfig) ?: false)
    }

    /**
     * The activity finishes when there is no Didomi instance, when the SDK reports an error, or
     * when no consent is needed, so it closes rather than staying open without a notice.
     */
    private fun checkForConsentNotice() {
        didomiInstance?.apply {
            onReady {
                if (shouldConsentBeCollected()) {
                    showNotice(this@DidomiConsentNoticeActivity)
                } else {
                    finish()
                }
            }
            onError {
                finish()
            }
        } ?: finish()
    }

    /**
     * Without an initialized SDK there is nothing to show, so the activity finishes before any
     * notice logic runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        didomiInstance?.apply {
            if (isInitialized()) {
                setupUI(this@DidomiConsentNoticeActivity)
                checkForConsentNotice()
            } else {
                finish()
            }
        } ?:finish()
    }

    /**
     * The listener is registered only between onStart and onStop, so events that arrive while the
     * activity is stopped are not handled.
     */
    override fun onStart() {
        super.onStart()
        didomiInstance?.addEventListener(eventListener)
    }

    override fun onStop() {
        didomiInstance?.removeEventListener(eventListener)
        super.onStop()
    }

}
