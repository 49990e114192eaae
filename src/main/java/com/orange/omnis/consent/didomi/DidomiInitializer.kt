/*
 * Initializes the Didomi SDK singleton with the configured API key and links analytics activation
 * to the result. When the SDK is ready, analytics follow shouldEnableAnalytics; on error, they are
 * switched off. All of this runs in init, so constructing the object starts it, and getInstance
 * only returns the singleton.
 */
package com.orange.omnis.consent.didomi

import android.app.Application
import timber.log.Timber
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.consent.didomi.ext.shouldEnableAnalytics
import com.orange.omnis.library.analytics.AnalyticsLogger
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters

class DidomiInitializer(
    application: Application,
    omnisConfig: OmnisConfiguration,
    analyticsLogger: AnalyticsLogger?

) {
    private val didomiInstance : Didomi = Didomi.getInstance()

    fun getInstance(): Didomi {
        return didomiInstance
    }

    init {
        // With no Didomi configuration or no API key, initialize is skipped and the returned
        // instance stays uninitialized.
        omnisConfig.didomiConfiguration?.apiKey?.let {
            try {
                didomiInstance.initialize(
                    application,
                    DidomiInitializeParameters(apiKey = it)
                )

                didomiInstance.onReady {
                    analyticsLogger?.setActive(didomiInstance.shouldEnableAnalytics(omnisConfig))
                }
                didomiInstance.onError {
                    analyticsLogger?.setActive(false)
                }
            } catch (e: Exception) {
                // The exception is logged, not rethrown, so construction still succeeds and
                // callers still get the instance.
                Timber.e("Error while initializing the Didomi SDK", e)
            }
        }
    }
}
