/*
 * Chooses whether an Ace web link opens in a webview or the browser.
 */
package com.orange.omnis.config

enum class AceWebLinkJourneyType {
    WEBVIEW,
    BROWSER
}
