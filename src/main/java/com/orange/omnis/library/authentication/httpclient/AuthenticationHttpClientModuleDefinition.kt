package com.orange.omnis.library.authentication.httpclient

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.library.authentication.domain.AuthenticationPreferences
import okhttp3.Interceptor
import org.kodein.di.Kodein
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.singleton

/**
 * Bindings of the authentication HTTP client module, to use with Dependency injection containers like [Kodein]
 */
internal object AuthenticationHttpClientModuleDefinition: (Kodein.Builder) -> Unit {
    override fun invoke(builder: Kodein.Builder) {
        with(builder) {
            // Singleton: built once on first retrieval, so the EdenHttpClient binding returns this
            // same client.
            bind<AuthenticationHttpClient>(tag = "AuthenticationHttpClient") with singleton {
                // Lazy delegate: the configuration is resolved only when first read on the next
                // line.
                val omnisConfiguration by kodein.instance<OmnisConfiguration>()
                val context = instance<Context>()
                // Without an authentication configuration, the client falls back to a localhost
                // base URL.
                val httpClientConfig = omnisConfiguration.authenticationConfiguration?.httpClientConfiguration
                    ?: ApiHttpClientConfig("http://localhost")
                // Every bound customization is collected; the list is empty when none is bound.
                val httpClientCustomizations = allInstances<AuthenticationHttpClientCustomization>()
                val interceptors = instance<AuthenticationInterceptors>(tag = "AuthenticationInterceptors")
                // Resolves to null instead of failing when no preferences are bound.
                val authenticationPreferences = instanceOrNull<AuthenticationPreferences>()
                val networkManager = instance<NetworkManager>()
                val appCheckInterceptor = instanceOrNull<Interceptor>(tag = "AppCheckInterceptor")
                val hmacTokenInterceptor = instanceOrNull<Interceptor>(tag = "HmacTokenInterceptor")
                // the sixth constructor parameter keeps its default value
                AuthenticationHttpClient(context, httpClientConfig, httpClientCustomizations, interceptors, authenticationPreferences, networkManager = networkManager, appCheckInterceptor = appCheckInterceptor, hmacTokenInterceptor = hmacTokenInterceptor)
            }
            // One shared instance is passed to the client and exposed under the
            // EdenAuthInterceptor tag.
            bind<AuthenticationInterceptors>(tag = "AuthenticationInterceptors") with singleton {
                AuthenticationInterceptors()
            }
            // The same client for the callers that ask for an ApiHttpClient under this tag.
            bind<ApiHttpClient>(tag = "AuthenticationHttpClient") with singleton {
                instance<AuthenticationHttpClient>(tag = "AuthenticationHttpClient")
            }
            bind<ApiHttpClient>(tag = "EdenHttpClient") with singleton {
                val apiHttpClient by kodein.instance<AuthenticationHttpClient>(tag = "AuthenticationHttpClient")
                apiHttpClient
            }
            bind<Interceptor>(tag = "EdenAuthInterceptor") with singleton {
                val interceptor by kodein.instance<AuthenticationInterceptors>(tag = "AuthenticationInterceptors")
                interceptor
            }
        }
    }
}

internal val authenticationHttpClientModule = Kodein.Module("authenticationHttpClientModule", init = AuthenticationHttpClientModuleDefinition)
