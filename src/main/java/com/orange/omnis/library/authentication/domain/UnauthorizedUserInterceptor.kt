/*
 * On each HTTP response with code 401 or 403, asks the authentication service to log out with an
 * unauthorized-user error, unless the stored authentication way is implicit. The service is looked
 * up from the application's Kodein container on every call. The logout is posted to the main
 * thread, and the response is returned unchanged either way.
 */
package com.orange.omnis.library.authentication.domain

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.orTrue
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

internal class UnauthorizedUserInterceptor(
        private val authenticationPreferences: AuthenticationPreferences?,
        private val context: Context?
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val kodein = (context?.applicationContext as? KodeinAware)?.kodein
        val service: AuthenticationService? = kodein?.direct?.instanceOrNull<AuthenticationService>()
        // Unauthorized or forbidden responses log the user out, except for implicit authentication
        if (listOf(HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN)
                        .contains(response.code) && !authenticationPreferences?.authenticationWayConfig?.isImplicit.orTrue()) {
            // The logout runs later on the main thread, after this method has returned. With no
            // context, or no service bound in Kodein, service is null and nothing happens.
            Handler(Looper.getMainLooper()).post {
                service?.logout(OmnisError.UnauthorizedUser()) {}
            }
        }
        return response
    }
}
