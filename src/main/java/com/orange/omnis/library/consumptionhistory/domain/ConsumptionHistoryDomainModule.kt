/*
 * Registers Kodein bindings for consumption history: a singleton ConsumptionHistoryApi built from
 * the tagged HTTP client, and a singleton repository that receives that API.
 */
package com.orange.omnis.library.consumptionhistory.domain

import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.flamingo.flamingoModule
import com.orange.omnis.library.consumptionhistory.domain.api.ConsumptionHistoryApi
import com.orange.omnis.library.consumptionhistory.domain.repository.ConsumptionHistoryRepository

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val consumptionHistoryDomainModule = Kodein.Module("consumptionHistoryDomainModule") {
    importOnce(flamingoModule)

    bind<ConsumptionHistoryApi>() with singleton {
        // Resolves the ApiHttpClient bound under the tag AuthenticationHttpClient, so the API is
        // built on that client rather than on an untagged one.
        val apiHttpClient: ApiHttpClient by kodein.instance("AuthenticationHttpClient")
        apiHttpClient.buildApi(ConsumptionHistoryApi::class.java)
    }

    bind<ConsumptionHistoryRepository>() with singleton { ConsumptionHistoryRepository(instance()) }
}
