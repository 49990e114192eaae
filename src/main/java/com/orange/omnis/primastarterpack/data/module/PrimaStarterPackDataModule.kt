/*
 * Registers the Kodein binding that supplies PrimaStarterPackApi.
 */
package com.orange.omnis.primastarterpack.data.module

import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.primastarterpack.data.api.PrimaStarterPackApi
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val primaStarterPackDataModule = Kodein.Module("primaStarterPackDataModule") {

    bind<PrimaStarterPackApi>() with singleton {
        // The API is built once, on first request, from the client bound under the
        // AuthenticationHttpClient tag, so every injection shares that one instance.
        val apiHttpClient: ApiHttpClient by kodein.instance("AuthenticationHttpClient")
        apiHttpClient.buildApi(
            PrimaStarterPackApi::class.java
        )
    }

}
