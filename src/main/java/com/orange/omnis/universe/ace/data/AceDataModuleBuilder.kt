/*
 * Kodein bindings for the Ace data layer: a tagged HTTP client, the Retrofit API built from it,
 * and the repository, each a singleton created on first request.
 */
package com.orange.omnis.universe.ace.data

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.universe.ace.domain.AceRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

internal object AceDataModuleBuilder : (Kodein.Builder) -> Unit {
    override fun invoke(builder: Kodein.Builder) = builder.run {
        // If the Ace configuration or its HTTP settings are null, a localhost config is used so
        // this binding still resolves.
        bind<ApiHttpClient>(tag = "AceHttpClient") with singleton {
            val omnisConfiguration: OmnisConfiguration by kodein.instance()
            AceApiHttpClient(
                context = instance(),
                apiHttpClientConfig = omnisConfiguration.aceConfiguration?.httpClientConfiguration
                    ?: ApiHttpClientConfig("http://localhost"),
                networkManager = instance()
            )
        }
        bind<AceApi>() with singleton {
            // This tag must match the one bound above, or Kodein cannot find this client.
            val apiHttpClient: ApiHttpClient by kodein.instance(tag = "AceHttpClient")
            apiHttpClient.buildApi(AceApi::class.java)
        }
        bind<AceRepository>() with singleton {
            val omnisConfiguration: OmnisConfiguration by kodein.instance()
            // Takes two injected instances plus the Ace configuration, which may be null.
            AceRepositoryImpl(
                instance(),
                instance(),
                omnisConfiguration.aceConfiguration
            )
        }
        bind<AceDataLibrariesHandler>() with singleton { AceDataLibrariesHandler() }
    }
}
