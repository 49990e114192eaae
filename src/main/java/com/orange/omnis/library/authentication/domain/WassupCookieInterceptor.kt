/*
 * Takes the wassup cookie from a response's Set-Cookie headers and stores it in the saved
 * authentication way config. A stored cookie or implicit config gets the new cookie and is
 * assigned back to the preferences. With nothing stored, a new cookie config is saved only while
 * the service's login state is Requesting. The service comes from the application's Kodein
 * container, so an instance built without a context never creates a config. Whenever a cookie is
 * found, onCookieIntercepted receives the request, the response and the cookie.
 */
package com.orange.omnis.library.authentication.domain

import android.content.Context
import annotations.UnstableFeatureMarker
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.CookieAuthenticationConfig
import com.orange.omnis.config.ImplicitAuthenticationConfig
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

internal class WassupCookieInterceptor constructor(
        private val context: Context?,
        private val authenticationPreferences: AuthenticationPreferences?,
        val onCookieIntercepted: (Request, Response, String) -> Unit = { _, _, _ -> }
) : Interceptor {

    @UnstableFeatureMarker
    constructor(authenticationPreferences: AuthenticationPreferences?,
                onCookieIntercepted: (Request, Response, String) -> Unit = { _, _, _ -> }
    ) : this(null, authenticationPreferences, onCookieIntercepted)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response: Response = chain.proceed(request)

        val kodein = (context?.applicationContext as? KodeinAware)?.kodein
        val service: AuthenticationService? = kodein?.direct?.instanceOrNull<AuthenticationService>()

        // Only the first Set-Cookie header that holds a wassup entry is used; any later ones are
        // ignored.
        val cookie: String? = response.headers("Set-Cookie")
                .mapNotNull { WassupCookies.getWassupCookie(it) }
                .firstOrNull()

        if (cookie != null) {
            val currentAuthenticationConfig = authenticationPreferences?.authenticationWayConfig

            // With no stored config yet, a pending login request is saved as a cookie authentication
            val authWayConfigToSaveIfPreviousNull: AuthenticationWayConfig? =
                    if (currentAuthenticationConfig == null && service?.loginState?.value is LoginState.Requesting) {
                        CookieAuthenticationConfig().apply {
                            this.cookie = cookie
                        }
                    } else null

            if (currentAuthenticationConfig is CookieAuthenticationConfig) {
                currentAuthenticationConfig.apply {
                    this.cookie = cookie
                }

                // Assigns the mutated object back to the preferences property, so its setter runs
                // with the new cookie. The implicit branch below does the same.
                authenticationPreferences?.authenticationWayConfig = currentAuthenticationConfig

            } else if (currentAuthenticationConfig is ImplicitAuthenticationConfig) {
                currentAuthenticationConfig.apply {
                    this.cookie = cookie
                }

                authenticationPreferences?.authenticationWayConfig = currentAuthenticationConfig

            } else {
                // A stored config of any other type is left untouched, because the fallback is
                // built only when nothing was stored.
                authWayConfigToSaveIfPreviousNull?.let {
                    authenticationPreferences?.authenticationWayConfig = it

                }
            }

            // Runs for every cookie found, even when no config was saved.
            onCookieIntercepted(request, response, cookie)
        }

        return response
    }
}
