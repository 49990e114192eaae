/*
 * Watches a WebView-driven mobile connect login and turns its final redirect into an observable
 * State. At construction, the redirect_uri query parameter of the configured URL gives the
 * authority that ends the journey. shouldOverrideUrlLoading compares each requested URL's
 * authority to it and, on a match, publishes Done with a Wassup cookie or Fail.
 */
package com.orange.omnis.library.authentication.ui.mobileconnect

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import logging.AppLog
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.CookieAuthenticationConfig
import com.orange.omnis.config.MobileConnectAuthenticationConfig
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.authentication.domain.WassupCookies
import com.orange.omnis.ui.component.webview.delegate.CustomWebViewDelegate
import androidx.webkit.WebResourceErrorCompat

class MobileConnectAuthenticationClient(val authenticationConfig: MobileConnectAuthenticationConfig?) : CustomWebViewDelegate {

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    /**
     * Null when the configured URL has no usable redirect_uri; in that case no request ever ends
     * the journey.
     */
    private val endJourneyAuthority: String?

    init {
        // Set first so that a missing redirect authority found in the next step can replace it
        // with Fail.
        _state.value = State.OnGoing
        endJourneyAuthority = getEndJourneyAuthority(url)
    }

    /**
     * Example: if redirect_uri parses to a URI with authority host:8443, only requests to exactly
     * host:8443 end the journey. With no config, url is empty, so there is no parameter and the
     * result is null.
     */
    private fun getEndJourneyAuthority(url: String): String? {
        val redirectUriString = Uri.parse(url).getQueryParameter(REDIRECT_URI_PARAMETER_NAME)
        val redirectUri = redirectUriString?.let { Uri.parse(it) }

        val endJourneyAuthority = redirectUri?.authority

        if (endJourneyAuthority == null) {
            _state.updateValue(State.Fail(OmnisError.InvalidParameter()))
        }

        return endJourneyAuthority
    }

    internal val url
        get() = authenticationConfig?.url ?: ""

    sealed class State {
        object OnGoing : State()
        class Done(val authenticationWayConfig: AuthenticationWayConfig) : State()
        class Fail(val error: OmnisError) : State()
    }

    /**
     * endJourneyAuthority is not recomputed, so after an InvalidParameter failure at construction
     * this goes back to OnGoing even though no request can finish the journey.
     */
    fun reset() {
        _state.updateValue(State.OnGoing)
    }

    override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
        val url = request.url
        AppLog.log("[MobileConnectClient] shouldOverrideUrlLoading($url)")

        // We also need the cookies
        val cookie = CookieManager.getInstance().getCookie(url.toString())
        AppLog.log("[MobileConnectClient] Cookies received: ${cookie != null}")

        if (endJourneyAuthority != null && url.authority == endJourneyAuthority) {
            AppLog.log("[MobileConnectClient] End of mobile connect journey")

            // An error of access_denied fails without looking at cookies; any other or absent
            // error value goes on to the cookie check.
            if (url.getQueryParameter(ERROR_PROPERTY) == ACCESS_DENIED) {
                AppLog.log("[MobileConnectClient] Login failed")

                _state.updateValue(State.Fail(OmnisError.UnauthorizedUser()))
            } else {
                WassupCookies.getWassupCookie(cookie)?.let { wassupCookie ->
                    AppLog.log("[MobileConnectClient] Wassup cookie found")

                    val cookieAuth = CookieAuthenticationConfig()
                    cookieAuth.cookie = wassupCookie

                    _state.updateValue(State.Done(cookieAuth))
                } ?: run {
                    AppLog.log("[MobileConnectClient] No Wassup cookie found")
                    _state.updateValue(State.Fail(OmnisError.UnauthorizedUser()))
                }
            }

            // True only for the end-of-journey URL, whatever the outcome; every other URL returns
            // false.
            return true
        }

        return false
    }

    /**
     * The other callbacks do nothing; only shouldOverrideUrlLoading changes state.
     */
    override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {}
    override fun onPageFinished(webView: WebView?, url: String?) {}
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceErrorCompat?) {}
    override fun onFileDownloaded(fileUri: Uri, mimeType: String) {}

    companion object {
        private const val ACCESS_DENIED = "access_denied"

        private const val ERROR_PROPERTY = "error"
        private const val REDIRECT_URI_PARAMETER_NAME = "redirect_uri"
    }
}
