package com.orange.omnis.config

/**
 * Where rating feedback is collected: by mail, in the browser, in a WebView, or not at all.
 */
enum class RatingFeedbackType {
    MAIL,
    BROWSER,
    WEBVIEW,
    NONE
}
