/*
 * Registers Kodein singletons for the flamingo HTTP client customization, API, repository and
 * library handler, each created lazily on first retrieval.
 */
package com.orange.omnis.flamingo

import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.flamingo.api.FlamingoApi
import com.orange.omnis.flamingo.api.FlamingoHttpClientCustomization
import com.orange.omnis.flamingo.repository.FlamingoRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val flamingoModule = Kodein.Module("flamingoModule") {
    bind<FlamingoHttpClientCustomization>() with singleton { FlamingoHttpClientCustomization(instance()) }
    bind<FlamingoApi>() with singleton {
        // Resolves only the client bound under this exact tag, so retrieving FlamingoApi fails
        // unless such a binding exists.
        val apiHttpClient: ApiHttpClient by kodein.instance("AuthenticationHttpClient")
        apiHttpClient.buildApi(FlamingoApi::class.java)
    }
    bind<FlamingoRepository>() with singleton {
        // Constructor parameter types decide what Kodein injects: one instance, then every
        // matching binding.
        FlamingoRepository(
            instance(),
            allInstances()
        )
    }
    bind<FlamingoLibrariesHandler>() with singleton { FlamingoLibrariesHandler() }
}
