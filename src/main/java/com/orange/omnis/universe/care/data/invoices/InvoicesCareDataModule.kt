/*
 * Registers a Kodein module that builds three singletons for care invoices, each created once on
 * first request: an invoices repository, a builder for invoice download requests and a libraries
 * handler. The repository combines the Eden repository, consumption plan DAO, data merger, user
 * service and Eden configuration. The download builder takes its connection settings from the Eden
 * configuration and the client tagged "EdenHttpClient".
 */
package com.orange.omnis.universe.care.data.invoices

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.eden.extension.customBaseUrl
import com.orange.omnis.eden.repository.EdenAuthInterceptor
import com.orange.omnis.eden.repository.EdenRepository
import com.orange.omnis.library.invoices.domain.InvoiceDownloadRequest
import com.orange.omnis.library.invoices.domain.InvoicesRepository
import com.orange.omnis.universe.care.database.CareDataMerger
import com.orange.omnis.universe.care.database.ConsumptionPlanDao
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

internal val careInvoicesDataModule = Kodein.Module("careInvoicesDataModule") {

    bind<InvoicesRepository>() with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        InvoicesRepositoryImpl(
            instance<EdenRepository>(),
            instance<ConsumptionPlanDao>(),
            instance<CareDataMerger>(),
            instance<UserService>(),
            omnisConfiguration.edenConfiguration,
        )
    }

    bind<InvoiceDownloadRequest.Builder>() with singleton {
        val edenHttpClient: ApiHttpClient by kodein.instance(tag = "EdenHttpClient")
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        val httpClientConfiguration = omnisConfiguration.edenConfiguration.httpClientConfiguration
        // When the HTTP client configuration is null, only the client's additional query
        // parameters and headers remain, and a missing custom base URL becomes an empty string.
        InvoiceDownloadRequestBuilderImpl(
            baseUrl = omnisConfiguration.edenConfiguration.customBaseUrl.orEmpty(),
            queryParameters = httpClientConfiguration?.properties.orEmpty() + edenHttpClient.additionalQueryParameters,
            headers = httpClientConfiguration?.headers.orEmpty() + edenHttpClient.additionalHeaders,
            edenAuthInterceptor = instance<EdenAuthInterceptor>(tag = "EdenAuthInterceptor"),
            userService = instance<UserService>(),
        )
    }

    bind<InvoicesCareDataLibrariesHandler>() with singleton {
        InvoicesCareDataLibrariesHandler()
    }
}
