/*
 * Declares a Kodein module that binds three singletons after importing the Flamingo module once:
 * the invoices repository, the invoice download request builder and the libraries handler. The
 * builder takes its base URL, query parameters and headers from the configuration and from the
 * authentication HTTP client.
 */
package com.orange.omnis.universe.care.data.flamingo.invoices

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.flamingo.extension.getFlamingoCustomBaseUrl
import com.orange.omnis.flamingo.flamingoModule
import com.orange.omnis.library.invoices.domain.InvoiceDownloadRequest
import com.orange.omnis.library.invoices.domain.InvoicesRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * This module provides the Flamingo invoices repository, the invoice download request builder
 * and the [FlamingoInvoicesDataLibrariesHandler]
 */
val flamingoInvoicesDataModule = Kodein.Module {
    // importOnce skips the Flamingo module if it has already been imported.
    importOnce(flamingoModule)

    bind<InvoicesRepository>() with singleton {
        // Each instance() is resolved from the parameter type expected at its position.
        FlamingoInvoicesRepository(instance(), instance(), instance(), instance())
    }

    bind<InvoiceDownloadRequest.Builder>() with singleton {
        val authenticationHttpClient: ApiHttpClient by kodein.instance(tag = "AuthenticationHttpClient")
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        val httpClientConfiguration = omnisConfiguration.authenticationConfiguration?.httpClientConfiguration
        val flamingoConfiguration = omnisConfiguration.flamingoConfiguration
        // With no custom invoices endpoint configured, the base URL falls back to an empty string.
        val invoicesBaseURL = flamingoConfiguration?.invoicesCustomEndpoint
            ?.let { omnisConfiguration.getFlamingoCustomBaseUrl(it) } ?: ""

        // In both merged maps, a key present on both sides takes the authentication client's
        // value, because Kotlin map addition lets the right operand win.
        FlamingoInvoiceDownloadRequestBuilder(
            baseUrl = invoicesBaseURL,
            queryParameters = (httpClientConfiguration?.properties ?: mapOf()) + authenticationHttpClient.additionalQueryParameters,
            headers = (httpClientConfiguration?.headers ?: mapOf()) + authenticationHttpClient.additionalHeaders,
            authenticationInterceptors = instance(tag = "AuthenticationInterceptors"),
            userService = instance()
        )
    }

    bind<FlamingoInvoicesDataLibrariesHandler>() with singleton {
        FlamingoInvoicesDataLibrariesHandler()
    }
}

/**
 * Gives Java callers the method name flamingoInvoicesDataModuleOf.
 */
@JvmName("flamingoInvoicesDataModuleOf")
fun getFlamingoInvoicesDataModule() = flamingoInvoicesDataModule
