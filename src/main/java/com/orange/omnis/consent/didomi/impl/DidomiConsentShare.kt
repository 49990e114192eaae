package com.orange.omnis.consent.didomi.impl

import com.orange.omnis.consent.ConsentShare
import com.orange.omnis.consent.didomi.managers.RemoteConfigManager
import io.didomi.sdk.Didomi
import java.net.URL

/**
 * Implementation of [ConsentShare] to share the user's consent with web content using [Didomi].
 *
 * @property didomiInstance The [Didomi] instance to work with.
 *
 * @param remoteConfigManager The manager that gives us the possibility to read remote config flags.
 *
 * @see ConsentShare for more information.
 */
internal class DidomiConsentShare(
    private val didomiInstance: Didomi,
    private val remoteConfigManager: RemoteConfigManager,
) : ConsentShare {
    override fun appendConsentQueryStringToUrl(url: String, onComplete: (url: String?) -> Unit) {
        // With sharing disabled the URL comes back unchanged, without waiting for Didomi.
        if (!remoteConfigManager.isDidomiConsentSharingEnabled()) {
            onComplete(url)
            return
        }

        didomiInstance.onReady {
            // if there is no query -> we need to add "?" first
            // else There is some query -> we have "a search query params", hence we prefix with "&"
            val queryPrefix: String = URL(url).query.takeUnless { it.isNullOrEmpty() }?.let {
                "&"
            } ?: "?"

            // The trailing parameter sets didomiConfig.notice.enable to false for the loaded page.
            val modifiedUrl =
                url + queryPrefix + didomiInstance.queryStringForWebView + "&didomiConfig.notice.enable=false"

            onComplete(modifiedUrl)
        }

        // In case of error during the preparation of Didomi, we escape onReady and launch : onError
        didomiInstance.onError {
            // The original URL is still returned, so the page loads without the consent query
            // string.
            onComplete(url)
        }
    }

    override fun getConsentJavaScriptCode(onComplete: (jsCode: String?) -> Unit) {
        if (!remoteConfigManager.isDidomiConsentSharingEnabled()) {
            // Null tells the caller there is no script to run.
            onComplete(null)
            return
        }

        didomiInstance.onReady {
            onComplete(didomiInstance.getJavaScriptForWebView())
        }

        // In case of error during the preparation of Didomi, we escape onReady and launch : onError
        didomiInstance.onError {
            onComplete(null) // We can't share the consent -> We won't run some JS code to do it
        }
    }
}
