/*
 * Registers a Kodein module that binds PausalikApi as a singleton, so the API instance is built
 * only on its first lookup.
 */
package com.orange.omnis.library.pausalik.data.module

import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.library.pausalik.data.api.PausalikApi
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val pausalikDataModule = Kodein.Module("pausalikDataModule") {
    bind<PausalikApi>() with singleton {
        // Needs an ApiHttpClient bound under exactly this tag in the same container, or resolving
        // PausalikApi fails.
        instance<ApiHttpClient>("AuthenticationHttpClient").buildApi(
            PausalikApi::class.java
        )
    }
}
