/*
 * Holds one flag for showing WebView errors, which is false unless set.
 */
package com.orange.omnis.config

data class WebViewConfiguration(
    val showWebViewErrors: Boolean = false
)
