/*
 * Registers the festival domain bindings on top of the imported data module, holding each Firebase
 * manager and the repository as singletons.
 */
package com.orange.omnis.universe.festival.domain

import com.orange.omnis.universe.festival.data.FestivalRepository
import com.orange.omnis.universe.festival.data.festivalDataModule
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val festivalDomainModule = Kodein.Module("festivalDomainModule") {
    import(festivalDataModule)

    //Firebase
    bind<FirebaseRemoteConfigManager>() with singleton { FirebaseRemoteConfigManager() }
    bind<FirebaseDatabaseManager>() with singleton { FirebaseDatabaseManager() }

    // Each of the four instance() calls is resolved by the type of the matching constructor
    // parameter.
    bind<FestivalRepository>() with singleton { FestivalRepositoryImpl(instance(), instance(), instance(), instance()) }
}
