package com.orange.omnis.osk.universe.love.domain

import com.orange.omnis.osk.universe.love.data.universeLoveDataModule
import org.kodein.di.Kodein
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

val universeLoveDomainModule = Kodein.Module("universeLoveDomainModule") {
    e(universeLoveDataModule)

    // One shared manager, so the update listener is registered once and the repository gets this
    // same instance.
    bind<FirebaseRemoteConfigManager>() with singleton {
        FirebaseRemoteConfigManager()
    }

    bind<LoveUniverseRepositoryImpl>() with singleton {
        LoveUniverseRepositoryImpl(
            callback24Api = instance(),
            callback24ApiConfig = instance(),
            firebaseRemoteConfigManager = instance()
        )
    }
}
