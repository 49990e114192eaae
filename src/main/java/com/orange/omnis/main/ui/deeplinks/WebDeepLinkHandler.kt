/*
 * For the weblink path, opens the URL carried in the deep link's parameter inside
 * UrlWebViewActivity. The web view config is built from that parameter alone, and other paths
 * return false.
 */
package com.orange.omnis.main.ui.deeplinks

import android.content.Context
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.ui.component.webview.config.WebViewActivityConfig
import com.orange.omnis.ui.navigation.UrlWebViewActivity

internal class WebDeepLinkHandler(context: Context) : DeepLinkHandler(context) {
    companion object {
        private const val WEB_DEEP_LINK_PATH = "weblink"
    }

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        return when (deepLink.path) {
            WEB_DEEP_LINK_PATH -> {
                // With a null parameter there is no URL to load, so the run branch cancels the
                // link; the path still returns true.
                deepLink.parameter?.let { parameter ->
                    deepLink.startActivity(
                        UrlWebViewActivity.buildIntent(deepLink, WebViewActivityConfig(parameter))
                    )
                } ?: run {
                    deepLink.cancel()
                }
                true
            }
            else -> false
        }
    }
}
