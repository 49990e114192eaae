/*
 * Kodein module that imports the data module and binds the Remote Config manager and the
 * repository as singletons, so the repository shares the container's single manager.
 */
package com.orange.omnis.osk.universe.love.domain

import com.orange.omnis.osk.universe.love.data.LoveUniverseRepository
import com.orange.omnis.osk.universe.love.data.universeLoveDataModule
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val universeLoveDomainModule = Kodein.Module("universeLoveDomainModule") {
    import(universeLoveDataModule)

    // A single instance means its init runs once per container, which gives one listener and one
    // shared state.
    bind<FirebaseRemoteConfigManager>() with singleton {
        FirebaseRemoteConfigManager()
    }

    bind<LoveUniverseRepository>() with singleton {
        LoveUniverseRepositoryImpl(
            callback24Api = instance(),
            callback24ApiConfig = instance(),
            firebaseRemoteConfigManager = instance()
        )
    }
}
