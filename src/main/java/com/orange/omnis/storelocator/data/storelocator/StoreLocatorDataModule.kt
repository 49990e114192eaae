/*
 * Wires the store locator data layer in Kodein as a chain. The chain runs from an HTTP client
 * built from app configuration, to a Retrofit API made by that client, to a repository that
 * depends on the API. Each binding is a singleton, so each object is created once, on first
 * lookup.
 */
package com.orange.omnis.storelocator.data.storelocator

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.storelocator.api.StoreLocatorApi
import com.orange.omnis.storelocator.api.StoreLocatorApiHttpClient
import com.orange.omnis.storelocator.domain.StoreLocatorRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.singleton
import org.kodein.di.generic.with

val storeLocatorDataModule = Kodein.Module("StoreLocatorDataModule") {
    // The tag keeps this client apart from other ApiHttpClient bindings, and the API binding below
    // must ask for the same tag.
    bind<ApiHttpClient>(tag = "StoreLocatorHttpClient") with singleton {
        val omnisConfiguration: OmnisConfiguration = instance()
        // Uses a localhost config when there is no store locator configuration or it has no HTTP
        // client settings. The interceptor and dispatcher resolve to null when they are unbound.
        StoreLocatorApiHttpClient(
            instance(),
            (omnisConfiguration.storeLocatorConfiguration?.httpClientConfiguration) ?: ApiHttpClientConfig("http://localhost"),
            instanceOrNull(),
            instanceOrNull(),
            instance()
        )
    }

    bind<StoreLocatorApi>() with singleton {
        val apiHttpClient: ApiHttpClient = instance(tag = "StoreLocatorHttpClient")
        apiHttpClient.buildApi(StoreLocatorApi::class.java)
    }

    bind<StoreLocatorRepository>() with singleton {
        // Here instance() resolves to the StoreLocatorApi singleton bound above.
        StoreLocatorRepositoryImpl(
            instance()
        )
    }
}
