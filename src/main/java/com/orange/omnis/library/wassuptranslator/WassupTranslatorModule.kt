/*
 * Kodein module that binds the translator stack as singletons. The API is built by the client
 * tagged AuthenticationHttpClient. The repository receives that API plus the translator section of
 * OmnisConfiguration.
 */
package com.orange.omnis.library.wassuptranslator

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.data.network.ApiHttpClient
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val wassupTranslatorModule = Kodein.Module("wassupTranslatorModule") {

    bind<WassupTranslatorApi>() with singleton {
        val apiHttpClient: ApiHttpClient by kodein.instance("AuthenticationHttpClient")
        apiHttpClient.buildApi(WassupTranslatorApi::class.java)
    }
    bind<WassupTranslatorRepository>() with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        // instance() resolves the WassupTranslatorApi binding above, and the repository accepts a
        // null configuration and handles it per call.
        WassupTranslatorRepository(instance(), omnisConfiguration.wassupTranslatorConfiguration)
    }
    bind<WassupTranslatorLibrariesHandler>() with singleton {
        WassupTranslatorLibrariesHandler()
    }
}
