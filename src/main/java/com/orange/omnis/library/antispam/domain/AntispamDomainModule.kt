/*
 * Wires the antispam domain into Kodein as singletons, so each type is built once on first request
 * and then shared. Preferences and configuration feed the service layer, and the call-blocking and
 * incoming-call managers draw their dependencies from the same container.
 */
package com.orange.omnis.library.antispam.domain

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.ThirdPartyService
import com.orange.omnis.library.antispam.domain.overlay.CallBlockManager
import com.orange.omnis.library.antispam.domain.overlay.IncomingCallManager
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val antispamDomainModule = Kodein.Module("antispamDomainModule") {
    bind<AntispamPreferences>() with singleton {
        AntispamPreferences(instance())
    }

    bind<ThirdPartyService>() with singleton {
        // The configuration is resolved through a property delegate, so it is fetched from the
        // container only when the next line reads it.
        val omnisConfiguration: OmnisConfiguration by kodein.instance()

        // Only the antispam section of the configuration reaches the service, not the whole
        // configuration.
        AntispamThirdPartyService(omnisConfiguration.antispamConfiguration)
    }

    bind<AntispamService>() with singleton {
        // Kotlin infers both arguments from the constructor's parameter types, so the service gets
        // the shared preferences singleton and whatever analytics logger the container binds.
        AntispamServiceImpl(instance(), instance())
    }

    bind<CallBlockManager>() with singleton {
        CallBlockManager(instance())
    }

    bind<IncomingCallManager>() with singleton {
        IncomingCallManager(instance(), instance(), instance())
    }
}
