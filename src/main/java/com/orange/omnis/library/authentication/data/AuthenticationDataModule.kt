/*
 * Declares the Kodein module for the authentication data layer. It imports the eden and wassup
 * translator modules, then binds AuthenticationRepository and the libraries handler as singletons.
 * The repository is built once, on first request, from OmnisConfiguration and from instances
 * resolved in the container.
 */
package com.orange.omnis.library.authentication.data

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.eden.edenModule
import com.orange.omnis.library.authentication.domain.AuthenticationRepository
import com.orange.omnis.library.wassuptranslator.wassupTranslatorModule
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

internal val authenticationDataModule = Kodein.Module(name = "authenticationDataModule") {

    import(edenModule)

    import(wassupTranslatorModule)

    bind<AuthenticationRepository>() with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        val authenticationConfiguration = omnisConfiguration.authenticationConfiguration
        val hackAuthenticationConfig = authenticationConfiguration?.hackAuthenticationConfig
        // Stays null when no hack authentication config is set. Otherwise it starts from the WAAT
        // headers for config.ip. When additionalMsisdnHeader is present, those headers go to
        // HackHeadersHelper.add with a function that pairs that header name with an msisdn; when
        // it is absent, they are used unchanged.
        val additionalHeaders = hackAuthenticationConfig?.let { config ->
            HackHeadersHelper.getHackWaatHeaders(config.ip)
                .let {
                    config.additionalMsisdnHeader?.let { msisdnHeader ->
                        HackHeadersHelper.add(
                            it,
                            { msisdn -> msisdnHeader to msisdn })
                    } ?: it
                }

        }

        // A missing HTTP client configuration yields an empty endpoint URL instead of an error;
        // the interceptor is resolved by its "EdenAuthInterceptor" tag.
        AuthenticationRepositoryImpl(
            endPointUrl = omnisConfiguration.edenConfiguration.httpClientConfiguration?.endpointUrl ?: "",
            hackHeaders = additionalHeaders,
            edenAuthInterceptor = instance(tag = "EdenAuthInterceptor"),
            edenRepository = instance(),
            userService = instance(),
            wassupTranslatorRepository = instance()
        )
    }

    bind<AuthenticationDataLibrariesHandler>() with singleton { AuthenticationDataLibrariesHandler() }
}
