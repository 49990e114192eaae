/*
 * Kodein module that binds the authentication way as one shared instance, built from the
 * configured hack settings. It binds the view model as a new instance per request, with its
 * constructor arguments resolved from the container.
 */
package com.orange.omnis.library.authentication.ui.hack

import com.orange.omnis.config.HackAuthenticationConfig
import com.orange.omnis.config.OmnisConfiguration

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

internal val hackAuthenticationModule = Kodein.Module(
    name = "hackAuthenticationModule",
    prefix = "HACK_AUTHENTICATION_MODULE"
) {
    bind<HackAuthenticationWay>() with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        // Falls back to a default HackAuthenticationConfig when the authentication configuration
        // or its hack config is null.
        HackAuthenticationWay(
            omnisConfiguration.authenticationConfiguration?.hackAuthenticationConfig
                ?: HackAuthenticationConfig()
        )
    }

    // View models are bound with their class name as tag
    bind<HackAuthenticationViewModel>(tag = HackAuthenticationViewModel::class.java.name) with provider {
        HackAuthenticationViewModel(
            authenticationService = instance(),
            authenticationWay = instance(),
            userService = instance()
        )
    }
}

/**
 * Java callers see this getter as hackAuthenticationModuleOf.
 */
@JvmName("hackAuthenticationModuleOf")
fun getHackAuthenticationModule() = hackAuthenticationModule
