package com.orange.omnis.library.authentication.ui.webview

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
import com.orange.omnis.config.WTAuthenticationConfig
import com.orange.omnis.config.WebViewAuthenticationConfig
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.authentication.domain.WassupCookies
import com.orange.omnis.ui.component.webview.delegate.CustomWebViewDelegate
import androidx.webkit.WebResourceErrorCompat

/**
 * Client for webview.
 *
 * This client is called by the web view engine when redirections are done.
 * These redirections are used to know when login is done and to check for a Wassup cookie stored in the webview cookie manager
 * or for WT parameters in the URL.
 * It uses the [WebViewAuthenticationClient.urlAuthenticationConfig] to determine the end redirection url for the mobile connect journey
 */
class WebViewAuthenticationClient(
    val urlAuthenticationConfig: WebViewAuthenticationConfig?
) : CustomWebViewDelegate {

    // Endpoint authority used to know that the mobile connect journey is over
    private val endJourneyAuthority: String?

    private var wassupCookie: String? = null

    /**
     * Declared before the init block because properties and init blocks run in source order, and
     * getEndJourneyAuthority may already publish a Fail state into it.
     */
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    /**
     * OnGoing is set before the authority lookup so that a Fail(InvalidParameter) raised by the
     * lookup is the state left in place rather than being overwritten.
     */
    init {
        _state.value = State.OnGoing
        endJourneyAuthority = getEndJourneyAuthority(url)
    }

    private val url: String
        get() = urlAuthenticationConfig?.url.orEmpty()

    override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
    }

    override fun onFileDownloaded(fileUri: Uri, mimeType: String) {
    }

    /**
     * Returns true when the requested url reaches the end of the mobile connect journey;
     * the result of the authentication is then published in [state].
     */
    override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
        // Cookies are read for both the configured url and the requested url, so a Wassup cookie
        // stored under either one is captured. The last cookie found is kept, and reset never
        // clears it.
        checkWassupCookie(url)
        val uri = request.url
        AppLog.logger.log("[WebViewAuthenticationClient] shouldOverrideUrlLoading($uri)")
        checkWassupCookie(uri.toString())
        if (endJourneyAuthority != null && uri.authority == endJourneyAuthority) {
            AppLog.logger.log("[WebViewAuthenticationClient] End of mobile connect journey")
            // If uri contains error code, the login has failed
            if (uri.getQueryParameter(urlAuthenticationConfig?.errorCodeParameterName ?: DEFAULT_ERROR_CODE_PROPERTY) != null) {
                AppLog.logger.log("[WebViewAuthenticationClient] Login failed")
                _state.updateValue(State.Fail(OmnisError.UnauthorizedUser()))
            } else {
                val currentWassupCookie = wassupCookie
                if (currentWassupCookie != null) {
                    AppLog.logger.log("[WebViewAuthenticationClient] Wassup cookie available")
                    _state.updateValue(State.Done(
                        CookieAuthenticationConfig().apply {
                            cookie = currentWassupCookie
                        }
                    ))
                } else {
                    AppLog.logger.log("[WebViewAuthenticationClient] No Wassup cookie found")
                    // WT parameters are a fallback used only when no cookie was captured, and both
                    // code and HostId must be present.
                    val authCode = uri.getQueryParameter("code")
                    val hostId = uri.getQueryParameter("HostId")
                    if (hostId != null && authCode != null) {
                        _state.updateValue(State.Done(WTAuthenticationConfig().apply {
                            this.hostId = hostId
                            code = authCode
                        }))
                    } else {
                        _state.updateValue(State.Fail(OmnisError.UnauthorizedUser()))
                    }
                }
            }
            // Returning true stops the WebView from loading the end url itself.
            return true
        }
        return false
    }

    override fun onPageFinished(webView: WebView?, url: String?) {
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceErrorCompat?) {
    }

    private fun checkWassupCookie(url: String) {
        WassupCookies.getWassupCookie(CookieManager.getInstance().getCookie(url))?.let { cookie ->
            AppLog.logger.log("[WebViewAuthenticationClient] Wassup cookie found (url = $url)")
            wassupCookie = cookie
        }
    }

    private fun getEndJourneyAuthority(url: String): String? {
        val uri = Uri.parse(url)
        // The parameter name comes from the config and falls back to "returnUri". An empty or null
        // config url gives no parameter, so the state becomes Fail.
        val redirectUri = uri.getQueryParameter(urlAuthenticationConfig?.redirectUrlParameterName ?: DEFAULT_REDIRECT_URI_PARAMETER_NAME)
        val authority = if (null == redirectUri) {
            null
        } else {
            Uri.parse(redirectUri).authority
        }
        if (authority == null) {
            _state.updateValue(State.Fail(OmnisError.InvalidParameter()))
        }
        return authority
    }

    /**
     * Only the state is reset; endJourneyAuthority and any captured cookie are kept.
     */
    fun reset() {
        _state.updateValue(State.OnGoing)
    }

    sealed class State{
        object OnGoing:State()
        class Fail(val error: OmnisError):State()
        class Done(val authenticationWayConfig: AuthenticationWayConfig):State()
    }

    companion object {
        private const val DEFAULT_ERROR_CODE_PROPERTY = "errorCode"
        private const val DEFAULT_REDIRECT_URI_PARAMETER_NAME = "returnUri"
    }
}
