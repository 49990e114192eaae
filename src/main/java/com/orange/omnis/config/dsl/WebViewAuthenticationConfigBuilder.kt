package com.orange.omnis.config.dsl

import com.orange.omnis.config.WebViewAuthenticationConfig

/**
 * Builder used to build a [WebViewAuthenticationConfig].
 */
@ConfigurationDslMarker
class WebViewAuthenticationConfigBuilder {
    /**
     * `true` if this way can be forced as single authentication way, `false` otherwise.
     */
    var canBeForcedAsSingleWayAuth = false

    /**
     * `true` to display the url in the WebView, `false` otherwise.
     */
    var displayUrl = false

    /**
     * Name of the query parameter containing the "error code" in the WebView login redirect URL.
     */
    var errorCodeParameterName: String? = null

    /**
     * Multi-way authentication priority.
     */
    var priority = 2

    /**
     * Name of the query parameter containing the "redirect url name" in the WebView login redirect URL.
     */
    var redirectUrlParameterName: String? = null

    /**
     * Optional register URL.
     */
    var registerUrl: String? = null

    /**
     * Name of the query parameter containing the "timestamp name" in the WebView login redirect URL.
     */
    var timestampParameterName: String? = null

    /**
     * URL Login for the authentication.
     */
    var url = ""

    /**
     * Parameters used to disable autologin.
     */
    private var disableAutologinParameters: Map<String, String> = emptyMap()


    /**
     *  Updates [disableAutologinParameters] by initializing a [MapBuilder].
     */
    fun disableAutologinParameters(init: MapBuilder<String, String>.() -> Unit) {
        // A new map is built on each call, so earlier entries are replaced rather than merged;
        // without a call the config gets an empty map.
        disableAutologinParameters = MapBuilder<String, String>()
            .apply(init)
            .build()
    }

    /**
     * url defaults to an empty string rather than failing, so build() succeeds even when no login
     * URL was set; the three parameter names and registerUrl stay null unless given.
     */
    internal fun build(): WebViewAuthenticationConfig = WebViewAuthenticationConfig(
        priority = priority,
        canBeForcedAsSingleWayAuth = canBeForcedAsSingleWayAuth,
        url = url,
        redirectUrlParameterName = redirectUrlParameterName,
        errorCodeParameterName = errorCodeParameterName,
        displayUrl = displayUrl,
        timestampParameterName = timestampParameterName,
        disableAutologinParameters = disableAutologinParameters,
        registerUserUrl = registerUrl
    )
}
