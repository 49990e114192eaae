/*
 * DSL builder whose only flag, for showing WebView errors, is false unless set and is copied by
 * build.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.WebViewConfiguration

@ConfigurationDslMarker
class WebViewConfigurationBuilder {
    var showWebViewErrors: Boolean = false

    internal fun build() = WebViewConfiguration(showWebViewErrors = showWebViewErrors)
}
