/*
 * Kodein module that binds a singleton FlamingoAuthenticationRepository as the
 * AuthenticationRepository and imports the Flamingo and translator modules it resolves from. When
 * the singleton is first built, it reads OmnisConfiguration to derive optional hack headers, the
 * endpoint URL and two Flamingo flags. A getter exposes the same module to Java under a fixed
 * name.
 */
package com.orange.omnis.library.authentication.data.flamingo

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.flamingo.flamingoModule
import com.orange.omnis.library.authentication.data.HackHeadersHelper
import com.orange.omnis.library.authentication.domain.AuthenticationRepository
import com.orange.omnis.library.wassuptranslator.wassupTranslatorModule

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val flamingoAuthenticationDataModule = Kodein.Module("flamingoAuthenticationDataModule", init = {
    importOnce(flamingoModule)
    importOnce(wassupTranslatorModule)

    bind<AuthenticationRepository>() with singleton {
        val omnisConfiguration by kodein.instance<OmnisConfiguration>()
        val hackAuthenticationConfig = omnisConfiguration.authenticationConfiguration?.hackAuthenticationConfig
        // Without a hack configuration no extra headers are sent; otherwise WAAT headers are built
        // from the configured IP.
        val hackHeaders =
            if (hackAuthenticationConfig != null) {
                HackHeadersHelper.getHackWaatHeaders(hackAuthenticationConfig.ip).let {
                    // If an extra MSISDN header name is configured, that name is paired with each
                    // MSISDN; otherwise the WAAT headers are used unchanged.
                    hackAuthenticationConfig.additionalMsisdnHeader?.run {
                        HackHeadersHelper.add(it) { msisdn ->
                            this to msisdn
                        }
                    } ?: it
                }
            } else {
                null
            }

        // A missing endpoint becomes an empty string, and a missing Flamingo configuration turns
        // the held-offer fallback off.
        FlamingoAuthenticationRepository(
            omnisConfiguration.authenticationConfiguration?.httpClientConfiguration?.endpointUrl.orEmpty(),
            hackHeaders,
            instance("AuthenticationInterceptors"),
            instance(),
            instance(),
            instance(),
            omnisConfiguration.checkFmsSpecialStatus,
            omnisConfiguration.flamingoConfiguration?.useHeldTelcoMainOfferIfLineInfoFails ?: false
        )
    }
})

/**
 * Java callers see this getter as flamingoAuthenticationDataModuleOf.
 */
@JvmName("flamingoAuthenticationDataModuleOf")
fun getFlamingoAuthenticationDataModule() = flamingoAuthenticationDataModule
