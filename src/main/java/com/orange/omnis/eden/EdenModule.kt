/*
 * Registers the Eden networking pieces in a Kodein module. Each one is bound as a singleton,
 * created on first request and then reused.
 */
package com.orange.omnis.eden

import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.eden.api.EdenApi
import com.orange.omnis.eden.api.EdenHttpClientCustomization
import com.orange.omnis.eden.repository.EdenRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

const val EDEN_AUTH_INTERCEPTOR_TAG = "EdenAuthInterceptor"
const val EDEN_HTTP_CLIENT_TAG = "EdenHttpClient"

val edenModule = Kodein.Module("edenModule") {

    bind<EdenHttpClientCustomization>() with singleton {
        EdenHttpClientCustomization(instance())
    }

    bind<EdenApi>() with singleton {
        // EdenApi is built from the ApiHttpClient bound under the "AuthenticationHttpClient" tag,
        // so that binding must exist in the same Kodein container.
        val apiHttpClient: ApiHttpClient by kodein.instance(
            tag = "AuthenticationHttpClient"
        )
        apiHttpClient.buildApi(EdenApi::class.java)
    }

    // The repository receives that same EdenApi singleton.
    bind<EdenRepository>() with singleton {
        EdenRepository(
            edenApi = instance()
        )
    }

    bind<EdenLibrariesHandler>() with singleton {
        EdenLibrariesHandler()
    }
}
