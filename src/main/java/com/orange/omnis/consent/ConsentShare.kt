package com.orange.omnis.consent

/**
 * Results are delivered through callbacks instead of being returned, and may be null.
 */
interface ConsentShare {

    /**
     * Appends the consent string of query param to the given [url]
     */
    fun appendConsentQueryStringToUrl(url: String, onComplete: (String?) -> Unit)

    /**
     * Returns a JavaScript code to retrieve the consent string in case of display the url in a WebView
     */
    fun getConsentJavaScriptCode(onComplete: (String?) -> Unit)
}
