package com.orange.omnis.ecare

import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.ecare.api.EcareApi
import com.orange.omnis.ecare.repository.EcareRepository
import com.orange.omnis.ecare.repository.EcareRepositoryProvider
import com.orange.omnis.flamingo.flamingoModule
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * Dependency injection module that exposes the API, caches and helpers required to
 * access the eCare backend APIs.
 */
val ecareModule = Kodein.Module(name = "ecareModule") {
    importOnce(flamingoModule)

    bind<EcareApi>() with singleton {
        // Looks up the client bound under the "AuthenticationHttpClient" tag; an untagged
        // ApiHttpClient binding does not satisfy this.
        val apiHttpClient: ApiHttpClient by kodein.instance("AuthenticationHttpClient")
        apiHttpClient.buildApi(EcareApi::class.java)
    }

    // Singleton so the repository and other consumers in this container share one cache.
    bind<EcareSessionCache>() with singleton {
        EcareSessionCache()
    }

    bind<EcareRepository>() with singleton {
        // Arguments resolve by type to the EcareApi and EcareSessionCache bindings above.
        EcareRepository(
            instance(),  // api
            instance()   // session cache
        )
    }

    bind<EcareRepositoryProvider>() with singleton {
        EcareRepositoryProvider(
            instance() // repository
        )
    }

    bind<EcareLibrariesHandler>() with singleton { EcareLibrariesHandler() }
}

/**
 * The eCare module, as the application's module list takes it.
 */
@JvmName("ecareModuleOf")
fun getEcareModule() = ecareModule
