/*
 * Builds a Kodein container with a Context, an OmnisConfiguration subclass that keeps every
 * default, a NetworkManager and two tagged interceptors. It imports authenticationHttpClientModule
 * over them and resolves the client by its tag. Both interceptors pass requests through unchanged,
 * and only their presence in the built OkHttp client is checked.
 */
package com.orange.omnis.library.authentication.httpclient

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.NetworkManager
import okhttp3.Interceptor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The authentication client as its module builds it, with the interceptors that the app binds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthenticationHttpClientTest {

    @Test
    fun theAppCheckAndHmacInterceptorsBoundUnderTheirTagsAreBothInstalled() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // These are two separate lambdas, so the membership check tells them apart by identity.
        val appCheck = Interceptor { it.proceed(it.request()) }
        val hmacToken = Interceptor { it.proceed(it.request()) }
        val kodein = Kodein {
            bind<Context>() with instance(app)
            bind<OmnisConfiguration>() with instance(object : OmnisConfiguration() {})
            bind<NetworkManager>() with instance(NetworkManager(app))
            bind<Interceptor>(tag = "AppCheckInterceptor") with instance(appCheck)
            bind<Interceptor>(tag = "HmacTokenInterceptor") with instance(hmacToken)
            import(authenticationHttpClientModule)
        }

        // OkHttp's interceptors list holds the application interceptors; network interceptors are
        // a separate list that is not checked here.
        val interceptors = kodein.direct.instance<AuthenticationHttpClient>(tag = "AuthenticationHttpClient").httpClient.interceptors
        assertTrue(appCheck in interceptors && hmacToken in interceptors)
    }
}
