/*
 * Registers the Kodein bindings for segment eligibility, each as a singleton created on first
 * retrieval. Data flows from the Retrofit BloomreachApi through BloomreachRepository into
 * BloomreachServiceImpl. careService has no binding here, so the container importing this module
 * must supply it.
 */
package com.orange.omnis.osk.library.bloomreach.eligibility

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val bloomreachEligibilityModule = Kodein.Module(name = "bloomreachEligibilityModule") {

    bind<FirebaseRemoteConfigManager>() with singleton {
        FirebaseRemoteConfigManager()
    }

    // A new BloomreachApiClient is built here just to create the proxy.
    bind<BloomreachApi>() with singleton {
        BloomreachApiClient().buildApi(BloomreachApi::class.java)
    }

    bind<BloomreachRepository>() with singleton {
        BloomreachRepository(
            bloomreachApi = instance()
        )
    }

    // Callers get the interface while the container holds one BloomreachServiceImpl.
    bind<BloomreachService>() with singleton {
        BloomreachServiceImpl(
            firebaseRemoteConfigManager = instance(),
            careService = instance(),
            bloomreachRepository = instance(),
        )
    }
}
