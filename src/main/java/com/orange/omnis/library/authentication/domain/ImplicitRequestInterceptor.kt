/*
 * OkHttp interceptor that refuses network requests while the stored config is implicit and the
 * device is not on a cellular transport. In that case it returns a locally built 403 instead of
 * calling the server. Requests marked cache-only always go through.
 */
package com.orange.omnis.library.authentication.domain

import com.orange.omnis.config.ImplicitAuthenticationConfig
import com.orange.omnis.domain.NetworkManager
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ImplicitRequestInterceptor(
    private val authenticationPreferences: AuthenticationPreferences?,
    private val networkManager: NetworkManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // An onlyIfCached request never reaches the network, so it is exempt from the cellular
        // rule.
        val isOfflineRequest = request.cacheControl.onlyIfCached

        // A null preferences object makes the condition false, so every request proceeds.
        val implicitException =
            authenticationPreferences?.authenticationWayConfig is ImplicitAuthenticationConfig
                    && !networkManager.isCellularTransport() && !isOfflineRequest

        return if (implicitException) {
            // The built response keeps the original request and uses the same text for both body
            // and message, so callers can read the reason from either.
            Response.Builder()
                .code(HttpURLConnection.HTTP_FORBIDDEN)
                .protocol(Protocol.HTTP_2)
                .body(IMPLICIT_REQUEST_ON_WIFI_ERROR.toResponseBody())
                .message(IMPLICIT_REQUEST_ON_WIFI_ERROR)
                .request(request).build()
        } else chain.proceed(request)
    }

    companion object {
        private const val IMPLICIT_REQUEST_ON_WIFI_ERROR =
            "Requests with implicit authentication can be done only on cellular network"
    }
}
